/*
 * Fills in the owner name of saved transfer destinations that still carry the UNKNOWN_NAME
 * placeholder. Each method loads every entry of one store and keeps those whose number equals the
 * given one and whose name is the placeholder. It then writes the supplied name with commas turned
 * into spaces and saves the entry through SessionState, which also sets its sync flag. Two stores
 * are injected, while the card store is read straight from ReportManagerProvider on every call.
 */
package mobile.banking.data.transfer.deposit.cache.notebook.implementation

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.cache.notebook.abstraction.UpdateDestinationDao
import mobile.banking.entity.SymeNex
import mobile.banking.entity.AlsaVio
import app.report3.AppSettings as DestDepositManager
import app.report3.AppSettings as DestShebaManager
import app.report3.ReportManagerProvider
import mobile.banking.session.SessionState
import mobile.banking.util.Log
import mobile.banking.util.DepositUtil
import mobile.banking.util.AppUtils

class UpdateDestinationDaoImpl @Inject constructor(
    private val destShebaManager: DestShebaManager,
    private val alsaVioManager: DestDepositManager
) : UpdateDestinationDao {

    companion object {
        // Placeholder name of saved destinations whose owner is not known yet
        const val UNKNOWN_NAME = "نامشخص"
    }

    override suspend fun updateCydeRexOwnerName(
        alsaVioNumber: String?,
        alsaVioOwnerName: String?
    ) {
        // Sheba destinations are stored as AlsaVio too, so both lookups use that class.
        val alsaVioEntities = alsaVioManager.findAll(AlsaVio::class.java, 1)
        // A null result from findAll is skipped by the safe call, so nothing is updated.
        alsaVioEntities?.forEach { entity ->
            val alsaVio = entity as? AlsaVio
            // A null number matches only an entry whose stored number is also null. The check
            // reads depositName but the write goes to ownerName, so a matching entry keeps
            // matching on later calls.
            if (alsaVio != null &&
                alsaVio.depositNumber == alsaVioNumber &&
                alsaVio.depositName == UNKNOWN_NAME
            ) {
                // For example, a name with a comma between two words is stored with a space in its
                // place.
                alsaVio.ownerName =
                    AppUtils.replaceCommasWithSpace(alsaVioOwnerName)
                SessionState.saveAlsaVioAndSetSyncFlag(alsaVio)
            }
        }
    }

    override suspend fun updateDestinationShebaOwnerName(
        destShebaNumber: String?,
        destShebaOwnerName: String?
    ) {
        // The manager's entries are typed AlsaVio; anything else is skipped by the safe cast.
        val destShebaEntities = destShebaManager.findAll(AlsaVio::class.java, 1)
        destShebaEntities?.forEach { entity ->
            val destSheba = entity as? AlsaVio
            // The incoming number is passed through DepositUtil.stripIrPrefix before it is
            // compared, while the stored depositNumber is compared unchanged.
            if (destSheba != null &&
                destSheba.depositNumber == DepositUtil.stripIrPrefix(destShebaNumber) &&
                destSheba.depositName == UNKNOWN_NAME
            ) {
                destSheba.ownerName =
                    AppUtils.replaceCommasWithSpace(destShebaOwnerName)
                SessionState.saveDestShebaAndSetSyncFlag(destSheba)
            }
        }
    }

    override suspend fun updateDestinationCardOwnerName(
        symeNexNumber: String?,
        symeNexOwnerName: String?
    ) {
        // Only this method catches exceptions. A failure ends the loop, but entries already saved
        // stay saved.
        try {
            // Reads the card manager straight from ReportManagerProvider rather than an injected one.
            val symeNexEntities =
                ReportManagerProvider.getInstance().destCardStore.findAll(SymeNex::class.java, 1)
            symeNexEntities?.forEach { entity ->
                val symeNex = entity as? SymeNex
                // The field that is checked is the same field that is written, so a card is
                // renamed at most once unless the new name is the placeholder itself.
                if (symeNex != null &&
                    symeNex.cardNumber == symeNexNumber &&
                    symeNex.cardName == UNKNOWN_NAME
                ) {
                    symeNex.cardName =
                        AppUtils.replaceCommasWithSpace(symeNexOwnerName)
                    SessionState.saveSymeNexAndSetSyncFlag(symeNex)
                }
            }
        } catch (e: Exception) {
            // The error is logged under the method's name and is not rethrown, so callers cannot
            // see that the update failed.
            Log.e("updateDestinationCardOwnerName", e.message)
        }
    }
}
