/*
 * Callback that copies the configured referral reward into LoginActivity.referPoints as a string,
 * read from AllWorkAmountSet/ReferAmount in the received a_2. When that lookup is null it stores
 * "0", which the referral submit code can still parse as an int.
 */
package app.reward;

import com.welnoDex.playandearn.LoginActivity;

public class ReferAmountLoader implements c.d.b.h.o {
    public final LoginActivity loginActivity;

    public ReferAmountLoader(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void b(c.d.b.h.a_2 snapshot) {
        if (snapshot.a("AllWorkAmountSet").a("ReferAmount").b() != null) {
            loginActivity.referPoints = snapshot
                    .a("AllWorkAmountSet")
                    .a("ReferAmount")
                    .b()
                    .toString();
        } else {
            loginActivity.referPoints = "0";
        }
    }

    @Override
    public void a(c.d.b.h.b_2 error) {
        // No action needed
    }
}
