/*
 * Base for routine screens that ask for an on/off choice. onValidState inflates the on/off layout,
 * sets the window gravity and the title from titleResId, preselects a button from the
 * "intent_params" extra, and wires OK and cancel to OnOffConfigClickListener with codes 0 and 1.
 */
package app.routine;

import android.widget.RadioButton;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnOffConfigActivity extends RoutineBaseActivity {
    public RadioButton onButton;
    public RadioButton offButton;

    /**
     * Read by onValidState, so a subclass must assign it before that call.
     */
    public int titleResId;

    @Override
    public final void onValidState() {
        setContentView(LayoutIds.activity_routine_config_onoff);
        getWindow().setGravity(80);

        setTitle(titleResId);

        this.onButton = (RadioButton) findViewById(ViewIds.btn_on);
        this.offButton = (RadioButton) findViewById(ViewIds.btn_off);
        final TextView okButton = (TextView) findViewById(ViewIds.btn_ok);
        TextView cancelButton = (TextView) findViewById(ViewIds.btn_cancel);

        String stringExtra = getIntent().getStringExtra("intent_params");

        // Only the exact strings "true" and "false" check a button; a missing or different extra
        // leaves both unchecked, and the OK listener then saves off.
        if(stringExtra != null) {
            if (Intrinsics.areEqual(stringExtra, "true")) {
                RadioButton radioButton = this.onButton;
                Intrinsics.checkNotNull(radioButton);
                radioButton.setChecked(true);
            } else if (Intrinsics.areEqual(stringExtra, "false")) {
                RadioButton radioButton2 = this.offButton;
                Intrinsics.checkNotNull(radioButton2);
                radioButton2.setChecked(true);
            }
        }

        // The listener reads onButton when clicked, so the fields above must be filled before any
        // click arrives.
        okButton.setOnClickListener(new OnOffConfigClickListener(this, 0));
        cancelButton.setOnClickListener(new OnOffConfigClickListener(this, 1));
    }
}
