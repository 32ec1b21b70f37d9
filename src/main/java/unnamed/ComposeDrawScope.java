/*
 * Implements the DrawScope drawing calls by configuring one of two reusable paints, a fill paint
 * and a stroke paint, and handing it to the canvas held in drawState. The paints persist across
 * calls. Each draw method therefore resets every property it relies on, such as shader, color
 * filter, blend mode and filter quality, instead of assuming a fresh paint. Every setter is
 * guarded by a comparison with the paint's current value, so only properties that differ are
 * written. Until drawState.canvas is replaced, output goes to NoOpCanvas.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.NoWhenBranchMatchedException;

public final class ComposeDrawScope implements DrawScope {
   /**
    * Every draw method reads the canvas from here on each call, so swapping drawState.canvas
    * redirects all later drawing without touching the paints.
    */
   public final DrawParameters drawState;
   public final ScopeDrawContext drawContext;
   /**
    * Created lazily by paintFor or drawLine on first use and then reused for every later call of
    * the same kind.
    */
   public PaintWrapper fillPaint;
   public PaintWrapper strokePaint;

   public ComposeDrawScope() {
      super();
      SimpleDensity density = ListUtils.defaultDensity;
      DrawParameters params = new DrawParameters();
      params.density = density;
      params.layoutDirection = LayoutDirection.Ltr;
      params.canvas = NoOpCanvas.INSTANCE;
      // The size starts at zero, and configurePaint passes getSize() to brushes, so brush-based
      // drawing before the size is set sees an empty area.
      params.size = 0L;
      this.drawState = params;
      ScopeDrawContext drawCtx = new ScopeDrawContext();
      drawCtx.owner = this;
      drawCtx.transform = new DrawTransform(1, drawCtx);
      this.drawContext = drawCtx;
   }

   /**
    * Solid-color setup. The shader and color filter are cleared because the shared paint may still
    * carry them from an earlier brush or image draw. The style decides whether the fill or the
    * stroke paint is used, so a stroke style here gives a stroked solid color.
    */
   public static PaintWrapper applyFillPaint(ComposeDrawScope scope, long color, DrawStyle style, int blendMode) {
      PaintWrapper paint = scope.paintFor(style);
      long currentColor = PaintColorReader.INSTANCE.getColor(paint.nativePaint);
      int marker = Colors.MARKER;
      if (!Colors.equalsColor(currentColor, color)) {
         paint.setColor(color);
      }

      if (paint.shader != null) {
         paint.setShader(null);
      }

      if (!CloseableUtils.areEqual(paint.colorFilter, null)) {
         paint.setColorFilter(null);
      }

      if (paint.blendMode != blendMode) {
         paint.setBlendMode(blendMode);
      }

      Paint nativePaint = paint.nativePaint;
      // Filter quality is written only when bitmap filtering is off. When it is already on, the
      // paint is left as is.
      if (!nativePaint.isFilterBitmap()) {
         paint.setFilterQuality(1);
      }

      return paint;
   }

   /**
    * Returns the cached paint for the style, with brush or solid-black color, alpha, color filter,
    * blend mode and filter quality applied. With a brush, color, shader and alpha are left to
    * brush.applyTo, which also gets the current size.
    */
   public final PaintWrapper configurePaint(Brush brush, DrawStyle style, float alpha, ColorFilterSpec colorFilter, int blendMode, int filterQuality) {
      PaintWrapper paint = this.paintFor(style);
      Paint nativePaint = paint.nativePaint;
      if (brush != null) {
         brush.applyTo(alpha, this.getSize(), paint);
      } else {
         if (paint.shader != null) {
            paint.setShader(null);
         }

         long currentColor = PaintColorReader.INSTANCE.getColor(nativePaint);
         long defaultColor = Colors.BLACK;
         if (!Colors.equalsColor(currentColor, defaultColor)) {
            paint.setColor(defaultColor);
         }

         // The native alpha is an int from 0 to 255 scaled to 0..1, so a stored 255 reads as 1.0
         // and a requested alpha of 1.0 skips the write.
         if ((float)nativePaint.getAlpha() / 255.0F != alpha) {
            paint.setAlpha(alpha);
         }
      }

      if (!CloseableUtils.areEqual(paint.colorFilter, colorFilter)) {
         paint.setColorFilter(colorFilter);
      }

      if (paint.blendMode != blendMode) {
         paint.setBlendMode(blendMode);
      }

      // The native flag reads as 1 when bitmap filtering is on and 0 when off. The setter is
      // skipped only when that number equals filterQuality.
      if ((nativePaint.isFilterBitmap() ? 1 : 0) == filterQuality) {
         return paint;
      } else {
         paint.setFilterQuality(filterQuality);
         return paint;
      }
   }

   /**
    * FillStyle maps to the fill paint with style 0. Any StrokeStyle maps to the stroke paint with
    * style 1, and its width, cap, miter and join are copied onto that paint. Any other style
    * throws NoWhenBranchMatchedException.
    */
   public final PaintWrapper paintFor(DrawStyle style) {
      if (CloseableUtils.areEqual(style, FillStyle.INSTANCE)) {
         PaintWrapper cached = this.fillPaint;
         PaintWrapper paint = cached;
         if (cached == null) {
            paint = CloseableUtils.createPaint();
            paint.setStyle(0);
            this.fillPaint = paint;
         }

         return paint;
      } else if (style instanceof StrokeStyle) {
         PaintWrapper cached = this.strokePaint;
         PaintWrapper paint = cached;
         if (cached == null) {
            paint = CloseableUtils.createPaint();
            paint.setStyle(1);
            this.strokePaint = paint;
         }

         Paint nativePaint = paint.nativePaint;
         float strokeWidth = nativePaint.getStrokeWidth();
         StrokeStyle stroke = (StrokeStyle)style;
         if (strokeWidth != stroke.width) {
            paint.setStrokeWidth(stroke.width);
         }

         if (paint.getStrokeCap() != stroke.cap) {
            paint.setStrokeCap(stroke.cap);
         }

         float strokeMiter = nativePaint.getStrokeMiter();
         float miter = stroke.miter;
         if (strokeMiter != miter) {
            // The miter is written straight to the native paint rather than through the wrapper.
            nativePaint.setStrokeMiter(miter);
         }

         if (paint.getStrokeJoin() == stroke.join) {
            return paint;
         } else {
            paint.setStrokeJoin(stroke.join);
            return paint;
         }
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public final ScopeDrawContext getDrawContext() {
      return this.drawContext;
   }

   @Override
   public final void drawCircle(Brush brush, float radius, long center, float alpha, DrawStyle style) {
      // The brush variant always uses blend mode 3, no color filter and filter quality 1.
      this.drawState.canvas.drawCircle(radius, center, this.configurePaint(brush, style, alpha, null, 3, 1));
   }

   // Offsets and sizes are packed as two floats in one long: x in the high bits, y in the low bits.
   @Override
   public final void drawRect(long color, long topLeft, long size, int blendMode) {
      DrawCanvas canvas = this.drawState.canvas;
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      float originX = Float.intBitsToFloat((int)(topLeft >> 32));
      float width = Float.intBitsToFloat((int)(size >> 32));
      float originY = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      float height = Float.intBitsToFloat((int)(size & 4294967295L));
      // Right is left plus width and bottom is top plus height. For example, topLeft (10, 20) and
      // size (30, 40) give the rectangle 10, 20, 40, 60.
      canvas.drawRect(left, top, originX + width, originY + height, applyFillPaint(this, color, FillStyle.INSTANCE, blendMode));
   }

   @Override
   public final void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality) {
      // With no brush, configurePaint resets the fill paint's color to black and applies alpha
      // before the image is drawn.
      this.drawState.canvas.drawImageRect(image, srcOffset, srcSize, dstSize, this.configurePaint(null, FillStyle.INSTANCE, alpha, colorFilter, 3, filterQuality));
   }

   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
      DrawCanvas canvas = this.drawState.canvas;
      PaintWrapper cached = this.strokePaint;
      PaintWrapper paint = cached;
      if (cached == null) {
         paint = CloseableUtils.createPaint();
         paint.setStyle(1);
         this.strokePaint = paint;
      }

      Paint nativePaint = paint.nativePaint;
      long currentColor = PaintColorReader.INSTANCE.getColor(nativePaint);
      int marker = Colors.MARKER;
      if (!Colors.equalsColor(currentColor, color)) {
         paint.setColor(color);
      }

      if (paint.shader != null) {
         paint.setShader(null);
      }

      if (!CloseableUtils.areEqual(paint.colorFilter, null)) {
         paint.setColorFilter(null);
      }

      if (paint.blendMode != 3) {
         paint.setBlendMode(3);
      }

      if (nativePaint.getStrokeWidth() != strokeWidth) {
         paint.setStrokeWidth(strokeWidth);
      }

      if (nativePaint.getStrokeMiter() != 4.0F) {
         nativePaint.setStrokeMiter(4.0F);
      }

      if (paint.getStrokeCap() != cap) {
         paint.setStrokeCap(cap);
      }

      if (paint.getStrokeJoin() != 0) {
         paint.setStrokeJoin(0);
      }

      if (!nativePaint.isFilterBitmap()) {
         paint.setFilterQuality(1);
      }

      canvas.drawLine(start, end, paint);
   }

   @Override
   public final float getDensity() {
      return this.drawState.density.getDensity();
   }

   @Override
   public final void drawPath(AndroidPath path, long color, DrawStyle style) {
      DrawCanvas canvas = this.drawState.canvas;
      // The style passed in picks the fill or stroke paint, so this color variant can outline a
      // path as well as fill it.
      canvas.drawPath(path, applyFillPaint(this, color, style, 3));
   }

   @Override
   public final void drawPath(AndroidPath path, Brush brush, float alpha, DrawStyle style, int blendMode) {
      this.drawState.canvas.drawPath(path, this.configurePaint(brush, style, alpha, null, blendMode, 1));
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.drawState.layoutDirection;
   }

   @Override
   public final float getFontScale() {
      return this.drawState.density.getFontScale();
   }

   @Override
   public final void drawCircle(float radius, long color, long center) {
      DrawCanvas canvas = this.drawState.canvas;
      canvas.drawCircle(radius, center, applyFillPaint(this, color, FillStyle.INSTANCE, 3));
   }

   @Override
   public final void drawArc(Brush brush, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style) {
      DrawCanvas canvas = this.drawState.canvas;
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      float originX = Float.intBitsToFloat((int)(topLeft >> 32));
      float width = Float.intBitsToFloat((int)(size >> 32));
      float originY = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      float height = Float.intBitsToFloat((int)(size & 4294967295L));
      // The bounds are unpacked the same way as in drawRect, and useCenter is passed to the canvas
      // unchanged.
      canvas.drawArc(left, top, originX + width, originY + height, useCenter, this.configurePaint(brush, style, alpha, null, 3, 1));
   }

   @Override
   public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius) {
      DrawCanvas canvas = this.drawState.canvas;
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      float originX = Float.intBitsToFloat((int)(topLeft >> 32));
      float originY = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      float width = Float.intBitsToFloat((int)(size >> 32));
      float radiusX = Float.intBitsToFloat((int)(cornerRadius >> 32));
      float height = Float.intBitsToFloat((int)(size & 4294967295L));
      // The corner radii are packed like the offsets, with the x radius in the high 32 bits and
      // the y radius in the low 32 bits.
      float radiusY = Float.intBitsToFloat((int)(cornerRadius & 4294967295L));
      canvas.drawRoundRect(left, top, originX + width, originY + height, radiusX, radiusY, applyFillPaint(this, color, FillStyle.INSTANCE, 3));
   }
}
