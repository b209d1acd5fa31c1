/*
 * Entity-consuming callback instance; each call discards the given DestinationCardDomainEntity and
 * returns Unit immediately.
 */
package mobile.banking.presentation.notebook.symenex.list

import mobile.core.model.notebook.DestinationCardDomainEntity

internal object SymeNexListScreenPreview_1_9 : (DestinationCardDomainEntity) -> Unit {
    override fun invoke(it: DestinationCardDomainEntity) {
        /**
         * no op
         */
    }
}
