package app.telvivio

import com.bumptech.glide.d_2

/**
 * Pairs a result type with a message for one policy outcome.
 */
data class TelviVioResult(
    val resultType: d_2,
    val message: String
)
