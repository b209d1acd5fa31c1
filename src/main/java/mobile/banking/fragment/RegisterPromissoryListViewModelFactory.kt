/*
 * Supplies RegisterPromissoryListFragment with a ViewModelProvider.Factory when invoked. The
 * lazily resolved owner's default factory is taken if the owner has one, and the fragment's
 * default factory is the fallback.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RegisterPromissoryListViewModelFactory(
    private val fragment: RegisterPromissoryListFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is forced here, not at construction.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
