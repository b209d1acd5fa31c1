/*
 * Picks the factory used to create a view model: the owner's default factory when the owner offers
 * one, otherwise the fragment's own default factory. The owner is resolved lazily at call time,
 * not at construction.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class InquiryChequeTransferChainViewModelFactoryProvider(
    val fragment: InquiryChequeTransferChainFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> Any {

    override fun invoke(): Any {
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }

}
