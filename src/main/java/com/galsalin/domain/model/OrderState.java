/*
 * Seven order states, NONE and PAYING, then COMPLETED, FAIL, TIMEOUT, CLOSE and CANCEL, also
 * exposed as a Kotlin EnumEntries list.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderState {
   NONE,
   PAYING,
   COMPLETED,
   FAIL,
   TIMEOUT,
   CLOSE,
   CANCEL;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<OrderState> getEntries() {
      return ENTRIES;
   }
}
