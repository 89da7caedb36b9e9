/*
 * Four navigation link modes, ALL, NO_ADS, ADS_ONLY and TRENDY, also exposed as a Kotlin
 * EnumEntries list.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationLinkMode {
   ALL,
   NO_ADS,
   ADS_ONLY,
   TRENDY;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<NavigationLinkMode> getEntries() {
      return ENTRIES;
   }
}
