package app.coil;

import android.content.Context;
import android.graphics.Bitmap;
import b2.c_2;

// Turns an image into a painter: bitmaps and drawables get their own painters, anything else an ImagePainter.
public abstract class PainterFactory {
   public static final c_2 toPainter(g6.i image, Context context, int ver) {
      // Bitmaps are checked first, and only they receive ver. Unmatched types fall back to
      // ImagePainter.
      if (image instanceof g6.a_2) {
         Bitmap bitmap = ((g6.a_2)image).a;
         return b2.b_2.a(new w1.i(bitmap), ver);
      } else if (image instanceof g6.e_2) {
         // mutate() keeps this painter's drawable from sharing state with others loaded from the
         // same resource.
         return new t9.b_2(g6.n_2.a(image, context.getResources()).mutate());
      } else {
         return new ImagePainter(image);
      }
   }
}
