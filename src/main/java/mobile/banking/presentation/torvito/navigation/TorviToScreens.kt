package mobile.banking.presentation.torvito.navigation

import android.os.Parcelable
import app.navigation.BroadcastReceiverListener
import app.navigation3.screenKeys
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

/**
 * Routes of the sim card charge (inquiry, confirm, report list, report details), like ZaltaRexScreens
 * for internet packages; each screen's tag is its class's entry in the screen registry (null when
 * missing, as for ReportDetails).
 */
@Serializable
sealed class TorviToScreens(val screenTag: String? = null) : BroadcastReceiverListener {

    /** The source card to preselect and whether the user may pick another one. */
    @Parcelize
    @Serializable
    data class Inquiry(
        val defaultCard: String,
        val isSourceCardSelectable: Boolean
    ) : TorviToScreens(screenKeys[Inquiry::class.java]), Parcelable

    /** The values entered on the inquiry screen, handed to the confirm screen. */
    @Serializable
    data class Confirm(
        val phoneNumber: String?,
        val cardNumber: String?,
        val chargeAmount: String?,
        val operator: SimCardOperator?,
        val chargeType: ChargeType
    ) : TorviToScreens(screenKeys[Confirm::class.java])

    @Parcelize
    @Serializable
    data object ReportList : TorviToScreens(screenKeys[ReportList::class.java]), Parcelable

    /** Only the cache id is carried; the report itself is looked up by it. */
    @Serializable
    data class ReportDetails(val cacheId: Long) : TorviToScreens(screenKeys[ReportDetails::class.java])
}
