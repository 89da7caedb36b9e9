/*
 * Painter over a g6.i image: h() packs a size of two floats into one long, and i() scales the
 * canvas so the image's own e() call fills the draw scope; a non-positive b() or a() gives NaN in
 * the size and scale 1 on that axis.
 */
package app.coil;

import p2.k0_2;
import y1.a_2;
import y1.b_2;

// Painter that reports the image size and draws the image scaled to the draw area.
public final class ImagePainter extends b2.c_2 {
   public final g6.i image;

   public ImagePainter(g6.i image) {
      this.image = image;
   }

   @Override
   public final long h() {
      int imageWidth = this.image.b();
      float width = imageWidth > 0 ? (float) imageWidth : Float.NaN;
      int imageHeight = this.image.a();
      // The mask limits the second float to the low 32 bits; e.g. b()=200 and a()=100 put 200.0f
      // in the high half and 100.0f in the low half.
      return (long) Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(imageHeight > 0 ? (float) imageHeight : Float.NaN) & 4294967295L;
   }

   @Override
   public final void i(k0_2 drawScope) {
      a_2 scope = drawScope.s;
      float scaleX = 1.0F;
      int imageWidth = this.image.b();
      boolean hasWidth = imageWidth > 0;
      if (hasWidth) {
         // E.g. a high half of 400.0f from scope.e() over b()=200 gives scaleX 2.0.
         scaleX = Float.intBitsToFloat((int)(scope.e() >> 32)) / (float)imageWidth;
      }

      float scaleY = 1.0F;
      int imageHeight = this.image.a();
      boolean hasHeight = imageHeight > 0;
      if (hasHeight) {
         scaleY = Float.intBitsToFloat((int)(scope.e() & 4294967295L)) / (float)imageHeight;
      }

      b_2 context = scope.t;
      long savedState = context.b();
      context.a().d();

      try {
         context.a.d(scaleX, scaleY, 0L);
         this.image.e(w1.d_2.a(scope.t.a()));
      } finally {
         pd.d_2.y(context, savedState);
      }
   }
}
