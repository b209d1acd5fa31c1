package account.validation

import prelogin.PreLoginHolder as RepositoryHolder

import kotlinx.coroutines.CoroutineScope

import repository.PreLoginRepository

import screen.alert.domain.ScreenAlertResponseDomainItem

// Adds the tag to the item's viewers and stores the updated item under the given id.
internal fun addTag(
    holder: RepositoryHolder,
    itemId: String,
    itemState: ScreenAlertResponseDomainItem,
    tag: String
): suspend CoroutineScope.() -> Unit = {
    val repository = holder.preLoginRepository
    val viewersList = itemState.viewers?.toMutableSet() ?: LinkedHashSet()
    viewersList.add(tag)

    val updatedItem = itemState.copy(viewers = viewersList)
    repository.saveAlertItem(itemId, updatedItem)
}
