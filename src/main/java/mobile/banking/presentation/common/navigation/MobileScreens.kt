/*
 * Defines the closed set of navigation destinations, each both Parcelable and
 * kotlinx-serializable, so a route can be put into a bundle or encoded as a navigation argument.
 * Every destination passes a screenKey to the base constructor. Argument-free singletons and some
 * routes with arguments pass null, while others pass the entry screenKeys gives for their own Java
 * class. Routes with parameters are data classes, so two routes with equal arguments compare
 * equal. TopLevelTabs is the one route that nests another serializable screen type, and its
 * companion supplies the nav type map and per-element serializers needed to decode it.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcelable
import kotlin.reflect.typeOf
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import app.navigation.BroadcastReceiverListener
import app.navigation.SerializableNavType
import app.navigation3.screenKeys

/**
 * screenKey is a val set once through the constructor, so each destination's key is fixed at its
 * subclass declaration and cannot change for the life of the instance.
 */
@Serializable
@Parcelize
sealed class MobileScreens(val screenKey: String? = null) : Parcelable,
    BroadcastReceiverListener {

    /**
     * This is a plain class rather than a data object, so each instance is a distinct object and
     * equality falls back to identity. The screenKeys lookup also runs again on every
     * construction.
     */
    @Serializable
    @Parcelize
    class AccountConverter() : MobileScreens(screenKeys[AccountConverter::class.java])

    @Serializable
    @Parcelize
    class AccountCredentialChangePassword() : MobileScreens(screenKeys[AccountCredentialChangePassword::class.java])

    @Serializable
    @Parcelize
    class AccountCredentialChangeUsername() : MobileScreens(screenKeys[AccountCredentialChangeUsername::class.java])

    /**
     * Data objects are singletons with a name-based toString and type-based equality. The null
     * argument means no screenKeys lookup is made for this route.
     */
    @Serializable
    @Parcelize
    data object Bill : MobileScreens(null)

    @Serializable
    @Parcelize
    data object CardFilterScreen : MobileScreens(null)

    @Serializable
    @Parcelize
    data object CardTransfer : MobileScreens(null)

    @Serializable
    @Parcelize
    data object RenlaDor : MobileScreens(null)

    @Serializable
    @Parcelize
    data object PelmeLia : MobileScreens(null)

    @Serializable
    @Parcelize
    data object TelreVan : MobileScreens(null)

    @Serializable
    @Parcelize
    data object DepositLogin : MobileScreens(null)

    @Serializable
    @Parcelize
    data object TaldeTro : MobileScreens(null)

    @Serializable
    @Parcelize
    data object DestinationCard : MobileScreens(null)

    @Serializable
    @Parcelize
    data object CydeRex : MobileScreens(null)

    @Serializable
    @Parcelize
    data object BelneLix : MobileScreens(null)

    @Serializable
    @Parcelize
    data object Diba : MobileScreens(null)

    @Serializable
    @Parcelize
    data object FingerPrintActivation : MobileScreens(null)

    @Serializable
    @Parcelize
    data object InquiryChequeOwnerStatus : MobileScreens(null)

    @Serializable
    @Parcelize
    data object ZaltaRex : MobileScreens(null)

    @Serializable
    @Parcelize
    data object IssueCardActivation : MobileScreens(null)

    /**
     * The key depends only on the class, so IssueCardDelivery("x", true) and
     * IssueCardDelivery(null, false) carry the same screenKey while still comparing unequal.
     */
    @Serializable
    @Parcelize
    data class IssueCardDelivery(val defaultCard: String?, val changeMainTab: Boolean) : MobileScreens(screenKeys[IssueCardDelivery::class.java])

    @Serializable
    @Parcelize
    data class PelviVio(val cardNumber: String) : MobileScreens(screenKeys[PelviVio::class.java])

    /**
     * Unlike its neighbours that take a cardNumber, this route passes a null key instead of a
     * screenKeys lookup.
     */
    @Serializable
    @Parcelize
    data class IssueCardPhysicalStateInquiry(val cardNumber: String) : MobileScreens(null)

    @Serializable
    @Parcelize
    data class IssueCardSecondPin(val cardNumber: String) : MobileScreens(screenKeys[IssueCardSecondPin::class.java])

    @Serializable
    @Parcelize
    data object IssueNewCard : MobileScreens(null)

    @Serializable
    @Parcelize
    data object Loan : MobileScreens(null)

    @Serializable
    @Parcelize
    data object ManageEvdeViaDeposit : MobileScreens(null)

    @Serializable
    @Parcelize
    class PelvoVoForCardItemList() : MobileScreens(screenKeys[PelvoVoForCardItemList::class.java])

    @Serializable
    @Parcelize
    data object EvraBexRegister : MobileScreens(null)

    @Serializable
    @Parcelize
    data object Notebook : MobileScreens(null)

    @Serializable
    @Parcelize
    data object OpenDeposit : MobileScreens(null)

    @Serializable
    @Parcelize
    data object LannoRaScreen : MobileScreens(null)

    @Serializable
    @Parcelize
    data object ReportEvdeViaDeposit : MobileScreens(null)

    @Serializable
    @Parcelize
    data object Satchel : MobileScreens(null)

    @Serializable
    @Parcelize
    data object ScanCardScreen : MobileScreens(null)

    @Serializable
    @Parcelize
    data object TorviTo : MobileScreens(null)

    /**
     * cardNumber may be null, so this route can be built without a card.
     */
    @Serializable
    @Parcelize
    data class SourceCardEdit(val cardNumber: String?) : MobileScreens(screenKeys[SourceCardEdit::class.java])

    @Serializable
    @Parcelize
    class SourceCardInsert() : MobileScreens(screenKeys[SourceCardInsert::class.java])

    @Serializable
    @Parcelize
    data class TopLevelTabs(val screen: TopLevelTabsScreens) : MobileScreens(null) {
        // Both members are created once, when the companion is first used. The lazy entries defer
        // building each serializer until its index is first read.
        companion object {
            // Nav type used for the screen argument of this route
            val typeMap = mapOf(typeOf<TopLevelTabsScreens>() to SerializableNavType(true, 0))

            /**
             * The serializer of each element by its index in TopLevelTabsSerializer (0 screenTag,
             * 1 screen).
             */
            val serializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
                lazy { String.serializer() },
                lazy<KSerializer<*>> { kotlinx.serialization.serializer<TopLevelTabsScreens>() }
            )
        }
    }

    @Serializable
    @Parcelize
    data object UpdateAfterLogin : MobileScreens(null)

    @Serializable
    @Parcelize
    data object Wallet : MobileScreens(null)

}
