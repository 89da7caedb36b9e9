package app.imagerequest

import android.content.Context
import app.image.Extras
import app.imagesize.Precision
import app.imagesize.Scale
import app.imagesize.Size2
import okio.FileSystem

/**
 * Immutable options for an [ImageRequest]. Controls image decoding, caching, and network behaviour.
 *
 * @property context The context to use for fetching the image.
 * @property size The desired size of the decoded bitmap.
 * @property scale Controls how the inputs dimensions get scaled to [size].
 * @property precision Controls if the decoded bitmap needs to be scaled to [size] exactly.
 * @property diskCacheKey A custom cache key to use for disk cache operations.
 * @property fileSystem The [FileSystem] to use for fetching local image files.
 * @property memoryCachePolicy Controls how the request interacts with the memory cache.
 * @property diskCachePolicy Controls how the request interacts with the disk cache.
 * @property networkCachePolicy Controls how the request interacts with the network.
 * @property extras A map of custom arguments.
 */
data class Options internal constructor(
    val context: Context,
    val size: Size2,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
)
