/*
 * Draws one of two composable bodies selected by kind. Kind 0 passes the stored form values
 * straight to ContactFormKt.contactForm. Kind 1 lays out a card: a row holding a clipped remote
 * image and a text column with the title, an original price when it differs from the current one,
 * and the price with its unit. Below the row comes a button-styled element that carries onClick
 * and shows buttonText. The fields are typed Object and reused across kinds, so invoke casts them
 * according to kind.
 */
package app.chat.ui2;

import app.chat.support.CollectionConfig;
import java.util.List;
import java.util.Map;
import widget.theme.WidgetThemePalette;
import app.draw.b8_2;

public final class MediaPreviewContent implements vf.p_2 {
  public final int kind;
  /**
   * For kind 1, model, items, extra, values, option, handler and content hold action, palette,
   * onImageClick, title, price, priceUnit and buttonText. text holds the image URL and label holds
   * the original price.
   */
  public final Object model;
  public final String text;
  public final Object items;
  public final Object extra;
  public final String label;
  public final Object values;
  public final Object option;
  public final Object handler;
  public final Object content;
  public final vf.a_2 onClick;

  public MediaPreviewContent(MessageClickAction action, WidgetThemePalette palette, vf.a_2 onClick, String imageUrl, vf.a_2 onImageClick, String originalPrice, String title, String price, String priceUnit, String buttonText) {
    this.kind = 1;
    this.model = action;
    this.items = palette;
    this.onClick = onClick;
    this.text = imageUrl;
    this.extra = onImageClick;
    this.label = originalPrice;
    this.values = title;
    this.option = price;
    this.handler = priceUnit;
    this.content = buttonText;
  }

  /**
   * For kind 0, items, extra, values, option, handler and content hold fields, fieldValues,
   * options, overlayStyle, onValueChange and onSubmit, and onClick holds onClose.
   */
  public MediaPreviewContent(CollectionConfig config, String title, List fields, Map fieldValues, String label, Map options, CollectionOverlayStyleState overlayStyle, vf.l_2 onValueChange, vf.p_2 onSubmit, vf.a_2 onClose, int ignored) {
    this.kind = 0;
    this.model = config;
    this.text = title;
    this.items = fields;
    this.extra = fieldValues;
    this.label = label;
    this.values = options;
    this.option = overlayStyle;
    this.handler = onValueChange;
    this.content = onSubmit;
    this.onClick = onClose;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    int kind = this.kind;
    ff.i0_2 unit = ff.i0_2.a;
    Object content = this.content;
    Object handler = this.handler;
    Object option = this.option;
    Object values = this.values;
    Object extra = this.extra;
    Object items = this.items;
    Object model = this.model;
    switch (kind) {
      case 0:
        {
          CollectionConfig config = (CollectionConfig) model;
          List fields = (List) items;
          Map fieldValues = (Map) extra;
          Map options = (Map) values;
          CollectionOverlayStyleState overlayStyle = (CollectionOverlayStyleState) option;
          vf.l_2 onValueChange = (vf.l_2) handler;
          vf.p_2 onSubmit = (vf.p_2) content;
          b1.p_2 composer = (b1.p_2) o;
          ((Integer) o1).getClass();
          // Kind 0 checks that o1 is a non-null Integer but passes b1.z2_2.a(1) rather than the
          // incoming value.
          int changed_2 = b1.z2_2.a(1);
          ContactFormKt.contactForm(config, text, fields, fieldValues, this.label, options, overlayStyle, onValueChange, onSubmit, onClick, composer, changed_2);
          return unit;
        }
      default:
        {
          MessageClickAction action = (MessageClickAction) model;
          WidgetThemePalette palette = (WidgetThemePalette) items;
          vf.a_2 onImageClick = (vf.a_2) extra;
          String title = (String) values;
          String price = (String) option;
          String priceUnit = (String) handler;
          String buttonText = (String) content;
          b1.p_2 composer = (b1.p_2) o;
          int changedFlags = (Integer) o1;
          b1.v4_2 localAppUrlHandler = ChatComposables2.LocalAppUrlHandler;
          // The card is emitted only if composerImpl.S(changedFlags & 1, active) returns true;
          // otherwise V() runs. active is false only when the low two bits are exactly 2: flags 2
          // or 6 skip, while 0, 1 and 3 proceed.
          boolean active = (changedFlags & 3) != 2;
          int forceFlag = changedFlags & 1;
          b1.s_2 composerImpl = (b1.s_2) composer;
          if (composerImpl.S(forceFlag, active)) {
            // padding (12) is used both in the card's modifier and for the element placed before
            // the button.
            float padding = 12;
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 cardModifier = y.n1_2.f(modifierCompanion, padding, 10);
            y.c_2.l_2 arrangement = y.c_2.c;
            p1.e_2.a_2 alignment = p1.c_2.a_2.m;
            y.v_2 measurePolicy = y.t_2.a(arrangement, alignment, composerImpl, 0);
            // Each of the three nested groups follows the same sequence. First come the policy,
            // Long.hashCode of composerImpl.T, the context from l() and the materialized modifier.
            // Then d0() runs, then k(factory) when the field composerImpl.S is true or n0() when
            // it is false, and only after that the four setters through b1.y4_2 or pd.d_2.t.
            int compositeKey = Long.hashCode(composerImpl.T);
            b1.o2_2 parentContext = composerImpl.l();
            p1.l_2 materializedModifier = p1.k_2.c(composerImpl, cardModifier);
            p2.f_2.q.getClass();
            vf.a_2 factory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
              composerImpl.k(factory);
            } else {
              composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            vf.p_2 setCompositionLocals = p2.f_2.a_2.e_4;
            b1.y4_2.c(composerImpl, parentContext, setCompositionLocals);
            Integer boxedKey = compositeKey;
            vf.p_2 setCompositeKey = p2.f_2.a_2.g;
            b1.y4_2.a(composerImpl, boxedKey, setCompositeKey);
            vf.l_2 applyCompositeKey = p2.f_2.a_2.h;
            b1.y4_2.b(composerImpl, applyCompositeKey);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(composerImpl, materializedModifier, setModifier);
            // imageSize (76) sizes the row modifier, the image modifier and both image dimensions
            // passed to remoteImage, so changing it changes all of them together.
            float imageSize = 76;
            p1.l_2 rowModifier = y.d2_2.f(modifierCompanion, imageSize);
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.j, composerImpl, 48);
            int rowKey = Long.hashCode(composerImpl.T);
            b1.o2_2 rowContext = composerImpl.l();
            p1.l_2 rowMaterialized = p1.k_2.c(composerImpl, rowModifier);
            composerImpl.d0();
            if (composerImpl.S) {
              composerImpl.k(factory);
            } else {
              composerImpl.n0();
            }
            b1.y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            b1.y4_2.c(composerImpl, rowContext, setCompositionLocals);
            pd.d_2.t(rowKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            b1.y4_2.c(composerImpl, rowMaterialized, setModifier);
            p1.l_2 imageModifier = y.d2_2.l(modifierCompanion, imageSize);
            // cornerRadius (8) shapes the image clip and is also passed to y.d2_2.p for the
            // element after the image.
            float cornerRadius = 8;
            p1.l_2 clippedImage = t1.g_2.a(imageModifier, e0.g_2.a(cornerRadius));
            MediaContentKt.remoteImage(text, clippedImage, imageSize, imageSize, 0L, n2.f_2.a_2.a, onImageClick, composerImpl, 1597440, 32);
            y.f2_2.a(composerImpl, y.d2_2.p(modifierCompanion, cornerRadius));
            p1.l_2 textColumnModifier = y.d2_2.f(y.b2_2.a.a(1.0F, true), imageSize);
            y.v_2 textColumnPolicy = y.t_2.a(arrangement, alignment, composerImpl, 0);
            int textColumnKey = Long.hashCode(composerImpl.T);
            b1.o2_2 textColumnContext = composerImpl.l();
            p1.l_2 textColumnMaterialized = p1.k_2.c(composerImpl, textColumnModifier);
            composerImpl.d0();
            if (composerImpl.S) {
              composerImpl.k(factory);
            } else {
              composerImpl.n0();
            }
            b1.y4_2.c(composerImpl, textColumnPolicy, setMeasurePolicy);
            b1.y4_2.c(composerImpl, textColumnContext, setCompositionLocals);
            pd.d_2.t(textColumnKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            b1.y4_2.c(composerImpl, textColumnMaterialized, setModifier);
            long titleColor = w1.g0_2.c(4280099113L);
            long titleSize = m3.w_2.d(12);
            long titleLineHeight = m3.w_2.d(20);
            long titleLetterSpacing = m3.w_2.d(0);
            String originalPrice = this.label;
            // The title call gets 1 instead of 2 when originalPrice is non-empty: originalPrice ""
            // yields 2 and "99" yields 1.
            b8_2.b(title, null, titleColor, titleSize, null, null, titleLetterSpacing, null, null, titleLineHeight, 2, false, originalPrice.length() > 0 ? 1 : 2, 0,
                null, composerImpl, 100663680, 384, 239338);
            // Every path through this check calls a0 with a key and then p(false). Both hidden
            // cases use the key -1669863966, and the shown case uses -1670307669.
            if (originalPrice.length() > 0) {
              // Both prices go through dg.n_2.S, and either result may be null. The original price
              // appears when exactly one result is null, or when both exist and differ; when both
              // are null it stays hidden.
              Double originalValue = dg.n_2.S(originalPrice);
              Double currentValue = dg.n_2.S(price);
              // The original price is shown only when it differs from the current one.
              if (originalValue == null ? currentValue != null : currentValue == null || originalValue.doubleValue() != currentValue.doubleValue()) {
                composerImpl.a0(-1670307669);
                String originalPriceText = originalPrice + " " + priceUnit;
                long originalPriceColor = w1.g0_2.c(4287008924L);
                long originalPriceSize = m3.w_2.d(12);
                long originalPriceLineHeight = m3.w_2.d(20);
                long originalPriceLetterSpacing = m3.w_2.d(0);
                b8_2.b(originalPriceText, y.n1_2.i(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), originalPriceColor, originalPriceSize, null, null, originalPriceLetterSpacing, l3.i.d, null,
                    originalPriceLineHeight, 0, false, 0, 0, null, composerImpl, 905994672, 48, 259304);
                composerImpl.p(false);
              } else {
                composerImpl.a0(-1669863966);
                composerImpl.p(false);
              }
            } else {
              composerImpl.a0(-1669863966);
              composerImpl.p(false);
            }
            y.f2_2.a(composerImpl, y.w_2.a(modifierCompanion));
            // The price and its unit are joined with one space and passed through dg.n_2.W; for
            // example, "12" and "USD" give "12 USD" as W's input.
            String priceText = dg.n_2.W(price + " " + priceUnit).toString();
            long priceColor = w1.g0_2.c(4294262591L);
            long priceSize = m3.w_2.d(14);
            long priceLineHeight = m3.w_2.d(24);
            long priceLetterSpacing = m3.w_2.d(0);
            b8_2.b(priceText, null, priceColor, priceSize, e3.n_2.w, null, priceLetterSpacing, null, null, priceLineHeight, 0, false, 0, 0, null, composerImpl,
                102236160, 0, 259754);
            // These two p(true) calls pair, in reverse order, with the d0() calls of the text
            // column and the row. The card's own d0() is paired by the p(true) after the button.
            composerImpl.p(true);
            composerImpl.p(true);
            y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, padding));
            long buttonColor = palette.buttonColor;
            e0.f_2 buttonShape = e0.g_2.a(4);
            // The element takes palette.buttonColor and the shape from e0.g_2.a(4), carries
            // onClick in its modifier, and shows a ChatInputComposable built from palette, action
            // and buttonText.
            x0.e7_2.a(s.r0_2.c(y.d2_2.d(modifierCompanion, 1.0F), false, null, null, onClick, 15), buttonShape, buttonColor, 0L, 0.0F, 0.0F, null,
                j1.h_2.b(1203396799, new ChatInputComposable(palette, action, buttonText), composerImpl), composerImpl, 12582912, 120);
            composerImpl.p(true);
          } else {
            composerImpl.V();
          }
          return unit;
        }
    }
  }
}
