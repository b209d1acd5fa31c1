/*
 * Supplies view model CreationExtras on demand: it resolves the lazy owner and uses its default
 * extras, falling back to CreationExtras.Empty when the owner has none.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProvider(val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0) , () -> Any? {

	override fun invoke(): Any? {
		val owner: ViewModelStoreOwner = ownerLazy.value
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
