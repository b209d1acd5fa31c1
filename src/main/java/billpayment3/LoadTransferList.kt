/*
 * Lists the cached report rows for the current wallet token and decrypts each one; the result is
 * null when no token is set or the repository returns null.
 */
package billpayment3

import bill.payment.BillPaymentReportDomainEntity
import wallet.state.WalletState

class LoadTransferList(
    private val repository: BillPaymentRepository
) {
    suspend operator fun invoke(): List<BillPaymentReportDomainEntity?>? =
        WalletState.currentToken?.let { token ->
            repository.localRepository.filterByOrganizationAsList(token) }
            ?.map {result ->
                result.let { repository.billPaymentSelectMapper.decryptEntity(it) }
            }
}
