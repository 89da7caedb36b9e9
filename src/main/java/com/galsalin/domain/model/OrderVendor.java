/*
 * Payment vendors for an order: OTHER first, then fifteen named vendors, sixteen constants in all,
 * also exposed as a Kotlin EnumEntries list in declaration order.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderVendor {
   OTHER,
   STRIPE,
   V_PAYPAL,
   PAYSSION,
   GOODLUCKY,
   DALIZF,
   BJZF,
   XGZF,
   CYBERZF,
   CRYPTOMUS,
   TTPAY,
   DTZF,
   XSZF,
   MAYIZF,
   XWZF,
   YAZF;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<OrderVendor> getEntries() {
      return ENTRIES;
   }
}
