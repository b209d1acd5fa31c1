package app.welverex

import app.simcard.charge.TorviToAlvenor2RequestDomainEntity as TorviToAlvenor2RequestEntity

/**
 * Sends one alvenor2 request for the given domain entity and maps the reply back.
 */
class SubmitChargeRequest(
    private val viewModel: TorviToRepository,
    private val domainEntity: TorviToAlvenor2RequestEntity
) {
    suspend fun invoke(): Any? {
        // The domain entity is mapped to its API shape here, and the call uses the data source's
        // current service call type.
        val apiEntity = viewModel.apiDataSource.torviToWebService.alvenor2(
            viewModel.apiDataSource.buildHeaders(),
            viewModel.torviToAlvenor2RequestApiMapper.map(domainEntity)
        )
        return viewModel.alvenor2ResponseApiMapper.map(apiEntity)
    }
}
