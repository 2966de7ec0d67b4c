// Stand-in for the vendor's fork of the AppCompat widgets (SeslSwitchBar, the master on/off bar at
// the top of a settings screen; not served by any registry); only the members this app calls.
// The vendor library is shrunk inside the app, so callers use its shrunk member names: the switch
// is field u, a(..) adds a switch-change listener and b(..) removes one.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar holding one {@link SeslToggleSwitch}. A click on the bar toggles the switch while
 * the switch is enabled; every change of the switch is passed to the listeners added with a(..).
 */
public class SeslSwitchBar extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    /** Told of every change of the bar's switch, with the new state. */
    public interface OnSwitchChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    /** The bar's switch. */
    public final SeslToggleSwitch u;

    private final List<OnSwitchChangeListener> listeners = new ArrayList<>();

    public SeslSwitchBar(Context context) {
        this(context, null);
    }

    public SeslSwitchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeslSwitchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        u = new SeslToggleSwitch(context);
        addView(u, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        u.setOnCheckedChangeListener(this);
        setOnClickListener(v -> {
            if (u.isEnabled()) {
                u.setChecked(!u.isChecked());
            }
        });
    }

    /** Adds a listener; the same listener is added only once. */
    public void a(OnSwitchChangeListener listener) {
        if (listeners.contains(listener)) {
            throw new IllegalStateException("Cannot add twice the same OnSwitchChangeListener");
        }
        listeners.add(listener);
    }

    /** Removes a listener added with a(..). */
    public void b(OnSwitchChangeListener listener) {
        listeners.remove(listener);
    }

    public boolean isChecked() {
        return u.isChecked();
    }

    /** Sets the switch; listeners are told when the state changes. */
    public void setChecked(boolean checked) {
        u.setChecked(checked);
    }

    /** Sets the switch like setChecked, without passing through the switch's own before-change hook. */
    public void setCheckedInternal(boolean checked) {
        u.setCheckedInternal(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        u.setEnabled(enabled);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (OnSwitchChangeListener listener : new ArrayList<>(listeners)) {
            listener.onCheckedChanged(isChecked);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return android.widget.Switch.class.getName();
    }
}
