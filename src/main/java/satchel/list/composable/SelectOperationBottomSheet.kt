/*
 * Shows a modal bottom sheet that lists the operations a satchel allows, one tappable card per
 * operation. SelectOperationBottomSheet builds on JCBaseBottomSheet with a bold title and passes
 * each entry of entity.allowedOperations to OperationItem, whose click hands that operation back
 * to the caller. OperationItem draws a full-width, rounded, shadowed white card with centred text.
 * A second OperationItem overload takes a composer and flags before the arguments and runs the
 * same card body directly with that composer.
 */
package satchel.list.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import mobile.module.compose.widgets.JCBaseBottomSheet
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.TextStyles
import mob.banking.android.R
import mobile.core.model.satchel.SatchelOperationAllowedResponseDomainEntity
import app.satchel.displayName
import satchel.domain.SatchelOperationType

/**
 * Shows no rows when entity is null. Each row shows its operation's name and hands the operation
 * back to onItemClicked.
 */
@Composable
fun SelectOperationBottomSheet(
    sheetState: ModalBottomSheetState,
    title: String = stringResource(id = R.string.satchel_select_operation_hint),
    titleColor: Color = Colors2.sheetTitle,
    entity: SatchelOperationAllowedResponseDomainEntity?,
    onItemClicked: (SatchelOperationType) -> Unit
) = JCBaseBottomSheet(
    sheetState = sheetState,
    title = title,
    titleColor = titleColor,
    titleFontWeight = FontWeight.Bold,
    content = {
        // One row per allowed operation
        entity?.allowedOperations?.forEach { operation ->
            OperationItem(callback = { onItemClicked(operation) }, text = operation.displayName())
        }
    }
)

/**
 * Modifiers apply from outside in: the bottom padding comes before height, so the gap between
 * cards lies outside each card's fixed height, and clickable comes after clip and background, so
 * taps and their ripple stay inside the rounded white card.
 */
@Composable
fun OperationItem(callback: () -> Unit, text: String?) = Row(
    Modifier
        .fillMaxWidth()
        .padding(bottom = DimenDp.dimen10)
        .height(Dimens.itemHeight)
        .shadow(elevation = SpacingDp.spacing6, spotColor = Colors2.itemShadow)
        .clip(RoundedCornerShape(PaddingDp.padding8))
        .background(Color.White)
        .clickable { callback() },
    Arrangement.Center,
    Alignment.CenterVertically
) {
    // When the display name is null, the card shows the generic unknown string instead of staying
    // empty.
    Text(
        text = text ?: stringResource(id = R.string.unknown),
        color = Colors2.itemText,
        style = AppTypography.typography.h6.copy(fontWeight = FontWeight.Medium)
    )
}

/**
 * OperationItem in the compiled shape ComposableRenderer (its restart lambda) calls: the changed flags and
 * the composer first, then the arguments.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OperationItem(changed: Int, composer: Composer, callback: () -> Unit, text: String?) {
    // Wraps the composable call in a lambda and runs it with the supplied composer by casting it
    // to a function of a composer and an int, passing 1 as the flags. The cast is unchecked, which
    // the suppression covers.
    val body: @Composable () -> Unit = { OperationItem(callback, text) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
