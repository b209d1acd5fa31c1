/*
 * Chooses the ViewModelProvider.Factory for RegisterPromissoryResultStatusFragment: the lazily
 * resolved owner's default factory when the owner provides one, the fragment's default factory
 * otherwise.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RegisterPromissoryResultStatusFactoryLambda(
        @JvmField val fragment: RegisterPromissoryResultStatusFragment,
        @JvmField val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Returns the owner's default [ViewModelProvider.Factory] if it implements
     * [HasDefaultViewModelProviderFactory], the fragment's default factory otherwise.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        val storeOwner: ViewModelStoreOwner = owner.value
        // as? yields null instead of throwing when the owner has no default factory.
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        // The elvis fallback ensures a factory is always returned, taken from the fragment.
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
