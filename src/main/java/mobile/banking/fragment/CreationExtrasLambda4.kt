/*
 * Supplies CreationExtras by forcing the lazy owner: it uses the owner's default extras if it has
 * defaults, and CreationExtras.Empty if not.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda4(
    private val viewModelLazy: Lazy<*>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Forcing the lazy here may run its initializer; a non-owner fails the cast.
        val owner  = viewModelLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
