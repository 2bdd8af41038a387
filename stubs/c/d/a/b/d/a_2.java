// Stand-in for Play services' account picker options (short name c.d.a.b.d.a of the app's build).
package c.d.a.b.d;

import android.accounts.Account;

import java.util.ArrayList;

public class a_2 {
    /** Account picked beforehand. */
    public Account a;
    /** Accounts that may be picked. */
    public ArrayList<Account> b;
    /** Account types that may be picked. */
    public ArrayList<String> c;
    /** Always show the picker. */
    public boolean d;
    /** Text above the accounts. */
    public String e;
    /** Token type of an account added from the picker. */
    public String f;
}
