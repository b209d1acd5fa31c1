/*
 * Supplies a view model factory on demand: it resolves the lazy owner and uses its default
 * factory, falling back to the given fragment's default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(val fragment: FragmentHost, val ownerLazy: Lazy<ViewModelStoreOwner>) :
	Lambda<Any?>(0) , () -> Any? {

	override fun invoke(): Any? {
		val owner: ViewModelStoreOwner = ownerLazy.value
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
