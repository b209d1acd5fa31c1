/*
 * Provisions a card through the card repository, sending the post-login config's hub address
 * rather than headers; with no config the address is null, and a null request is passed on
 * unchanged.
 */
package app.card.zaltano

import app.deposit.transfer.TaldeTroRepository
import app.refresh.CardRefreshModule
import app.card.repository2.CardRepository
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.util.BankingUtils

internal suspend fun TaldeTroRepository.ProvisioningAction(
    request: ZaltanoProvisioningRequestDomainEntity?
): Any? {
    val dataSource = preLoginRepository as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).provisionCard(
        BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.zaltanoHubAddress,
        request
    )
}
