/*
 * Six voucher states from UNCLAIMED through EXPIRED and COMING to ALREADY_CLAIMED_HIDDEN, also
 * exposed as a Kotlin EnumEntries list in that order.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VoucherStatus {
   UNCLAIMED,
   AVAILABLE,
   USED,
   EXPIRED,
   COMING,
   ALREADY_CLAIMED_HIDDEN;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<VoucherStatus> getEntries() {
      return ENTRIES;
   }
}
