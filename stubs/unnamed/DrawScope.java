// Stand-in for Compose's DrawScope: the drawing calls a draw lambda receives.
package unnamed;

public interface DrawScope {
    ScopeDrawContext getDrawContext();

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    // Packed width (high 32 bits) and height (low 32 bits) of the drawing area.
    default long getSize() {
        return getDrawContext().owner.drawState.size;
    }

    void drawCircle(Brush brush, float radius, long center, float alpha, DrawStyle style);

    void drawCircle(float radius, long color, long center);

    void drawRect(long color, long topLeft, long size, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius);

    void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawPath(AndroidPath path, long color, DrawStyle style);

    void drawPath(AndroidPath path, Brush brush, float alpha, DrawStyle style, int blendMode);

    void drawArc(Brush brush, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style);
}
