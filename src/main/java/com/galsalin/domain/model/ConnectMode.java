/*
 * Two connection modes, GLOBAL or RULE_BASED, also exposed as a Kotlin EnumEntries list built once
 * at class load.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectMode {
   GLOBAL,
   RULE_BASED;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ConnectMode> getEntries() {
      return ENTRIES;
   }
}
