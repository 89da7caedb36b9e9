/*
 * Six period units; declaration runs DAY to YEAR and then HOUR and MINUTES, so ordinal does not
 * sort by length.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PeriodUnit {
   DAY,
   WEEK,
   MONTH,
   YEAR,
   HOUR,
   MINUTES;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<PeriodUnit> getEntries() {
      return ENTRIES;
   }
}
