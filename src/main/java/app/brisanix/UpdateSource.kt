package app.brisanix

/** Where an update is fetched from: an APK download or the Google Play listing. */
enum class UpdateSource { APK, GOOGLE_PLAY }

/** The update source under the name the settings cache and the gateway use. */
typealias DownloadSource = UpdateSource
