/*
 * Supplies a ViewModel factory on demand: invoking it forces the lazy owner and uses that owner's
 * default factory, falling back to the fragment's own default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ChangeMobileNumberFactorySupplier(
    val fragment : ChangeMobileNumberFragment,
    val lazyViewModel: Lazy<ViewModelStoreOwner>,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return (lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.
         defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
