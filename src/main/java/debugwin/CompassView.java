package debugwin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The compass of CompassWindow: a circle with a needle turned by angle (degrees, clockwise from
 * the top).
 */
public final class CompassView extends View {
    public float angle;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompassView(Context context) {
        super(context);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(6.0f);
        circlePaint.setColor(Color.DKGRAY);
        needlePaint.setStrokeWidth(10.0f);
        needlePaint.setColor(Color.RED);
        setBackgroundColor(Color.WHITE);
    }

    /** Stores the yaw and redraws; it runs on the thread that owns the window. */
    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        float radius = Math.min(cx, cy) - 10.0f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        double rad = Math.toRadians(angle);
        float nx = cx + (float) (Math.sin(rad) * radius * 0.9);
        float ny = cy - (float) (Math.cos(rad) * radius * 0.9);
        canvas.drawLine(cx, cy, nx, ny, needlePaint);
    }
}
