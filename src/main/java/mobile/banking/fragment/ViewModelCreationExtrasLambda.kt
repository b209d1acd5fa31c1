/*
 * Supplies the creation extras for a lazily created view model.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<Any>(0),
    () -> Any {
    /**
     * The store owner's default extras are used when it provides them; otherwise
     * CreationExtras.Empty is returned, so the result is never null.
     */
    override fun invoke(): Any {
        val storeOwner = viewModelLazy.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
