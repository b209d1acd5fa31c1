package mobile.banking.viewmodel

/**
 * Character checks of the cheque series/serial input (SeriesSerialTextWatcher).
 */
object TextCharUtils {

    /**
     * True for the invisible characters a typed or pasted value may carry (format and control
     * characters such as the zero-width joiners and direction marks), which the series field drops.
     */
    @JvmStatic
    fun isIgnorable(c: Char): Boolean = Character.isIdentifierIgnorable(c)
}
