/*
 * Adapts a no-argument callback into a function object that invokes it.
 */
package mobile.banking.presentation.account.login.ui.main

internal class BranchServiceClick(private val onBranchServiceClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBranchServiceClicked()
    }
}
