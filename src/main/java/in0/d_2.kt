package in0

/** An error that must reach the caller rather than an observer (com.bumptech.glide.d_2.m rethrows it). */
class d_2(message: String?, cause: Throwable?) : RuntimeException(message, cause)
