/*
 * Supplies the view model factory for ReportDigitalChequeBookListFragment.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ReportChequeBookViewModelFactoryLambda(
    private val fragment: ReportDigitalChequeBookListFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<Any>(0),
    () -> Any {
    /**
     * Reading viewModelLazy.value creates the store owner. Its default factory is used when it has
     * one; otherwise the fragment's factory is used.
     */
    override fun invoke(): Any {
        val storeOwner = viewModelLazy.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
