/*
 * Supplies CreationExtras from a lazily resolved owner. The owner's default creation extras are
 * used when it implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty is used
 * otherwise.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasLambda2(final private val receiver: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {

        // The lazy owner is resolved only here, on the first request for extras.
        val viewModelStoreOwner = receiver.value

        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras

        else CreationExtras.Empty

    }

}
