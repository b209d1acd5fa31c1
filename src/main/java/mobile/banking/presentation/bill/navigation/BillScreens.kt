/*
 * Defines the destinations of the bill flow as one sealed hierarchy. Every subclass is both
 * Parcelable and kotlinx Serializable, and its constructor arguments are the values the screen
 * receives. BillNavigation builds these objects and passes them to the NavController. Most
 * subclasses pass their route up from screenKeys, looked up by their own class.
 */
package mobile.banking.presentation.bill.navigation

import android.os.Parcelable
import kotlin.reflect.typeOf
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import app.navigation.BroadcastReceiverListener as Screen
import app.navigation.SerializableNavType
import app.navigation3.screenKeys

/**
 * Each screen's route is looked up by its own class in screenKeys, so a screen missing
 * from that map gets a null route.
 */
@Parcelize
@Serializable
sealed class BillScreens(val route: String? = null) : Screen, Parcelable {

    /**
     * Fields are nullable so that screenFor can clear the deposit or the card. billId and
     * paymentId default to null and are set only by navigateToBillIdInquiry.
     */
    @Parcelize
    @Serializable
    data class BillIdInquiryScreen(
        val paymentType: Int?,
        val sourceDepositNumber: String?,
        val cardNumber: String?,
        val showSourceButton: Boolean?,
        val billId: String? = null,
        val paymentId: String? = null
    ) : BillScreens(screenKeys[BillIdInquiryScreen::class.java]), Parcelable

    @Parcelize
    @Serializable
    data class TelreDexScreen(
        val paymentType: Int?,
        val sourceDepositNumber: String?,
        val cardNumber: String?,
        val showSourceButton: Boolean?
    ) : BillScreens(screenKeys[TelreDexScreen::class.java]), Parcelable

    @Parcelize
    @Serializable
    data class BillElectricityInquiryScreen(
        val paymentType: Int?,
        val sourceDepositNumber: String?,
        val cardNumber: String?,
        val showSourceButton: Boolean?,
        val billId: String? = null
    ) : BillScreens(screenKeys[BillElectricityInquiryScreen::class.java]), Parcelable

    /**
     * A data object is one shared instance with generated equals and toString, which suits a
     * screen that takes no arguments.
     */
    @Parcelize
    @Serializable
    data object ReportList : BillScreens(screenKeys[ReportList::class.java]), Parcelable

    /**
     * This is a plain class without arguments, so two separate instances are not equal to each
     * other.
     */
    @Parcelize
    @Serializable
    class OrganizationHtmlScreen : BillScreens(screenKeys[OrganizationHtmlScreen::class.java]), Parcelable

    @Parcelize
    @Serializable
    data class SpecialOrganizationScreen(
        val sourceDepositNumber: String?,
        val showSourceButton: Boolean?
    ) : BillScreens(screenKeys[SpecialOrganizationScreen::class.java]), Parcelable


    @Parcelize
    @Serializable
    data class BillPaymentScreen(val navigationModel: BillPaymentNavigationModel? = null) :
        BillScreens(screenKeys[BillPaymentScreen::class.java]), Parcelable {

        /**
         * The key is the nullable KType, which matches the declared type of navigationModel.
         * typeOf of the non-null type would produce a different key.
         */
        companion object {
            // Nav type that carries the payment model as a route argument
            val typeMap = mapOf(typeOf<BillPaymentNavigationModel?>() to SerializableNavType(true, 22))
        }
    }

    /**
     * Passes no route, so route stays at its default null whatever screenKeys holds.
     */
    @Parcelize
    @Serializable
    data class  ReportDetails(val cacheId: Long):BillScreens()
}
