/*
 * Suspend contract for sending a Diba inquiry with caller-supplied headers and getting back its
 * response entity.
 */
package mobile.banking.domain.diba.api.abstraction

import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.banking.data.diba.model.DibaResponseDomainEntity

interface DibaApiDataSource {
    suspend fun inquiryDiba(
        headers: Map<String, String>,
        request: DibaRequestDomainEntity
    ): DibaResponseDomainEntity
}
