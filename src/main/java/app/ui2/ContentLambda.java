/*
 * Runs one of five fixed bodies chosen by doRender and casts captured to the type that body needs.
 * Values 0 to 2 pass captured and the composer to AoxServerListContent, TagIcon or
 * ProblemAccordion. Value 3 and any other value read an int flag from obj2, then either emit
 * content or call V when S returns false.
 */
package app.ui2;

import android.webkit.WebView;

public final class ContentLambda implements vf.p_2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (doRender) {
      case 0:
        {
          ServerListState state = (ServerListState) captured;
          b1.p_2 composer = (b1.p_2) obj;
          VpnScreensKt.AoxServerListContent(state, composer, b1.z2_2.a(1));
          break;
        }
      case 1:
        {
          TagAsset asset = (TagAsset) captured;
          b1.p_2 composer = (b1.p_2) obj;
          NodeListingKt.TagIcon(asset, composer, b1.z2_2.a(1));
          break;
        }
      case 2:
        {
          p1.l_2 modifier = (p1.l_2) captured;
          b1.p_2 composer = (b1.p_2) obj;
          MainScreenKt.ProblemAccordion(modifier, composer, b1.z2_2.a(1));
          break;
        }
      case 3:
        {
          AuthDialog dialog = (AuthDialog) captured;
          int intValue = (Integer) obj2;
          // notSkipped is false only when the low two bits equal 2: a flag of 6 gives 6 & 3 = 2
          // and so false, while 7 gives 3 and so true.
          boolean notSkipped = (intValue & 3) != 2;
          int forceBit = intValue & 1;
          b1.s_2 impl = (b1.s_2) obj;
          if (impl.S(forceBit, notSkipped)) {
            x0.d2_2.b(t0.l_2.a(), v2.e_2.a(dialog.labelRes, impl), null, 0L, impl, 0, 12);
          } else {
            impl.V();
          }
          return ff.i0_2.a;
        }
      // Any doRender outside 0 to 3 lands here, so it renders the WebView body.
      default:
        {
          WebView webView = (WebView) captured;
          int intValue = (Integer) obj2;
          boolean notSkipped = (intValue & 3) != 2;
          int forceBit = intValue & 1;
          b1.s_2 impl = (b1.s_2) obj;
          if (impl.S(forceBit, notSkipped)) {
            boolean changed = impl.h(webView);
            Object factory = impl.P();
            // The mode-1 ViewTransform from P is reused until h reports a different webView or P
            // returns the b1.p_2.a_2.a sentinel; only then is a new one built and passed to k0.
            if (changed || factory == b1.p_2.a_2.a) {
              factory = new ViewTransform(webView, 1);
              impl.k0(factory);
            }
            vf.l_2 label = (vf.l_2) factory;
            y.a0_2 fillMax = y.d2_2.c;
            float padding = 10;
            p3.z_2.b(label, y.n1_2.f(fillMax, padding, padding), null, impl, 48, 4);
          } else {
            impl.V();
          }
          return ff.i0_2.a;
        }
    }
    return ff.i0_2.a;
  }

  /**
   * The middle int is ignored and i1 becomes the selector, whereas the two-argument form uses i.
   */
  public ContentLambda(Object obj, int i, int i1) {
      this.doRender = i1;
      this.captured = obj;
  }

  public ContentLambda(Object obj, int i) {
      this.doRender = i;
      this.captured = obj;
  }

  public final int doRender;
  public final Object captured;
}
