package app.imagerequest

import app.cache2.Cache.CacheKey
import app.image.ImageContent
import app.imagedecode.DataSource

/**
 * The result of a successful image execution.
 *
 * @property image The resulting [ImageContent].
 * @property request The [ImageRequest] that created this result.
 * @property dataSource The source that loaded this image.
 * @property memoryCacheKey The key this image is cached under in the memory cache.
 * @property diskCacheKey The key this image is cached under in the disk cache.
 * @property isSampled If true, this image was sampled.
 * @property isPlaceholderCached If true, the placeholder for this request was taken from the memory cache.
 */
data class SuccessResult(
    val image: ImageContent,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : RequestHolder
