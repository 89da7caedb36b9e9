/*
 * Runs an image request through the loader and turns the outcome into a preview state. A success
 * always carries a painter, while an error carries one only when the result has an image; both are
 * built with the request's context and 1 as the third argument.
 */
package app.coil

import app.image.ImageLoaderComponents
import request.ErrorResult
import app.imagerequest.ImageRequest
import app.imagerequest.SuccessResult

internal object FetchStep : Fetch {
    override suspend fun fetch(imageLoader: ImageLoaderComponents, request: ImageRequest): PreviewState.PreviewStateResult {
        val result = imageLoader.execute(request)
        return when (result) {
            is SuccessResult -> {
                PreviewState.PreviewStateResult.Success(
                    image = toPainter(result.image, request.context, 1),
                    result = result
                )
            }
            is ErrorResult -> {
                PreviewState.PreviewStateResult.Error(
                    image = result.image?.let { toPainter(it, request.context, 1) },
                    result = result
                )
            }
        }
    }
}
