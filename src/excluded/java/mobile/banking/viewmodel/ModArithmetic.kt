package mobile.banking.viewmodel

/**
 * The limb checks of CoroutineUtils' modular inverse (30-bit limbs, lowest first), as the
 * library's Mod keeps them privately: a value is [isZero] when its first [len] limbs are all zero,
 * and [isOne] when its lowest limb is one and the others up to [len] are zero.
 */
object ModArithmetic {

    fun isZero(len: Int, x: IntArray): Boolean = equalTo(len, x, 0)

    fun isOne(len: Int, x: IntArray): Boolean = equalTo(len, x, 1)

    private fun equalTo(len: Int, x: IntArray, y: Int): Boolean {
        if (x[0] != y) return false
        for (i in 1 until len) {
            if (x[i] != 0) return false
        }
        return true
    }
}
