/*
 * Exposes a chip to accessibility services as two virtual views: id 0 is the chip body and id 1 is
 * its close icon. Hit tests, the visible-view list, node contents, click actions and close-icon
 * keyboard focus all read the wrapped chip's current state, so the node tree follows the chip.
 */
package app.ui;

import app.accessibility.NodeAction;
import app.accessibility.NodeInfoWrapper;
import res.Strings;
import app.widget.VirtualViewHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The host handed to the superclass and the chip read by every callback are separate
     * arguments, though both are Chips.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override // app.widget.VirtualViewHelper
    public final int getVirtualViewAt(float x, float y) {
        int staticValue = Chip.Q;
        Chip chip = this.chip;
        // A point maps to the close icon only when chip.d() is true and the point lies inside what
        // Chip.a(chip) returns; every other point maps to id 0.
        if (!chip.d() || !Chip.a(chip).contains(x, y)) {
            return 0;
        }
        return 1;
    }

    @Override // app.widget.VirtualViewHelper
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed; id 1 is added only when the drawable exists, its close icon is
        // visible and chip.A is non-null.
        arrayList.add(0);
        int staticValue = Chip.Q;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipDrawable chipDrawable = chip.x;
            if (chipDrawable != null && chipDrawable.closeIconVisible && chip.A != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // app.widget.VirtualViewHelper
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action) {
        boolean handled = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; any other action returns false.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            // A close-icon click plays the click sound and calls chip.A, returning true only if
            // that listener exists; when chip.M is set, event type 1 (view clicked) is sent
            // through chip.L.
            if (virtualViewId == 1) {
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.A;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    handled = true;
                }
                if (chip.M) {
                    chip.L.sendEventForVirtualView(1, 1);
                }
            }
        }
        return handled;
    }

    @Override // app.widget.VirtualViewHelper
    public final void onPopulateNodeForHost(NodeInfoWrapper node) {
        Chip chip = this.chip;
        boolean e = chip.e();
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        accessibilityNodeInfo.setCheckable(e);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        node.setClassName(chip.getAccessibilityClassName());
        node.setText(chip.getText());
    }

    @Override // app.widget.VirtualViewHelper
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        CharSequence charSequence = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // With no close-icon description, the format string gets the chip text, or an
                // empty string when the text is null or empty, and the result is trimmed.
                node.setContentDescription(chip.getContext()
                        .getString(Strings.mtrl_chip_close_icon_content_description,
                        !TextUtils.isEmpty(text) ? text : charSequence).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
            node.addAction(NodeAction.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
        } else {
            // Any id other than 1 gets an empty description and the bounds in Chip.R.
            node.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.R);
        }
    }

    @Override // app.widget.VirtualViewHelper
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
        // Only the close icon tracks keyboard focus; the flag goes into chip.G, and then
        // refreshDrawableState recomputes the chip's drawable state.
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            chip.G = hasFocus;
            chip.refreshDrawableState();
        }
    }
}
