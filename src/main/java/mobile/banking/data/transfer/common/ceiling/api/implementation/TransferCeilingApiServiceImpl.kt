package mobile.banking.data.transfer.common.ceiling.api.implementation

import javax.inject.Inject
import mobile.banking.data.transfer.common.ceiling.api.abstraction.TransferCeilingApiService
import mobile.banking.data.transfer.common.ceiling.api.abstraction.TransferCeilingWebService
import mobile.banking.data.transfer.common.ceiling.mappers.TransferTransactionCeilingRequestMapper
import mobile.banking.data.transfer.common.ceiling.mappers.TransferTransactionCeilingResponseMapper
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind

/**
 * Maps the domain request to its API form, calls the web service with the deposit-service headers
 * (the service kind WebServiceCaller gives the ceiling web service), then maps the reply back.
 */
class TransferCeilingApiServiceImpl @Inject constructor(
    private val transferCeilingWebService: TransferCeilingWebService,
    private val requestMapper: TransferTransactionCeilingRequestMapper,
    private val responseMapper: TransferTransactionCeilingResponseMapper
) : BaseRetrofitRequest(), TransferCeilingApiService {

    override suspend fun fetchTransactionCeiling(
        request: TransferTransactionCeilingRequestDomainEntity
    ): TransferTransactionCeilingResponseDomainEntity = responseMapper.mapFromEntity(
        transferCeilingWebService.getTransactionCeiling(getHeaders(), requestMapper.mapToEntity(request))
    )

    override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
