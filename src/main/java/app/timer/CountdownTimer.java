package app.timer;

import android.bluetooth.BluetoothAdapter;
import android.os.CountDownTimer;
import android.util.Log;

/**
 * Waits, after the user agreed to turn Bluetooth on, until the adapter is on and then runs the
 * callback once (the connect request of the screen that started it). It checks every 500 ms for
 * at most 10 seconds; when Bluetooth is still off by then, the callback is not run. Held by the
 * home screen (deviceHelper), the connections screen (connectionHelper) and each dashboard device
 * row (connectTimer), which cancel a running one before starting a new one.
 */
public final class CountdownTimer extends CountDownTimer {

    private static final String TAG = "Paran_CountdownTimer";

    public final Runnable onBluetoothOn;
    private boolean done;

    public CountdownTimer(Runnable onBluetoothOn) {
        super(10000L, 500L);
        this.onBluetoothOn = onBluetoothOn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!this.done && adapter != null && adapter.isEnabled()) {
            this.done = true;
            cancel();
            Log.i(TAG, "Bluetooth on");
            this.onBluetoothOn.run();
        }
    }

    @Override
    public void onFinish() {
        onTick(0L);
        if (!this.done) {
            Log.w(TAG, "timeout : Bluetooth still off");
        }
    }
}
