/*
 * Builds one of two composable bodies, chosen by which constructor set kind. Kind 0 emits one item
 * per CountryEntry in the list, each with a click handler that is stored and reused until its
 * inputs change. Kind 1 emits a row with a searchable list for the title and onUriSelected, then a
 * labeled text field that shows counts.value and routes edits through PrefixedTextForwarder. The
 * shared fields hold different types per kind, so b casts them according to kind.
 */
package app.chat.ui2;

import app.chat.support.CollectionFieldState;
import app.chat.support.CountryEntry;
import java.util.List;

public final class MediaListContent implements vf.q_2 {
  /**
   * The country-list constructor sets 0 and the media constructor sets 1; b treats every value
   * other than 0 as the second variant.
   */
  public final int kind;
  public final String text;
  public final vf.l_2 onSelect;
  /**
   * data, extra and state change meaning with kind. For kind 0 they hold the CountryEntry list,
   * the search field holder and menuExpanded; for kind 1 the action label, the
   * CollectionFieldState counts and permissionRequested.
   */
  public final Object data;
  public final Object extra;
  public final vf.l_2 onChange;
  public final b1.u1_2 state;

  public MediaListContent(List countries, vf.l_2 onSelect, b1.u1_2 menuExpanded, vf.l_2 onMenuExpandedChange, String placeholderText, b1.u1_2 searchFieldValue) {
    this.kind = 0;
    this.data = countries;
    this.onSelect = onSelect;
    this.state = menuExpanded;
    this.onChange = onMenuExpandedChange;
    this.text = placeholderText;
    this.extra = searchFieldValue;
  }

  public MediaListContent(String title, vf.l_2 onUriSelected, CollectionOverlayStyleState mediaConfig, String actionLabel, CollectionFieldState counts, vf.l_2 onCapture, b1.u1_2 permissionRequested) {
    this.kind = 1;
    this.text = title;
    this.onSelect = onUriSelected;
    this.data = actionLabel;
    this.extra = counts;
    this.onChange = onCapture;
    this.state = permissionRequested;
  }

  @Override
  public final Object b(Object o, Object o1, Object o2) {
    switch (kind) {
    case 0: {
      Iterable countries = (List) data;
      b1.u1_2 searchFieldValue = (b1.u1_2) extra;
      y.w_2 columnScope = (y.w_2) o;
      b1.p_2 composer = (b1.p_2) o1;
      int i = (Integer) o2;
      columnScope.getClass();
      // The body runs only if composerImpl.S(i & 1, active) returns true. active is false only
      // when bit 4 of i is set and bit 0 is clear: i = 16 gives 16 & 17 = 16, so active is false,
      // while i = 17 or 0 gives true.
      boolean active = (i & 17) != 16;
      int forceFlag = i & 1;
      b1.s_2 composerImpl = (b1.s_2) composer;
      if (composerImpl.S(forceFlag, active)) {
        for (CountryEntry country : (Iterable<CountryEntry>) countries) {
          j1.g_2 itemText = j1.h_2.b(739808370, new ChatInputComposable(4, country, text), composerImpl);
          vf.l_2 onSelect = this.onSelect;
          // The checks are joined with | rather than ||, so every f call runs on each pass
          // whatever the earlier ones returned.
          boolean selectChanged = composerImpl.f(onSelect) | composerImpl.f(country);
          b1.u1_2 menuExpanded = this.state;
          boolean changed = selectChanged | composerImpl.f(menuExpanded);
          vf.l_2 onMenuExpandedChange = this.onChange;
          boolean anyChanged = changed | composerImpl.f(onMenuExpandedChange);
          Object rememberedValue = composerImpl.P();
          // A new CountrySelectAction is built and handed to k0 when any input changed or when P
          // returned the sentinel b1.p_2.a_2.a. Otherwise the closure returned by P is reused for
          // this item.
          if (anyChanged || rememberedValue == b1.p_2.a_2.a) {
            CountrySelectAction closure = new CountrySelectAction(onSelect, country, onMenuExpandedChange, menuExpanded, searchFieldValue);
            composerImpl.k0(closure);
            rememberedValue = closure;
          }
          x0.r_2.b(itemText, (vf.a_2) rememberedValue, null, null, false, null, null, composerImpl, 6, 508);
        }
      } else {
        composerImpl.V();
      }
      return ff.i0_2.a;
    }
    default: {
      String actionLabel = (String) data;
      CollectionFieldState counts = (CollectionFieldState) extra;
      y.a2_2 rowScope = (y.a2_2) o;
      b1.p_2 composer = (b1.p_2) o1;
      int i = (Integer) o2;
      rowScope.getClass();
      // When bits 1 and 2 of i are both clear, one of them is filled in from f(rowScope): 4 if it
      // returns true, 2 if false. For example, i = 16 becomes 20 or 18; then 18 & 19 = 18 makes
      // active false, while 20 & 19 = 16 keeps it true.
      if ((i & 6) == 0) {
        i |= ((b1.s_2) composer).f(rowScope) ? 4 : 2;
      }
      boolean active = (i & 19) != 18;
      int forceFlag = i & 1;
      b1.s_2 composerImpl = (b1.s_2) composer;
      if (composerImpl.S(forceFlag, active)) {
        Object rememberedValue = composerImpl.P();
        b1.u1_2 permissionRequested = this.state;
        Object empty = b1.p_2.a_2.a;
        // This ValueSetterAction (code 10) is built only when P returns the sentinel and never on
        // later passes, so later changes to this.state do not replace it.
        if (rememberedValue == empty) {
          ValueSetterAction closure = new ValueSetterAction(permissionRequested, 10);
          composerImpl.k0(closure);
          rememberedValue = closure;
        }
        vf.l_2 onTextFieldFocusChanged = (vf.l_2) rememberedValue;
        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
        p1.l_2 payload = y.d2_2.p(modifierCompanion, 120);
        ContactFormKt.searchableList(text, this.onSelect, onTextFieldFocusChanged, payload, composerImpl, 3456);
        y.i.a(s.b0_2.b(y.d2_2.f(y.d2_2.p(modifierCompanion, 1), 32), w1.e0_2.b(0.08F, w1.e0_2.b), w1.d1_2.a), composerImpl, 0);
        String fieldValue = counts.value;
        vf.l_2 onCapture = this.onChange;
        // The text-field handler is rebuilt only when the f check on onCapture or the h check on
        // counts reports a change.
        boolean changed_2 = composerImpl.f(onCapture) | composerImpl.h(counts);
        Object rememberedValue_2 = composerImpl.P();
        if (changed_2 || rememberedValue_2 == empty) {
          PrefixedTextForwarder closure = new PrefixedTextForwarder(onCapture, counts, 1);
          composerImpl.k0(closure);
          rememberedValue_2 = closure;
        }
        vf.l_2 onValueChange = (vf.l_2) rememberedValue_2;
        Object rememberedValue_3 = composerImpl.P();
        if (rememberedValue_3 == empty) {
          ValueSetterAction closure = new ValueSetterAction(permissionRequested, 11);
          composerImpl.k0(closure);
          rememberedValue_3 = closure;
        }
        vf.l_2 onFocusChange = (vf.l_2) rememberedValue_3;
        p1.l_2 activityRef = y.n1_2.i(rowScope.a(1.0F, true), 10, 0.0F, 0.0F, 0.0F, 14);
        ContactFormKt.labeledTextField(actionLabel, fieldValue, 4, onValueChange, onFocusChange, activityRef, composerImpl, 24960);
      } else {
        composerImpl.V();
      }
      return ff.i0_2.a;
    }
    }
  }
}
