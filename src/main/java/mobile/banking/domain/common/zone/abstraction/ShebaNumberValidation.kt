package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Checks a destination sheba (IBAN) number. Written from its callers (the first commit does not
 * hold it).
 */
interface ShebaNumberValidation {
    fun validate(shebaNumber: String?): ZonePolicyResult
}
