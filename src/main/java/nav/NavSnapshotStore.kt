/*
 * Turns a navigation snapshot into JSON bytes and back, and keeps those bytes in one file. save
 * encodes through write and puts the result in place through a temporary sibling file; read
 * decodes with defaults for any missing key, so a file with fewer fields still loads. The write
 * side (write and the first links) and the read side (read and the second links) must use the same
 * key names, or a saved value comes back as its default.
 */
package nav

import android.content.Context
import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLink
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** The cached navigation portal (categories, trending, banners) kept as JSON in one file. */
class NavSnapshotStore(val file: File) {

    fun save(snapshot: NavSnapshot) {
        // Creates the nav directory on the first save; the result is ignored, so a failure shows
        // up as an exception from writeBytes.
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.writeBytes(write(snapshot))
        if (!tmp.renameTo(file)) {
            file.writeBytes(tmp.readBytes())
            tmp.delete()
        }
    }

    companion object {
        /**
         * Categories keep four fields and links eight, through the private links overload below;
         * portal_id is read back as portalId.
         */
        fun write(snapshot: NavSnapshot): ByteArray = JSONObject()
            .put("language", snapshot.language)
            .put("portal_id", snapshot.portalId)
            .put("categories", JSONArray(snapshot.categories.map { category ->
                JSONObject().put("id", category.id).put("name", category.name).put("logo", category.logo)
                    .put("logo_resource_id", category.logoResourceId)
            }))
            .put("trending", links(snapshot.trending))
            .put("banners", links(snapshot.banners))
            .toString().toByteArray()

        /**
         * Missing keys fall back to org.json defaults: optString gives "" and optInt gives 0, and
         * a missing categories, trending or banners array gives an empty list. Malformed JSON, or
         * an array element that is not an object, throws JSONException.
         */
        fun read(bytes: ByteArray): NavSnapshot {
            // Kotlin's String(bytes) and toByteArray() both use UTF-8, so text written by write
            // reads back unchanged.
            val json = JSONObject(String(bytes))
            val categories = json.optJSONArray("categories") ?: JSONArray()
            return NavSnapshot(
                language = json.optString("language"),
                categories = (0 until categories.length()).map { index ->
                    val item = categories.getJSONObject(index)
                    NavigationCategory(item.optInt("id"), item.optString("name"), item.optString("logo"), item.optString("logo_resource_id"))
                },
                trending = links(json.optJSONArray("trending")),
                banners = links(json.optJSONArray("banners")),
                portalId = json.optString("portal_id"),
            )
        }

        private fun links(links: List<NavigationLink>) = JSONArray(links.map { link ->
            JSONObject().put("id", link.id).put("name", link.name).put("description", link.description)
                .put("url", link.url).put("logo", link.logo).put("banner", link.banner)
                .put("logo_resource_id", link.logoResourceId).put("banner_resource_id", link.bannerResourceId)
        })

        /**
         * A null array gives length 0, so the range is empty and the !! below is never reached
         * with null.
         */
        private fun links(array: JSONArray?): List<NavigationLink> = (0 until (array?.length() ?: 0)).map { index ->
            val item = array!!.getJSONObject(index)
            NavigationLink(
                item.optInt("id"), item.optString("name"), item.optString("description"), item.optString("url"),
                item.optString("logo"), item.optString("banner"), item.optString("logo_resource_id"),
                item.optString("banner_resource_id"),
            )
        }
    }
}

/** The snapshot store of this app: files/nav/snapshot.json. */
fun NavSnapshot(context: Context): NavSnapshotStore =
    NavSnapshotStore(File(context.applicationContext.filesDir, "nav/snapshot.json"))
