/*
 * Supplies, when invoked, the view model factory for DetailsRegisterDigitalChequeFragment: the
 * lazily resolved owner's default factory when it has one, else the fragment's own.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DetailsRegisterChequeFactoryProvider(
    private val fragment: DetailsRegisterDigitalChequeFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // The lazy owner is resolved on the first invoke only.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
