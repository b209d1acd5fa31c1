/*
 * Models the steps of a wallet balance load: Start, Loading and Error carrying a message, and
 * Success. Every case is parcelable and serializable, and the sealed type lets a when over it be
 * exhaustive.
 */
package mobile.banking.data.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
sealed class BalanceState : Parcelable {

    @Parcelize
    @Serializable
    data object Start : BalanceState()

    @Parcelize
    @Serializable
    data class Loading(val message: String) : BalanceState()

    @Parcelize
    @Serializable
    data object Success : BalanceState()

    @Parcelize
    @Serializable
    data class Error(val message: String) : BalanceState()
}
