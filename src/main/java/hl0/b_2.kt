package hl0

/** A clock under the name R8 gave it: d() is the current time in ms (b4.DiskCacheFallback: since boot). */
interface b_2 {
    fun d(): Long
}
