package app.card.state

import mobile.core.model.card.common.SourceCardResponseDomainModel
import loan.event.StateEvent

/**
 * Plain class, so equality and hashing are written out by hand over cardModel only.
 */
class DeleteRenveLorStateEvent : StateEvent {

    /**
     * Must be set before getDetail, equals, hashCode or toString run, or they throw.
     */
    lateinit var cardModel: SourceCardResponseDomainModel

    override fun getDetail(): String {
        return "deleteRenveLorStateEvent" + cardModel.cardNumber
    }

    /**
     * Unlike the enrollment events, this one is recoverable.
     */
    override fun isRecoverable(): Boolean {
        return true
    }

    override fun getMessage(): String {
        return "خطا در فراخوانی سرویس حذف کارت مبدا"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteRenveLorStateEvent) return false
        return cardModel == other.cardModel
    }

    override fun hashCode(): Int {
        return cardModel.hashCode()
    }

    override fun toString(): String {
        return "DeleteRenveLorStateEvent(cardModel=$cardModel)"
    }
}
