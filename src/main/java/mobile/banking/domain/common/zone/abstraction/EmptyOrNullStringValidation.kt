package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface EmptyOrNullStringValidation {

    /**
     * Returns an Error result when input is null or empty; placeHolder names the field in the message.
     */
    fun validate(input: String?, placeHolder: String): ZonePolicyResult
}
