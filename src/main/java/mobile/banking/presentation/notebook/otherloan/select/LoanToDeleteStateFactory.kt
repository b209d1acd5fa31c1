/*
 * Each call returns a new Compose MutableState holding an optional OtherLoanDomainEntity, aliased
 * from LannoRaDomainEntity, starting at null so nothing is shared.
 */
package mobile.banking.presentation.notebook.otherloan.select

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

private object LoanToDeleteStateFactory : () -> MutableState<OtherLoanDomainEntity?> {
    override fun invoke(): MutableState<OtherLoanDomainEntity?> =
        mutableStateOf<OtherLoanDomainEntity?>(value = null)
}
