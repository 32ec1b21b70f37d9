// Stand-in for Compose's Canvas over an android Canvas; offsets and sizes are packed float pairs.
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void drawCircle(float radius, long center, PaintWrapper paint) {
        canvas.drawCircle(x(center), y(center), radius, paint.nativePaint);
    }

    public void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
        canvas.drawRect(left, top, right, bottom, paint.nativePaint);
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.nativePaint);
    }

    // The arc carries no angles here: it is the whole oval.
    public void drawArc(float left, float top, float right, float bottom, boolean useCenter, PaintWrapper paint) {
        canvas.drawArc(left, top, right, bottom, 0.0F, 360.0F, useCenter, paint.nativePaint);
    }

    public void drawLine(long start, long end, PaintWrapper paint) {
        canvas.drawLine(x(start), y(start), x(end), y(end), paint.nativePaint);
    }

    public void drawPath(AndroidPath path, PaintWrapper paint) {
        canvas.drawPath(path.path, paint.nativePaint);
    }

    // The source part of the image goes to (0, 0) with the destination size.
    public void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint) {
        // Compose passes the source offset and size as packed integers, but this stub reads them
        // as packed floats, and the int casts drop any fractional part of the source rectangle.
        int left = (int) x(srcOffset);
        int top = (int) y(srcOffset);
        android.graphics.Rect src = new android.graphics.Rect(left, top, left + (int) x(srcSize), top + (int) y(srcSize));
        android.graphics.RectF dst = new android.graphics.RectF(0.0F, 0.0F, x(dstSize), y(dstSize));
        canvas.drawBitmap(image.bitmap, src, dst, paint.nativePaint);
    }
}
