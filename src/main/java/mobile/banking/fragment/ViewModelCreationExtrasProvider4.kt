/*
 * Gives a view model its creation extras on invoke: the lazy owner's defaults when it has a
 * default factory, otherwise CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasProvider4(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Any owner without a default factory falls through to the empty extras.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
