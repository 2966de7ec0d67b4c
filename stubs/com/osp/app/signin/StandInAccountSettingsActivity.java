/*
 * Stand-in for the account app's settings screen (package com.osp.app.signin, actions
 * "com.msc.action.elsanor.accountsetting" and "com.samsung.android.elsanor.action.OPEN_SASETTINGS"), which the
 * earbuds app opens for a signed-in user: it shows who is signed in (StandInAccount), or that no one is, and its
 * one button signs out. Tests register it for those actions as the phone's package manager resolves them.
 */
package com.osp.app.signin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StandInAccountSettingsActivity extends Activity {
    public TextView account;
    public Button signOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        this.account = new TextView(this);
        this.signOut = new Button(this);
        this.signOut.setText("Sign out");
        this.signOut.setOnClickListener(v -> {
            StandInAccount.setSignedIn(this, false);
            show();
        });
        layout.addView(this.account);
        layout.addView(this.signOut);
        setContentView(layout);
        show();
    }

    private void show() {
        this.account.setText(StandInAccount.signedIn ? StandInAccount.loginId : "Not signed in");
        this.signOut.setEnabled(StandInAccount.signedIn);
    }
}
