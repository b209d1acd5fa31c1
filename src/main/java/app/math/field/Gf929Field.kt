package app.math.field

import io.sentry.k2_2

/**
 * The prime field of 929 elements that the polynomial kind of [k2_2] computes over: its
 * coefficients lie in 0..928 and every sum and product is taken modulo 929.
 */
class Gf929Field {

    /** The zero polynomial over this field, which sums and products with zero return. */
    val zero: k2_2 by lazy { k2_2(this, intArrayOf(0)) }

    fun add(a: Int, b: Int): Int = (a + b) % MODULUS

    fun multiply(a: Int, b: Int): Int = (a * b) % MODULUS

    private companion object {
        const val MODULUS = 929
    }
}
