/*
 * Declares the serializable navigation routes of the new-card issuing flow, each a
 * BroadcastReceiverListener with an optional screenTag. The guide route takes no arguments. The
 * request route carries a default deposit and branch code and looks up its tag in ScreenRegistry
 * by class. The result route carries an optional issuing response.
 */
package mobile.banking.presentation.card.issue.newcard.navigation

import kotlinx.serialization.Serializable
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import app.navigation.BroadcastReceiverListener
import app.navigation.SerializableNavType
import app.navigation3.ScreenRegistry
import kotlin.reflect.typeOf

@Serializable
sealed class IssueNewCardScreens(
    open val screenTag: String? = null,
) : BroadcastReceiverListener {

    @Serializable
    data object IssueNewCardGuide : IssueNewCardScreens()

    @Serializable
    data class Request(
        val defaultDeposit: String?,
        val defaultBranchCode: String?,
    ) : IssueNewCardScreens(ScreenRegistry.screenTags[Request::class.java])

    @Serializable
    data class Result(
        val issueNewCardResponseDomainEntity: IssueNewCardResponseDomainEntity? = null,
    ) : IssueNewCardScreens() {

        companion object {
            /**
             * Registers a custom nav type for the nullable response argument, which is not a type
             * that route navigation can encode by itself.
             */
            val typeMap = mapOf(
                typeOf<IssueNewCardResponseDomainEntity?>() to SerializableNavType(true, 21),
            )
        }
    }

}
