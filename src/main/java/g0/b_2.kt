package g0

/**
 * A role b4.DiskCacheFallback takes on under the name R8 gave it: two values (A, p), two checks of
 * a progress fraction (g, k), an r0.a_2 (h) and whether it is empty.
 */
interface b_2 {
    fun A(): Float

    fun p(): Float

    fun g(progress: Float): Boolean

    fun k(progress: Float): Boolean

    fun h(): r0.a_2

    fun isEmpty(): Boolean
}
