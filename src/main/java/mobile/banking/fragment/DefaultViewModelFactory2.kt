/*
 * Supplies the default ViewModel factory for a view model scoped to a lazily chosen owner of
 * InquiryBailFragment. Reading viewModelLazy creates that owner; its own default factory is
 * returned when it offers one, and otherwise the fragment's factory is used.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactory2(val fragment: InquiryBailFragment, val viewModelLazy: Lazy<ViewModelStoreOwner>):
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val stateStoreOwner: ViewModelStoreOwner = viewModelLazy.value
        val owner =
            (if (stateStoreOwner is HasDefaultViewModelProviderFactory) stateStoreOwner else null)
                ?: return fragment.defaultViewModelProviderFactory
        if (owner != null) {
            val vmFactory = owner.defaultViewModelProviderFactory
            if (vmFactory != null) return vmFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
