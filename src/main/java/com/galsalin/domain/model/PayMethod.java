/*
 * Nine payment methods an order can use, also exposed as a Kotlin EnumEntries list in declaration
 * order.
 */
package com.galsalin.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PayMethod {
   ALI,
   WECHAT,
   CARD,
   APPLE,
   GOOGLE,
   PAYPAL,
   IAPAPPLE,
   IAPGOOGLE,
   CRYPTO;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<PayMethod> getEntries() {
      return ENTRIES;
   }
}
