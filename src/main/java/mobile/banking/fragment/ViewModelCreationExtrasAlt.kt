/*
 * Resolves the lazy owner on each call and returns its default creation extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasAlt(private val lazy: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): Any {
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
