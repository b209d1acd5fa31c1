package app.fragment.support

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner; every kind returns the same store.
 */
class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {
    /**
     * The owner is resolved through the lazy on each call, so the store is read only when a view
     * model is first requested, not at construction.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> owner.value.viewModelStore
            else -> owner.value.viewModelStore
        }
}
