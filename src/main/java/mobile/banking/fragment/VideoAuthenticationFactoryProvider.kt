/*
 * Supplies a ViewModel factory. It resolves the lazy owner, so the first call creates it, and then
 * uses the owner's default factory when the owner has one, or otherwise the fragment's own default
 * factory.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class VideoAuthenticationFactoryProvider(private val fragment: VideoAuthenticationFragment, private val lazy: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): Any {
        val owner = lazy.value
        val defaultFactory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        return if (defaultFactory != null) defaultFactory else fragment.defaultViewModelProviderFactory
    }
}
