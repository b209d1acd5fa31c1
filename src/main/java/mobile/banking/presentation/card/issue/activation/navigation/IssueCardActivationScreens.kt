/*
 * Defines the serializable navigation routes for issue-card activation: Request carries the
 * starting card number and a flag and takes its screen tag from a lookup keyed by its class, while
 * Result carries the optional activation response.
 */
package mobile.banking.presentation.card.issue.activation.navigation

import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import app.navigation.BroadcastReceiverListener as NavScreen
import app.navigation.SerializableNavType
import app.navigation3.screenKeys as screenTagMap

@Serializable
sealed class IssueCardActivationScreens(val screenTag: String? = null) : NavScreen {
    @Serializable
    data class Request(
        val defaultCardNumber: String?,
        val fromInquiryPhysicalCardState: Boolean,
    ) : IssueCardActivationScreens(screenTagMap[Request::class.java])

    @Serializable
    data class Result(
        val result: IssueCardActivationResponseDomainEntity? = null,
    ) : IssueCardActivationScreens() {
        companion object {
            /**
             * Maps the nullable response type to a SerializableNavType so Result's field can
             * travel as a route argument; Result passes no screen tag, so its screenTag stays
             * null.
             */
            val typeMap = mapOf(
                typeOf<IssueCardActivationResponseDomainEntity?>() to SerializableNavType(true, 12)
            )
        }
    }
}
