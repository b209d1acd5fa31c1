/*
 * Chooses the ViewModelProvider.Factory for a ViewModel of DetailRevokeDigitalChequeFragment. It
 * prefers the lazily resolved owner's default factory and otherwise falls back to the fragment's
 * own default factory.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DetailRevokeDigitalChequeFactoryLambda(
        @JvmField val fragment: DetailRevokeDigitalChequeFragment,
        @JvmField val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Returns the owner's default [ViewModelProvider.Factory] if it implements
     * [HasDefaultViewModelProviderFactory], the fragment's default factory otherwise.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // The Lazy owner is resolved only on this first call.
        val storeOwner: ViewModelStoreOwner = owner.value
        // A manual safe cast: an owner without a default factory becomes null.
        val factoryOwner: HasDefaultViewModelProviderFactory? = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        // A null factoryOwner takes the fragment's default factory, so a factory is always
        // returned.
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
