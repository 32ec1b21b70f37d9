// Stand-in for Compose's AndroidPaint over android.graphics.Paint (colour longs hold ARGB in the high 32 bits).
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public android.graphics.Shader shader;
    public ColorFilterSpec colorFilter;
    public int blendMode = 3;

    public void setColor(long color) {
        // Takes the high 32 bits as ARGB, which is right only for sRGB colours; Compose's
        // AndroidPaint converts through toArgb.
        nativePaint.setColor((int) (color >>> 32));
    }

    public void setAlpha(float alpha) {
        nativePaint.setAlpha(Math.round(alpha * 255.0F));
    }

    public void setShader(android.graphics.Shader shader) {
        this.shader = shader;
        nativePaint.setShader(shader);
    }

    public void setColorFilter(ColorFilterSpec colorFilter) {
        this.colorFilter = colorFilter;
        nativePaint.setColorFilter(colorFilter == null ? null : colorFilter.filter);
    }

    // Compose's blend mode numbers follow android's BlendMode order (3 = SRC_OVER).
    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        nativePaint.setBlendMode(android.graphics.BlendMode.values()[blendMode]);
    }

    public void setFilterQuality(int quality) {
        nativePaint.setFilterBitmap(quality != 0);
    }

    // 0 fill, 1 stroke.
    public void setStyle(int style) {
        nativePaint.setStyle(style == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
    }

    public void setStrokeWidth(float width) {
        nativePaint.setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return nativePaint.getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        nativePaint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return nativePaint.getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        nativePaint.setStrokeJoin(Paint.Join.values()[join]);
    }
}
