package app.events

import coil3.Image

/** Told the image a load gave, or null when it gave none. */
interface ImageResultListener {
    fun onEvent(obj: Image?)
}
