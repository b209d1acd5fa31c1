/*
 * Supplies CreationExtras on demand by resolving the lazy owner and returning its default creation
 * extras when it implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasLazy(
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner: ViewModelStoreOwner? = ownerProducer.value
        return storeOwner?.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else null
        }
            ?: CreationExtras.Empty
    }
}
