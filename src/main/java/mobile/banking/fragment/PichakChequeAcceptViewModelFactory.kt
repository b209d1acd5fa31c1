/*
 * Returns the owner's default ViewModelProvider.Factory when the lazily resolved owner offers one.
 * Otherwise it falls back to the default factory of PichakChequeAcceptReceptionFragment.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PichakChequeAcceptViewModelFactory(
    private val fragment: PichakChequeAcceptReceptionFragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
