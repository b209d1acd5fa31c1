/*
 * Singleton callback accepting a DestinationDepositDomainEntity (CydeRexDomainEntity alias) whose
 * empty invoke leaves everything unchanged.
 */
package mobile.banking.presentation.notebook.alsavio.select

import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

private object EntityPreviewHandler3 : (DestinationDepositDomainEntity) -> Unit {
    override fun invoke(it: DestinationDepositDomainEntity) {}
}
