/*
 * Contract for checking an id code against a customer type, with the outcome reported as a
 * ZonePolicyResult.
 */
package mobile.banking.domain.common.zone.abstraction

import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface IdCodeValidation {

    fun validate(
        idCodeType: CustomerTypeResponseDomainEntity,
        idCode: String?
    ): ZonePolicyResult

}
