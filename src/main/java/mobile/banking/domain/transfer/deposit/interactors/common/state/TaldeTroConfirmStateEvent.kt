package mobile.banking.domain.transfer.deposit.interactors.common.state

import mobile.banking.domain.state.StateEvent

/**
 * The confirm step's events of the deposit transfer flow, one per transfer kind (the inquiry step's
 * counterpart is TaldeTroInquiryStateEvent). Messages and names as in the merged copy
 * app.transfer.events.TransferConfirmEvent; every confirm call shows progress.
 */
sealed class TaldeTroConfirmStateEvent : StateEvent {

    override fun shouldDisplayProgressBar() = true

    object DepositToTaldeTroConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه سپرده به سپرده"
        override fun eventName() = "depositToTaldeTroConfirmEvent"
    }

    object DepositToDepositScheduledTransferConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه مستمر سپرده به سپرده"
        override fun eventName() = "depositToDepositScheduledTransferConfirmEvent"
    }

    object DepositToDigitalTransferConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه سپرده به دیجیتال"
        override fun eventName() = "depositToDigitalTransferConfirmEvent"
    }

    object PayaTransferConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه پایا"
        override fun eventName() = "payaTransferConfirmEvent"
    }

    object PolTransferConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه پل"
        override fun eventName() = "polTransferConfirmEvent"
    }

    object SatnaTransferConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه ساتنا"
        override fun eventName() = "satnaTransferConfirmEvent"
    }

    object SatchelDepositToDraroNorEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه سپرده به سپرده"
        override fun eventName() = "satchelDepositToDraroNorEvent"
    }

    object SatchelPayaConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه کارتابلی پایا"
        override fun eventName() = "satchelPayaConfirmEvent"
    }

    object SatchelSatnaConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه کارتابلی ساتنا"
        override fun eventName() = "satchelSatnaConfirmEvent"
    }

    object ScheduledPayaConfirmEvent : TaldeTroConfirmStateEvent() {
        override fun errorInfo() = "خطا در فراخوانی سرویس تایید انتقال وجه مستمر پایا"
        override fun eventName() = "scheduledPayaConfirmEvent"
    }
}
