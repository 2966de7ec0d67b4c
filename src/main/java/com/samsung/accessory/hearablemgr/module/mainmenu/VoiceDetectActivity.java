/*
 * Screen with one switch bar for EarBudsInfo.conversationDetect and a description text. onCreate
 * fills in the description, attaches a SwitchCheckListener and registers stateReceiver for
 * ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED; onDestroy unregisters it. onResume reads
 * conversationDetect again each time the screen comes back.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;

import app.base.ConnectionAwareActivity;
import app.bluetooth.util.ActivityEventReceiver;
import compat.ReceiverCompat;
import app.galteto.touch.SwitchCheckListener;
import app.resources.DescriptionStringIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;

import kotlinx.coroutines.c0_2;

public class VoiceDetectActivity extends ConnectionAwareActivity {
    public SeslSwitchBar switchBar;

    public final ActivityEventReceiver stateReceiver;
    public static final int REQUEST_CODE_NONE = 0;

    public VoiceDetectActivity() {
        stateReceiver = new ActivityEventReceiver(10, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_VoiceDetectActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_voice_detect);
        setSupportActionBar(findViewById(ViewIds.toolbar));
        TextView descriptionText = findViewById(ViewIds.description_text);
        // Quantity 5 picks the plural form, and the same 5 fills the format placeholder.
        String quantity = Application.instance.getResources().getQuantityString(DescriptionStringIds.card_ambient_sound_during_call_desc_after, 5, new Object[]{5});
        descriptionText.setText(quantity);
        switchBar = findViewById(ViewIds.switch_bar);
        // Unlike ZendeDexActivity, the listener is attached before the switch is first set, which
        // happens in onResume.
        switchBar.a(new SwitchCheckListener(this, 13));
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED");
        ReceiverCompat.registerReceiver(this, stateReceiver, filter, null, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads Application.coreService on every resume instead of caching EarBudsInfo in a field,
        // so coreService must be set by this point.
        switchBar.setChecked(Application.coreService.earBudsInfo.conversationDetect);
        c0_2.X1("267");
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
