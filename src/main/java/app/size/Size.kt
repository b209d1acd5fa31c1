/*
 * Holds a width and height pair; ORIGINAL sets both to SizeDimensions.
 */
package app.size

data class Size(val width: ScreenContentLambda, val height: ScreenContentLambda) {
    companion object {
        @JvmField
        val ORIGINAL = Size(SizeDimensions, SizeDimensions)
    }
}
