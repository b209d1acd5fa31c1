package app.image

/** The image a load gives: coil's Image, which app.ui.ImagePainters turns into a painter. */
typealias ImageResult = coil3.Image
