/*
 * Returns the default ViewModel factory for the lazily resolved store owner of
 * RegisterPromissoryAmountFragment. The owner is created on the first read of viewModelLazy; if it
 * implements HasDefaultViewModelProviderFactory its factory is used, and any other owner falls
 * back to the fragment's own default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RegisterPromissoryAmountDefaultViewModelFactory(
    val fragment: RegisterPromissoryAmountFragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<Any>(0), () -> Any {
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
