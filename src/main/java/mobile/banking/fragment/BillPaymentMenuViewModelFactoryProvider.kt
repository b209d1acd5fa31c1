/*
 * Supplies the ViewModel factory for the bill payment menu. It uses the default factory of the
 * lazily resolved owner when that owner offers one, and otherwise falls back to the fragment's own
 * default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.core.coroutine.LazyValue
import kotlin.Function0 as ActionCallback

class BillPaymentMenuViewModelFactoryProvider(
    private val fragment: BillPaymentMenuFragment,
    private val ownerLazy: LazyValue
) : ActionCallback<Any> {
    override fun invoke(): Any {
        // Reading ownerLazy.value resolves the owner at this point. A null value, or one that is
        // not a ViewModelStoreOwner, makes the hard cast throw rather than fall back.
        return (((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
