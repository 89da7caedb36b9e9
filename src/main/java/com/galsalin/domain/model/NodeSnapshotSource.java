/*
 * Two sources for a node snapshot, NETWORK or SEED, also exposed as a Kotlin EnumEntries list
 * built once.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NodeSnapshotSource {
   NETWORK,
   SEED;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<NodeSnapshotSource> getEntries() {
      return ENTRIES;
   }
}
