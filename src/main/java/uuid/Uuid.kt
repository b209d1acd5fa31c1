/*
 * Holds a 128-bit identifier as two Long halves. It compares them as unsigned numbers, treats two
 * values as equal when both halves match, and writes them as 36-character hyphenated hex text
 * through AmountSpanFactory.writeHexDigits.
 */
package uuid

import java.io.Serializable
import mobile.banking.viewmodel.AmountSpanFactory

class Uuid(
    @JvmField val mostSigBits: Long,
    @JvmField val leastSigBits: Long,
) : Comparable<Uuid>, Serializable {

    /**
     * Unsigned comparison puts a half of -1 (all bits set) after 1, which signed comparison would
     * reverse.
     */
    override fun compareTo(other: Uuid): Int {
        // both halves are ordered as unsigned values
        if (this.mostSigBits != other.mostSigBits) {
            return this.mostSigBits.toULong().compareTo(other.mostSigBits.toULong())
        }

        return this.leastSigBits.toULong().compareTo(other.leastSigBits.toULong())
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other !is Uuid) return false

        return this.mostSigBits == other.mostSigBits && this.leastSigBits == other.leastSigBits
    }

    override fun hashCode(): Int {
        // Folds both halves into one Long before hashing, so equal halves give equal hashes.
        return (mostSigBits xor leastSigBits).hashCode()
    }

    override fun toString(): String {
        // Hyphens sit at indices 8, 13, 18 and 23, and the hex writes start at 0, 9, 14, 19 and
        // 24, giving 8-4-4-4-12 groups.
        val buf = ByteArray(36).apply {
            // first block: most bits eight digit
            AmountSpanFactory.writeHexDigits(mostSigBits, this, 0, 0, 4)
            this[8] = '-'.code.toByte()
            AmountSpanFactory.writeHexDigits(mostSigBits, this, 9, 4, 6)
            this[13] = '-'.code.toByte()
            AmountSpanFactory.writeHexDigits(mostSigBits, this, 14, 6, 8)
            this[18] = '-'.code.toByte()
            AmountSpanFactory.writeHexDigits(leastSigBits, this, 19, 0, 2)
            this[23] = '-'.code.toByte()
            AmountSpanFactory.writeHexDigits(leastSigBits, this, 24, 2, 8)
        }

        return String(buf, Charsets.UTF_8)
    }

    companion object {
        @JvmField
        val NIL: Uuid = Uuid(0, 0)
    }
}
