/*
 * Accessibility delegate for a text input layout. f reads the text, hint, placeholder, error,
 * counter and label views from the layout at call time and writes them into the node info. g adds
 * the layout's handling to each event after the base handling. Both end by handing the node or
 * event to textInputLayout.v.b().
 */
package ui.textinput;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextInputAccessibilityDelegate extends c1.b_2 {
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(com.google.android.material.textfield.TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void f(View view, d1.f_2 accessibilityNodeInfoCompat) {
        CharSequence text;
        t.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        com.google.android.material.textfield.TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean showPlaceholder = !textInputLayout.N0;
        boolean hasError = !TextUtils.isEmpty(error);
        // The error reported is the layout's error or, if that is empty, the counter overflow
        // description; either one being non-empty turns showError on.
        boolean showError = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        String charSequence = hasHint ? hint.toString() : "";
        c6.t_2 startLayout = textInputLayout.u;
        View labelView = startLayout.u;
        AccessibilityNodeInfo accessibilityNodeInfoUnwrap = accessibilityNodeInfoCompat.a;
        // When the label view's visibility is 0, the node is marked as its label target and
        // ordered after it; otherwise traversal goes after startLayout.w.
        if (labelView.getVisibility() == 0) {
            accessibilityNodeInfoUnwrap.setLabelFor(labelView);
            accessibilityNodeInfoUnwrap.setTraversalAfter(labelView);
        } else {
            accessibilityNodeInfoUnwrap.setTraversalAfter(startLayout.w);
        }
        // Text is chosen by priority: the field's own text; else the hint, then "hint,
        // placeholder" when N0 is false and a placeholder exists (hint "Name" and placeholder
        // "First last" give "Name, First last"); else the placeholder alone.
        if (hasText) {
            accessibilityNodeInfoCompat.m(text);
        } else if (!TextUtils.isEmpty(charSequence)) {
            accessibilityNodeInfoCompat.m(charSequence);
            if (showPlaceholder && placeholderText != null) {
                accessibilityNodeInfoCompat.m(charSequence + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.m(placeholderText);
        }
        // The hint is marked as showing only while the field has no text.
        if (!TextUtils.isEmpty(charSequence)) {
            accessibilityNodeInfoUnwrap.setHintText(charSequence);
            accessibilityNodeInfoUnwrap.setShowingHintText(!hasText);
        }
        // The cap is reported only when the text length equals counterMaxLength: with a cap of 10,
        // ten characters report 10, while nine characters or null text report -1.
        accessibilityNodeInfoUnwrap.setMaxTextLength((text == null || text.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (showError) {
            if (!hasError) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfoUnwrap.setError(error);
        }
        AppCompatTextView appCompatTextView = textInputLayout.C.y;
        if (appCompatTextView != null) {
            accessibilityNodeInfoUnwrap.setLabelFor(appCompatTextView);
        }
        textInputLayout.v.b().n(accessibilityNodeInfoCompat);
    }

    @Override
    public final void g(View view, AccessibilityEvent accessibilityEvent) {
        super.g(view, accessibilityEvent);
        this.inputLayout.v.b().o(accessibilityEvent);
    }
}
