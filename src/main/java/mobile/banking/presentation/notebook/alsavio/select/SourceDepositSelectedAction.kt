/*
 * Deposit callback that forwards every deposit it receives unchanged to the
 * onSourceDepositSelected function supplied at construction.
 */
package mobile.banking.presentation.notebook.alsavio.select

import mobile.banking.entity.Deposit

private class SourceDepositSelectedAction(
    private val onSourceDepositSelected: (Deposit) -> Unit
) : (Deposit) -> Unit {
    override fun invoke(it: Deposit) {
        onSourceDepositSelected(it)
    }
}
