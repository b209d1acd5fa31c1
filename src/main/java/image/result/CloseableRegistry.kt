package image.result

import image.ImageDrawable

/** The result of running an image request: the image, if any, and the request that was run. */
interface CloseableRegistry {
    val image: ImageDrawable?
    val request: coil3.request.ImageRequest
}
