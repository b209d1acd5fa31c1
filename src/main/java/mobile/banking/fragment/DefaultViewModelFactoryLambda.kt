/*
 * Chooses the ViewModelProvider.Factory for a ViewModel of DetailBouncedChequesFragment. It uses
 * the lazily resolved owner's default factory when the owner offers one, and falls back to the
 * fragment's own default factory otherwise.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class DefaultViewModelFactoryLambda(val fragment: DetailBouncedChequesFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.let { provider ->
            provider.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
