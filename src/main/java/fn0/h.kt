package fn0

/** An observer that gets a failure (com.bumptech.glide.d_2.n and o hand it the error). */
fun interface h {
    fun onError(error: Throwable)
}
