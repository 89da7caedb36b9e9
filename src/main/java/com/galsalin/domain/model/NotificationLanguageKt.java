/*
 * Picks a notification's title or content for a language: the Chinese field when the language
 * starts with zh in any letter case, the English field otherwise, and the plain field when the
 * chosen one is blank.
 */
package com.galsalin.domain.model;

import kotlin.text.StringsKt;

public final class NotificationLanguageKt {
   public static final String titleFor(Notification notification, String language) {
      String localized = StringsKt.startsWith(language, "zh", true) ? notification.getTitleCn() : notification.getTitleEn();
      // Example: language ZH-tw with a blank titleCn returns getTitle(), never the English title.
      if (StringsKt.isBlank(localized)) {
         localized = notification.getTitle();
      }

      return localized;
   }

   public static final String contentFor(Notification notification, String language) {
      String localized = StringsKt.startsWith(language, "zh", true) ? notification.getContentCn() : notification.getContentEn();
      if (StringsKt.isBlank(localized)) {
         localized = notification.getContent();
      }

      return localized;
   }
}
