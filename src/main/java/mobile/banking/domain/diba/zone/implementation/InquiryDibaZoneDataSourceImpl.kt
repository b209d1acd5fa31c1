/*
 * Validates a Diba inquiry request by handing the Belnotix id to the injected BelnotixIdValidation
 * and turning its outcome into one ZonePolicyResult.
 */
package mobile.banking.domain.diba.zone.implementation

import javax.inject.Inject
import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.BelnotixIdValidation
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.diba.zone.abstraction.InquiryDibaZoneDataSource

class InquiryDibaZoneDataSourceImpl @Inject constructor(
    private val belnotixIdValidation: BelnotixIdValidation,
) : InquiryDibaZoneDataSource {
    /**
     * Only the Belnotix id is checked; any other request fields pass through unvalidated.
     */
    override fun validateDomainRequestEntity(input: DibaRequestDomainEntity?): ZonePolicyResult {
        // A null input passes a null id to the validator, so a missing request is judged the same
        // way as a missing id.
        val belnotixIdZone = belnotixIdValidation.validate(input?.belnotixId)
        // With no error, a new Success with an empty message is returned; otherwise the
        // validator's own result goes back unchanged, message included.
        return if (!belnotixIdZone.hasError()) ZonePolicyResult(ZonePolicyResultType.Success, "") else belnotixIdZone
    }
}
