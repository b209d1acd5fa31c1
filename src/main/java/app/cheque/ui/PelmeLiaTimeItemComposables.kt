/*
 * Draws one row of a reminder-time list. The item's time text is split into a date part and a time
 * part, and each is shown beside its own icon with a vertical divider between them. A trash
 * control appears only when the status is EDITABLE, and its click runs a remembered
 * DispatchAction. The same editable flag picks the text color and the icon tint, so a row that
 * cannot be edited looks dimmed throughout.
 */
@file:JvmName("PelmeLiaTimeItemComposables")
package app.cheque.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.lambda.DispatchAction
import app.function.ValueCallback
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.TextStyles
import app.ui.components.ImageContentStateView
import app.ui.components.LoadStateKind
import app.ui.widgets.HorizontalImageWithDescription
import app.ui.widgets.verticalDivider
import cheque.PelmeLiaTimeResponseDomainItem
import mobile.core.model.cheque.reminder.PelmeLiaTimeType
import mobile.module.compose.R

/**
 * The delete control shows removeState when it is non-null and defaultRemoveState otherwise, so
 * the caller can pass null for rows with no pending removal.
 */
@Composable
fun PelmeLiaTimeItem(
    modifier: Modifier = Modifier,
    item: PelmeLiaTimeResponseDomainItem,
    removeState: LoadStateKind?,
    defaultRemoveState: LoadStateKind = LoadStateKind.None,
    onDelete: ValueCallback
) {
    val status = item.status
    val time = item.time
    // The time text holds the date and the time separated by a space
    val datetime = remember(time) {
        // The split is redone only when time changes. A text without a space gives a single
        // element, so only the date part is shown. A null time gives a null list, so neither part
        // is shown.
        time?.split(" ")
    }
    // The flag is remembered per status and feeds the trash visibility, the text color and the
    // icon colorFilter.
    val isEditable = remember(status) {
        status == PelmeLiaTimeType.EDITABLE
    }
    // The IntrinsicSize.Min height bounds the row by its children's minimum intrinsic heights, so
    // children that fill the height take the content height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                PaddingValues(
                    start = DimenDp.dimen16,
                    top = DimenDp.dimen20,
                    end = DimenDp.dimen20,
                    bottom = DimenDp.dimen20
                )
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any status other than EDITABLE renders no delete control at all.
        if (isEditable) {
            ImageContentStateView(
                modifier = Modifier,
                painter = painterResource(R.drawable.trash),
                color = Colors2.trashIcon,
                state = removeState ?: defaultRemoveState,
                onClick = remember(removeState, defaultRemoveState, onDelete, item) {
                    // The action is rebuilt only when one of its four keys changes. The let wraps
                    // it in a lambda that calls action() and returns Unit, to match what onClick
                    // takes.
                    DispatchAction(
                        removeState,
                        defaultRemoveState,
                        onDelete,
                        item,
                        13
                    )
                }.let { action -> { action(); Unit } }
            )
        }
        // Index 1 is the time part. weight(1f) gives it the remaining width, and Arrangement.End
        // pushes its content to the far end.
        datetime?.getOrNull(1)?.let {
            HorizontalImageWithDescription(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = DimenDp.dimen25),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                text = it,
                fontSize = TextStyles.labelSize,
                fontWeight = FontWeight.Medium,
                color = if (isEditable) Colors2.activeText else Colors2.inactiveText,
                image = painterResource(R.drawable.ic_timer),
                imageWidth = Dimens.iconSize,
                imageHeight = Dimens.iconSize,
                colorFilter = if (isEditable) null else ColorFilter.tint(Colors2.inactiveText)
            )
        }
        // The divider is drawn even when one or both datetime parts are missing.
        verticalDivider(
            modifier = Modifier.padding(horizontal = DimenDp.dimen16),
            color = Colors2.dividerColor,
        )
        // Index 0 is the date part. It gets no weight, so it takes only the width its content
        // needs.
        datetime?.getOrNull(0)?.let {
            HorizontalImageWithDescription(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                text = it,
                fontSize = TextStyles.labelSize,
                fontWeight = FontWeight.Medium,
                color = if (isEditable) Colors2.activeText else Colors2.inactiveText,
                image = painterResource(R.drawable.date),
                imageWidth = Dimens.iconSize,
                imageHeight = Dimens.iconSize,
                colorFilter = if (isEditable) null else ColorFilter.tint(Colors2.inactiveText)
            )
        }
    }
}
