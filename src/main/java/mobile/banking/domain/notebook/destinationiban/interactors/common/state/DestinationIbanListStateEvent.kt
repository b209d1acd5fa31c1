package mobile.banking.domain.notebook.destinationiban.interactors.common.state

import mobile.banking.domain.state.StateEvent
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * The requests of the saved-IBAN list screen. The screen shows its own loading and progress
 * dialog, so no event asks for the shared progress bar.
 */
sealed class DestinationIbanListStateEvent : StateEvent {

    override fun shouldDisplayProgressBar(): Boolean = false

    object FetchDestinationIbans : DestinationIbanListStateEvent() {
        override fun errorInfo(): String = "خطا در دریافت لیست شبا"

        override fun eventName(): String = "DestinationIbanListStateEvent:Fetch"
    }

    data class SingleDelete(val iban: BelneLixDomainEntity) : DestinationIbanListStateEvent() {
        override fun errorInfo(): String = "خطا در حذف شبا ${iban.ibanNumber}"

        override fun eventName(): String = "BelneLixSingleDelete${iban.ibanNumber}"
    }

    data class MultipleDelete(val ibans: List<BelneLixDomainEntity>) : DestinationIbanListStateEvent() {
        override fun errorInfo(): String = "خطا در حذف شباها"

        override fun eventName(): String = "BelneLixMultipleDelete"
    }

    data class UpdateOrder(
        val iban: BelneLixDomainEntity,
        val toIndex: Int,
        val fromIndex: Int
    ) : DestinationIbanListStateEvent() {
        override fun errorInfo(): String = "خطا در به روز رسانی ترتیب شباها"

        override fun eventName(): String = "BelneLixUpdateOrder"
    }
}
