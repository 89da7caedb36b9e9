/*
 * Three origins for a node listing, FRESH, CACHED and BUNDLED, also available as a Kotlin
 * EnumEntries list.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NodeListingOrigin {
   FRESH,
   CACHED,
   BUNDLED;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<NodeListingOrigin> getEntries() {
      return ENTRIES;
   }
}
