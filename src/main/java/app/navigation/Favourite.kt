package app.navigation

/** A link the user keeps in the portal's favourites (pref nav_favourites). */
data class Favourite(val title: String, val url: String)
