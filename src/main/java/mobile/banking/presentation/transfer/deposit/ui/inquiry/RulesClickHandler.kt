/*
 * Click handler object that only delegates to the rules click callback.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

private class RulesClickHandler(
    private val onRulesClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onRulesClicked()
}
