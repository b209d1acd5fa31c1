/*
 * Invoked with no arguments, it forces the lazy owner and yields that owner's default
 * CreationExtras, or CreationExtras.Empty when it has no default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelOwnerExtrasSupplier(
    val lazyViewModel: Lazy<ViewModelStoreOwner>
): Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return (lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.
                defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
