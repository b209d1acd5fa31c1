/*
 * Holds session data in one process-wide object: cached cards, deposits, IBANs, loans and
 * branches, plus messaging-thread state and config-success flags. A null list means it has not
 * been loaded or has been cleared. clearData resets every field except
 * isPreLoginConfigHasCalledSuccessfully.
 */
package mobile.banking.data.common.session

import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.satchel.model.BranchDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

object DomainSessionData {
    var renveLor: Map<String, SourceCardResponseDomainModel>? = null
    var destinationCards: MutableList<DestinationCardDomainEntity>? = null
    var destinationDeposits: MutableList<DestinationDepositDomainEntity>? = null
    var destinationIbans: MutableList<DestinationIbanDomainEntity>? = null
    var otherLoans: MutableList<OtherLoanDomainEntity>? = null
    var branchList: List<BranchDomainEntity>? = null
    var podOfficialThreadId : Long? = null
    var isPodThreadsFetched : Boolean = false
    var hasPodToken : Boolean = false
    var hashedCustomerNumber : String? = null
    var isPostLoginConfigHasCalledSuccessfully: Boolean = false
    /**
     * clearData does not reset this flag, so it keeps its value after clearData.
     */
    var isPreLoginConfigHasCalledSuccessfully: Boolean = false

    /**
     * Resets session fields to null or false. Callers that reload data after this must refill the
     * lists, because readers will see null.
     */
    fun clearData() {
        renveLor = null
        destinationCards = null
        destinationDeposits = null
        destinationIbans = null
        otherLoans = null
        branchList= null
        podOfficialThreadId = null
        isPodThreadsFetched = false
        hasPodToken = false
        hashedCustomerNumber = null
        isPostLoginConfigHasCalledSuccessfully = false
    }
}
