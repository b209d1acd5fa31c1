/*
 * Supplies the CreationExtras used to create a view model. It takes them from the owner's defaults
 * when the owner has a default factory, and otherwise returns CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasSupplier2(
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> Any {

    override fun invoke(): Any {
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

}
