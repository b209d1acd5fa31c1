/*
 * Supplies, when invoked, the view model factory for BrokerApplyPermissionFragment: the lazily
 * resolved owner's default factory if that owner offers one, otherwise the fragment's own.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BrokerApplyPermissionFactoryProvider(private val fragment: BrokerApplyPermissionFragment,
                                           private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Reading value resolves the lazy owner on the first invoke, not at construction.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
