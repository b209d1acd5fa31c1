/*
 * Supplies the ViewModelProvider.Factory for ChequeTransferChainDetailFragment when the function
 * is invoked. It uses the lazily resolved owner's default factory if the owner provides one, and
 * falls back to the fragment's own default factory otherwise.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChequeTransferChainDetailViewModelFactory(
    private val fragment: ChequeTransferChainDetailFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner, so resolution waits until a factory is actually
        // requested.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
