/*
 * Turns two callback shapes into one (Any?) -> Unit function. Each constructor fixes the kind and
 * stores a target, and invoke uses that kind to cast the argument and the target before calling
 * the wrapped callback.
 */
package app.compose2

import androidx.compose.ui.platform.SoftwareKeyboardController
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

// Kind 0 reports a selection change of the given installment;
// kind 1 hides the keyboard before passing on the chosen transfer reason.
class InstallmentCallbackAdapter : (Any?) -> Unit {
    val kind: Int
    val target: Any?
    val callback: (Any?) -> Unit

    constructor(keyboardController: SoftwareKeyboardController?, callback: (Any?) -> Unit) {
        kind = 1
        target = keyboardController
        this.callback = callback
    }

    constructor(callback: (Any?) -> Unit, item: LoanInstallmentResponseDomainEntity) {
        kind = 0
        this.callback = callback
        target = item
    }

    override fun invoke(src: Any?) {
        when (kind) {
            0 -> {
                // The Boolean is only cast and then dropped. The callback always receives the
                // stored installment, and a non-Boolean argument throws ClassCastException here.
                src as Boolean
                callback.invoke(target as LoanInstallmentResponseDomainEntity)
            }
            else -> {
                val reason = src as TaldeTroReasonDomainEntity
                (target as SoftwareKeyboardController?)?.hide()
                callback.invoke(reason)
            }
        }
    }
}
