/*
 * Takes a non-null OtherLoanDomainEntity and ignores it, doing nothing when it is invoked.
 */
package mobile.banking.presentation.notebook.otherloan.list

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

private object PreviewEntityHandler6 : (OtherLoanDomainEntity) -> Unit {
    override fun invoke(entity: OtherLoanDomainEntity) {
        // no-op preview callback
    }
}
