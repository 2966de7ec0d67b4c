// Stand-in for the voice assistant agent app's screen that its bixbyvoice:// links open (the agent
// app is not rebuilt). GoToFeature?featureName=AssistantHome is the assistant's home, where a new
// user sets the assistant up: the stand-in completes that set-up (the provisioning setting of
// StandInAgentSettings turns "true") and closes, as the user leaving the finished set-up would.
package com.samsung.android.welnetix.agent;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class StandInAgentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        if (link != null && "bixbyvoice".equals(link.getScheme()) && "/GoToFeature".equals(link.getPath())
                && "AssistantHome".equals(link.getQueryParameter("featureName"))) {
            StandInAgentSettings.set(this, "welnetix_provision_completed", "true");
        }
        finish();
    }
}
