package image.result

import coil3.Image

/** The result of running an image request: the image, if any, and the request that was run. */
interface ImageResult {
    val image: Image?
    val request: coil3.request.ImageRequest
}
