package app.tips;

import app.resources.StringRes;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

/* left out: import of a left-out library branch
import androidx.picker.widget.C_2;
*/

import textutil.TextBuilders;

/* left out: import of a left-out library branch
import ui.textinput.TextInputHolder;
*/

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsImageFragment;

/**
 * type selects the behaviour and what target must be: 0 needs a TipsImageFragment, 1 a C_2, and 2
 * a TextInputHolder. A target of the wrong type throws ClassCastException when that branch runs.
 */
public final class TipsAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int type;
    public final Object target;

    public TipsAccessibilityDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.AccessibilityDelegate
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, info);
                StringBuilder a = new StringBuilder();
                TextBuilders.appendString(Application.instance, StringRes.image, a, ", ");
                a.append(((TipsImageFragment) this.target).getTitleDescription());
                info.setContentDescription(a.toString());
                break;
/* left out: Material TextInputLayout end-icon labelling (type 2, Material internals); the real library serves it, no app code makes type 2
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, info);
                EditText editText = ((TextInputHolder) this.target).inputLayout.getEditText();
                if (editText != null) {
                    // The node is labelled only when the input layout has an edit text.
                    info.setLabeledBy(editText);
                }
                break;
*/
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                break;
        }
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        switch (this.type) {
/* left out: SESL picker's content description edit click (type 1, androidx.picker internals); the real library serves it, no app code makes type 1
            case 1:
                // 16 is AccessibilityNodeInfo.ACTION_CLICK. The text is selected before x(), and
                // the action is still passed to super afterwards.
                if (action == 16) {
                    C_2 contentDescriptionTextEdit = (C_2) this.target;
                    EditText contentDescriptionEditText = contentDescriptionTextEdit.e;
                    contentDescriptionEditText.selectAll();
                    contentDescriptionTextEdit.x();
                    break;
                }
                break;
*/
        }
        return super.performAccessibilityAction(view, action, arguments);
    }
}
