package app.card

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of issue-card/resend-confirmation-code; ResendActivationCodeFlow fills activationCode with
 * the digits of the card whose code is sent again.
 */
data class ResendActivationCodeRequest(
    @JsonField("activationCode") val activationCode: String? = null
)
