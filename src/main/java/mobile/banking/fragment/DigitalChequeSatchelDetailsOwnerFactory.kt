/*
 * Supplies the factory used to create a view model. It returns the lazily resolved owner's default
 * factory when that owner offers one, and otherwise the fragment's own default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class DigitalChequeSatchelDetailsOwnerFactory(
    private val fragment: DigitalChequeSatchelDetailsFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> Any {
    override fun invoke(): Any {
        val factory1 = ownerProvider.value as? HasDefaultViewModelProviderFactory
        val factory = factory1?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
