/*
 * Declares the ZaltaRex flow's navigation destinations as one serializable sealed hierarchy, each
 * subtype passing an optional tag to a base that implements BroadcastReceiverListener.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.zaltarex.navigation

import kotlinx.serialization.Serializable
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.SimCardType
import app.navigation.BroadcastReceiverListener
import app.navigation3.screenKeys

// Screens that take a tag get the one registered for their class; the others pass null.
@Serializable
sealed class ZaltaRexScreens(val screenTag: String? = null) : BroadcastReceiverListener {

    /**
     * Also Parcelable, so it can travel in a Bundle; defaultCard may be null.
     */
    @Parcelize
    @Serializable
    data class Inquiry(
        val defaultCard: String?,
        val isSourceCardSelectable: Boolean
    ) : ZaltaRexScreens(screenKeys[Inquiry::class.java]), Parcelable

    @Serializable
    data class List(
        val simCardOperator: SimCardOperator,
        val simType: SimCardType,
    ) : ZaltaRexScreens(null)

    /**
     * A plain class with no properties, so equality is by identity and each instance is distinct.
     */
    @Serializable
    class Confirm : ZaltaRexScreens(screenKeys[Confirm::class.java])

    /**
     * A data object, so every navigation reuses one instance.
     */
    @Parcelize
    @Serializable
    data object ReportList : ZaltaRexScreens(screenKeys[ReportList::class.java]), Parcelable

    /**
     * Carries only a numeric cacheId rather than the report data itself.
     */
    @Serializable
    data class ReportDetails(val cacheId: Long) : ZaltaRexScreens(null)
}
