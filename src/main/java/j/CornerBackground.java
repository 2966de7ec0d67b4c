package j;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

/**
 * Rounded corners drawn over a view: each selected corner of bounds gets the area outside a
 * quarter circle painted in the corner colour, so the content looks rounded against a background
 * of that colour. Corners are a bit mask: 1 top left, 2 top right, 4 bottom left, 8 bottom right
 * (15 all four). The radius is in dp.
 */
public final class CornerBackground {
    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_LEFT = 4;
    public static final int BOTTOM_RIGHT = 8;

    public final Rect bounds = new Rect();
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float radiusPx;
    private int corners = 15;

    public CornerBackground(Context context) {
        this.context = context;
        setRadius(26);
    }

    public void setRadius(int radiusDp) {
        radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, context.getResources().getDisplayMetrics());
    }

    public void setColor(int corners, int color) {
        this.corners = corners;
        paint.setColor(color);
    }

    public void draw(Canvas canvas) {
        if (bounds.isEmpty() || radiusPx <= 0) {
            return;
        }
        float r = Math.min(radiusPx, Math.min(bounds.width(), bounds.height()) / 2f);
        if ((corners & TOP_LEFT) != 0) {
            drawCorner(canvas, bounds.left, bounds.top, r, 180f);
        }
        if ((corners & TOP_RIGHT) != 0) {
            drawCorner(canvas, bounds.right - r, bounds.top, r, 270f);
        }
        if ((corners & BOTTOM_LEFT) != 0) {
            drawCorner(canvas, bounds.left, bounds.bottom - r, r, 90f);
        }
        if ((corners & BOTTOM_RIGHT) != 0) {
            drawCorner(canvas, bounds.right - r, bounds.bottom - r, r, 0f);
        }
    }

    /** Fills the r x r square at (x, y) minus the quarter circle that rounds that corner. */
    private void drawCorner(Canvas canvas, float x, float y, float r, float startAngle) {
        path.reset();
        RectF oval;
        float cornerX;
        float cornerY;
        if (startAngle == 180f) {
            oval = new RectF(x, y, x + 2 * r, y + 2 * r);
            cornerX = x;
            cornerY = y;
        } else if (startAngle == 270f) {
            oval = new RectF(x - r, y, x + r, y + 2 * r);
            cornerX = x + r;
            cornerY = y;
        } else if (startAngle == 90f) {
            oval = new RectF(x, y - r, x + 2 * r, y + r);
            cornerX = x;
            cornerY = y + r;
        } else {
            oval = new RectF(x - r, y - r, x + r, y + r);
            cornerX = x + r;
            cornerY = y + r;
        }
        path.moveTo(cornerX, cornerY);
        path.arcTo(oval, startAngle, 90f, false);
        path.close();
        canvas.drawPath(path, paint);
    }
}
