package nav

import android.content.Context

/**
 * Reads the navigation portal bundled in the assets: nav_seed/<language>.json, in the snapshot's
 * JSON form; its images lie in nav_seed/res/.
 */
object NavSeedLoader {
    /** The languages a seed is shipped for. */
    val languages: List<String> = listOf("en", "zh")

    /** The seed for [language], or null when none is bundled or it cannot be read. */
    fun load(context: Context, language: String): NavSnapshot? = runCatching {
        context.assets.open("nav_seed/$language.json").use { NavSnapshotStore.read(it.readBytes()) }
            .let { if (it.language.isBlank()) it.copy(language = language) else it }
    }.getOrNull()
}
