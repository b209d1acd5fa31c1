package app.deposit.open

import deposit.response.OpenDepositResponse

/**
 * Successful deposit opening status.
 *
 * This case is confirmed when the request "Deposit Opening" is successful.
 *
 * @property openDepositResponseDomainEntity Successful response containing deposit data
 *
 * @see LoadState2 Base class for deposit states.
 */
data class OpenDepositSuccess(val openDepositResponseDomainEntity: OpenDepositResponse?) : LoadState2()
