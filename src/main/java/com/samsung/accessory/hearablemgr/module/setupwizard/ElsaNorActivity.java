/*
 * Shows the account sign-in step of the setup flow, with skip and sign-in buttons, and trims its
 * explanatory rows by device type. Two activity-result launchers are registered at construction,
 * each with its own result listener told apart by index 0 or 1. The click listeners likewise get 0
 * for skip and 1 for sign-in. onCreate picks one of three layouts. Non-vendor devices get a
 * centered generic description with the switching and find rows removed. Vendor devices of China
 * region or model lose only the find row. Other vendor devices keep every row, with the find text
 * reworded on tablets.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard;

import app.dashboard.AccountLog;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import setupwizard.ElsaNorClickListener;
import setupwizard.ElsaNorResultListener;

import accessory.DeviceFeatures;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class ElsaNorActivity extends BaseActivity {

    /**
     * Registered in the constructor because registerForActivityResult must run before the activity
     * reaches the started state.
     */
    public final ActivityResultLauncher accountLauncher;
    public final ActivityResultLauncher secondAccountLauncher;

    public static final int REQUEST_CODE_DEFAULT;

    static {
        REQUEST_CODE_DEFAULT = 0;
    }

    public ElsaNorActivity() {
        ActivityResultContracts.StartActivityForResult firstOptions = new ActivityResultContracts.StartActivityForResult();
        this.accountLauncher = registerForActivityResult(firstOptions, new ElsaNorResultListener(this, 0));

        ActivityResultContracts.StartActivityForResult secondOptions = new ActivityResultContracts.StartActivityForResult();
        this.secondAccountLauncher = registerForActivityResult(secondOptions, new ElsaNorResultListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AccountLog.info("ElsaNorActivity", "onCreate()");
        setContentView(LayoutIds.activity_samsung_account_sign_in_suw);

        Button btnSkip = (Button) findViewById(ViewIds.sa_suw_skip_button);
        btnSkip.setText(StringRes.sa_account_oobe_skip);
        btnSkip.setOnClickListener(new ElsaNorClickListener(this, 0));

        View btnSignIn = findViewById(ViewIds.sa_suw_sign_in_button);
        btnSignIn.setOnClickListener(new ElsaNorClickListener(this, 1));

        if (!DeviceFeatures.isVendorDevice()) {
            AccountLog.info("ElsaNorActivity", "Setting view for non-Acme device.");
            TextView textViewDescription = (TextView) findViewById(ViewIds.sa_suw_description);
            textViewDescription.setText(StringRes.sa_one_account_any_device_just_for_you);
            // 4 is View.TEXT_ALIGNMENT_CENTER.
            textViewDescription.setTextAlignment(4);

            ImageView switchingIcon = (ImageView) findViewById(ViewIds.sa_suw_switching_icon);
            // 8 is View.GONE, which also frees the row's space in the layout.
            switchingIcon.setVisibility(8);

            TextView switchingDescription = (TextView) findViewById(ViewIds.sa_suw_switching_description);
            switchingDescription.setVisibility(8);

            ImageView findIcon = (ImageView) findViewById(ViewIds.sa_suw_find_icon);
            findIcon.setVisibility(8);

            TextView findDescription = (TextView) findViewById(ViewIds.sa_suw_find_description);
            findDescription.setVisibility(8);
        } else {
            // Either the region or the model being China's is enough to drop the find row.
            if (!DeviceFeatures.isChinaRegion() && !DeviceFeatures.isChinaModel()) {
                AccountLog.info("ElsaNorActivity", "Setting view for Tablet");
                // Only tablets get the reworded find text; phones keep the layout default.
                if (DeviceFeatures.isTablet()) {
                    TextView textViewFindDescription = (TextView) findViewById(ViewIds.sa_suw_find_description);
                    textViewFindDescription.setText(StringRes.sa_find_your_lost_earbuds_even_when_theyre_not_connected_to_your_tablet);
                }
            } else {
                AccountLog.info("ElsaNorActivity", "Setting view for China region/model.");
                ImageView findIcon2 = (ImageView) findViewById(ViewIds.sa_suw_find_icon);
                findIcon2.setVisibility(8);

                TextView findDescription2 = (TextView) findViewById(ViewIds.sa_suw_find_description);
                findDescription2.setVisibility(8);
            }
        }
    }
}
