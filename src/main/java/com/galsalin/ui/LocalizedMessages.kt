package com.galsalin.ui

import java.util.Locale

/** 按系统语言选择英文或中文短句。 */
internal fun localizedMessage(englishMessage: String, simplifiedChineseMessage: String): String =
    if (Locale.getDefault().language.equals("zh", ignoreCase = true)) simplifiedChineseMessage else englishMessage
