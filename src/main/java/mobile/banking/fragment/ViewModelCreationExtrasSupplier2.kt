/*
 * On invoke, yields the lazy owner's default creation extras when it offers a default factory,
 * falling back to CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasSupplier2(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Reading value resolves the lazy owner at invoke time, not at construction.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
