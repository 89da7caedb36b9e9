// Stand-in for Compose Material 2 (not served here): the opt-in marker its pull-to-refresh carries.
package androidx.compose.material

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi
