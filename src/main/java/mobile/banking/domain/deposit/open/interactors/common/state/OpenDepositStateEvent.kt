/*
 * Defines the two user actions for opening a deposit, with or without interest, as state events.
 * Each event carries the chosen currency and deposit option and supplies the error text, event
 * name and progress-bar flag that the shared state handling reads.
 */
package mobile.banking.domain.deposit.open.interactors.common.state

import option.DepositOption
import mobile.banking.domain.state.StateEvent
import mobile.banking.enums.DepositCurrency

sealed interface OpenDepositStateEvent : StateEvent {

    /**
     * Currency defaults to rial. depositType has no default, so callers must pass it explicitly,
     * even when it is null.
     */
    data class OpenDepositWithInterest(
        val currency: DepositCurrency = DepositCurrency.rial,
        val depositType: DepositOption?
    ) : OpenDepositStateEvent {
        override fun errorInfo(): String = "خطا در ایجاد سپرده"
        override fun eventName(): String = "OpenDepositWithInterest"
        override fun shouldDisplayProgressBar(): Boolean = true
    }


    data class OpenDepositWithoutInterest(
        val currency: DepositCurrency = DepositCurrency.rial,
        val depositType: DepositOption?
    ) : OpenDepositStateEvent {
        override fun errorInfo(): String = "خطا در ایجاد سپرده"
        override fun eventName(): String = "OpenDepositWithoutInterest"
        override fun shouldDisplayProgressBar(): Boolean = true
    }

}
