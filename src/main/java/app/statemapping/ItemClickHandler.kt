/*
 * Routes a click on a sheet item to the caller and closes the modal bottom sheet. invoke checks
 * the item's runtime type against seven branches. Each branch passes the same item to
 * onItemClicked and launches sheetState.hide() in the given scope, because hide suspends and
 * cannot run inside the click call. The branches differ only in order: all but the customer-type
 * branch report the click before launching the hide.
 */
package app.statemapping

import androidx.compose.material.ModalBottomSheetState
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity
import loan.model.HamyariDepositItemResponseDomainEntity
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

class ItemClickHandler(
    private val onItemClicked: (Any) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (Any) -> Unit {

    /**
     * The when has no else branch, so an item of any other type is ignored: the callback is not
     * called and the sheet stays open.
     */
    override fun invoke(item: Any) {
        when (item) {
            is SatchelStatusItemResponseDomainEntity -> {
                onItemClicked(item)
                scope.launch {
                    sheetState.hide()
                }
            }

            is List<*> -> {
                // List<*> matches any list whatever its element type, an empty list included, and
                // passes it on as a single item.
                onItemClicked(item)
                scope.launch {
                    sheetState.hide()
                }
            }

            is GeneralCategoryItemResponseDomainEntity -> {
                onItemClicked(item)
                scope.launch {
                    sheetState.hide()
                }
            }

            is CustomerTypeResponseDomainEntity -> {
                // The sheet starts hiding before the click is reported
                scope.launch {
                    sheetState.hide()
                }
                onItemClicked(item)
            }
            is HamyariDepositItemResponseDomainEntity->{
                onItemClicked(item)
                scope.launch {
                    sheetState.hide()
                }
            }
            is EsbBranchDomainEntity->{
                onItemClicked(item)
                scope.launch {
                    sheetState.hide()
                }
            }
            // The satchel definitions sheet reports the item, then hides, as its own sheet does.
            is SatchelDefinitionsItemResponseDomainEntity -> {
                onItemClicked(item)
                scope.launch {
                    sheetState.hide()
                }
            }
        }
    }
}
