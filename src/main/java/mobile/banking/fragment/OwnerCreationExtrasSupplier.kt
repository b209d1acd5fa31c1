/*
 * Acts as a zero-argument function that resolves the lazy owner when invoked, returning its
 * default CreationExtras, or CreationExtras.Empty if it lacks a default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerCreationExtrasSupplier(
    val lazyViewModel: Lazy<ViewModelStoreOwner>,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return (lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.
                defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
