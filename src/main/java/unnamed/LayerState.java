package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * State of a graphics layer drawn through a {@link RenderNode}.
 */
public final class LayerState {
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public int pivotOffsetX;
    public int pivotOffsetY;
    public int left;
    public int top;
    public int bottomInset;
    public int rightInset;
    public LayerColorFilter colorFilter;
    public int layerType;
    public Paint paint;
    public Matrix matrix;
    public boolean outlineApplied;
    public int blendMode;
    public final LayerCanvas drawState;
    public final ComposeDrawScope outlineState;
    public final RenderNode renderNode;
    public long ambientShadowColor;
    public long spotShadowColor;
    public long size;
    public long pivot;
    public boolean clipApplied;
    public boolean clipToOutline;
    public boolean clipEnabled;

    public LayerState() {
        this.drawState = new LayerCanvas();
        this.outlineState = new ComposeDrawScope();
        RenderNode renderNode = new RenderNode("graphicsLayer");
        this.renderNode = renderNode;
        this.size = 0L;
        // Clipping starts off, matching clipApplied and outlineApplied being false.
        renderNode.setClipToBounds(false);
        // paint is still null here. Type 0 means no compositing layer with overlapping rendering.
        applyLayerType(renderNode, 0);
        this.alpha = 1.0f;
        // 3 counts as the default blend mode: updateLayerType forces a compositing layer for any
        // other value.
        this.blendMode = 3;
        // packed (NaN, NaN): pivot not specified, the center is used
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long Color = Colors.BLACK;
        this.ambientShadowColor = Color;
        this.spotShadowColor = Color;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    public final void updateClipping() {
        boolean clip = this.clipEnabled;
        // Bounds clipping and outline clipping are exclusive, and both are off unless clipEnabled.
        // The cached flags skip RenderNode calls when nothing changed.
        boolean clipping = clip && !this.clipToOutline;
        boolean z2 = clip && this.clipToOutline;
        RenderNode node = this.renderNode;
        if (clipping != this.clipApplied) {
            this.clipApplied = clipping;
            node.setClipToBounds(clipping);
        }
        if (z2 != this.outlineApplied) {
            this.outlineApplied = z2;
            node.setClipToOutline(z2);
        }
    }

    /**
     * Type 1 means a compositing layer with overlap. Type 2 means no layer and no overlap. Any
     * other type means no layer but with overlap.
     */
    public final void applyLayerType(RenderNode Layer, int i) {
        if (i == 1) {
            Layer.setUseCompositingLayer(true, this.paint);
            Layer.setHasOverlappingRendering(true);
            return;
        }

        Paint paint1 = this.paint;
        if (i == 2) {
            Layer.setUseCompositingLayer(false, paint1);
            Layer.setHasOverlappingRendering(false);
            return;
        }

        Layer.setUseCompositingLayer(false, paint1);
        Layer.setHasOverlappingRendering(true);
    }

    public final void updateLayerType() {
        int i = this.layerType;
        RenderNode Layer = this.renderNode;

        // A non-default blend mode or a color filter forces type 1, whatever layerType is.
        if (i == 1 || this.blendMode != 3 || this.colorFilter != null) {
            applyLayerType(Layer, 1);
        } else {
            applyLayerType(Layer, i);
        }
    }

    public final void updatePivot() {
        long pivot1 = this.pivot;
        RenderNode Layer = this.renderNode;

        // The mask clears both sign bits, so a negative NaN pair also counts as unspecified.
        // Example: a 100×40 size gives a pivot of (50, 20) plus the offsets.
        if ((0x7fffffff7fffffffL & pivot1) == 9205357640488583168L) {
            Layer.setPivotX(Float.intBitsToFloat((int) (this.size >> 32)) / 2.0f + this.pivotOffsetX);
            Layer.setPivotY(Float.intBitsToFloat((int) (this.size & 0xffffffffL)) / 2.0f + this.pivotOffsetY);
        } else {
            Layer.setPivotX(Float.intBitsToFloat((int) (pivot1 >> 32)) + this.pivotOffsetX);
            Layer.setPivotY(Float.intBitsToFloat((int) (this.pivot & 0xffffffffL)) + this.pivotOffsetY);
        }
    }

    public final void updatePosition() {
        int i = this.left;
        int i2 = this.pivotOffsetX;
        int i3 = i - i2;
        int i4 = this.top;
        int i5 = this.pivotOffsetY;
        int i6 = i4 - i5;
        // Size floats are truncated to int. Example: left 10, pivotOffsetX 2, width 100.6 and
        // rightInset 0 give left 8 and right 110, because the right edge is not shifted by the
        // offset.
        int width = i + ((int) Float.intBitsToFloat((int) (this.size >> 32))) + this.rightInset;
        int height = i4 + ((int) Float.intBitsToFloat((int) (this.size & 0xffffffffL))) + this.bottomInset;
        RenderNode Layer = this.renderNode;
        Layer.setPosition(i3, i6, width, height);
    }
}
