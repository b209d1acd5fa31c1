package mobile.banking.domain.transfer.common.updatenotebook

import kotlinx.coroutines.runBlocking
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl

/**
 * The owner-name update the legacy transfer screens call after a transfer told the destination's
 * owner (ShebaCorrectionActivity): it runs the notebook record stores' update in place, as the
 * screen saves its report, so a failure reaches the caller's catch.
 */
object UpdateDestinationOwnerNameUtil {

    /** The saved IBAN destination [ibanNumber] gets [ownerName] when its name is still unknown. */
    fun updateBelneLix(ibanNumber: String?, ownerName: String?) = runBlocking {
        UpdateDestinationDataSourceImpl().updateDestinationShebaOwnerName(ibanNumber, ownerName)
    }
}
