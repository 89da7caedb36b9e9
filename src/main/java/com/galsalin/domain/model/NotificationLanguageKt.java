package com.galsalin.domain.model;

import dg.n_2;

public final class NotificationLanguageKt {
   public static final String titleFor(Notification notification, String language) {
      // The Chinese title is used only when the language check against "zh" passes; otherwise the
      // English one.
      String localized = n_2.J(language, "zh", true) ? notification.getTitleCn() : notification.getTitleEn();
      // When the check on the chosen title passes, the plain title is used instead.
      if (n_2.u(localized)) {
         localized = notification.getTitle();
      }

      return localized;
   }

   public static final String contentFor(Notification notification, String language) {
      // Content follows the same language choice and fallback as titleFor.
      String localized = n_2.J(language, "zh", true) ? notification.getContentCn() : notification.getContentEn();
      if (n_2.u(localized)) {
         localized = notification.getContent();
      }

      return localized;
   }
}
