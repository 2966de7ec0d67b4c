package actions;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.buds.home.BudsHomeAdapter;

/**
 * A dialog button of the home screen, its action chosen by kind. Kind 8 is OK of "Turn on
 * Bluetooth?" of the home pager (target: the BudsHomeAdapter): it asks the system to turn Bluetooth
 * on. Other kinds only close the dialog.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 8) {
            Context context = ((BudsHomeAdapter) target).context;
            Log.i("Paran_ViewPagerAdapter", "requestConnectToDevice() : turn on Bluetooth");
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                Log.e("Paran_ViewPagerAdapter", "requestConnectToDevice() : " + e);
            }
        }
        dialog.dismiss();
    }
}
