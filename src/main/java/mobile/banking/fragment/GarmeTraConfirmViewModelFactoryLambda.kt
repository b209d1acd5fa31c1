/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It returns the owner's default
 * factory when the owner offers one, otherwise the GarmeTraConfirmFragment's own default factory.
 * Reading viewModelLazy.value resolves the owner at call time.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GarmeTraConfirmViewModelFactoryLambda(
    private val fragment: GarmeTraConfirmFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
