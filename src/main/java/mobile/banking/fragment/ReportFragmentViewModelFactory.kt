/*
 * Supplies the report screen's view model factory on demand, preferring the lazy owner's default
 * factory and otherwise falling back to the fragment's own.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ReportFragmentViewModelFactory(val fragment: DetailReportDigitalChequeBookFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0) ,
	() -> Any? {

	override fun invoke(): Any? {
		val owner: ViewModelStoreOwner = ownerLazy.value
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
