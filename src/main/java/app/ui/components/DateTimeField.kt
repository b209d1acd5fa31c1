/*
 * Shows one row where the user can pick a date and, when enabled, a time, each by toggling a modal
 * bottom sheet passed in by the caller. The caller holds both sheet states and the selected
 * strings, and this composable only shows them and opens or closes the sheets. Every tap launches
 * a main-thread coroutine that hides the software keyboard and then shows or hides the matching
 * sheet. A title label takes the width left over at the end of the row.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.TextStyles
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.banking.util.StringUtils.Companion.hasText
import app.ui.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.module.compose.R

/**
 * The enabled flag controls only whether the time control is drawn, since the date field is always
 * shown, and a null selectDate falls back to titleDate.
 */
@Composable
fun JCSelectDateAndTimeField(
    modifier: Modifier = Modifier,
    title: String,
     enabled : Boolean, 
    selectDate: String?,
    selectTime: String?,
    titleDate: String = stringResource(R.string.date_choose),
    dateController: ModalBottomSheetState,
    timeController: ModalBottomSheetState
) {
    // A coroutine scope is needed because showing and hiding a ModalBottomSheetState are suspend
    // calls. Remembering it keeps it across recompositions, and it is cancelled when the row
    // leaves the composition.
    val scope = rememberCoroutineScope()
    // This can be null when no keyboard controller is available, which is why the calls below use
    // the safe-call operator.
    val focusManager = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When disabled, the time control is left out of the row entirely, so only the date field
        // and the title remain.
        if (enabled) {
            // Chosen time as text, otherwise a timer icon that opens the time sheet
            selectTime.takeIf { hasText(it) }?.let { timeObj ->
                TextWithBackground(
                    modifier = Modifier
                        .height(Dimens.pickerHeight)
                        .clickableWithoutInteraction {
                            // With Dispatchers.Main.immediate, the block runs at once when the tap
                            // is already on the main thread, so hiding the keyboard and starting
                            // the sheet animation happen without waiting for another dispatch.
                            scope.launch(context = Dispatchers.Main.immediate) {
                                focusManager?.hide()
                                // A second tap while the sheet is visible hides it, so the same
                                // control both opens and closes the time sheet.
                                if (timeController.isVisible) timeController.hide() else timeController.show()
                            }
                        },
                    textColor = Colors2.primary,
                    backgroundColor = Colors2.background,
                    text = timeObj,
                    style = TextStyles.selected,
                    horizontalPadding = DimenDp.dimen16,
                    fontWeight = FontWeight.Bold,
                )
            } ?: run {
                // Clip comes before background so the fill gets rounded corners, and padding comes
                // after it so the fill also covers the space around the icon.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(PaddingDp.padding8))
                        .clickableWithoutInteraction {
                            scope.launch(context = Dispatchers.Main.immediate) {
                                focusManager?.hide()
                                if (timeController.isVisible) timeController.hide() else timeController.show()
                            }
                        }
                        .background(
                            color = Colors2.background
                        )
                        .padding(DimenDp.dimen10),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = mobile.module.compose.R.drawable.ic_timer),
                        contentDescription = stringResource(R.string.time_choose),
                        modifier = Modifier.size(Dimens.iconWidth, Dimens.iconHeight),
                        colorFilter = ColorFilter.tint(color = Colors2.primary)

                    )
                }
            }
        }
        // Unlike the time check above, only null falls back to titleDate here, so an empty
        // selectDate is shown as empty text.
        TextWithBackground(
            modifier = Modifier
                .height(Dimens.fieldHeight).clickableWithoutInteraction {
                    scope.launch(context = Dispatchers.Main.immediate) {
                        focusManager?.hide()
                        if (dateController.isVisible) dateController.hide() else dateController.show()
                    }
                },
            textColor = Colors2.primary,
            backgroundColor = Colors2.background,
            text = selectDate ?: titleDate,
            style = TextStyles.selected,
            horizontalPadding = DimenDp.dimen16,
            fontWeight = FontWeight.Bold,
        )
        // The weight of 1f gives the title all width the fixed-size controls leave, and right
        // alignment pushes its text to the row's end edge.
        TitleText(
            modifier = Modifier.weight(1f),
            text = title,
            style = TextStyles.label,
            textColor = Colors2.text,
            textAlign = TextAlign.Right
        )
    }
}
