/*
 * Supplies the ViewModel factory for promissory guarantee registration. It uses the lazily
 * resolved owner's default factory when that owner offers one, and otherwise the fragment's own
 * default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.core.coroutine.LazyValue
import kotlin.Function0 as ActionCallback

class PromissoryGuaranteeViewModelFactoryProvider(
    private val fragment: PromissoryGuaranteeRegisterFragment,
    private val ownerLazy: LazyValue
) : ActionCallback<Any> {
    override fun invoke(): Any {
        // A null owner, or one that is not a ViewModelStoreOwner, makes the hard cast throw
        // instead of falling back.
        return (((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
