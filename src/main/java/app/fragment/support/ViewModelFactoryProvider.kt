/*
 * Resolves a view model factory on demand, preferring the owner's default factory and otherwise
 * using the fragment's own.
 */
package app.fragment.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

/**
 * Supplies the owner's default view model factory, falling back to the fragment's own factory.
 */
class ViewModelFactoryProvider(
    private val fragment: EvraBexVideoAuthenticationFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> Any {
    override fun invoke(): Any {
        // owner.value resolves the lazy owner on first use, and later calls reuse it.
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // The fragment's factory is used only when the owner's default factory is null.
            viewModelStoreOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
