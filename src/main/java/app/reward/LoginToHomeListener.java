/*
 * Click handler on the login screen that goes straight to HomeActivity. It finishes LoginActivity
 * after starting the new screen, so the login screen leaves the back stack.
 */
package app.reward;

import android.content.Intent;
import android.view.View;

import com.welnoDex.playandearn.HomeActivity;
import com.welnoDex.playandearn.LoginActivity;

public class LoginToHomeListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginToHomeListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(loginActivity, HomeActivity.class);
        loginActivity.startActivity(intent);
        loginActivity.finish();
    }
}
