/*
 * Works as a zero-argument function that forces the lazy owner and returns its default
 * CreationExtras, or CreationExtras.Empty when the owner has no default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class FragmentCreationExtrasSupplier(
    val lazyViewModel: Lazy<ViewModelStoreOwner>,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return (lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.
                defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
