/*
 * Provides the ViewModelProvider.Factory for the verify change mobile number fragment, scoped to a
 * back stack entry reached through a Lazy. The factory comes from that entry when it has a
 * default, otherwise from the fragment.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class VerifyChangeMobileNumberFactoryProvider(
    public val fragment: VerifyChangeMobileNumberFragment,
    public val backStackEntry: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = backStackEntry.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        // Both the interface check and the null check must pass before the owner's factory is
        // used; either failing selects the fragment's default factory.
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
