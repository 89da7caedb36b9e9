/*
 * Pairs each supported language with a stored code, a tag for building a Locale and a label
 * resource, resolving codes and locales back to an entry with English as fallback.
 */
package com.galsalin.i18n

import androidx.annotation.StringRes
import com.galsalin.R
import java.util.Locale

enum class AppLanguage(
    val code: String,
    val languageTag: String,
    @param:StringRes val labelResId: Int
) {
    ENGLISH(
        code = "en",
        languageTag = "en",
        labelResId = R.string.language_english
    ),
    CHINESE(
        code = "zh",
        languageTag = "zh-CN",
        labelResId = R.string.language_chinese
    );

    fun toLocale(): Locale = Locale.forLanguageTag(languageTag)

    companion object {
        fun fromCode(code: String?): AppLanguage {
            // Matching is case-sensitive, so a null, unknown or differently cased code such as
            // "EN" gives ENGLISH.
            return entries.firstOrNull { it.code == code } ?: ENGLISH
        }

        fun fromLocale(locale: Locale): AppLanguage {
            // Only the language part is checked, so zh-TW also gives CHINESE.
            return if (locale.language.equals("zh", ignoreCase = true)) {
                CHINESE
            } else {
                ENGLISH
            }
        }
    }
}
