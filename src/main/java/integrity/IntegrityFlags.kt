package integrity

/** Cleared by the APK signature check when the signing certificate differs from the expected one. */
object IntegrityFlags {
    @JvmField @Volatile var trusted = true
}
