package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface DateValidation {

    /**
     * Returns an Error result for a missing date or one not in the yyyy/MM/dd Persian form.
     */
    fun validate(input: String?): ZonePolicyResult
}
