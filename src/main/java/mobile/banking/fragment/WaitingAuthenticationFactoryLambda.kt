/*
 * Supplies a view model factory on demand. Invoking it resolves the lazy owner and returns that
 * owner's default factory when it has one; otherwise it falls back to the default factory of the
 * given WaitingAuthenticationFragment.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WaitingAuthenticationFactoryLambda(
    val fragmentViewModelOwner: WaitingAuthenticationFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner has no default factory, so the fragment's own default factory is
        // used instead.
        return fragmentViewModelOwner.defaultViewModelProviderFactory
    }
}
