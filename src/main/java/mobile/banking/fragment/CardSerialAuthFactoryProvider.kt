/*
 * Supplies the ViewModelProvider.Factory for a view model scoped to a lazily resolved back stack
 * entry, for the card serial authentication fragment. The owner's default factory is preferred,
 * and the fragment's own is the fallback.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class CardSerialAuthFactoryProvider(
    public val fragment: CardSerialAuthenticationFragment,
    public val backStackEntry: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value runs the Lazy's initializer on the first call and reuses its result
        // afterwards.
        val owner = backStackEntry.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        // An owner without HasDefaultViewModelProviderFactory, or one returning null, falls
        // through to the fragment's factory.
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
