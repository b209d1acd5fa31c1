package image

/** The loaded image of a result (image.result.SuccessResult): coil's image. */
typealias ImageDrawable = coil3.Image
