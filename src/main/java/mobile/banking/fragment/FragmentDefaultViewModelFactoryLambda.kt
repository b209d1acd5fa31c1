/*
 * Used as a lambda that yields a ViewModelProvider.Factory from a lazily resolved owner.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default factory, falling back to the fragment's own factory.
class FragmentDefaultViewModelFactoryLambda(
    private val fragment: DigitalChequeCashingBasicInformationFragment,
    private val ownerHolder: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when a factory is first requested.
        val owner = ownerHolder.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // The fragment's factory is used both when the owner has no default factory support
            // and when its factory is null.
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
