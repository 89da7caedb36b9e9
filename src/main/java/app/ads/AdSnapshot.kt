package app.ads

import com.galsalin.domain.model.Ad

/**
 * The stored ad set (ads/index.json, the bundled seed): the server's last-update stamp, sent back
 * on the next delta sync, and every ad of that set.
 */
data class AdSnapshot(
    @JvmField val lastUpdated: Long,
    @JvmField val ads: List<Ad>
)
