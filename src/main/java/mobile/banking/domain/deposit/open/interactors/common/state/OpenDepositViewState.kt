/*
 * Holds the result of opening a deposit for the view. The result is null until a response is set.
 */
package mobile.banking.domain.deposit.open.interactors.common.state

import mobile.banking.data.deposit.open.model.common.OpenDepositResponseDomainEntity
import loan.event.ViewState

data class OpenDepositViewState(
    val openDepositResponseDomainEntity: OpenDepositResponseDomainEntity? = null
) : ViewState
