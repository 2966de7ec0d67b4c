package app.aboutmenu.listeners;

import android.bluetooth.BluetoothDevice;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.provider2.DeviceSession;
import app.resources.ColorResources;
import app.util4.BluetoothUtils;

import accessory.AddressFormatter;

import chartui.ProfileNameAlertDialog;

import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import java.nio.charset.Charset;

/* left out: import of the left-out SearchView branch
import search.SearchListener;
*/

/**
 * One watcher shared by several screens. Mode picks how target is cast: 0 NordaVioActivity, 1
 * ProfileNameAlertDialog, 2 HomeOneUI8xActivity, anything else SearchView. Passing a target of the
 * wrong type fails at the cast.
 */
public final class EditTextWatcher implements TextWatcher {
    public final int mode;
    public final Object target;

    public EditTextWatcher(int nordaVioActivity, Object activity2) {
        this.mode = nordaVioActivity;
        this.target = activity2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                return;
            case 1:
                ((ProfileNameAlertDialog)target).dialog.getButton(-1).setEnabled(editable.length() != 0);
                // savedName is static, so it is shared across dialog instances and keeps the
                // latest text.
                ProfileNameAlertDialog.savedName = editable.toString();
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int start, int before, int count) {
        int index = mode;
        switch (index) {
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int start, int before, int count) {
        boolean b08 = false;
        int index = mode;
        Object activity = target;
        switch (index) {
            case 0:
                String address = DeviceSession.getAddress();
                int index3 = NordaVioActivity.index;
                NordaVioActivity earbudsActivity = (NordaVioActivity)activity;
                BluetoothDevice device = AddressFormatter.getBluetoothDevice(address);
                int bytes;
                // Supported devices limit the name by byte length, others by character count
                if (device != null && BluetoothUtils.isSupportedBluetoothDevice(device)) {
                    // Under UTF-8, which Android uses as the default charset, "Buds é" is 6
                    // characters but 7 bytes, so the byte count can reach the limit sooner.
                    bytes = earbudsActivity.deviceNameEdit.getText().toString().getBytes(Charset.defaultCharset()).length;
                } else {
                    bytes = earbudsActivity.deviceNameEdit.getText().toString().length();
                }
                // Spaces are stripped before the check, so "   " becomes "" and disables rename,
                // while " a " enables it.
                if (earbudsActivity.deviceNameEdit.getText().toString().replaceAll(" ", "").length() > 0) {
                    b08 = true;
                }
                earbudsActivity.hasValidName = b08;
                earbudsActivity.renameButton.setEnabled(b08);
                // The error is cleared only when the text is under the limit and no
                // invalid-character flag is set. At exactly maxNameLength, or above it, any error
                // set by the filters stays visible.
                if (bytes < earbudsActivity.maxNameLength) {
                    boolean invalid = earbudsActivity.hasInvalidCharacter;
                    if (!invalid) {
                        earbudsActivity.deviceNameEdit.getBackground().clearColorFilter();
                        earbudsActivity.invalidReasonText.setVisibility(View.INVISIBLE);
                        earbudsActivity.deviceNameEdit.setBackgroundTintList(ColorStateList.valueOf(earbudsActivity.getApplicationContext().getColor(ColorResources.edit_text_normal_under_line_color)));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                return;
            case 2:
                String address2 = DeviceSession.getAddress();
                int index2 = HomeOneUI8xActivity.defaultIndex;
                HomeOneUI8xActivity oneUIActivity = (HomeOneUI8xActivity)activity;
                BluetoothDevice device2 = AddressFormatter.getBluetoothDevice(address2);
                int bytes2;
                if (device2 != null && BluetoothUtils.isSupportedBluetoothDevice(device2)) {
                    bytes2 = oneUIActivity.deviceNameEdit.getText().toString().getBytes(Charset.defaultCharset()).length;
                } else {
                    bytes2 = oneUIActivity.deviceNameEdit.getText().toString().length();
                }
                if (oneUIActivity.deviceNameEdit.getText().toString().replaceAll(" ", "").length() > 0) {
                    b08 = true;
                }
                oneUIActivity.hasValidName = b08;
                oneUIActivity.renameButton.setEnabled(b08);
                // In this screen the length limit is read from renameSelectionState.
                if (bytes2 < oneUIActivity.renameSelectionState) {
                    boolean b = oneUIActivity.isNameValid;
                    if (!b) {
                        oneUIActivity.deviceNameEdit.getBackground().clearColorFilter();
                        oneUIActivity.invalidReasonText.setVisibility(View.INVISIBLE);
                        oneUIActivity.deviceNameEdit.setBackgroundTintList(ColorStateList.valueOf(oneUIActivity.getApplicationContext().getColor(ColorResources.edit_text_normal_under_line_color)));
                        return;
                    }
                    return;
                }
                return;
/* left out: appcompat SearchView's query text watcher (SearchView internals); the real library serves it, no app code makes that mode
            default:
                SearchView searchView = (SearchView)activity;
                // Emptiness is taken from the field's current text, not from charsequence, before
                // the view updates run.
                boolean b09 = TextUtils.isEmpty(searchView.v0 = searchView.I.getText());
                searchView.B(!b09);
                searchView.D(b09);
                searchView.x();
                searchView.A();
                boolean equals = TextUtils.equals(charsequence, searchView.u0);
                // The listener is only called when charsequence differs from the value stored
                // below, so an unchanged query is not reported twice.
                if (equals) {
                    return;
                }
                searchView.u0 = charsequence.toString();
                SearchListener edittextwatcher = searchView.i0;
                // With no listener registered, the new value is still stored for the next
                // comparison.
                if (edittextwatcher != null) {
                    edittextwatcher.onQueryTextChange(charsequence.toString());
                    return;
                }
                return;
*/
        }
    }
}
