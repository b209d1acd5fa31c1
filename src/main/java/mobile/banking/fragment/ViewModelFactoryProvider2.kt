/*
 * Lazily supplies a ViewModel factory: when invoked it resolves the owner and uses that owner's
 * default factory if it has one, otherwise the given fragment's.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider2(private val fragment: DigitalLansaNexCashingFragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val hasProvider = owner as? HasDefaultViewModelProviderFactory
        return hasProvider?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
