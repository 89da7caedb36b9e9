/*
 * Four ad actions, NONE, OPENURL, DEEPLINK and OPENWEBVIEW, also exposed as a Kotlin EnumEntries
 * list in declaration order.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdAction {
   NONE,
   OPENURL,
   DEEPLINK,
   OPENWEBVIEW;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<AdAction> getEntries() {
      return ENTRIES;
   }
}
