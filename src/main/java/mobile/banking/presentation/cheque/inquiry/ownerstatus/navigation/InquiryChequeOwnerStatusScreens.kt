/*
 * Declares the serializable navigation routes of the cheque owner-status inquiry: an inquiry
 * screen with no arguments and a result screen that carries the response and an ID string.
 */
package mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation

import kotlinx.serialization.Serializable
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import app.navigation.args.SerializableNavType
import app.navigation.BroadcastReceiverListener
import app.navigation3.ScreenRegistry
import kotlin.reflect.typeOf

@Serializable
sealed class InquiryChequeOwnerStatusScreens(
    val screenTag: String? = null
) : BroadcastReceiverListener {

    /**
     * Takes its screenTag from ScreenRegistry.screenTags, keyed by its own class.
     */
    @Serializable
    class Inquiry : InquiryChequeOwnerStatusScreens(ScreenRegistry.screenTags[Inquiry::class.java])

    /**
     * Both fields default to null, and no screen tag is passed, so screenTag stays null.
     */
    @Serializable
    data class Result(
        val result: ChequeOwnerStatusResponseDomainEntity? = null,
        val belnotixId: String? = null
    ) : InquiryChequeOwnerStatusScreens() {

        /**
         * ChequeOwnerStatusResultViewModel passes this same map to toRoute.
         */
        companion object {
            // Nav types for the route's non-primitive arguments
            val serializers = mapOf(
                typeOf<ChequeOwnerStatusResponseDomainEntity?>() to SerializableNavType(true, 4)
            )
        }
    }
}
