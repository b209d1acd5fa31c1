/*
 * Used as a lambda that yields CreationExtras, falling back to CreationExtras.Empty when the owner
 * lacks a default provider factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the creation extras of the lazily resolved view-model store owner.
class FragmentDefaultCreationExtrasLambda(
    private val ownerHolder: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value resolves the owner on the first call, not when this object is built.
        val owner = ownerHolder.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
