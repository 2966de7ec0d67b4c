/*
 * Builds a debug screen that turns heart-rate and stress test actions into small byte commands and
 * broadcasts them as intents. initViews binds every view, gives each button a coded click
 * listener, and restores switch, radio and label states from a private preferences store. That
 * store holds the feature, raw-capture and wear flags that the update methods read to enable or
 * disable whole groups of controls. A request flows from sendDebugRequest, which checks the typed
 * value and the optional date range in startEpoch and endEpoch, through fillDebugPayload and
 * putEpochTime into sendDebugCommand. toggleFeature sends a five-byte feature switch and stores
 * the new state before refreshing that group's views.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.ui.settings.VerificationHealthClickListener;
import app.ui.settings.DatePickerListener;
import app.ui.settings.SpinnerItemListener;

import accessory.DeviceFeatures;

import base.BaseActivity;

import app.galteto.log.AppLog;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

import java.util.Calendar;

public class VerificationHealthActivity extends BaseActivity {

    private static final String LOG_TAG = "Paran_" + VerificationHealthActivity.class.getSimpleName();
    public Button hrmRawStartButton,hrmRawEndButton, chrHealthStartButton,
            hrmRawCopyButton, hrmRawDeleteButton, hrHighButton,hrLowButton, dhrButton,wearOnOffButton, stressAlertButton,
            continuousStressButton, copyHealthProviderLogButton,readSensorRegisterButton,hrFeatureButton,stressFeatureButton;
    public SwitchCompat logDumpSwitch;
    public EditText hrInput, continuousStressInput;
    public ImageButton startDateHrButton, endDateHrButton, startDateStressButton, endDateStressButton;
    public TextView startDateText, endDateText,startDateHrLabel,endDateHrLabel,startDateStressLabel,endDateStressLabel;
    public RadioButton leftBudsRadio, rightBudsRadio, bothBudsRadio, stressLeftBuds, stressRightBuds,stressBothBuds,
            hrLeftBuds, hrRightBuds,chrBothBuds;
    public RadioGroup budsSelectionGroup;
    public Spinner sensorRegisterSpinner;
    public SharedPreferences preferences;
    /**
     * Bounds of an optional date range in milliseconds, as putEpochTime divides by 1000; both at 0
     * means no range. sendDebugRequest puts both back to 0 after each sent request.
     */
    public long startEpoch = 0, endEpoch = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_verification_health);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar_health);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Debug Health");
        // Opened before initViews because that method and the update methods it calls read their
        // flags from this store.
        preferences = getSharedPreferences("HRM_RAW_FILE", MODE_PRIVATE);
        initViews();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Closes the screen when the toolbar up arrow is pressed; returning true tells the support
        // library that navigation was handled.
        finish();
        return true;
    }

    private void initViews() {
        AppLog.logDebug(LOG_TAG, "initViews");
        hrmRawStartButton = (Button) findViewById(ViewIds.button_health_start);
        hrmRawEndButton = (Button) findViewById(ViewIds.button_health_end);
        hrmRawCopyButton = (Button) findViewById(ViewIds.button_health_hrm_raw_copy);
        hrmRawDeleteButton = (Button) findViewById(ViewIds.button_health_hrm_raw_delete);
        hrInput = (EditText) findViewById(ViewIds.text_hr);
        startDateHrButton = findViewById(ViewIds.start_date_hr_button);
        endDateHrButton = findViewById(ViewIds.end_date_hr_button);
        startDateStressButton = findViewById(ViewIds.start_date_stress_button);
        endDateStressButton = findViewById(ViewIds.end_date_stress_button);
        hrHighButton = findViewById(ViewIds.button_hr_high);
        hrLowButton = findViewById(ViewIds.button_hr_low);
        chrHealthStartButton = findViewById(ViewIds.button_chr_health_start);
        dhrButton = findViewById(ViewIds.button_dhr);
        stressAlertButton = findViewById(ViewIds.button_stress_alert);
        continuousStressInput = findViewById(ViewIds.text_continuous_stress);
        continuousStressButton = findViewById(ViewIds.button_continuous_stress);
        wearOnOffButton = findViewById(ViewIds.button_wear_on_off);
        copyHealthProviderLogButton = findViewById(ViewIds.button_copy_health_provider_log);
        logDumpSwitch = findViewById(ViewIds.health_logdump_switch);
        sensorRegisterSpinner = findViewById(ViewIds.spinner_sensor_register_item);
        readSensorRegisterButton = findViewById(ViewIds.read_spinner_sensor_register_item);
        hrFeatureButton = findViewById(ViewIds.button_hr_feature_on_off);
        stressFeatureButton = findViewById(ViewIds.button_stress_feature_on_off);
        leftBudsRadio = findViewById(ViewIds.radio_button_left_buds);
        rightBudsRadio = findViewById(ViewIds.radio_button_right_buds);
        bothBudsRadio = findViewById(ViewIds.radio_button_both_buds);
        budsSelectionGroup = findViewById(ViewIds.radio_group_buds_selection);
        hrLeftBuds = findViewById(ViewIds.radio_button_hr_left_buds);
        hrRightBuds = findViewById(ViewIds.radio_button_hr_right_buds);
        chrBothBuds = findViewById(ViewIds.radio_button_chr_both_buds);
        RadioGroup hrBudsSelectionGroup = findViewById(ViewIds.radio_group_hr_buds_selection);
        stressLeftBuds = findViewById(ViewIds.radio_button_stress_left_buds);
        stressRightBuds = findViewById(ViewIds.radio_button_stress_right_buds);
        stressBothBuds = findViewById(ViewIds.radio_button_stress_both_buds);
        RadioGroup stressBudsSelectionGroup = findViewById(ViewIds.radio_group_stress_buds_selection);
        startDateHrLabel = findViewById(ViewIds.start_date_hr_label);
        endDateHrLabel = findViewById(ViewIds.end_date_hr_label);
        startDateStressLabel = findViewById(ViewIds.start_date_stress_label);
        endDateStressLabel = findViewById(ViewIds.end_date_stress_label);


        // Each control gets its own integer code for VerificationHealthClickListener; the codes 0
        // to 19 are each used exactly once, with the stress end-date button taking 1.
        logDumpSwitch.setOnClickListener(new VerificationHealthClickListener(this, 0));
        copyHealthProviderLogButton.setOnClickListener(new VerificationHealthClickListener(this, 2));
        wearOnOffButton.setOnClickListener(new VerificationHealthClickListener(this, 3));
        hrmRawStartButton.setOnClickListener(new VerificationHealthClickListener(this, 4));
        hrmRawEndButton.setOnClickListener(new VerificationHealthClickListener(this, 5));
        hrmRawCopyButton.setOnClickListener(new VerificationHealthClickListener(this, 6));
        hrmRawDeleteButton.setOnClickListener(new VerificationHealthClickListener(this, 7));
        hrHighButton.setOnClickListener(new VerificationHealthClickListener(this, 8));
        hrLowButton.setOnClickListener(new VerificationHealthClickListener(this, 9));
        dhrButton.setOnClickListener(new VerificationHealthClickListener(this, 10));
        chrHealthStartButton.setOnClickListener(new VerificationHealthClickListener(this, 11));
        stressAlertButton.setOnClickListener(new VerificationHealthClickListener(this, 12));
        continuousStressButton.setOnClickListener(new VerificationHealthClickListener(this, 13));
        readSensorRegisterButton.setOnClickListener(new VerificationHealthClickListener(this, 14));

        // Listener for the spinner item selection
        sensorRegisterSpinner.setOnItemSelectedListener(new SpinnerItemListener(0, this));

        hrFeatureButton.setOnClickListener(new VerificationHealthClickListener(this, 15));
        stressFeatureButton.setOnClickListener(new VerificationHealthClickListener(this, 16));

        startDateHrButton.setOnClickListener(new VerificationHealthClickListener(this, 17));
        endDateHrButton.setOnClickListener(new VerificationHealthClickListener(this, 18));
        startDateStressButton.setOnClickListener(new VerificationHealthClickListener(this, 19));
        endDateStressButton.setOnClickListener(new VerificationHealthClickListener(this, 1));

        // The HR date texts are hidden first, then both fields are reassigned to the stress date
        // texts and hidden too. From here on startDateText and endDateText refer to the stress
        // views that the update methods and sendDebugRequest act on.
        startDateText = (TextView)findViewById(ViewIds.start_date_hr_text);
        endDateText = (TextView)findViewById(ViewIds.end_date_hr_text);
        startDateText.setVisibility(View.GONE);
        endDateText.setVisibility(View.GONE);

        startDateText = (TextView)findViewById(ViewIds.start_date_stress_text);
        endDateText = (TextView)findViewById(ViewIds.end_date_stress_text);
        startDateText.setVisibility(View.GONE);
        endDateText.setVisibility(View.GONE);

        // The wear button label mirrors the stored wear flag, which reads as false when it was
        // never written.
        if (this.preferences.getBoolean("KEY_WEAR_ON_OFF_EVENT", false)) {
            this.wearOnOffButton.setText("Wear On");
        } else {
            this.wearOnOffButton.setText("Wear Off");
        }
        // Stored bud choice: 0 checks right, 1 checks left, and 2 or any other value falls through
        // to both, so exactly one radio ends up checked.
        int selectedBud = preferences.getInt("KEY_HRM_RAW_SELECTED_BUDS", 2); // Default to Both buds

        if (selectedBud == 0) { // Right buds selected
            leftBudsRadio.setChecked(false);
            rightBudsRadio.setChecked(true);
            bothBudsRadio.setChecked(false);
        } else if (selectedBud == 1) { // Left buds selected
            leftBudsRadio.setChecked(true);
            rightBudsRadio.setChecked(false);
            bothBudsRadio.setChecked(false);
        } else { // Both buds selected
            leftBudsRadio.setChecked(false);
            rightBudsRadio.setChecked(false);
            bothBudsRadio.setChecked(true);
        }
        // Called only after every field is bound; updateHrViews and updateStressViews dereference
        // startDateText and endDateText, which are assigned just above.
        updateHrViews();
        updateStressViews();
        updateRawButtons();
        // Restores the log dump switch from its stored flag, off when it was never written.
        boolean healthDataLogDumpSwitch = preferences.getBoolean("KEY_HEALTH_DATA_LOG_DUMP_ON_OFF",false);
        logDumpSwitch.setChecked(healthDataLogDumpSwitch);
    }

    /**
     * Static and built on the application context, so listener code can show a toast without
     * holding this activity.
     */
    public static void showToast(String message) {
        Toast.makeText(Application.instance.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * feature and endFlag pass through to DatePickerListener along with the current hour and
     * minute, because the dialog itself only picks a date.
     */
    public final void showDatePicker(byte feature, int endFlag) {
        // Any exception while building or showing the dialog is logged and reported with the
        // generic toast, since getDebugMessage(65) falls to its default text.
        try {
            //store year, month, day, hour, minute
            final Calendar c = Calendar.getInstance();
            // A finishing activity cannot host the dialog, so the call only logs an error and
            // returns.
            if (isFinishing()) {
                Log.e(LOG_TAG, "Activity is not in a valid state to show DatePickerDialog");
                return;
            }

            // Current date and time
            int currentYear = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, with January as 0, which is the same convention
            // DatePickerDialog takes for its initial month, so it passes through unchanged.
            int currentMonth = c.get(Calendar.MONTH);
            int currentDay = c.get(Calendar.DAY_OF_MONTH);
            int currentHour = c.get(Calendar.HOUR_OF_DAY);
            int currentMinute = c.get(Calendar.MINUTE);

            // Create a new DatePickerDialog instance and pass the OnDateSetListener
            DatePickerDialog dialog = new DatePickerDialog(this,
                    new DatePickerListener(this, endFlag, feature, currentHour, currentMinute),
                    currentYear, currentMonth, currentDay);
            AppLog.logDebug(LOG_TAG, "Showing DatePickerDialog");
            dialog.show();
        } catch (Exception e) {
            AppLog.logDebug(LOG_TAG, "exception showing calendar");
            e.printStackTrace();
            showToast(getDebugMessage(65));
        }
    }

    /**
     * Validates the typed value for a health request and sends it, with or without a date range.
     * Flags 1, 2, 3 and 10 read the HR field, 5 and 9 the continuous stress field; any other flag
     * gets -1 and is rejected. An empty or non-numeric field makes parseInt throw, and the catch
     * turns that into the "Invalid Input" toast.
     */
    public final void sendDebugRequest(int debugFlag) {
        try{
            EditText input = null;
            switch (debugFlag) {
                case 1:
                case 2:
                case 3:
                    input = hrInput;
                    break;
                case 5:
                case 9:
                    input = continuousStressInput;
                    break;
                case 10:
                    input = hrInput;
                    break;
                default:
                    break;
            }

            int input_value = (input == null) ? -1 : Integer.parseInt(input.getText().toString().trim());
            byte[] debugData = new byte[4];

            boolean isValidInput = false;
            switch (debugFlag) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 9:
                case 10:
                {
                    // Values 1 to 255 are accepted so they fit one unsigned byte. The dates pass
                    // when none are set or the end is strictly after the start; for example a set
                    // start with end still 0 fails, and so does a start equal to the end.
                    boolean isValidRange = (input_value > 0 && input_value <= 255);
                    boolean isDateSelectionNeeded = true;
                    if ((endEpoch > startEpoch || (startEpoch == 0 && endEpoch == 0))) {
                        isDateSelectionNeeded = false;
                    }
                    isValidInput = isValidRange && !isDateSelectionNeeded;
                    break;
                }
                default:
                    isValidInput = false;
                    break;
            }
            if (isValidInput) {
                // Without dates the packet stays four bytes: 0x36, flag, bud, value. For example
                // flag 1 with the right HR radio and value 120 gives {0x36, 1, 0, 120}.
                if (startEpoch == 0 && endEpoch == 0) {
                    debugData[0] = 0x36;
                    debugData[1] = (byte) debugFlag;
                    fillDebugPayload(false, debugFlag, input_value, debugData);
                } else {
                    // With dates the buffer is replaced by fourteen bytes led by 0x37, and
                    // fillDebugPayload fills offsets 2 to 13.
                    debugData = new byte[14];
                    debugData[0] = 0x37;
                    debugData[1] = (byte) debugFlag;
                    fillDebugPayload(true, debugFlag, input_value, debugData);

                    AppLog.logDebug(LOG_TAG, "debugData before sending with dates: ");
                    for (int i = 0; i < debugData.length; i++) {
                        AppLog.logDebug(LOG_TAG, "index: " + i + " val :" + debugData[i]);
                    }
                }
                AppLog.logDebug(LOG_TAG, "debugData Initiated after setting");
                sendDebugCommand(debugData);
                showToast(getDebugMessage(debugFlag));

                // A range is used by one request only: the epochs return to 0 and the date texts
                // hide, so the next request goes out without dates unless new ones are picked.
                startEpoch = 0;
                endEpoch = 0;
                startDateText.setVisibility(View.GONE);
                endDateText.setVisibility(View.GONE);
            } else {
                // Reached for out-of-range values, a failing date range or an unlisted flag;
                // nothing is sent and the epochs are kept.
                showToast(getDebugMessage(65));
            }
        }catch (Exception e) {
            e.printStackTrace();
            AppLog.logDebug(LOG_TAG,e.getMessage());
            showToast(getDebugMessage(65));
        }
    }

    /**
     * Switches heart rate (feature 0) or stress (any other value) on or off, choosing the
     * direction from the current button label, storing the result with a synchronous commit and
     * refreshing that group's views. The device gets {0x36, 8, 2, feature, status}, where status
     * is 1 to enable and 0 to disable; for example enabling stress with feature 1 sends {0x36, 8,
     * 2, 1, 1}.
     */
    public final void toggleFeature(int feature){
        int status =0;
        if (feature == 0) {
            if (hrFeatureButton.getText() == "Disable HR Feature") {
                status = 0;
                hrFeatureButton.setText("Enable HR Feature");
                preferences.edit().putBoolean("KEY_HR_FEATURE_EVENT", false).commit();
            } else {
                status=1;
                hrFeatureButton.setText("Disable HR Feature");
                preferences.edit().putBoolean("KEY_HR_FEATURE_EVENT", true).commit();
            }
            updateHrViews();
        }
        else{
            if (stressFeatureButton.getText() == "Disable Stress Feature") {
                status = 0;
                stressFeatureButton.setText("Enable Stress Feature");
                preferences.edit().putBoolean("KEY_STRESS_FEATURE_EVENT", false).commit();
            } else {
                status =1;
                stressFeatureButton.setText("Disable Stress Feature");
                preferences.edit().putBoolean("KEY_STRESS_FEATURE_EVENT", true).commit();
            }
            updateStressViews();
        }
        byte[] featureData = new byte[5];
        featureData[0] = 0x36;
        featureData[1] = 8;
        featureData[2] = 2;
        featureData[3] = (byte) feature;
        featureData[4] = (byte) status;
        sendDebugCommand(featureData);
        showToast("Feature status changed");

    }

    /**
     * Keeps the raw capture buttons exclusive from the stored KEY_HRM_RAW_EVENT flag: while it is
     * true, start is dimmed to 40% opacity and disabled, end is enabled, and every child of the
     * bud group is disabled so the choice stays fixed; otherwise the reverse.
     */
    public final void updateRawButtons(){
        SharedPreferences preferences = this.preferences;
        if (preferences.getBoolean("KEY_HRM_RAW_EVENT", false)) {
            hrmRawStartButton.setAlpha(0.4F);
            hrmRawStartButton.setEnabled(false);
            hrmRawEndButton.setAlpha(1.0F);
            hrmRawEndButton.setEnabled(true);

            for (int i = 0; i < budsSelectionGroup.getChildCount(); i++) {
                View child = budsSelectionGroup.getChildAt(i);
                child.setEnabled(false);
            }
        } else {
            hrmRawEndButton.setAlpha(0.4F);
            hrmRawEndButton.setEnabled(false);
            hrmRawStartButton.setAlpha(1.0F);
            hrmRawStartButton.setEnabled(true);

            for (int i = 0; i < budsSelectionGroup.getChildCount(); i++) {
                View child = budsSelectionGroup.getChildAt(i);
                child.setEnabled(true);
            }
        }
    }

    /**
     * Enables or disables every heart-rate control from KEY_HR_FEATURE_EVENT and sets the toggle
     * label, which toggleFeature reads later to pick the next direction.
     */
    public final void updateHrViews(){
        if (preferences.getBoolean("KEY_HR_FEATURE_EVENT", false)) {
            hrInput.setEnabled(true);
            // After initViews these fields hold the stress date texts, so their state is whatever
            // the most recent of this method or updateStressViews set.
            startDateText.setEnabled(true);
            endDateText.setEnabled(true);
            hrLowButton.setEnabled(true);
            hrHighButton.setEnabled(true);
            startDateHrButton.setEnabled(true);
            endDateHrButton.setEnabled(true);
            dhrButton.setEnabled(true);
            chrHealthStartButton.setEnabled(true);
            startDateHrLabel.setEnabled(true);
            endDateHrLabel.setEnabled(true);
            hrLeftBuds.setEnabled(true);
            hrRightBuds.setEnabled(true);
            chrBothBuds.setEnabled(true);
            hrFeatureButton.setText("Disable HR Feature");

        } else {
            hrInput.setEnabled(false);
            startDateText.setEnabled(false);
            endDateText.setEnabled(false);
            startDateHrButton.setEnabled(false);
            endDateHrButton.setEnabled(false);
            hrLowButton.setEnabled(false);
            hrHighButton.setEnabled(false);
            dhrButton.setEnabled(false);
            chrHealthStartButton.setEnabled(false);
            startDateHrLabel.setEnabled(false);
            endDateHrLabel.setEnabled(false);
            hrLeftBuds.setEnabled(false);
            hrRightBuds.setEnabled(false);
            chrBothBuds.setEnabled(false);
            hrFeatureButton.setText("Enable HR Feature");

        }
    }

    /**
     * Stress counterpart of updateHrViews, driven by KEY_STRESS_FEATURE_EVENT; it also sets the
     * toggle label that toggleFeature reads.
     */
    public final void updateStressViews(){
        if (preferences.getBoolean("KEY_STRESS_FEATURE_EVENT", false)) {
            stressAlertButton.setEnabled(true);
            continuousStressInput.setEnabled(true);
            continuousStressButton.setEnabled(true);
            startDateStressButton.setEnabled(true);
            endDateStressButton.setEnabled(true);
            startDateText.setEnabled(true);
            endDateText.setEnabled(true);
            startDateStressLabel.setEnabled(true);
            endDateStressLabel.setEnabled(true);
            stressLeftBuds.setEnabled(true);
            stressRightBuds.setEnabled(true);
            stressBothBuds.setEnabled(true);
            stressFeatureButton.setText("Disable Stress Feature");

        } else {
            stressAlertButton.setEnabled(false);
            continuousStressInput.setEnabled(false);
            continuousStressButton.setEnabled(false);
            startDateText.setEnabled(false);
            endDateText.setEnabled(false);
            startDateStressButton.setEnabled(false);
            endDateStressButton.setEnabled(false);
            startDateStressLabel.setEnabled(false);
            endDateStressLabel.setEnabled(false);
            stressLeftBuds.setEnabled(false);
            stressRightBuds.setEnabled(false);
            stressBothBuds.setEnabled(false);
            stressFeatureButton.setText("Enable Stress Feature");

        }
    }

    /**
     * Writes the bud, value and optional range into debugData after the caller has set bytes 0 and
     * 1. The bud byte is 0 if that group's right radio is checked, otherwise 1 for left, otherwise
     * 2 for both. With dates the value goes at 3, 0 at 4, start at 5 to 8, marker 1 at 9 and end
     * at 10 to 13, so the array must hold 14 bytes; without dates only bytes 2 and 3 are written,
     * and unlisted flags leave the array untouched.
     */
    public final void fillDebugPayload(Boolean dateAvailable,int requestFlag, int inputValue, byte[] debugData){
        if(dateAvailable){
            byte[] epochData = new byte[4];
            switch (requestFlag) {
                case 1:
                case 2:
                case 3:
                case 10:
                {
                    AppLog.logDebug(LOG_TAG, "high hr, low hr and dhr byte added");
                    AppLog.logDebug(LOG_TAG, "Input value: " + inputValue);

                    // Buds selection: 0 right, 1 left, 2 both
                    debugData[2] = (byte) (hrRightBuds.isChecked() ? 0 : (hrLeftBuds.isChecked() ? 1 : 2));
                    // Masking keeps the low eight bits; for example 200 is stored as the Java byte
                    // -56 but goes out as 0xC8.
                    debugData[3] = (byte) (inputValue & 0xFF);
                    debugData[4] = 0;
                    AppLog.logDebug(LOG_TAG, "epochTime Start: " + startEpoch);
                    putEpochTime(epochData, startEpoch);
                    // epochData is reused for both times, so each copy has to happen right after
                    // it is filled and before the next putEpochTime overwrites it.
                    System.arraycopy(epochData, 0, debugData, 5, 4);
                    debugData[9] = 1;
                    putEpochTime(epochData, endEpoch);
                    System.arraycopy(epochData, 0, debugData, 10, 4);
                    for (int i = 0; i < debugData.length; i++) {
                        AppLog.logDebug(LOG_TAG, "index: " + i + " val :" + debugData[i]);
                    }
                    break;
                }
                case 5:
                case 9:

                {
                    AppLog.logDebug(LOG_TAG, "continuous stress, stress alert byte added");
                    AppLog.logDebug(LOG_TAG, "Input value: " + inputValue);

                    // Same layout as the heart-rate branch, but the bud byte comes from the stress
                    // radios.
                    debugData[2] = (byte) (stressRightBuds.isChecked() ? 0 : (stressLeftBuds.isChecked() ? 1 : 2));
                    debugData[3] = (byte) (inputValue & 0xFF);
                    debugData[4] = 0;
                    AppLog.logDebug(LOG_TAG, "epochTime Start: " + startEpoch);
                    putEpochTime(epochData, startEpoch);
                    System.arraycopy(epochData, 0, debugData, 5, 4);
                    debugData[9] = 1;
                    putEpochTime(epochData, endEpoch);
                    System.arraycopy(epochData, 0, debugData, 10, 4);

                    for (int i = 0; i < debugData.length; i++) {
                        AppLog.logDebug(LOG_TAG, "index: " + i + " val :" + debugData[i]);
                    }
                    break;
                }

                default:
                {
                    break ;
                }

            }
        }
        else{
            switch (requestFlag) {
                case 1:
                case 2:
                case 3:
                case 10:
                {
                    AppLog.logDebug(LOG_TAG, "high hr, low hr and dhr byte added without dates");
                    AppLog.logDebug(LOG_TAG, "Input value: " + inputValue);

                    // Only bytes 2 and 3 are set here, which completes the caller's four-byte
                    // array.
                    debugData[2] = (byte) (hrRightBuds.isChecked() ? 0 : (hrLeftBuds.isChecked() ? 1 : 2));
                    debugData[3] = (byte) (inputValue & 0xFF);;

                    for (int i = 0; i < debugData.length; i++) {
                        AppLog.logDebug(LOG_TAG, "index: " + i + " val :" + debugData[i]);
                    }
                    break;
                }
                case 5:
                case 9:
                {
                    AppLog.logDebug(LOG_TAG, "continuous stress, stress alert byte added without dates");
                    AppLog.logDebug(LOG_TAG, "Input value: " + inputValue);

                    debugData[2] = (byte) (stressRightBuds.isChecked() ? 0 : (stressLeftBuds.isChecked() ? 1 : 2));
                    debugData[3] = (byte) (inputValue & 0xFF);

                    for (int i = 0; i < debugData.length; i++) {
                        AppLog.logDebug(LOG_TAG, "index: " + i + " val :" + debugData[i]);
                    }
                    break;
                }
                default:
                {
                    break;
                }

            }
        }
    }

    /**
     * Maps a request or status code to toast text; 65 and any code not listed fall to the default
     * "Invalid Input", which is why the error paths pass 65.
     */
    public static String getDebugMessage(int debugFlag) {
        switch (debugFlag) {
            case 1:
                return "High HR Clicked";
            case 2:
                return "Low HR Clicked";
            case 3:
                return "Daily HR Clicked";
            case 5:
                return "Stress-Alert Button Clicked";
            case 9:
                return "Continuous Stress Button Clicked";
            case 10:
                return "Continuous Heart Rate Button Clicked";
            case 64:
                return "Input Value between 1 to 255";
            case 32:
                return "HRM Raw Started";
            case 33:
                return "HRM Raw Ended";
            case 34:
                return "Copied HRM Raw File";
            case 35:
                return "Deleted HRM Raw File";
            case 36:
                return "Copy Health Provider Log to SDCard";
            case 37:
                return "Health data log dump updated.";
            default:
                return "Invalid Input";
        }
    }
    /**
     * Value of one hex digit in either case; for example 'b' and 'B' both give 11. Any other
     * character throws, so callers must pass hex text only.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        } else {
            throw new RuntimeException("invalid hex char '" + c + "'");
        }
    }

    /**
     * Writes epochTime into the first four bytes of array as whole seconds after the shifted
     * start, lowest byte first. Zero, or a time at or before that start, gives four zero bytes; a
     * result longer than eight hex digits is logged and also gives zeros. Example: 631152016000
     * leaves 16000 ms, 16 s, hex "10", padded to "00000010", parsed as {0, 0, 0, 0x10} and written
     * as {0x10, 0, 0, 0}.
     */
    public static void putEpochTime(byte[] array, Long epochTime) {
        byte[] timeBytes = null;
        String time = "00000000";
        if (epochTime != 0) {
            // Time is counted from 1990-01-01 00:00 UTC
            long newEpochStartTime = epochTime - 631152000000L;
            String hexTime = "00000000";
            // Calculate epoch time in seconds
            if (newEpochStartTime > 0) {
                // Integer division drops the milliseconds, so 16999 ms still gives 16 s.
                hexTime = Long.toHexString(newEpochStartTime / 1000);
            }
            if (hexTime.length() < 8) {
                // Pad time with zeros to make it 8 digits
                for (int i = hexTime.length(); i < 8; i++) {
                    hexTime = "0" + hexTime;
                }
                time = hexTime;
            } else if (hexTime.length() > 8) {
                Log.e(LOG_TAG, "add4ByteFromTime  size !!!!!");
            } else {
                time = hexTime;
            }
        }
        // time always has eight characters by this point, so this builds exactly four bytes, most
        // significant first, from the hex string.
        if (time != null && time.length() % 2 != 1) {
            int len = time.length();
            timeBytes = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                timeBytes[i / 2] = (byte) ((hexDigitValue(time.charAt(i)) << 4)
                        | hexDigitValue(time.charAt(i + 1)));
            }
        }
        // Copy the four bytes in reverse order
        int i = 3;
        int j = 0;
        while (i >= 0) {
            array[j] = timeBytes[i];
            i--;
            j++;
        }
    }

    /**
     * Wraps the payload as a byte-array extra under KEY_DEVICE_DEBUG_CMD in an intent with the
     * debug command action and hands it to DeviceFeatures.sendBroadcast with the core service
     * context; every command sent by this class goes through here.
     */
    public static void sendDebugCommand(byte[] debugData) {
        Intent intent = new Intent("com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.ACTION_DEVICE_DEBUG_CMD");
        intent.putExtra("KEY_DEVICE_DEBUG_CMD", debugData);
        DeviceFeatures.sendBroadcast(Application.coreService.context, intent);
    }

    /**
     * A date button of the health requests: feature 1 heart rate or 9 stress, endFlag 0 the start
     * and 1 the end of the range; opens the date picker that sets it.
     */
    public final void pickRequestDate(byte feature, int endFlag) {
        showDatePicker(feature, endFlag);
    }
}
