package app.cardsync2

// The list handed on is the local IBAN list BelneLixSync.updateDeposits reorders (app.deposit.event.CydeRexDomainEntity stands nowhere).
import mobile.core.model.notebook.BelneLixDomainEntity as CydeRexDomainEntity
import prelogin.PreLoginRepository
import mobile.banking.util.AppHelper
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

private class BelneLixSyncGuard(
    private val settings: PreLoginRepository,
) {
    /**
     * Pushes deposits to the IBAN sync only while the migrated flag for the current token is
     * unset; the flag defaults to false.
     */
    suspend operator fun invoke(deposits: List<CydeRexDomainEntity>) {
        if (!AppHelper.getPrefBooleanOrDefault(
                PreferenceKeys.belneLixMigratedKey(WalletState.currentToken),
                false,
            )
        ) {
            settings.belneLixSync.updateDeposits(deposits)
        }
    }
}

/**
 * The list sync step of FlowOperator arity 1 (R8's lambda form: the repository and the unused
 * continuation slot): hands the IBAN list to [BelneLixSyncGuard] over [repository].
 */
class ListSyncSender(
    private val repository: PreLoginRepository,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (List<CydeRexDomainEntity>) -> Unit {
    override suspend fun invoke(deposits: List<CydeRexDomainEntity>) {
        BelneLixSyncGuard(repository)(deposits)
    }
}
