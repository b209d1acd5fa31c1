/*
 * Supplies the view model factory for the close-deposit detail screen. It resolves the lazy owner
 * only when invoked, uses that owner's default factory when it has one, and otherwise uses the
 * fragment's own default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CloseDepositDefaultFactoryProvider(private val fragment: CloseDepositRequestDetailFragment,private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        val n=if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        return n ?: fragment.defaultViewModelProviderFactory
    }
}
