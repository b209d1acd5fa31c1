/*
 * Injectable DibaApiDataSource that forwards each inquiry, with headers and request unchanged, to
 * the injected DibaApiService and returns its result as is.
 */
package mobile.banking.domain.diba.api.implementation

import javax.inject.Inject

import mobile.banking.data.diba.api.abstraction.DibaApiService
import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.banking.data.diba.model.DibaResponseDomainEntity
import mobile.banking.domain.diba.api.abstraction.DibaApiDataSource

class DibaApiDataSourceImpl @Inject constructor(
    private val dibaService: DibaApiService
) : DibaApiDataSource {

    /**
     * Adds no mapping, retries or error handling, so any exception from the service reaches the
     * caller.
     */
    override suspend fun inquiryDiba(
        headers: Map<String, String>,
        request: DibaRequestDomainEntity
    ): DibaResponseDomainEntity =
        dibaService.inquiryDiba(headers, request)
}
