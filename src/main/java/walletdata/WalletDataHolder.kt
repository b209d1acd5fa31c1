package walletdata

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity

/**
 * Written from its caller: the wallet screens' shared holder (WalletListViewModel resets it when
 * it is cleared): the cached wallet list, the last error, and the times of the last list refresh
 * and the last balance inquiry.
 */
@Singleton
class WalletDataHolder @Inject constructor() {
    val walletListHolder = Holder<WalletCollectionResponseDomainEntity>()
    val errorHolder = Holder<String>()
    val lastRefreshTime = MutableStateFlow(0L)
    val lastBalanceTime = MutableStateFlow(0L)

    /** One cached value; [clear] replaces it with the given one (null empties it). */
    class Holder<T> {
        var value: T? = null

        fun clear(newValue: T?) {
            value = newValue
        }
    }
}
