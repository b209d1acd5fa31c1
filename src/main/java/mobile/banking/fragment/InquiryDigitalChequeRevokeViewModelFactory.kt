/*
 * Provides the ViewModelProvider.Factory for InquiryDigitalChequeRevokeFragment. The choice is
 * made on invoke: the owner's default factory when available, otherwise the fragment's own.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InquiryDigitalChequeRevokeViewModelFactory(
    private val fragment: InquiryDigitalChequeRevokeFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is only resolved from the lazy on this first invocation.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
