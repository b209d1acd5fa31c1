package mobile.module.compose.components.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTheme

/**
 * Convenience overload for a plain-text message. A non-null message is wrapped in an
 * AnnotatedString with no styling, and a null message stays null so the message stays hidden. All
 * other arguments pass through unchanged.
 */
@Composable
fun MobileDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    ),
    colorType: DialogColorType = DialogColorType.Default,
    dialogPaddingValues: PaddingValues = PaddingValues(MobileBankPaddings.standardPadding),
    backgroundColor: Color = Color.White,
    icon: Painter? = null,
    useIconColorFilter: Boolean = true,
    title: String? = null,
    message: String?,
    messageMaxLine: Int = Int.MAX_VALUE,
    actionButtonProgressEnabled: Boolean = false,
    negativeButtonTitle: String? = null,
    neutralButtonTitle: String? = null,
    onDismiss: () -> Unit = {},
    positiveButtonTitle: String? = null,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {},
    onNeutralButtonClick: () -> Unit = {},
    customContent: @Composable () -> Unit = {}
) = MobileDialog(
    modifier = modifier,
    properties = properties,
    colorType = colorType,
    icon = icon,
    useIconColorFilter = useIconColorFilter,
    title = title,
    message = message?.let { AnnotatedString(it) },
    messageMaxLine = messageMaxLine,
    positiveButtonTitle = positiveButtonTitle,
    actionButtonProgressEnabled = actionButtonProgressEnabled,
    negativeButtonTitle = negativeButtonTitle,
    neutralButtonTitle = neutralButtonTitle,
    onDismiss = onDismiss,
    onPositiveButtonClick = onPositiveButtonClick,
    onNegativeButtonClick = onNegativeButtonClick,
    onNeutralButtonClick = onNeutralButtonClick,
    backgroundColor = backgroundColor,
    customContent = customContent,
    dialogPaddingValues = dialogPaddingValues
)


/**
 * Base dialog that optionally show icon, title, message and buttons
 *
 * This dialog is like other Material Dialog but you can adjust some properties for
 * customizing it
 *
 * @param colorType color type of dialog see [DialogColorType] for more info
 * @param icon icon to show on the dialog
 * @param useIconColorFilter apply color filter for icon colors base on [colorType]
 * @param title dialog title above the icon, set null for hide [title]
 * @param message dialog message under icon and title, set null for hide [message]
 * @param positiveButtonTitle title for positive button that has filled button shape,
 * set null for hide positiveButton
 * @param actionButtonProgressEnabled for specify progressbar view for [positiveButton]
 * @param negativeButtonTitle title for negative button that has outlined button shape,
 * set null for hide negativeButton
 * @param neutralButtonTitle title for neutral button that has text button shape,
 * set null for hide neutral Button
 * @param onDismiss callback invoked when dialog is dismissed
 * @param onPositiveButtonClick callback invoked when positive button is clicked
 * @param onNegativeButtonClick callback invoked when negative button is clicked
 * @param onNeutralButtonClick callback invoked when neutral button is clicked
 * @param properties for custom dialog properties
 * @param modifier modifier for root wrapper of dialog
 * @param dialogPaddingValues set paddingValues for prevent touch border of the screen
 * @param backgroundColor backgroundColor of dialog
 */
@Composable
fun MobileDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    ),
    colorType: DialogColorType = DialogColorType.Default,
    dialogPaddingValues: PaddingValues = PaddingValues(MobileBankPaddings.standardPadding),
    backgroundColor: Color = Color.White,
    icon: Painter? = null,
    useIconColorFilter: Boolean = true,
    title: String? = null,
    message: AnnotatedString? = null,
    messageMaxLine: Int = Int.MAX_VALUE,
    positiveButtonTitle: String? = null,
    actionButtonProgressEnabled: Boolean = false,
    negativeButtonTitle: String? = null,
    neutralButtonTitle: String? = null,
    onDismiss: () -> Unit = {},
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {},
    onNeutralButtonClick: () -> Unit = {},
    customContent: @Composable () -> Unit = {}
) {
    // With the default properties, back press and outside taps do not dismiss the dialog, so
    // onDismiss is only reached if the caller passes properties that allow it.
    // usePlatformDefaultWidth is off, so the platform's width limit does not apply and the padding
    // on the Card keeps the dialog off the screen edges.
    Dialog(onDismissRequest = { onDismiss() }, properties = properties) {
        // The caller's modifier is not applied to this Card. It is passed to MobileDialogContent,
        // while the Card always gets the fixed standard padding, shape and elevation.
        Card(
            shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
            modifier = Modifier.padding(MobileBankPaddings.standardPadding),
            elevation = MobileBankElevation.standardElevation
        ) {
            // Arguments are passed by position, so their order must match the parameter list of
            // MobileDialogContent. Several neighbours share a type, such as the three button
            // titles and the click callbacks. Swapping any of them still compiles but wires the
            // wrong title or action to a button.
            MobileDialogContent(
                modifier,
                dialogPaddingValues,
                backgroundColor,
                icon,
                useIconColorFilter,
                colorType,
                title,
                message,
                customContent,
                messageMaxLine,
                neutralButtonTitle,
                actionButtonProgressEnabled,
                onNeutralButtonClick,
                negativeButtonTitle,
                positiveButtonTitle,
                onNegativeButtonClick,
                onPositiveButtonClick
            )()
        }
    }
}

/**
 * Each preview wraps its sample in MobileBankTheme so that themed colors, paddings and typography
 * resolve as they would at runtime.
 */
@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun SuccessMobileDialogPreview() {
    MobileBankTheme {
        ComposableSingletonsMobileDialogKt.`lambda-3`()
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun DefaultMobileDialogPreview() {
    MobileBankTheme {
        ComposableSingletonsMobileDialogKt.`lambda-4`()
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun DefaultMobileDialog2Preview() {
    MobileBankTheme {
        ComposableSingletonsMobileDialogKt.`lambda-5`()
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun Default2MobileDialogPreview() {
    MobileBankTheme {
        ComposableSingletonsMobileDialogKt.`lambda-6`()
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun CustomMobileDialogPreview() {
    MobileBankTheme {
        ComposableSingletonsMobileDialogKt.`lambda-7`()
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun CustomMobileDialogWithoutIconTintPreview() {
    MobileBankTheme {
        ComposableSingletonsMobileDialogKt.`lambda-8`()
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun ErrorMobileDialogPreview() {
    MobileBankTheme {
        ComposableSingletonsMobileDialogKt.`lambda-9`()
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun ErrorAnnotatedMobileDialogPreview() {
    // Shows how a caller can highlight part of the message by passing an AnnotatedString directly
    // instead of a String.
    val annotatedMessageString: AnnotatedString = buildAnnotatedString {
        append("\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0633\u067e\u0631\u062f\u0647 \u0641\u0631\u0639\u06cc ")
        // Only the span inside this block is bold and uses the value color. The text before and
        // after keeps the default message style.
        withStyle(SpanStyle(fontWeight = FontWeight.Bold, color = MobileBankColors.valueColor)) {
            // Non-breaking spaces pad the highlighted value on both sides, so it stays visually
            // separated from the surrounding words and does not break onto a new line at its
            // edges.
            append("\u00A0")
            append("\u06f1\u06f0.\u06f2\u06f8\u06f9.\u06f2\u06f3\u06f4\u06f5\u06f6\u06f2.\u06f2")
            append("\u00A0")
        }
        append("\u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f")
    }
    MobileBankTheme {
        // The Error color type is combined with an icon, so the icon is tinted from the error
        // colors, because useIconColorFilter is left at its default of true.
        MobileDialog(
            colorType = DialogColorType.Error,
            icon = painterResource(id = R.drawable.ic_clear),
            title = "\u062d\u0630\u0641 \u0633\u067e\u0631\u062f\u0647 \u0641\u0631\u0639\u06cc \u06a9\u0627\u0631\u062a",
            message = annotatedMessageString,
            positiveButtonTitle = "\u0627\u0631\u0633\u0627\u0644",
            actionButtonProgressEnabled = false,
            negativeButtonTitle = "\u0627\u0646\u0635\u0631\u0627\u0641"
        )
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun DefaultMobileDialogCustomPreview() {
    MobileBankTheme {
        ComposableSingletonsMobileDialogKt.`lambda-10`()
    }
}
