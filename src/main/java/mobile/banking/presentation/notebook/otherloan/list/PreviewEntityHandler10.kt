/*
 * Accepts a nullable OtherLoanDomainEntity and discards it, so calling it has no effect.
 */
package mobile.banking.presentation.notebook.otherloan.list

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

private object PreviewEntityHandler10 : (OtherLoanDomainEntity?) -> Unit {
    override fun invoke(entity: OtherLoanDomainEntity?) {
        // no-op preview callback
    }
}
