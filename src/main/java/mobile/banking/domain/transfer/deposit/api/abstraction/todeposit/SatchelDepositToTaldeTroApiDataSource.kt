/*
 * Declares the suspending calls for Satchel deposit-to-deposit transfers: an inquiry and a
 * DraroNor call. Both take a header map and the same request entity.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.todeposit

import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity as SatchelDepositToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity

interface SatchelDepositToTaldeTroApiDataSource {

    suspend fun satchelDepositToDepositInquiryService(
        headers: Map<String, String>,
        request: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDepositInquiryResponseDomainEntity

    /**
     * Its response type is SatchelDepositToDraroNorResponseDomainEntity, imported under a
     * confirm-style alias.
     */
    suspend fun satchelDepositToDraroNorService(
        headers: Map<String, String>,
        request: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDepositConfirmResponseDomainEntity
}
