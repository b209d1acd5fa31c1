/*
 * Singleton function object that takes a SourceCardResponseDomainModel and ignores it, so invoke
 * has no effect.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import mobile.core.model.card.common.SourceCardResponseDomainModel

private object CardTransferConfirmScreenSourceCardLambda : (SourceCardResponseDomainModel) -> Unit {
    override fun invoke(it: SourceCardResponseDomainModel) {}
}
