package mobile.banking.viewmodel

/**
 * Holder of the hex writer that uuid.Uuid.toString uses (the class was merged by R8; its other
 * role, the refresh that VisibilityAnimatorListener calls, is not told by the tree).
 */
class AmountSpanFactory {

    companion object {
        private const val HEX_DIGITS = "0123456789abcdef"

        /**
         * Writes bytes startByte until endByte of value (byte 0 the most significant) as two
         * lowercase hex digits each into dest, from destOffset on.
         */
        @JvmStatic
        fun writeHexDigits(value: Long, dest: ByteArray, destOffset: Int, startByte: Int, endByte: Int) {
            var index = destOffset
            for (byteIndex in startByte until endByte) {
                val byte = ((value ushr ((7 - byteIndex) * 8)) and 0xFF).toInt()
                dest[index++] = HEX_DIGITS[byte ushr 4].code.toByte()
                dest[index++] = HEX_DIGITS[byte and 0xF].code.toByte()
            }
        }
    }
}
