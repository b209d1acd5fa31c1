/*
 * Defers resolving the ViewModelStoreOwner until the extras are needed, then picks its default
 * CreationExtras or the empty set.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Returns the owner's default [CreationExtras] if the
 * [ViewModelStoreOwner] implements [HasDefaultViewModelProviderFactory],
 * [CreationExtras.Empty] otherwise.
 */
class DefaultCreationExtrasLambdaC(
        @JvmField val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * The Lazy is forced here, so each call after the first reuses the same resolved owner.
     */
    override operator fun invoke(): CreationExtras = owner.value.let { storeOwner ->
        if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
