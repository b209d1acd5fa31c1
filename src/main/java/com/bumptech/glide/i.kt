package com.bumptech.glide

/** Attaches the value being handled to an error before an observer gets it (d_2.o). */
object i {
    @JvmStatic
    fun a(error: Throwable, value: Any?) {
        error.addSuppressed(RuntimeException("while handling the value: $value"))
    }
}
