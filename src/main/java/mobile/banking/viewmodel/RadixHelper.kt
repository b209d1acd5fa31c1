package mobile.banking.viewmodel

/**
 * The radix check of EnumEntriesHelper.toUnsignedRadixString: a radix outside
 * Character.MIN_RADIX..Character.MAX_RADIX is refused, as the number-to-text conversions of the
 * language's own library refuse it.
 */
object RadixHelper {
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException(
                "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}"
            )
        }
        return radix
    }
}
