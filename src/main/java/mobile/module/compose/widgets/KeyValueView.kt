/*
 * Draws labelled value rows for a detail screen, each pairing a value with the caption that names
 * it, the caption placed last in its row. JCKeyValue and JCStatusKeyValue use a ConstraintLayout
 * chain so a dotted filler string runs from the value toward the caption. JCKeyValueCopyable and
 * JCThreeStateKeyValueCopyable use plain Rows with a divider above and an optional clipboard copy
 * icon. The three-state variant swaps the value area for a retry button or a spinner according to
 * KeyValueState. MultilineKeyValue stacks the caption over the value instead, and every variant is
 * drawn from its arguments alone on each composition.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.module.compose.R
import mobile.module.compose.enums.SupportActionType
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.util.dialPhone
import mobile.module.compose.util.getAnnotatedString
import mobile.module.compose.util.linkify

/**
 * Used by JCKeyValue in place of each plain space so the value does not break between words; "a b"
 * becomes a single unbreakable run and wraps only if it is wider than its slot.
 */
private const val NO_BREAK_SPACE = "\u00a0"

/**
 * Lays out a ConstraintLayout that takes all width the caption leaves, then the caption at its own
 * width. Inside, image, value and dotted filler are linked start to end in that order, and the
 * filler begins where the value ends, so a short value leaves more of the dots visible.
 * supportActionType decides whether tapping the value opens it as a link, dials it, or does
 * nothing. hasDivider appends a JCDivider below the row.
 */
@Composable
fun JCKeyValue(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = MobileBankColors.dimGray,
    titleFontSize: TextUnit = MobileBankTextSizes.large,
    value: String,
    fontWeight: FontWeight = FontWeight.Medium,
    imageDrawable: Painter? = null,
    hasDivider: Boolean = false,
    supportActionType: SupportActionType = SupportActionType.None
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top alignment keeps the caption level with the value's first line when the value wraps
        // onto up to six lines.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val layoutSize = remember { MutableStateFlow(value = 0f) }
            // After this replacement the value can only wrap where no space was, for example
            // inside a long word. The link URL and the phone number below are the caller's value,
            // with its plain spaces, not this display form.
            val annotatedString: AnnotatedString =
                getAnnotatedString(value.replace(" ", NO_BREAK_SPACE))
            // Weighted children of a Row are measured after the unweighted ones, so the caption
            // gets its natural width first and this layout receives the remainder; a long caption
            // squeezes the value slot.
            ConstraintLayout(
                modifier = Modifier
                    .weight(weight = 1f)
                    .onSizeChanged { layoutSize.value = it.width.toFloat() }
            ) {
                // The three references point at one another in their constraints, so the order in
                // which the children are declared below does not change the layout.
                val (image, space, keyValue) = createRefs()

                Box(
                    modifier = Modifier.constrainAs(image) {
                        start.linkTo(parent.start)
                        // The image has no top or bottom link of its own; centring it on the
                        // filler, which is itself centred on the value, sets it on the value's
                        // vertical middle.
                        centerVerticallyTo(space)
                        // With no drawable the box is Gone, not Invisible, so it takes no width
                        // and the value linked to its end starts at the parent's start.
                        visibility = getVisibility(imageDrawable != null)
                    },
                    contentAlignment = Alignment.CenterStart
                ) {
                    imageDrawable?.let {
                        Image(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier.size(30.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                // The filler is one line of a resource string placed after the value; with
                // maxLines 1 the part that does not fit the remaining width is not drawn on
                // further lines.
                Text(
                    modifier = Modifier
                        .constrainAs(space) {
                            start.linkTo(keyValue.end)
                            centerVerticallyTo(keyValue)
                        }
                        .padding(horizontal = 4.dp),
                    text = stringResource(id = R.string.dot_Line),
                    color = MobileBankColors.dashColor,
                    fontSize = MobileBankTextSizes.medium,
                    maxLines = 1
                )
                // The value sits between the image's end and the filler's start and is pinned to
                // the top, so value and filler share whatever width the image leaves.
                val mod = Modifier
                    .constrainAs(keyValue) {
                        start.linkTo(image.end)
                        end.linkTo(space.start)
                        top.linkTo(parent.top)
                    }
                    .padding(start = 4.dp)

                // As an expression with no else branch, this when covers every SupportActionType
                // entry; each branch only extends mod, so constraints and padding are the same for
                // all three.
                val valueModifier = when (supportActionType) {
                    SupportActionType.None -> {
                        mod
                    }

                    SupportActionType.Link -> {
                        // The URL is the caller's value, not the displayed string with no-break
                        // spaces.
                        mod.linkify(textValue = value, uriHandler = LocalUriHandler.current)
                    }

                    SupportActionType.DialCall -> {
                        // The phone number likewise is the caller's value.
                        mod.dialPhone(phoneNumber = value)
                    }
                }

                // TextDirection.Content picks left-to-right or right-to-left from the value's own
                // characters, and text past the sixth line is not shown.
                Text(
                    text = annotatedString,
                    modifier = valueModifier,
                    color = MobileBankColors.valueColor,
                    fontSize = MobileBankTextSizes.large,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Justify,
                    maxLines = 6,
                    style = LocalTextStyle.current.copy(textDirection = TextDirection.Content)

                )

            }
            // The caption is outside the ConstraintLayout and has no weight, so it is measured at
            // its natural width before the weighted area.
            Text(
                modifier = Modifier
                    .wrapContentWidth(),
                text = title,
                color = titleColor,
                fontSize = titleFontSize
            )
        }
        // The divider goes below the row here, inset 8.dp on both sides.
        if (hasDivider) {
            JCDivider(paddingStart = 8.dp, paddingEnd = 8.dp)
        }
    }
}

/**
 * Maps a flag to ConstraintLayout visibility: true gives Visible and false gives Gone, so a hidden
 * element also gives up its space.
 */
fun getVisibility(isVisible: Boolean): Visibility {
    return if (isVisible) Visibility.Visible else Visibility.Gone
}

/**
 * Follows the JCKeyValue pattern with StatusTextView in place of image and value: the status sits
 * at the start, the dotted filler follows it, and the caption ends the row at a fixed 14.sp in
 * dimGray. Text and background colours of the status come straight from the caller; hasDivider
 * adds a JCDivider below.
 */
@Composable
fun JCStatusKeyValue(
    modifier: Modifier = Modifier,
    title: String,
    statusText: String,
    statusColor: Color,
    backgroundColor: Color,
    hasDivider: Boolean = false
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike JCKeyValue, the caption is centred vertically against the status area rather than
        // aligned to its top.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val layoutSize = remember { MutableStateFlow(value = 0f) }
            ConstraintLayout(
                modifier = Modifier
                    .weight(weight = 1f)
                    .onSizeChanged { layoutSize.value = it.width.toFloat() }
            ) {
                val (space, status) = createRefs()

                // Same filler as in JCKeyValue, but at a fixed 14.sp instead of the theme's medium
                // size.
                Text(
                    modifier = Modifier
                        .constrainAs(space) {
                            start.linkTo(status.end)
                            centerVerticallyTo(status)
                        }
                        .padding(horizontal = 4.dp),
                    text = stringResource(id = R.string.dot_Line),
                    color = MobileBankColors.dashColor,
                    fontSize = 14.sp,
                    maxLines = 1
                )

                // The status runs from the parent's start to the filler's start, the same role the
                // value plays in JCKeyValue; statusText is passed positionally.
                StatusTextView(
                    Modifier.constrainAs(status) {
                        start.linkTo(parent.start)
                        end.linkTo(space.start)
                        top.linkTo(parent.top)
                    },
                    statusText,
                    textColor = statusColor,
                    bgColor = backgroundColor
                )
            }
            Text(
                modifier = Modifier
                    .wrapContentWidth(),
                text = title,
                color = MobileBankColors.dimGray,
                fontSize = 14.sp
            )
        }
        if (hasDivider) {
            JCDivider(paddingStart = 8.dp, paddingEnd = 8.dp)
        }
    }

}

/**
 * Draws nothing at all, divider included, when value is null or empty. Otherwise it draws an
 * optional divider above the row and then, in order, an optional tappable image, an optional copy
 * icon, the value in the remaining width with no line limit, and the caption. The modifier
 * argument is applied to the inner Row, not to the outer Column.
 */
@Composable
fun JCKeyValueCopyable(
    modifier: Modifier = Modifier,
    itemHeight: Dp = MobileBankWidgetSizes.keyValueItemHeight,
    startPadding: Dp = MobileBankPaddings.widgetSpace,
    endPadding: Dp = MobileBankPaddings.widgetSpace,
    title: String,
    titleColor: Color = MobileBankColors.dimGray,
    titleFontSize: TextUnit = MobileBankTextSizes.large,
    value: String?,
    valueColor: Color = MobileBankColors.valueColor,
    valueFontSize: TextUnit = MobileBankTextSizes.large,
    valueFontWeight: FontWeight = FontWeight.Bold,
    imageValue: Painter? = null,
    hasCopyOption: Boolean = false,
    hasDivider: Boolean = true,
    onTextCopied: (title: String) -> Unit = {},
    onImageValueClicked: (() -> Unit)? = null
) {
    value?.let {
        if (it.isNotEmpty()) {
            // Read here during composition because a composition local cannot be read inside the
            // click lambda, which runs outside composition.
            val clipboardManager: ClipboardManager = LocalClipboardManager.current
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider is drawn above the row, so in a stack of these rows each one is
                // separated from the row before it.
                if (hasDivider) {
                    Divider(
                        color = MobileBankColors.dividerColor
                    )
                }

                // defaultMinSize keeps the row at least itemHeight tall even for one short line,
                // while a long value can still make it taller.
                Row(
                    modifier = modifier
                        .padding(start = startPadding, end = endPadding)
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = itemHeight),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click area is attached even when onImageValueClicked is null; the safe
                    // call then does nothing on tap.
                    imageValue?.let {
                        Image(
                            modifier = Modifier
                                .padding(
                                    end = MobileBankPaddings.shortPadding
                                )
                                .clickableWithoutInteraction { onImageValueClicked?.invoke() },
                            painter = imageValue,
                            contentDescription = ""
                        )
                    }
                    if (hasCopyOption) {
                        Image(
                            modifier = Modifier
                                .padding(end = MobileBankPaddings.shortPadding)
                                .clickableWithoutInteraction {
                                    // Copies the full value as passed in, then reports the
                                    // caption, not the value, to onTextCopied.
                                    clipboardManager.setText(
                                        AnnotatedString(value)
                                    )
                                    onTextCopied(title)
                                },
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = ""
                        )
                    }
                    // weight(1f) gives the value all width left after the icons and caption;
                    // maxLines Int.MAX_VALUE lets it wrap without a limit.
                    TitleText(
                        modifier = Modifier
                            .weight(1f),
                        text = value,
                        textColor = valueColor,
                        maxLines = Int.MAX_VALUE,
                        textAlign = TextAlign.Start,
                        style = LocalTextStyle.current.copy(fontWeight = valueFontWeight),
                        fontSize = valueFontSize
                    )
                    TitleText(
                        modifier = Modifier.padding(start = MobileBankPaddings.standardPadding),
                        text = title,
                        textColor = titleColor,
                        fontSize = titleFontSize
                    )
                }
            }
        }
    }
}

/**
 * Uses the JCKeyValueCopyable frame, but the value area follows keyValueState: Error shows a retry
 * button that calls onRetry, Loading shows a small spinner, and Success shows the value with its
 * optional image and copy icon. In every state the divider and caption are drawn, and each
 * branch's value area carries weight(1f), so the caption stays last in the row while the value is
 * fetched or retried.
 */
@Composable
fun JCThreeStateKeyValueCopyable(
    modifier: Modifier = Modifier,
    startPadding: Dp = MobileBankPaddings.widgetSpace,
    endPadding: Dp = MobileBankPaddings.widgetSpace,
    keyValueState: KeyValueState,
    itemHeight: Dp = MobileBankWidgetSizes.keyValueItemHeight,
    title: String,
    titleColor: Color = MobileBankColors.dimGray,
    titleFontSize: TextUnit = MobileBankTextSizes.large,
    valueColor: Color = MobileBankColors.valueColor,
    valueFontSize: TextUnit = MobileBankTextSizes.large,
    valueFontWeight: FontWeight = FontWeight.Bold,
    imageValue: Painter? = null,
    hasCopyOption: Boolean = false,
    hasDivider: Boolean = true,
    onTextCopied: (title: String) -> Unit = {},
    onImageValueClicked: (() -> Unit)? = null,
    onRetry: () -> Unit
) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (hasDivider) {
            Divider(
                color = MobileBankColors.dividerColor
            )
        }

        Row(
            modifier = modifier
                .padding(start = startPadding, end = endPadding)
                .fillMaxWidth()
                .defaultMinSize(minHeight = itemHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (keyValueState) {
                is KeyValueState.Error -> {
                    Box(
                        modifier = modifier
                            .weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The button takes its text colour from the Error state and is at least
                        // keyValueButtonMinWidth wide.
                        OutlinedOkButton(
                            modifier = Modifier.defaultMinSize(minWidth = MobileBankWidgetSizes.keyValueButtonMinWidth),
                            text = stringResource(id = R.string.retry),
                            backgroundColor = Color.White,
                            buttonTextColor = keyValueState.buttonTextColor,
                            onClick = { onRetry() }
                        )
                    }
                }

                is KeyValueState.Success -> {
                    Row(
                        modifier = modifier
                            .weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A Success whose value is null or empty leaves this weighted Row empty,
                        // so only the caption shows; the last preview call is that case.
                        if (!keyValueState.value.isNullOrEmpty()) {
                            imageValue?.let {
                                Image(
                                    modifier = Modifier
                                        .padding(
                                            end = MobileBankPaddings.shortPadding
                                        )
                                        .clickableWithoutInteraction {
                                            onImageValueClicked?.invoke()
                                        },
                                    contentDescription = "",
                                    painter = imageValue
                                )
                            }
                            if (hasCopyOption) {
                                Image(
                                    modifier = Modifier
                                        .padding(
                                            end = MobileBankPaddings.shortPadding
                                        )
                                        .clickableWithoutInteraction {
                                            // Copies the value held by the Success state and
                                            // reports the caption to onTextCopied, as in
                                            // JCKeyValueCopyable.
                                            clipboardManager.setText(
                                                AnnotatedString(keyValueState.value)
                                            )
                                            onTextCopied(title)
                                        },
                                    painter = painterResource(id = R.drawable.ic_copy),
                                    contentDescription = ""
                                )
                            }
                            // No weight here: the enclosing weighted Row already holds the width,
                            // and the value wraps within it without a line limit.
                            TitleText(
                                text = keyValueState.value,
                                textColor = valueColor,
                                maxLines = Int.MAX_VALUE,
                                textAlign = TextAlign.Start,
                                style = LocalTextStyle.current.copy(fontWeight = valueFontWeight),
                                fontSize = valueFontSize
                            )
                        }
                    }
                }

                is KeyValueState.Loading -> {
                    Box(
                        modifier = modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The spinner reuses the OK button's progress indicator size and stroke,
                        // drawn in dimGray.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(MobileBankWidgetSizes.okButtonProgressIndicator),
                            color = MobileBankColors.dimGray,
                            strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke
                        )
                    }
                }
            }
            // Drawn after the when, so the caption appears whichever state is shown.
            TitleText(
                modifier = Modifier.padding(
                    start = MobileBankPaddings.standardPadding
                ),
                text = title,
                textColor = titleColor,
                fontSize = titleFontSize
            )
        }
    }
}

/**
 * Stacks the caption above the value instead of beside it: the caption fills the width
 * right-aligned up to three lines, and the row below holds an optional image and the value, also
 * up to three lines, aligned by valueTextAlign. hasDivider has no default, so each call must state
 * it.
 */
@Suppress("ComposeTextFieldEx")
@Composable
fun MultilineKeyValue(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = MobileBankColors.dimGray,
    titleFontSize: TextUnit = MobileBankTextSizes.large,
    value: String,
    valueColor: Color = MobileBankColors.valueColor,
    valueFontSize: TextUnit = MobileBankTextSizes.large,
    valueTextAlign: TextAlign = TextAlign.Left,
    imageDrawable: Painter? = null,
    hasDivider: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // TextAlign.Right is an absolute side and, unlike TextAlign.End, does not flip with layout
        // direction, so the caption stays on the right edge.
        TitleText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.End)
                .padding(
                    horizontal = MobileBankPaddings.standardPadding,
                    vertical = MobileBankPaddings.internalWidgetsPadding
                ),
            text = title,
            textColor = titleColor,
            maxLines = 3,
            textAlign = TextAlign.Right,
            fontSize = titleFontSize
        )
        // The value row is at least keyValueMinItemHeight tall, and the image and value are
        // centred vertically within it.
        Row(
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = MobileBankWidgetSizes.keyValueMinItemHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is drawn at its own size with no padding; the value's start padding
            // provides the gap after it.
            imageDrawable?.let {
                Image(
                    it,
                    contentDescription = ""
                )
            }

            TitleText(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = MobileBankPaddings.shortPadding,
                        end = MobileBankPaddings.standardPadding
                    ),
                text = value,
                textColor = valueColor,
                maxLines = 3,
                textAlign = valueTextAlign,
                fontSize = valueFontSize
            )
        }
        if (hasDivider) {
            // The divider sits below the value row with a top gap of internalWidgetsPadding.
            Divider(
                Modifier.padding(top = MobileBankPaddings.internalWidgetsPadding)
            )
        }
    }
}

/**
 * Shows JCKeyValue with an image, bold value and divider inside the theme; the value's spaces are
 * shown as no-break spaces.
 */
@Preview
@Composable
private fun JCKeyValuePreview() {
    MobileBankTheme(
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                JCKeyValue(
                    title = "title title title title title title ",
                    value = "value value value value value",
                    hasDivider = true,
                    imageDrawable = painterResource(id = R.drawable.rial),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    )
}

@Preview
@Composable
private fun JCStatusKeyValuePreview() {
    // Shows the status row without the theme wrapper and without a divider.
    JCStatusKeyValue(
        title = "title",
        statusText = "value",
        statusColor = MobileBankColors.valueColor,
        backgroundColor = Color.Red
    )
}

@Preview
@Composable
private fun JCGen2KeyValuePreview() {
    MobileBankTheme(
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Five JCKeyValueCopyable variants: image only, image with copy icon, plain, empty
                // value and null value.
                JCKeyValueCopyable(
                    title = "title",
                    value = "value",
                    imageValue = painterResource(id = R.drawable.rial)
                )
                JCKeyValueCopyable(
                    title = "title",
                    value = "value",
                    imageValue = painterResource(id = R.drawable.rial),
                    hasCopyOption = true,
                )
                JCKeyValueCopyable(
                    title = "title",
                    value = "value"
                )
                // An empty value renders nothing, so this call adds no row to the preview.
                JCKeyValueCopyable(
                    title = "title",
                    value = ""
                )
                // A null value likewise renders nothing.
                JCKeyValueCopyable(
                    title = "title",
                    value = null
                )
            }
        }
    )
}

@Preview
@Composable
private fun JCThreeStateKeyValueCopyablePreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Success with an image and no copy icon; the following calls add the copy icon, then show
        // Error, Loading and an empty Success.
        JCThreeStateKeyValueCopyable(
            title = "رمز اول ایستا",
            keyValueState = KeyValueState.Success("آرمان"),
            imageValue = painterResource(id = R.drawable.rial),
            onRetry = {},
        )
        JCThreeStateKeyValueCopyable(
            title = "رمز اول ایستا",
            keyValueState = KeyValueState.Success("آرمان"),
            imageValue = painterResource(id = R.drawable.rial),
            hasCopyOption = true,
            onRetry = {}
        )
        JCThreeStateKeyValueCopyable(
            title = "رمز اول ایستا",
            keyValueState = KeyValueState.Error(
                buttonTextColor = MobileBankColors.dimGray
            ),
            onRetry = {}
        )

        JCThreeStateKeyValueCopyable(
            title = "رمز اول ایستا",
            keyValueState = KeyValueState.Loading,
            onRetry = {}
        )

        // Empty Success: the row keeps its divider, height and caption, but the value area stays
        // blank.
        JCThreeStateKeyValueCopyable(
            title = "رمز اول ایستا",
            keyValueState = KeyValueState.Success(""),
            onRetry = {}
        )
    }
}

@Preview
@Composable
private fun MultilineKeyValuePreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Three MultilineKeyValue rows with right-to-left sample text; the first keeps the default
        // left alignment and the next two set TextAlign.Right.
        MultilineKeyValue(
            title = "سقف تراکنش روز جاری از همه حساب ها",
            value = "۲۵,۲۳۵,۰۰۰",
            imageDrawable = painterResource(R.drawable.rial),
            hasDivider = true,
        )

        MultilineKeyValue(
            title = "نام صاحب حساب",
            value = "آرمان نمونه",
            valueTextAlign = TextAlign.Right,
            hasDivider = true,
        )

        MultilineKeyValue(
            title = "آدرس دارنده حساب:",
            value =
            "استان نمونه ، شهر نمونه ، خیابان اول ، پلاک 1",
            valueTextAlign = TextAlign.Right,
            hasDivider = true,
        )
    }

}
