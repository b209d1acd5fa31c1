/*
 * Holds the result of an inquiry: a national code, an authentication step and a device id, all
 * nullable.
 */
package inquiry

import app.enums.AuthenticationStep

data class TelroNixInquiryResult(val nationalCode: String?, val state: AuthenticationStep?
    , val deviceId: String?) {

    /**
     * The printed label ends in DomainEntity, not the class name.
     */
    override fun toString(): String {
        return "TelroNixInquiryResultDomainEntity(nationalCode=$nationalCode, state=$state, deviceId=$deviceId)"
    }
}
