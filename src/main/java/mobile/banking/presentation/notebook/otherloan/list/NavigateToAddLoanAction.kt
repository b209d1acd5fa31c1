/*
 * Wraps an entity-taking navigation callback as a no-argument action that always passes null.
 */
package mobile.banking.presentation.notebook.otherloan.list

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

private class NavigateToAddLoanAction(
    private val navigateToAddLoan: (OtherLoanDomainEntity?) -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateToAddLoan(null)
    }
}
