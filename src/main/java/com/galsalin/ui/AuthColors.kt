package com.galsalin.ui

// The auth colours of AuthComponents.kt under the lower-case names the login and
// forgot-password views use.
val authFieldBorder = AuthFieldBorder
val authSubText = AuthSubText
val authPrimary = AuthPrimary
val authPrimaryDark = AuthPrimaryDark
val authPurple = AuthPrimary
