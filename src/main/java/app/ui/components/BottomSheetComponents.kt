/*
 * Shows modal bottom sheets whose body switches between loading, empty, error-with-retry and
 * success views, all built on JCBaseBottomSheet. The composable showBottomSheetWithRetry styles
 * the sheet title and hands the body to ScreenContentLambda, while ContentStateBottomSheet leaves
 * title styling to the sheet and centres a JCContentState in a Box. The JvmStatic
 * showBottomSheetWithRetry overload takes the title colour and size as raw longs, plus a composer,
 * changed flags and a defaults bitmask. It rebuilds Color, FontWeight and TextUnit from those
 * values and runs the composable overload under the composer it was given.
 */
package app.ui.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.theme.TextStyles
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.widgets.JCBaseBottomSheet
import mobile.module.compose.components.JCContentState
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import pelmelia.details.ui.ScreenContentLambda

/**
 * Holds no state: every member is a function that builds the sheet from its arguments on each
 * composition.
 */
object BottomSheetComponents {

    /**
     * Title colour, weight, size and the sheet background fall back to theme values when omitted;
     * `modifier` reaches only the body, never the sheet itself.
     */
    @Composable
    fun showBottomSheetWithRetry(
        modifier: Modifier,
        sheetState: ModalBottomSheetState,
        title: String,
        titleColor: Color = MobileBankColors.mediumDarkShadeGray,
        titleFontWeight: FontWeight = FontWeight.Normal,
        titleTextSize: TextUnit = TextStyles.defaultTextSize,
        contentState: ContentState,
        emptyImage: Painter,
        onRetryClicked: () -> Unit,
        skipHalfExpanded: Boolean = false,
        backgroundColor: Color = MobileBankColors.bottomSheetBackgroundColor,
        content: @Composable () -> Unit
    ) {

        // No hasCloseIcon is passed, so this sheet keeps JCBaseBottomSheet's default for the close
        // icon.
        JCBaseBottomSheet(
            sheetState = sheetState,
            title = title,
            titleColor = titleColor,
            titleFontSize = titleTextSize,
            titleFontWeight = titleFontWeight,
            sheetBackgroundColor = backgroundColor,
        ) {
            // ScreenContentLambda is an object rather than a lambda literal, so it is built here
            // and then called directly with the current composer and 0 as its changed flags.
            ScreenContentLambda(
                modifier = modifier,
                contentState = contentState,
                icon = emptyImage,
                onRetry = onRetryClicked,
                content = content
            ).invoke(currentComposer, 0)
        }
    }

    /**
     * A bottom sheet with a title, its own background colour and, when [topBarNavigation] is set,
     * the close icon in its top bar; the body is the loading, empty, error (with retry) or success
     * view that [sheetState] names, as JCBottomSheetWithRetry draws it. `modifier` applies only to
     * the body.
     */
    @Composable
    fun ContentStateBottomSheet(
        modifier: Modifier,
        state: ModalBottomSheetState,
        sheetTitle: String,
        backgroundColor: Color,
        sheetState: ContentState,
        retryPainter: Painter,
        onRetry: () -> Unit,
        topBarNavigation: Boolean = false,
        content: @Composable () -> Unit
    ) {
        // Unlike showBottomSheetWithRetry, this passes no title colour, weight or size, so those
        // come from JCBaseBottomSheet's defaults.
        JCBaseBottomSheet(
            sheetState = state,
            title = sheetTitle,
            sheetBackgroundColor = backgroundColor,
            hasCloseIcon = topBarNavigation,
        ) {
            // The Box centres whichever state view JCContentState draws inside the area that
            // `modifier` gives it.
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                // retryPainter becomes JCContentState's emptyImage, so one painter serves the
                // empty view.
                JCContentState(
                    contentState = sheetState,
                    emptyImage = retryPainter,
                    retryAction = onRetry,
                    successView = content
                )
            }
        }
    }

    /**
     * [showBottomSheetWithRetry] in the compiled shape its restart lambda (SheetContent) calls: the
     * title's colour and text size packed (in the composable's order: colour, weight, size), no
     * background colour (its default), the caller's composer, its changed flags and defaults mask
     * (a set bit keeps that argument's default).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showBottomSheetWithRetry(
        modifier: Modifier, sheetState: ModalBottomSheetState, title: String, titleColor: Long,
        titleFontWeight: FontWeight?, titleTextSize: Long, contentState: ContentState, emptyImage: Painter,
        onRetryClicked: () -> Unit, skipHalfExpanded: Boolean, content: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Bit n of `defaults` marks parameter n, counted in declaration order from 0 (modifier): 3
        // is titleColor, 4 titleFontWeight, 5 titleTextSize and 9 skipHalfExpanded. For example,
        // defaults = 8 sets only bit 3, so only the title colour falls back to
        // mediumDarkShadeGray.
        fun isDefault(index: Int) = defaults and (1 shl index) != 0
        // The low 32 bits hold the size's float bits. For example, 0x1_4180_0000 has the low word
        // 0x41800000, which is 16f.
        val unitValue = Float.fromBits((titleTextSize and 0xFFFFFFFFL).toInt())
        // A set default bit wins. Otherwise the tag in bits 32–39 picks the unit, and any other
        // tag, including 0, falls back to the default size.
        val textSize = when {
            isDefault(5) -> TextStyles.defaultTextSize
            // A tag of 1 means sp, so 0x1_4180_0000 gives 16.sp.
            titleTextSize and 0xFF00000000L == 0x100000000L -> androidx.compose.ui.unit.TextUnit(unitValue, androidx.compose.ui.unit.TextUnitType.Sp)
            // A tag of 2 means em, so 0x2_3FC0_0000 gives 1.5em.
            titleTextSize and 0xFF00000000L == 0x200000000L -> androidx.compose.ui.unit.TextUnit(unitValue, androidx.compose.ui.unit.TextUnitType.Em)
            else -> TextStyles.defaultTextSize
        }
        // Resolves the remaining arguments: a null font weight or a set bit 4 gives
        // FontWeight.Normal, and the colour long becomes a Color through its unsigned packed
        // value. The lambda is then cast to a (Composer, Int) function and called with the
        // caller's composer and 1.
        val body: @Composable () -> Unit = {
            showBottomSheetWithRetry(
                modifier = modifier,
                sheetState = sheetState,
                title = title,
                titleColor = if (isDefault(3)) MobileBankColors.mediumDarkShadeGray else Color(titleColor.toULong()),
                titleFontWeight = if (isDefault(4) || titleFontWeight == null) FontWeight.Normal else titleFontWeight,
                titleTextSize = textSize,
                contentState = contentState,
                emptyImage = emptyImage,
                onRetryClicked = onRetryClicked,
                skipHalfExpanded = if (isDefault(9)) false else skipHalfExpanded,
                content = content as @Composable () -> Unit,
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }
}
