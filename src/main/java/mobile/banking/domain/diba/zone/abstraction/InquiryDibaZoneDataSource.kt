/*
 * Contract for validating a possibly null Diba inquiry request and reporting the outcome as a
 * ZonePolicyResult.
 */
package mobile.banking.domain.diba.zone.abstraction

import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface InquiryDibaZoneDataSource {
    fun validateDomainRequestEntity(input: DibaRequestDomainEntity?): ZonePolicyResult
}
