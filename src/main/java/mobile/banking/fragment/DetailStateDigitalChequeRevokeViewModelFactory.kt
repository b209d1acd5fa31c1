/*
 * Gives DetailStateDigitalChequeRevokeFragment its ViewModelProvider.Factory on demand. The
 * owner's default factory is preferred when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's default factory is returned.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DetailStateDigitalChequeRevokeViewModelFactory(
    private val fragment: DetailStateDigitalChequeRevokeFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Evaluating the lazy owner here postpones its creation until the factory is needed.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
