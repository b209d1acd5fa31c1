package app.deposit7

import mobile.banking.enums.DepositCurrency
import mobile.core.model.general.EsbBranchDomainEntity
import option.DepositOption

/**
 * The open-deposit request as the form builds it (OpenDepositRequestUiModel.toRequestModel): the chosen
 * deposit type, currency and branch, the withdraw deposit's number, the initial balance and the
 * interest deposit's number with the interest type. The validator and the open coroutines read it.
 */
data class OpenDepositRequest(
    val depositType: DepositOption?,
    val currency: DepositCurrency,
    val branch: EsbBranchDomainEntity?,
    val withdrawDeposit: String?,
    val initialBalance: String,
    val alsaVioForInterest: String?,
    val interestType: String?,
)
