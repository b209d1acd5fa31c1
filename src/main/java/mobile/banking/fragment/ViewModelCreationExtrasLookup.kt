/*
 * Supplies the creation extras for building a view model. It returns the lazily resolved owner's
 * default extras when that owner offers a default factory, and otherwise CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLookup(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> Any {
    override fun invoke(): Any {
        val factory1 = ownerProvider.value as? HasDefaultViewModelProviderFactory
        val extras1 = factory1?.defaultViewModelCreationExtras
        return extras1 ?: CreationExtras.Empty
    }
}
