/*
 * Returns the view model store of the lazily resolved owner, where created view models are kept.
 * Every caseIndex, including values outside 0 to 7, gives the same result, so the index only tells
 * instances apart and never changes what is returned.
 */
package mobile.banking.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> ownerProvider.value.viewModelStore
            1 -> ownerProvider.value.viewModelStore
            2 -> ownerProvider.value.viewModelStore
            3 -> ownerProvider.value.viewModelStore
            4 -> ownerProvider.value.viewModelStore
            5 -> ownerProvider.value.viewModelStore
            6 -> ownerProvider.value.viewModelStore
            7 -> ownerProvider.value.viewModelStore
            else -> ownerProvider.value.viewModelStore
        }
    }
}
