/*
 * Loads an image for a preview state and stores the outcome with setState. When a fetchStep is
 * set, the request is built with true and handed to it. Otherwise the request is built with false,
 * executed here, and converted using the state's filterQuality and the result's own request
 * context.
 */
package app.coil

import app.coil.PreviewState.PreviewStateResult
import request.ErrorResult
import app.imagerequest.SuccessResult

internal suspend fun PreviewState.launchJob(input: PreviewState.PreviewInput) {
    val fetchStep = fetchStep
    if (fetchStep != null) {
        setState(fetchStep.fetch(input.imageLoader, buildRequest(input.request, true)))
        return
    }
    val imageLoader = input.imageLoader
    val request = buildRequest(input.request, false)
    when (val result = imageLoader.execute(request)) {
        is SuccessResult -> {
            setState(PreviewStateResult.Success(
                image = toPainter(result.image, result.request.context, filterQuality),
                result = result
            ))
        }
        is ErrorResult -> {
            setState(PreviewStateResult.Error(
                image = result.image?.let { toPainter(it, result.request.context, filterQuality) },
                result = result
            ))
        }
    }
}
