/*
 * Defers the lookup of ViewModel CreationExtras until invoked, and resolves the wrapped Lazy owner
 * only then.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLambdaB(
        @JvmField val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Returns the owner's default [CreationExtras] if the
     * [ViewModelStoreOwner] implements [HasDefaultViewModelProviderFactory],
     * [CreationExtras.Empty] otherwise.
     */
    override operator fun invoke(): CreationExtras = owner.value.let {
        // An owner without a default factory yields CreationExtras.Empty, which holds no entries,
        // so the ViewModel is created without default arguments.
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
