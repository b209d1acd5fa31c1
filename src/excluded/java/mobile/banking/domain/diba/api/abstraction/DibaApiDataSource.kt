package mobile.banking.domain.diba.api.abstraction

import mobile.banking.data.diba.model.DibaRequestDomainEntity
import mobile.banking.data.diba.model.DibaResponseDomainEntity

interface DibaApiDataSource {
    /**
     * Sends one Diba inquiry with the given headers and returns the parsed response.
     */
    suspend fun inquiryDiba(
        headers: Map<String, String>,
        request: DibaRequestDomainEntity
    ): DibaResponseDomainEntity
}
