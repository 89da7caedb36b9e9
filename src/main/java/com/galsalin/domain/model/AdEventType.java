/*
 * Three ad event kinds, IMPRESSION, CLICK and DISMISS, also exposed as a Kotlin EnumEntries list
 * built once.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdEventType {
   IMPRESSION,
   CLICK,
   DISMISS;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<AdEventType> getEntries() {
      return ENTRIES;
   }
}
