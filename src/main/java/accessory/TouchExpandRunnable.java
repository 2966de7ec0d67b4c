/*
 * Enlarges the touch area of a small view. run reads the target's hit rectangle and grows each
 * axis that is under 48dp toward that size, splitting the shortfall between the two sides and
 * capping each side by an optional padding limit. It then installs a TouchDelegate on the parent
 * view if anything grew, and in debug builds logs the size before and after along with the view's
 * resource entry name. getHitRect reports the rectangle in the coordinates of the target's parent,
 * so parentView must be the direct parent for the area to line up.
 */
package accessory;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import app.galteto.logutil.LogUtil;
import collections.CollectionExtremes;
import collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import textutil.StringChecks;
import app.ui3.UiUtils;
import app.galteto.log.CommonUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TouchExpandRunnable implements Runnable {
    /**
     * Optional per-side caps in pixels; null means no cap.
     */
    public final Integer bottomPad;
    public final Integer leftPad;
    public final Integer rightPad;
    public final View target;
    public final Integer topPad;
    public final View parentView;

    public TouchExpandRunnable(View view, Integer num, Integer num2, Integer num3, Integer num4, View view2) {
        this.target = view;
        this.leftPad = num;
        this.rightPad = num2;
        this.topPad = num3;
        this.bottomPad = num4;
        this.parentView = view2;
    }

    @Override
    public final void run() {
        View view = this.target;
        Intrinsics.checkNotNullParameter(view, "$target");
        View view2 = this.parentView;
        Intrinsics.checkNotNullParameter(view2, "$parent");
        Rect rect = new Rect();
        view.getHitRect(rect);
        // A zero or negative size, as before layout or when the view is gone, leaves the touch
        // area untouched and installs no delegate.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        // Grow the hit area to at least 48dp in each direction
        int dpToPx = (int) UiUtils.dpToPx(48.0f);
        // A copy of the original bounds, used only for the debug log.
        Rect rect2 = new Rect(rect);
        int width = rect.width();
        boolean z = TouchExpansionConfig.isDebug;
        boolean z2 = false;
        if (width < dpToPx) {
            // Worked case at 3x density, where 48dp is 144px: a width of 100 gives a shortfall of
            // 44, so 22 per side. With leftPad 10 the left side grows by 10 and the right by 22,
            // ending 132 wide. An odd shortfall of 45 gives 22 on the left and 23 on the right.
            int width2 = dpToPx - rect.width();
            int i = width2 / 2;
            rect.left -= TouchExpansionConfig.clampPadding(this.leftPad, i);
            int i2 = rect.right;
            rect.right = TouchExpansionConfig.clampPadding(this.rightPad, width2 - i) + i2;
            // The flag is set even when caps of 0 leave the rectangle unchanged, so a delegate is
            // still installed.
            z2 = true;
        }
        if (rect.height() < dpToPx) {
            int height = dpToPx - rect.height();
            int i3 = height / 2;
            rect.top -= TouchExpansionConfig.clampPadding(this.topPad, i3);
            int i4 = rect.bottom;
            rect.bottom = TouchExpansionConfig.clampPadding(this.bottomPad, height - i3) + i4;
            z2 = true;
        }
        if (TouchExpansionConfig.isDebug) {
            int width3 = rect2.width();
            int height2 = rect2.height();
            int width4 = rect.width();
            int height3 = rect.height();
            String obj = null;
            try {
                // A view with no id makes getResourceName throw; the catch leaves obj null, and
                // the describeView fallback below is used.
                obj = view.getResources().getResourceName(view.getId());
                // Keep only the entry name after the last '/'
                Pattern compile = Pattern.compile("[/]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(obj, "input");
                StringChecks.requireNonNegativeLimit(0);
                Matcher matcher = compile.matcher(obj);
                List R;
                // Splits the full name on '/' by hand; a name such as "pkg:id/button_ok" yields
                // "pkg:id" and "button_ok".
                if (!matcher.find()) {
                    R = CommonUtils2.listOfSingle(obj.toString());
                } else {
                    ArrayList parts = new ArrayList(10);
                    int start = 0;
                    do {
                        parts.add(obj.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(obj.subSequence(start, obj.length()).toString());
                    R = parts;
                }
                Collection trimmed;
                trim:
                {
                    // Walks back from the end to find the last non-empty part and keeps the parts
                    // up to it, dropping the trailing empty strings that a trailing '/' leaves.
                    if (!R.isEmpty()) {
                        ListIterator listIterator = R.listIterator(R.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                trimmed = CollectionExtremes.take(R, listIterator.nextIndex() + 1);
                                break trim;
                            }
                        }
                    }
                    trimmed = EmptyList.INSTANCE;
                }
                String[] strArr = (String[]) trimmed.toArray(new String[0]);
                // The last kept part is the entry name. If every part was empty the array is
                // empty, the indexing throws, and obj keeps the full resource name set earlier.
                obj = strArr[strArr.length - 1];
            } catch (Throwable unused) {
            }
            if (obj == null) {
                obj = InfoCache.describeView(view);
            }
            StringBuilder A = LogUtil.newBuilderWithInts("expand() : (", width3, ", ", height2, ") -> (");
            A.append(width4);
            A.append(", ");
            A.append(height3);
            A.append(") - ");
            A.append(obj);
            CommonUtils2.logVerbose("Paran_TouchExpansionUtil", A.toString());
        }
        if (z2) {
            // The delegate forwards touches inside rect on the parent to the target, and it
            // replaces any delegate already set on the parent, since a view holds only one.
            view2.setTouchDelegate(new TouchDelegate(rect, view));
        }
    }
}
