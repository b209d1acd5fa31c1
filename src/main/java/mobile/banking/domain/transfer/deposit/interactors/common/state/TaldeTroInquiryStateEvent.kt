/*
 * Defines a closed set of singleton state events for transfer inquiry calls, where each event
 * supplies a fixed error message, an event name and a progress-bar flag. The companion parser
 * turns a stored event name back into the matching singleton, so every event name must stay
 * distinct. Any new object has to be added to that parser as well, or its name will parse to null.
 * All ten objects here return true for the progress-bar flag.
 */
package mobile.banking.domain.transfer.deposit.interactors.common.state

import mobile.banking.domain.state.StateEvent

/**
 * Being sealed, every subclass lives in this file, so a when over a TaldeTroInquiryStateEvent can
 * be exhaustive without an else branch.
 */
sealed class TaldeTroInquiryStateEvent: StateEvent {

    object PayaTransferInquiryEvent : TaldeTroInquiryStateEvent() {
        /**
         * The message is shown to the user when the call tied to this event fails; each object
         * returns its own string.
         */
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه پایا"
        }

        override fun eventName(): String {
            // This name is the key parseStateEventFromEventName matches on, so changing it breaks
            // round-tripping of any name already stored.
            return "payaTransferInquiryEvent"
        }

        /**
         * Expression-body form; the satchel and scheduled objects return the same true value
         * through a block body.
         */
        override fun shouldDisplayProgressBar() = true
    }

    object SatnaTransferInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه ساتنا"
        }

        override fun eventName(): String {
            return "satnaTransferInquiryEvent"
        }

        override fun shouldDisplayProgressBar() = true
    }

    object PolTransferInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه پل"
        }

        override fun eventName(): String {
            return "polTransferInquiryEvent"
        }

        override fun shouldDisplayProgressBar() = true

    }

    /**
     * Apart from PolTransferInquiryEvent, which has no satchel or scheduled variant here, each
     * object in this first group is plain and unprefixed.
     */
    object DepositToTaldeTroInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه سپرده به سپرده"
        }

        override fun eventName(): String {
            return "depositToTaldeTroInquiryEvent"
        }

        override fun shouldDisplayProgressBar() = true

    }

    object DepositToDigitalTransferInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه سپرده به دیجیتال"
        }

        override fun eventName(): String {
            return "depositToDigitalTransferInquiryEvent"
        }

        override fun shouldDisplayProgressBar() = true

    }

    //region satchel init
    object SatchelDepositToSatnaTransferInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه کارتابلی ساتنا"
        }

        override fun eventName(): String {
            // Unlike the first five objects, the satchel and scheduled names begin with an
            // uppercase letter and equal the object name; the parser's string match is
            // case-sensitive, so the exact casing matters.
            return "SatchelDepositToSatnaTransferInquiryEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    object SatchelDepositToPayaTransferInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه کارتابلی پایا"
        }

        override fun eventName(): String {
            return "SatchelDepositToPayaTransferInquiryEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    object SatchelDepositToTaldeTroInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه کارتابلی سپرده به سپرده"
        }

        override fun eventName(): String {
            return "SatchelDepositToTaldeTroInquiryEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }
    //endregion satchel

    //region scheduled init
    object ScheduledDepositToPayaTransferInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه مستمر پایا"
        }

        override fun eventName(): String {
            return "ScheduledDepositToPayaTransferInquiryEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    object ScheduledDepositToTaldeTroInquiryEvent : TaldeTroInquiryStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فراخوانی سرویس انتقال وجه مستمر سپرده به سپرده"
        }

        override fun eventName(): String {
            return "ScheduledDepositToTaldeTroInquiryEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }
    //endregion scheduled

    companion object {

        /**
         * Compares the given name with each object's eventName() in turn and returns the first
         * match; a null, empty or unknown name falls to else and yields null. For example,
         * "polTransferInquiryEvent" gives PolTransferInquiryEvent, while "PolTransferInquiryEvent"
         * gives null because its first letter differs in case.
         */
        fun parseStateEventFromEventName(eventName: String?): TaldeTroInquiryStateEvent? {
            return when (eventName) {
                PayaTransferInquiryEvent.eventName() -> {
                    PayaTransferInquiryEvent
                }
                SatnaTransferInquiryEvent.eventName() -> {
                    SatnaTransferInquiryEvent
                }
                PolTransferInquiryEvent.eventName() -> {
                    PolTransferInquiryEvent
                }
                DepositToTaldeTroInquiryEvent.eventName() -> {
                    DepositToTaldeTroInquiryEvent
                }
                DepositToDigitalTransferInquiryEvent.eventName() -> {
                    DepositToDigitalTransferInquiryEvent
                }

                //region satchel
                SatchelDepositToTaldeTroInquiryEvent.eventName() -> {
                    SatchelDepositToTaldeTroInquiryEvent
                }
                SatchelDepositToPayaTransferInquiryEvent.eventName() -> {
                    SatchelDepositToPayaTransferInquiryEvent
                }
                SatchelDepositToSatnaTransferInquiryEvent.eventName() -> {
                    SatchelDepositToSatnaTransferInquiryEvent
                }
                //endregion

                //region scheduled
                ScheduledDepositToPayaTransferInquiryEvent.eventName() -> {
                    ScheduledDepositToPayaTransferInquiryEvent
                }
                ScheduledDepositToTaldeTroInquiryEvent.eventName() -> {
                    ScheduledDepositToTaldeTroInquiryEvent
                }
                //endregion

                else -> { null }
            }
        }
    }
}
