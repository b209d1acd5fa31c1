/*
 * Supplies a ViewModel factory when invoked. It resolves the lazy owner only at that point and
 * uses the owner's default factory, falling back to the fragment's own.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Chooses the ViewModel factory lazily for the Belnotix inquiry screen.
 */
class DefaultViewModelFactory(
    @JvmField val fragment: InquiryBelnotixIDAndSeriesSerialFragment,
    @JvmField val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        // An owner that offers no default factory makes the cast yield null, so the fragment's
        // factory is used.
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
