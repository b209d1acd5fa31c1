package p7

/**
 * A value handed on to be resolved later (ActionDispatcher point 26 resolves it through
 * CryptoMathUtils.resolve): [value] gives it.
 */
fun interface l {
    fun value(): Any?
}
