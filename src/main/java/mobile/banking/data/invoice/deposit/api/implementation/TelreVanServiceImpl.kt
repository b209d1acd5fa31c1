/*
 * Implements TelreVanService by mapping the domain request to an API entity and calling the
 * injected API service with the given headers. The reply is then mapped back to a domain response.
 * The class holds no state beyond its three injected collaborators.
 */
package mobile.banking.data.invoice.deposit.api.implementation

import javax.inject.Inject
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanApiService
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanService
import mobile.banking.data.invoice.deposit.api.mappers.TelreVanListRequestMapper
import mobile.banking.data.invoice.deposit.api.mappers.TelreVanListResponseMapper
import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity
import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity

class TelreVanServiceImpl @Inject constructor(
    private val apiService: TelreVanApiService,
    private val requestMapper: TelreVanListRequestMapper,
    private val responseMapper: TelreVanListResponseMapper
) : TelreVanService {

    /**
     * Any exception thrown by the API call or by either mapper reaches the caller, because nothing
     * here catches it.
     */
    override suspend fun telreVanListService(
        headers: Map<String, String>,
        request: TelreVanListRequestDomainEntity
    ): TelreVanListResponseDomainEntity =
        apiService.getTelreVanList(headers, requestMapper.mapToEntity(request))
            .let(responseMapper::mapFromEntity)
}
