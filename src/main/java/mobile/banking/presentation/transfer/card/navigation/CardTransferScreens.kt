package mobile.banking.presentation.transfer.card.navigation

import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import app.navigation.BroadcastReceiverListener
import app.navigation.SerializableNavType
import app.navigation3.ScreenRegistry

/**
 * Each destination derives screenTag from ScreenRegistry.screenKeys by its own class, so the tag
 * is null when that class has no registered key.
 */
@Serializable
sealed class CardTransferScreens(
    val screenTag: String? = null
) : BroadcastReceiverListener {


    @Serializable
    data class InquiryScreen(
        val sourceCard: String?,
        val hasEasyTransfer: Boolean,
        val fromNotebook: Boolean
    ) : CardTransferScreens(screenTag = ScreenRegistry.screenTags[InquiryScreen::class.java]), java.io.Serializable {
        /**
         * Secondary constructor for callers without an easy-transfer flag; it always passes false
         * for hasEasyTransfer.
         */
        constructor(sourceCard: String?, fromNotebook: Boolean) : this(sourceCard, false, fromNotebook)

        /**
         * What the card transfer graph hands back when it ends (CardTransferNavActions'
         * holder): whether the transfer was started from the notebook, which the caller's
         * callback turns into the tab it returns to.
         */
        val routeArgument: Boolean?
            get() = fromNotebook
    }

    @Serializable
    data class ConfirmScreen(val cardTransferViewState: CardTransferViewState? = null) :
        CardTransferScreens(screenTag = ScreenRegistry.screenTags[ConfirmScreen::class.java]) {
        companion object {
            // Nav argument types used when registering this destination
            val typeMap = mapOf(
                typeOf<CardTransferViewState?>() to SerializableNavType(true, 19)
            )
        }
    }
}
