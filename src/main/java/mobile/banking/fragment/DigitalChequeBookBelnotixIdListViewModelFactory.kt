/*
 * Acts as a zero-argument function that picks the view model factory for
 * DigitalChequeBookBelnotixIdListFragment. It resolves the lazily held owner only when invoked.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplies the owner's default view model factory, falling back to the fragment's own.
 */
class DigitalChequeBookBelnotixIdListViewModelFactory(
    val fragment: DigitalChequeBookBelnotixIdListFragment,
    val ownerSource: Lazy<ViewModelStoreOwner?>
) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Reading value resolves the lazy owner on the first invoke. A null owner fails the type
        // check below, so the fragment's own factory is returned.
        val owner: ViewModelStoreOwner? = ownerSource.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultProvider = owner.defaultViewModelProviderFactory
            if (defaultProvider != null) {
                return defaultProvider
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
