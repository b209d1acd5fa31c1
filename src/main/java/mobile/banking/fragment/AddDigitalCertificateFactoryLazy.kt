/*
 * Produces a ViewModelProvider.Factory on demand by resolving the lazy owner and taking its
 * default factory, or the fragment's default factory when the owner offers none.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AddDigitalCertificateFactoryLazy(
    val fragment: AddDigitalCertificateFragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerProducer.value
        // The safe cast gives null for an owner without HasDefaultViewModelProviderFactory, so the
        // elvis falls back to the fragment.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }
}
