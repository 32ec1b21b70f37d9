/*
 * Holds the properties of one graphics layer in public fields and pushes derived settings onto a
 * RenderNode it creates and owns. Nothing applies a changed field by itself. The update methods
 * read the fields and set clipping, the compositing layer, the pivot and the position on the node.
 */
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

    /**
     * Starts with alpha and both scales at 1, black shadows, camera distance 8, blend mode 3 and
     * no pivot given. Bounds clipping is switched off to match clipApplied being false, and
     * applyLayerType runs while paint is still null.
     */
    public LayerState() {
        this.drawState = new LayerCanvas();
        this.outlineState = new ComposeDrawScope();
        RenderNode renderNode = new RenderNode("graphicsLayer");
        this.renderNode = renderNode;
        this.size = 0L;
        renderNode.setClipToBounds(false);
        applyLayerType(renderNode, 0);
        this.alpha = 1.0f;
        this.blendMode = 3;
        // packed (NaN, NaN): pivot not specified, the center is used
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.ambientShadowColor = Colors.BLACK;
        this.spotShadowColor = Colors.BLACK;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    /**
     * With clipEnabled set, clipToOutline chooses either bounds clipping or outline clipping,
     * never both. The cached flags mean the node is only called on a change. Example: clipEnabled
     * and clipToOutline both true give bounds off and outline on.
     */
    public final void updateClipping() {
        boolean clip = this.clipEnabled;
        boolean clipping = clip && !this.clipToOutline;
        boolean outlineClipping = clip && this.clipToOutline;
        RenderNode node = this.renderNode;
        if (clipping != this.clipApplied) {
            this.clipApplied = clipping;
            node.setClipToBounds(clipping);
        }
        if (outlineClipping != this.outlineApplied) {
            this.outlineApplied = outlineClipping;
            node.setClipToOutline(outlineClipping);
        }
    }

    /**
     * Type 1 uses a compositing layer with overlapping rendering, and type 2 turns both off. Any
     * other value keeps overlapping rendering without a layer.
     */
    public final void applyLayerType(RenderNode node, int type) {
        if (type == 1) {
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
            return;
        }

        if (type == 2) {
            node.setUseCompositingLayer(false, this.paint);
            node.setHasOverlappingRendering(false);
            return;
        }

        node.setUseCompositingLayer(false, this.paint);
        node.setHasOverlappingRendering(true);
    }

    public final void updateLayerType() {
        // A color filter or a blend mode other than 3 overrides layerType and forces the
        // compositing layer.
        if (this.layerType == 1 || this.blendMode != 3 || this.colorFilter != null) {
            applyLayerType(this.renderNode, 1);
        } else {
            applyLayerType(this.renderNode, this.layerType);
        }
    }

    public final void updatePivot() {
        long pivot = this.pivot;
        RenderNode node = this.renderNode;

        // The mask clears the sign bit of each packed float before comparing. An unspecified pivot
        // falls back to the center of size, so size 100 by 40 with zero offsets gives a pivot of
        // (50, 20).
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            node.setPivotX(Float.intBitsToFloat((int) (this.size >> 32)) / 2.0f + this.pivotOffsetX);
            node.setPivotY(Float.intBitsToFloat((int) (this.size & 0xffffffffL)) / 2.0f + this.pivotOffsetY);
        } else {
            node.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)) + this.pivotOffsetX);
            node.setPivotY(Float.intBitsToFloat((int) (pivot & 0xffffffffL)) + this.pivotOffsetY);
        }
    }

    public final void updatePosition() {
        // The halves of size hold float bits, and the int cast truncates. Example: left 10, width
        // 100.7 and rightInset 0 give right 110.
        int right = this.left + ((int) Float.intBitsToFloat((int) (this.size >> 32))) + this.rightInset;
        int bottom = this.top + ((int) Float.intBitsToFloat((int) (this.size & 0xffffffffL))) + this.bottomInset;
        this.renderNode.setPosition(this.left - this.pivotOffsetX, this.top - this.pivotOffsetY, right, bottom);
    }
}
