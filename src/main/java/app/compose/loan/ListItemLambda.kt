/*
 * Draws one list row as an action banner with a bank icon, using the item's name as the title and
 * its number as the action text, for either a loan or a deposit. A tap goes through an
 * ActionLambda built from editMode and the select and open callbacks. The banner's leading slot
 * holds a ScreenContentLambda that carries the edit, delete, details and select callbacks. The
 * full items list is used only to tell whether this row is the last one, which decides the rounded
 * bottom corners and whether a divider follows.
 */
package app.compose.loan

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.callbacks3.ActionLambda
import app.compose.lambda.ScreenContentLambda
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import app.destination.model.LannoRaUiModel
import app.ui.widgets.divider
import app.ui.widgets.JCActionBanner
import mob.banking.android.R
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp

/**
 * Draws one row of the list. contentType 0 expects LannoRaUiModel items and any other value
 * expects CydeRexUiModel. A mismatched item throws ClassCastException at the cast.
 */
class ListItemLambda(
    val items: List<Any>,
    val editMode: Boolean,
    val onSelectItem: (Any) -> Unit,
    val onOpenItem: (Any) -> Unit,
    val onEditItem: (Any) -> Unit,
    val onDeleteItem: (Any) -> Unit,
    val onDetailsItem: (Any) -> Unit,
    val contentType: Int
) {
    /**
     * Both branches take the same steps. Only the model type, its name and number fields, and the
     * constants given to ActionLambda and ScreenContentLambda differ.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier,
        item: Any,
    ) {
        when (contentType) {
            0 -> {
                val loanItem = item as LannoRaUiModel
                val loan = loanItem.loan
                // Only the last row gets rounded bottom corners
                val itemModifier = if (loanItem == items.last()) {
                    // The corner arguments run topStart, topEnd, bottomEnd, bottomStart, so only
                    // the two bottom corners take the 8dp radius, the same radius as the card's
                    // background.
                    modifier.clip(RoundedCornerShape(0.dp, 0.dp, PaddingDp.padding8, PaddingDp.padding8))
                } else {
                    modifier
                }

                val icon = painterResource(id = R.drawable.current_bank_icon)
                val iconModifier = Modifier.padding(start = DimenDp.dimen10).size(Dimens.iconSize)
                // A null name becomes an empty title, and a null number becomes empty action text,
                // so the banner always gets non-null strings.
                val title = loan.loanName ?: ""
                val number = loan.loanNumber
                // editMode is a key because ActionLambda receives it by value. Without that key,
                // toggling edit mode would keep the old click behaviour until the item or a
                // callback changed.
                val onClick = remember(editMode, onSelectItem, loanItem, onOpenItem) {
                    // These function-type casts are unchecked, and they do not fail at runtime
                    // because function parameter types are erased.
                    ActionLambda(onSelectItem as (Any?) -> Any?, onOpenItem as (Any?) -> Any?, editMode, 3, loanItem)
                }
                // The banner has square edges and no elevation so rows sit flush inside the card.
                // Any rounding comes only from the clip in itemModifier.
                JCActionBanner(
                    modifier = itemModifier,
                    shape = RectangleShape,
                    elevation = 0.dp,
                    painter = icon,
                    contentModifier = iconModifier,
                    titleText = title,
                    description = "",
                    actionText = number ?: "",
                    onclick = { onClick() },
                    leadingContent = {
                    // The banner's leading slot holds the per-row actions. The trailing 5 here and the 11
                    // in the deposit branch are passed through unchanged.
                    ScreenContentLambda(
                        editMode,
                        onEditItem as (Any?) -> Unit,
                        loanItem,
                        onDeleteItem as (Any?) -> Unit,
                        onDetailsItem as (Any?) -> Unit,
                        onSelectItem as (Any?) -> Unit,
                        5
                    ).invoke(currentComposer, 0)
                    }
                )

                // Dividers go only between rows, because the last row's bottom edge is the card's
                // rounded corner.
                if (items.lastOrNull() != loanItem) {
                    divider()
                }
            }
            else -> {
                val depositItem = item as CydeRexUiModel
                val deposit = depositItem.deposit
                // Only the last row gets rounded bottom corners
                val itemModifier = if (depositItem == items.last()) {
                    modifier.clip(RoundedCornerShape(0.dp, 0.dp, PaddingDp.padding8, PaddingDp.padding8))
                } else {
                    modifier
                }

                val painter = painterResource(id = R.drawable.current_bank_icon)
                val iconModifier = Modifier.padding(start = DimenDp.dimen10).size(Dimens.iconSize)
                val title = deposit.depositName ?: ""
                val number = deposit.depositNumber
                // Keyed like the loan branch, so a change to editMode, the item or either callback
                // rebuilds the click action.
                val onClick = remember(editMode, onSelectItem, depositItem, onOpenItem) {
                    ActionLambda(onSelectItem as (Any?) -> Any?, onOpenItem as (Any?) -> Any?, editMode, 6, depositItem)
                }
                JCActionBanner(
                    modifier = itemModifier,
                    shape = RectangleShape,
                    elevation = 0.dp,
                    painter = painter,
                    contentModifier = iconModifier,
                    titleText = title,
                    description = "",
                    actionText = number ?: "",
                    onclick = { onClick() },
                    leadingContent = {
                    ScreenContentLambda(
                        editMode,
                        onEditItem as (Any?) -> Unit,
                        depositItem,
                        onDeleteItem as (Any?) -> Unit,
                        onDetailsItem as (Any?) -> Unit,
                        onSelectItem as (Any?) -> Unit,
                        11
                    ).invoke(currentComposer, 0)
                    }
                )


                // As in the loan branch, no divider follows the last row, and an equal item
                // earlier in the list also loses its divider.
                if (items.lastOrNull() != depositItem) {
                    divider()
                }
            }

        }
    }
}
