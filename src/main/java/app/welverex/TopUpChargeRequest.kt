/*
 * Sends one top-up call: the request is mapped to API form and posted with buildHeaders, and the
 * reply is mapped back. Exceptions propagate, and ChargeErrorFlow captures them with safeCall.
 */
package app.welverex

import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity

class TopUpChargeRequest(
    private val viewModel: TorviToRepository,
    private val chargeEntity: TorviToRequestEntity
) {
    suspend fun invoke(): TorviToResponseEntity {
        val chargeApiEntity = viewModel.apiDataSource.torviToWebService.topUp(
            viewModel.apiDataSource.buildHeaders(),
            viewModel.torviToTopUpRequestApiMapper.map(chargeEntity)
        )
        return viewModel.torviToTopUpResponseApiMapper.map(chargeApiEntity)
    }
}
