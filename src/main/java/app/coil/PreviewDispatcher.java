/*
 * Function2 that calls a composable again with the four captured objects, chosen by kind: 0 calls
 * ImageContent, 1 calls SignInContent, and any other value calls FieldContainer. The composer
 * argument is cast to b1.p_2, and the second invoke argument is not read.
 */
package app.coil;

import app.chat.ui2.CollectionFieldVisualState;
import app.chat.ui2.CollectionOverlayStyleState;
import app.chat.ui2.ContactFormKt;
import app.draw.MessageOptions;
import app.draw.SignInScreen;
import app.draw.SignInScreenKt;
import app.draw.SignInStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: calls one of three composables again with the captured arguments.
public final class PreviewDispatcher implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int bits;
   public final int extra;

   public PreviewDispatcher(Object first, Object second, Object third, Object fourth, int bits, int extra, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.bits = bits;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         // bits is ORed with 1 before b1.z2_2.a, and only this case also passes extra through
         // b1.z2_2.a.
         case 0 -> ImageContentKt.ImageContent(
            (i6.b_2)this.first,
            (String)this.second,
            (p1.l_2)this.third,
            (n2.f_2)this.fourth,
            (b1.p_2)composer,
            b1.z2_2.a(this.bits | 1),
            b1.z2_2.a(this.extra)
         );
         // Here and in the default case extra goes through unchanged; the casts throw
         // ClassCastException if the captured objects do not match kind.
         case 1 -> SignInScreenKt.SignInContent(
            (SignInScreen)this.first,
            (MessageOptions)this.second,
            (SignInStyle)this.third,
            (j1.g_2)this.fourth,
            (b1.p_2)composer,
            b1.z2_2.a(this.bits | 1),
            this.extra
         );
         default -> ContactFormKt.FieldContainer(
            (CollectionFieldVisualState)this.first,
            (CollectionOverlayStyleState)this.second,
            (p1.l_2)this.third,
            (j1.g_2)this.fourth,
            (b1.p_2)composer,
            b1.z2_2.a(this.bits | 1),
            this.extra
         );
      }
      // Unit is returned for every kind.
      return Unit.INSTANCE;
   }
}
