/*
 * Shows a date picker inside a modal bottom sheet and reports the chosen year, month and day
 * through a callback. The composable overload gives the base sheet its state, title and weight,
 * and builds its body from SelectDateSheetContent, passing each colour as the raw bits of its
 * Color value. The second overload takes those packed colours plus a defaults bit mask. It
 * rebuilds every argument, using the composable's default wherever a bit is set or a nullable
 * value is null, and runs the composable against the composer it was given.
 */
package app.picker

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.picker.ui.PersianDatePicker
import mobile.module.compose.widgets.JCBaseBottomSheet
import app.theme.ColorPalette
import app.theme.Colors2
import mobile.module.compose.R

/**
 * Colours travel to the content as Long bit patterns taken from Color.value, so
 * Color(packed.toULong()) on the receiving side gives back the same colour.
 */
@Composable
fun SelectDateBottomSheetScreen(
    modifier: Modifier = Modifier,
    bottomSheetMainTitle: String,
    bottomSheetContentTitle: String,
    containerColor: Color = Color.Unspecified,
    weight: FontWeight = FontWeight.Normal,
    sheetState: ModalBottomSheetState,
    picker: PersianDatePicker,
    titleColor: Color = Colors2.sheetTitle,
    backgroundColor: Color = Colors2.sheetBackground,
    dateColor: Color = Color(ColorPalette.colorGreen.toULong()),
    selectedColor: Color = Color(ColorPalette.colorDarkGreen.toULong()),
    confirmText: String = stringResource(R.string.cmd_ok),
    onSelectedDate: (year: Int, month: Int, day: Int) -> Unit
) {
    // The scope belongs to this composition and is handed to the content together with sheetState,
    // so the content has somewhere to launch suspending sheet calls.
    val scope = rememberCoroutineScope()

    JCBaseBottomSheet(
        sheetState = sheetState,
        title = bottomSheetMainTitle,
        titleFontWeight = weight,
        content = {

            SelectDateSheetContent(
                modifier,
                bottomSheetContentTitle,
                titleColor.value.toLong(),
                picker,
                containerColor.value.toLong(),
                confirmText,
                onSelectedDate,
                scope,
                sheetState,
                backgroundColor.value.toLong(),
                dateColor.value.toLong(),
                selectedColor.value.toLong()
            ).invoke(currentComposer, 0)

        }
    )
}

/**
 * SelectDateBottomSheetScreen in the compiled shape SelectDateSheetBody (its restart lambda) calls:
 * the colours packed, the caller's composer, its changed flags and defaults mask (bit 0 modifier, 3
 * container colour, 4 weight, 7 title, 8 background, 9 date, 10 selected colour, 11 confirm text keep
 * the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectDateBottomSheetScreen(
    modifier: Modifier?, bottomSheetMainTitle: String, bottomSheetContentTitle: String, containerColor: Long,
    weight: FontWeight?, sheetState: ModalBottomSheetState, picker: PersianDatePicker, titleColor: Long,
    backgroundColor: Long, dateColor: Long, selectedColor: Long, confirmText: String?,
    onSelectedDate: (year: Int, month: Int, day: Int) -> Unit, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) {
    // Infix and binds tighter than !=, so this tests a single bit: with defaults = 24 (bits 3 and
    // 4 set), indices 3 and 4 give true and index 0 gives false.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // A set bit discards the packed value entirely, so with bit 8 set, backgroundColor falls back
    // to Colors2.sheetBackground whatever Long was passed.
    fun color(packed: Long, index: Int, default: Color): Color = if (isDefault(index)) default else Color(packed.toULong())
    // A nullable modifier, weight or confirmText also falls back to its default when null, even
    // with its bit clear, while the titles, sheetState, picker and callback pass through
    // unchanged.
    val body: @Composable () -> Unit = {
        SelectDateBottomSheetScreen(
            modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
            bottomSheetMainTitle = bottomSheetMainTitle,
            bottomSheetContentTitle = bottomSheetContentTitle,
            containerColor = color(containerColor, 3, Color.Unspecified),
            weight = if (isDefault(4) || weight == null) FontWeight.Normal else weight,
            sheetState = sheetState,
            picker = picker,
            titleColor = color(titleColor, 7, Colors2.sheetTitle),
            backgroundColor = color(backgroundColor, 8, Colors2.sheetBackground),
            dateColor = color(dateColor, 9, Color(ColorPalette.colorGreen.toULong())),
            selectedColor = color(selectedColor, 10, Color(ColorPalette.colorDarkGreen.toULong())),
            confirmText = if (isDefault(11) || confirmText == null) stringResource(R.string.cmd_ok) else confirmText,
            onSelectedDate = onSelectedDate,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
