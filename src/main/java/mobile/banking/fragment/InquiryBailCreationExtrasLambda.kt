/*
 * Supplies CreationExtras from a lazily resolved owner: the owner's default extras when it
 * provides defaults, otherwise CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InquiryBailCreationExtrasLambda(
    private val viewModelLazy: Lazy<*>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Forcing the lazy may run its initializer; the cast throws if the value isn't an owner.
        val owner  = viewModelLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
