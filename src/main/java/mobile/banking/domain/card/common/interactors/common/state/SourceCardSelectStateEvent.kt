package mobile.banking.domain.card.common.interactors.common.state

import mobile.banking.domain.state.StateEvent
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Events of the source card picker: fetch and reorder the cards, enroll a card in (or reactivate
 * it for) the Shaparak hub and register it there with the key the hub returned. Messages as in the
 * R8 copies under app.card.state; each call shows progress.
 */
sealed class SourceCardSelectStateEvent : StateEvent {

    override fun shouldDisplayProgressBar() = true

    object FetchRenveLorStateEvent : SourceCardSelectStateEvent() {
        override fun errorInfo() = "خطا در دریافت لیست کارت‌ها"
        override fun eventName() = "FetchRenveLorStateEvent"
    }

    object ChangeOrderCardsStateEvent : SourceCardSelectStateEvent() {
        override fun errorInfo() = "خطا در تغییر ترتیب کارت‌ها"
        override fun eventName() = "ChangeOrderCardsStateEvent"
    }

    data class CardRegisterEnrollmentStateEvent(
        val card: SourceCardResponseDomainModel,
        val appUrlPattern: String,
    ) : SourceCardSelectStateEvent() {
        override fun errorInfo() = "خطا در احرازهویت کارت"
        override fun eventName() = "CardRegisterEnrollmentStateEvent" + card.cardNumber
    }

    data class CardReactivationEnrollmentStateEvent(
        val card: SourceCardResponseDomainModel,
        val appURLPattern: String,
    ) : SourceCardSelectStateEvent() {
        override fun errorInfo() = "خطای فعالسازی در هاب شاپرک"
        override fun eventName() = "CardReactivationEnrollmentStateEvent" + card.cardNumber
    }

    data class RegisterSourceCardInHubStateEvent(
        val card: SourceCardResponseDomainModel?,
        val keyId: String?,
    ) : SourceCardSelectStateEvent() {
        override fun errorInfo() = "خطا در احراز هویت کارت"
        override fun eventName() = "RegisterSourceCardInHubStateEvent" + card?.cardNumber
    }

    data class ReactivationSourceCardInHubStateEvent(
        val card: SourceCardResponseDomainModel?,
        val keyId: String?,
    ) : SourceCardSelectStateEvent() {
        override fun errorInfo() = "خطا در فعالسازی کارت"
        override fun eventName() = "ReactivationSourceCardInHubStateEvent" + card?.cardNumber
    }
}
