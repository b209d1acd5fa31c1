/*
 * Pairs an inquiry result with a timestamp and an allowed flag that defaults to false. @Keep stops
 * code shrinking from removing or renaming these members.
 */
package mobile.banking.rest.entity

import androidx.annotation.Keep

@Keep
data class DigitalSignAuthenticationStateResponse(
    @Keep var timestamp: Long,
    @Keep var allowed: Boolean = false,
    @Keep var inquiryResult: DigitalSignAuthenticationInquiryResult
) {
    override fun toString(): String {
        return "DigitalSignAuthenticationStateResponse(timestamp=$timestamp, allowed=$allowed, " +
                "inquiryResult=$inquiryResult)"
    }
}
