package app.events

import app.image.ImageResult

/** Told the image a load gave, or null when it gave none. */
interface ImageResultListener {
    fun onEvent(obj: ImageResult?)
}
