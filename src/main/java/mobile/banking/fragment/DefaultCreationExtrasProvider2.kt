/*
 * Returns the default CreationExtras of a lazily resolved ViewModelStoreOwner, so a view model
 * factory can read creation data from that owner.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class DefaultCreationExtrasProvider2(
    public val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProducer.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        // Fallback when the owner does not implement HasDefaultViewModelProviderFactory: empty
        // extras rather than null.
        return CreationExtras.Empty
    }
}
