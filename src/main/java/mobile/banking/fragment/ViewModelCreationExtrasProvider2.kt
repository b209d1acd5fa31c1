/*
 * Supplies CreationExtras for building a ViewModel. It returns the lazily resolved owner's default
 * extras when that owner offers a default factory, and otherwise CreationExtras.Empty.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.coroutine.LazyValue
import kotlin.Function0 as ActionCallback

class ViewModelCreationExtrasProvider2(private val ownerLazy: LazyValue) : ActionCallback<Any> {
    override fun invoke(): Any {
        // A null or non-ViewModelStoreOwner value in ownerLazy makes the cast throw rather than
        // fall back to Empty.
        return (((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
