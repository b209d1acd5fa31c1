/*
 * Supplies, when invoked, the view model factory for DigitalChequeRegisterFragment: the lazy
 * owner's default factory when it has one, otherwise the fragment's own.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DigitalChequeRegisterFactoryProvider(
    private val fragment: DigitalChequeRegisterFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // The owner is resolved at invoke time, not at construction.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
