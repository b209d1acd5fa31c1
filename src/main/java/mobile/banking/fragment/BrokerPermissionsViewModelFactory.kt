/*
 * Picks the ViewModelProvider.Factory for the broker permissions list when invoked as a function.
 * The owner's own default factory is used when it offers one, and the fragment's default factory
 * otherwise.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BrokerPermissionsViewModelFactory(
    val fragment: BrokerPermissionsListFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerLazy is resolved here on each invoke, not at construction.
        val owner: ViewModelStoreOwner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultFactory = owner.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
