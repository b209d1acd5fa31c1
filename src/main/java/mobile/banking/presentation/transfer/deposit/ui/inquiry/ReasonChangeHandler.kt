/*
 * Forwards each chosen reason, a BaseMenuModel, to the callback captured at construction, without
 * checks or changes.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import mobile.banking.model.BaseMenuModel

private class ReasonChangeHandler(
    private val onReasonChanged: (BaseMenuModel) -> Unit,
) : (BaseMenuModel) -> Unit {
    override fun invoke(reason: BaseMenuModel) = onReasonChanged(reason)
}
