/*
 * Resolves CreationExtras from a lazily obtained owner: its default extras when it provides
 * defaults, otherwise CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda3(
    private val viewModelLazy: Lazy<*>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the lazy yields no owner.
        val owner  = viewModelLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
