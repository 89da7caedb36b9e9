package app.ui2

import com.galsalin.ui.localizedMessage

/** The message in the app's current language: [english], or [chinese] under a Chinese locale. */
fun bilingualMessage(english: String, chinese: String): String = localizedMessage(english, chinese)
