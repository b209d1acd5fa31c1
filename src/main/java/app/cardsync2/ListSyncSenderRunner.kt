package app.cardsync2

// The list handed on is the local IBAN list BelneLixSync.updateDeposits reorders (app.deposit.event.CydeRexDomainEntity stands nowhere).
import mobile.core.model.notebook.BelneLixDomainEntity as CydeRexDomainEntity
import app.iban2.BelneLixSync
import io.sentry.clientreport.d_2
import mobile.banking.util.AppHelper
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

private class BelneLixSyncSender(
    private val holder: d_2,
) {
    /**
     * Same migrated-flag check as BelneLixSyncGuard, but the sync comes from the holder's
     * value.
     */
    suspend operator fun invoke(deposits: List<CydeRexDomainEntity>) {
        if (!AppHelper.getPrefBooleanOrDefault(
                PreferenceKeys.belneLixMigratedKey(WalletState.currentToken),
                false,
            )
        ) {
            (holder.q as BelneLixSync).updateDeposits(deposits)
        }
    }
}

/**
 * The list sync step of FlowOperator arity 2 (R8's lambda form: the holder and the unused
 * continuation slot): hands the IBAN list to [BelneLixSyncSender] over [holder].
 */
class ListSyncSenderRunner(
    private val holder: d_2,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (List<CydeRexDomainEntity>) -> Unit {
    override suspend fun invoke(deposits: List<CydeRexDomainEntity>) {
        BelneLixSyncSender(holder)(deposits)
    }
}
