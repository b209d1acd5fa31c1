/*
 * Defines the top-level tabs as a closed set of singleton destinations. Each one can be serialized
 * for navigation routes and parcelled for saved state, and FragmentHost receives one as its
 * current route. Being data objects with no fields, two references to the same tab are always
 * equal.
 */
package mobile.banking.presentation.topleveltabs.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.navigation.BroadcastReceiverListener

@Serializable
sealed class TopLevelTabsScreens : Parcelable, BroadcastReceiverListener {

    @Serializable
    @Parcelize
    data object ReportList : TopLevelTabsScreens()

    @Serializable
    @Parcelize
    data object BankUserSourceCardList : TopLevelTabsScreens()

    @Serializable
    @Parcelize
    data object LoanActionsList : TopLevelTabsScreens()

    @Serializable
    @Parcelize
    data object Other : TopLevelTabsScreens()

    @Serializable
    @Parcelize
    data object PaymentUserSourceCardList : TopLevelTabsScreens()

    @Serializable
    @Parcelize
    data object SourceDepositList : TopLevelTabsScreens()
}
