package app.size

/**
 * One dimension of a [Size] (its width or its height), under the name the merged class has in this
 * package; [SizeDimensions] is the dimension left as the source has it.
 */
open class ScreenContentLambda

/** The dimension left as the source has it ([Size.ORIGINAL] has it for both). */
object SizeDimensions : ScreenContentLambda()
