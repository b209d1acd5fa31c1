package mobile.banking.viewmodel

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The Data Matrix high-level encoder's shared checks that the encodation bodies in datamatrix/
 * call (ASCII, EDIFACT and Base 256 paths; modes 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT,
 * 5 Base 256). They are zxing's HighLevelEncoder statics, which the library keeps package-private,
 * so each call is handed on to it by reflection rather than written again.
 */
object DataMatrixHelper {

    private val encoder: Class<*> = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")

    private val lookAheadTest: Method = declared("lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)

    private val isDigit: Method = declared("isDigit", Char::class.javaPrimitiveType!!)

    private val isExtendedASCII: Method = declared("isExtendedASCII", Char::class.javaPrimitiveType!!)

    private val illegalCharacter: Method = declared("illegalCharacter", Char::class.javaPrimitiveType!!)

    private fun declared(name: String, vararg types: Class<*>): Method =
        encoder.getDeclaredMethod(name, *types).apply { isAccessible = true }

    // A failure inside the encoder (an IllegalArgumentException) reaches the caller unwrapped.
    private fun call(method: Method, vararg args: Any): Any? =
        try {
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    /** The encodation the look-ahead picks for [message] from [position], staying in [currentMode] on a tie. */
    fun chooseTextEncodingMode(message: CharSequence, position: Int, currentMode: Int): Int =
        call(lookAheadTest, message, position, currentMode) as Int

    fun isDigit(ch: Char): Boolean = call(isDigit, ch) as Boolean

    /** True for the characters 128 to 255, which ASCII encodation writes behind an upper shift. */
    fun isExtendedLatin(ch: Char): Boolean = call(isExtendedASCII, ch) as Boolean

    /** Throws the encoder's IllegalArgumentException for a character the encodation cannot hold. */
    fun throwIllegalCharacter(c: Char) {
        call(illegalCharacter, c)
    }
}
