/*
 * Renders one category row of a list by index. The scope and index arguments are folded into a
 * dirty bitmask. When the composer's S check passes, the AnalyticsLogEntry at that index is read
 * from categories, and its activity items are looked up in itemsById by the entry's id. Both are
 * then handed to showSinkEntry together with the shared labels list.
 */
package app.diagnostics;

import analytics.AnalyticsLogEntry;

import java.util.List;
import java.util.Map;

public final class CategoryGroupContent implements vf.r_2 {
   public final List categories;
   public final List labels;
   public final Map itemsById;

   public CategoryGroupContent(List categories, List labels, Map itemsById) {
      this.categories = categories;
      this.labels = labels;
      this.itemsById = itemsById;
   }

   @Override
   public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      a0.d_2 itemScope = (a0.d_2) scopeArg;
      int index = ((Number) indexArg).intValue();
      b1.p_2 composer = (b1.p_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // When no bit under mask 6 is set in changed, the composer's f check on itemScope adds 4
      // when true and 2 when false; otherwise changed is used as it stands.
      if ((changed & 6) == 0) {
         dirty = (((b1.s_2) composer).f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((b1.s_2) composer).d(index) ? 32 : 16;
      }

      // Example: changed 0, with f and d both false, gives dirty 2|16 = 18, and 18 & 147 = 18, not
      // 146, so shouldCompose is true. Only bits 2, 16 and 128 set, with bit 1 clear, make it
      // false.
      boolean shouldCompose = (dirty & 147) != 146;
      b1.s_2 composerImpl = (b1.s_2) composer;
      if (composerImpl.S(dirty & 1, shouldCompose)) {
         AnalyticsLogEntry group = (AnalyticsLogEntry) this.categories.get(index);
         composerImpl.a0(1588235119);
         Long id = group.id;
         List activityItems = (List) this.itemsById.get(id);
         // An id with no entry, or one mapped to null, falls back to gf.e0_2.s, so showSinkEntry
         // is never handed a null item list.
         List items = activityItems == null ? gf.e0_2.s : activityItems;
         DeveloperModePanelsKt.showSinkEntry(group, this.labels, items, composerImpl, 0);
         composerImpl.p(false);
      } else {
         composerImpl.V();
      }
      return ff.i0_2.a;
   }
}
