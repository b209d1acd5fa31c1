/*
 * Domain-level contract for the Diba cheque inquiry: headers and a domain request in, domain
 * response out.
 */
package mobile.banking.data.diba.api.abstraction

import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.banking.data.diba.model.DibaResponseDomainEntity

interface DibaApiService {

    suspend fun inquiryDiba(
        headers: Map<String, String>,
        request: DibaRequestDomainEntity
    ): DibaResponseDomainEntity
}
