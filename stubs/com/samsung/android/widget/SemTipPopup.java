// Stand-in for the vendor framework's com.samsung.android.widget.SemTipPopup (a tooltip bubble
// pointing at a spot on screen; not in the Android SDK, not served by any registry); only the members
// this app calls.
package com.samsung.android.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A tip shown in a {@link PopupWindow} next to a target point of the parent's window. */
public class SemTipPopup {

    public static final int DIRECTION_TOP_LEFT = 0;
    public static final int DIRECTION_TOP_RIGHT = 1;
    public static final int DIRECTION_BOTTOM_LEFT = 2;
    public static final int DIRECTION_BOTTOM_RIGHT = 3;
    public static final int DIRECTION_DEFAULT = -1;

    private final View parent;
    private final TextView messageView;
    private final GradientDrawable background = new GradientDrawable();
    private final PopupWindow popup;
    private boolean expanded;
    private int targetX;
    private int targetY;

    public SemTipPopup(View parent) {
        this.parent = parent;
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        messageView = new TextView(context);
        int padding = (int) (12 * density);
        messageView.setPadding(padding, padding, padding, padding);
        background.setCornerRadius(16 * density);
        background.setColor(0xFF3E3E3E);
        messageView.setBackground(background);
        popup = new PopupWindow(messageView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        messageView.setOnClickListener(v -> dismiss(true));
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    /** An expanded tip shows its message at once; a collapsed one shows only its balloon. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** The point the tip points at, in the parent window's coordinates. */
    public void setTargetPosition(int x, int y) {
        this.targetX = x;
        this.targetY = y;
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setMessageTextColor(int color) {
        messageView.setTextColor(color);
    }

    /** Shows the tip at the target point; the direction says on which side of it the tip lies. */
    public void show(int direction) {
        messageView.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
        messageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = messageView.getMeasuredWidth();
        int height = messageView.getMeasuredHeight();
        boolean left = direction == DIRECTION_TOP_LEFT || direction == DIRECTION_BOTTOM_LEFT;
        boolean above = direction == DIRECTION_TOP_LEFT || direction == DIRECTION_TOP_RIGHT;
        int x = left ? targetX - width : targetX;
        int y = above ? targetY - height : targetY;
        if (direction == DIRECTION_DEFAULT) {
            x = targetX - width / 2;
            y = targetY;
        }
        popup.showAtLocation(parent, Gravity.TOP | Gravity.START, Math.max(0, x), Math.max(0, y));
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss(boolean withAnimation) {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
