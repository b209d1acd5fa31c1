/*
 * Supplies, when invoked, the creation extras for a view model: the lazy owner's default extras
 * when it has a default factory, otherwise CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasFactory(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // The lazy owner is resolved on the first invoke.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
