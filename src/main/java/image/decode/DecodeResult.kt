package image.decode

/**
 * The result of decoding an image.
 */
data class DecodeResult(
    /**
     * The decoded image.
     */
    val image: coil3.Image,

    /**
     * A flag indicating if the image was sampled (downscaled) during decoding.
     */
    val isSampled: Boolean
)
