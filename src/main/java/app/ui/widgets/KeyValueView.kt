/*
 * Lays out rows in Compose that pair a title with a value. Each row places the value first and the
 * title after it, so in a left-to-right layout the title sits at the end. Several variants measure
 * the width left for the value with onSizeChanged and keep it in state. On the next composition
 * they cap the value with widthIn, so a long value wraps inside that area instead of pushing past
 * it. Copy actions write the value to the clipboard from a remembered coroutine scope and call the
 * caller's callback without waiting for the write. The last three functions take packed primitive
 * arguments and a Composer, rebuild the real arguments (using defaults where a mask bit or a zero
 * says so) and run the composable on that composer.
 */
package app.ui.widgets

import android.content.ClipData
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.em
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.TextStyles
import mobile.module.compose.enums.SupportActionType as ActionType
import mobile.module.compose.util.getAnnotatedString
import mobile.module.compose.util.clickableWithoutInteraction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mobile.module.compose.R
import mobile.module.compose.widgets.KeyValueState

/**
 * A full-width key-value row: the value (with an optional icon) takes the remaining width,
 * the title is shown next to it with its natural width.
 */
@Composable
fun JCKeyValue(
    modifier: Modifier = Modifier,
    title: String,
    keyColor: Color = Colors2.keyText,
    keyFontSize: TextUnit = TextStyles.defaultSize,
    value: String,
    valueFontSize: TextUnit = keyFontSize,
    valueStyle: FontWeight = FontWeight.Medium,
    complementIcon: Painter? = null,
    enabled: Boolean = false,
    onClick: ((String) -> Unit)? = null,
    complement: ActionType = ActionType.None,
    paddingTop: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    separatorLongClickToCopyData: Boolean = false,
    separatorLongClickAction: ((Any?) -> Unit)? = null
) {
    // The installment rows (ComposeContent) ask for a long press on the value that copies it and
    // then runs their action (the "copied" message).
    val clipboard = LocalClipboard.current
    // The scope is remembered so it survives recomposition and is cancelled when the row leaves
    // the composition; setClipEntry is a suspend call and has to run inside a coroutine like this
    // one.
    val copyScope = rememberCoroutineScope()
    // The caller's modifier goes on this outer Column while the paddings go on the inner Row, so a
    // background or border from the caller also covers the padded area.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = paddingStart, top = paddingTop, end = paddingEnd, bottom = paddingBottom)
                .then(
                    if (separatorLongClickToCopyData) {
                        // Keyed on value, so the gesture block restarts when the value changes and
                        // a long press copies the current text rather than the one captured when
                        // the detector started.
                        Modifier.pointerInput(value) {
                            // A long press does two things: it launches the copy, which returns at
                            // once, and then it runs separatorLongClickAction with the value, so
                            // the action can run before the clipboard holds the text.
                            detectTapGestures(onLongPress = {
                                copyScope.launch {
                                    // The clip's label is the title and its text is the raw value,
                                    // not the non-breaking-space version shown on screen.
                                    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(title, value)))
                                }
                                separatorLongClickAction?.invoke(value)
                            })
                        }
                    } else {
                        // Without the copy option the row adds no pointer handler of its own, so
                        // touches reach the value and icon click modifiers directly.
                        Modifier
                    }
                )
        ) {
            /// keep spaces of the value from breaking the line
            val annotatedValue = getAnnotatedString(value.replace(" ", "\u00A0"))

            /// width measured for the value area
            val maxWidth = remember { MutableStateFlow(0.0F) }

            // weight(1f) gives this area the width the title leaves after it is measured at its
            // natural size; onSizeChanged stores that width, in pixels, into maxWidth.
            ConstraintLayout(
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged { maxWidth.value = it.width.toFloat() }
            ) {
                val valueRef = createRef()
                // collectAsState turns the flow into state read in this scope, so a new measured
                // width recomposes it; until the first measurement the width stays 0f.
                val width by maxWidth.collectAsState()
                // Pixels become dp through the current density; for example, 720 px at density 2.0
                // gives 360.dp.
                val maxValueWidth = with(LocalDensity.current) { width.toDp() }

                // Inside ConstraintLayout a start-linked child is measured at its wrap-content
                // width, which can exceed the parent, so once the width is above 0 the widthIn cap
                // bounds it to the measured area. On the first pass the width is 0 and no cap is
                // added, since widthIn(max = 0.dp) would collapse the value.
                Row(
                    modifier = Modifier
                        .constrainAs(valueRef) {
                            // Linking to the parent's start and top keeps the value against the
                            // start edge of its area; the title lies outside this layout.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        .then(if (width > 0f) Modifier.widthIn(max = maxValueWidth) else Modifier),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = false) lets the text shrink to the space left after the
                    // icon without stretching when it is short, so the icon stays right after the
                    // text.
                    Text(
                        text = annotatedValue,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .then(
                                if (enabled && onClick != null) {
                                    // The value text reacts to taps only when enabled is true and
                                    // onClick is set; the callback receives the raw value, not the
                                    // displayed one.
                                    Modifier.clickableWithoutInteraction { onClick(value) }
                                } else {
                                    Modifier
                                }
                            ),
                        fontSize = valueFontSize,
                        fontWeight = valueStyle
                    )
                    // The icon's click does not check enabled; it calls onClick with the raw value
                    // whenever onClick is non-null.
                    if (complementIcon != null) {
                        Image(
                            painter = complementIcon,
                            contentDescription = "",
                            modifier = Modifier.clickableWithoutInteraction { onClick?.invoke(value) }
                        )
                    }
                }
            }

            /// key text (always displayed)
            Text(
                text = title,
                modifier = Modifier.wrapContentWidth(),
                color = keyColor,
                fontSize = keyFontSize,
                style = LocalTextStyle.current.copy(textDirection = TextDirection.Content)
            )
        }
    }
}

/**
 * A full-width key-value row whose value is provided as a composable.
 */
@Composable
fun JCKeyValue(
    modifier: Modifier = Modifier,
    title: String,
    keyColor: Color = Colors2.keyText,
    keyFontSize: TextUnit = TextStyles.defaultSize,
    valueComposable: @Composable () -> Unit
) {
    // Unlike the text form, this one has no paddings or copy gesture; the caller's modifier styles
    // the outer Column.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            /// width measured for the value area
            val maxWidth = remember { mutableFloatStateOf(0.0F) }

            // Uses the same measuring scheme as the text form, but with a float state read
            // directly, so reading floatValue in this scope subscribes it to width changes.
            ConstraintLayout(
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged { maxWidth.floatValue = it.width.toFloat() }
            ) {
                val valueRef = createRef()
                // Before the first onSizeChanged call this is 0.dp, and the cap below is skipped.
                val maxValueWidth = with(LocalDensity.current) { maxWidth.floatValue.toDp() }

                // The Box caps whatever valueComposable draws at the measured width, so the
                // composable gets that width as its maximum constraint.
                Box(
                    modifier = Modifier
                        .constrainAs(valueRef) {
                            start.linkTo(parent.start)
                            // centerVerticallyTo(parent) centres the value in the area's height,
                            // matching the Row's vertical centring of the title.
                            centerVerticallyTo(parent)
                        }
                        .then(if (maxWidth.floatValue > 0f) Modifier.widthIn(max = maxValueWidth) else Modifier)
                ) {
                    valueComposable()
                }
            }

            /// key text (always displayed)
            Text(
                text = title,
                modifier = Modifier.wrapContentWidth(),
                color = keyColor,
                fontSize = keyFontSize
            )
        }
    }
}

/**
 * A key-value row with an optional icon and an optional copy button; nothing is shown when [value] is empty.
 */
@Composable
fun JCKeyValueCopyable(
    modifier: Modifier = Modifier,
    minHeight: Dp = DimenDp.rowMinHeight,
    startPadding: Dp = Dimens.horizontalPadding,
    endPadding: Dp = Dimens.horizontalPadding,
    title: String,
    titleColor: Color = Colors2.keyText,
    titleFontSize: TextUnit = TextStyles.defaultSize,
    value: String?,
    valueColor: Color = Colors2.valueText,
    valueFontSize: TextUnit = TextStyles.defaultSize,
    valueFontWeight: FontWeight = FontWeight.Bold,
    icon: Painter? = null,
    iconSize: Dp = Dp.Unspecified,
    copyable: Boolean = false,
    showDivider: Boolean = true,
    onCopy: (String) -> Unit = {},
    onIconClick: (() -> Unit)? = null
) {
    // The whole row, divider included, is skipped when value is null or empty, so an absent value
    // leaves no gap; after this check value is used as a non-null String.
    if (!value.isNullOrEmpty()) {
        val clipboard = LocalClipboard.current
        Column(modifier = Modifier.fillMaxWidth()) {
            if (showDivider) {
                // The divider is drawn above the row and spans the full column width, without the
                // row's paddings.
                Divider(color = Colors2.divider)
            }
            // Here the caller's modifier goes on the Row, ahead of the paddings, while the Column
            // fills the width on its own.
            Row(
                modifier = modifier
                    .padding(start = startPadding, end = endPadding)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = minHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row's order is icon, copy button, value, then title.
                if (icon != null) {
                    // With the default Dp.Unspecified, size(iconSize) leaves the image at its
                    // painter's intrinsic size.
                    Image(
                        painter = icon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = Dimens.iconSpacing)
                            .size(iconSize)
                            .clickableWithoutInteraction { onIconClick?.invoke() }
                    )
                }
                if (copyable) {
                    // The scope is created inside the copyable branch, so it exists only while the
                    // copy button is shown.
                    val scope = rememberCoroutineScope()
                    Image(
                        painter = painterResource(R.drawable.ic_copy),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = Dimens.iconSpacing)
                            .clickableWithoutInteraction {
                                // The clipboard write is launched and the handler returns at once,
                                // so onCopy runs before the write is known to have finished.
                                scope.launch {
                                    // value here is the one captured when the row was last
                                    // composed.
                                    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(title, value)))
                                }
                                onCopy(value)
                            }
                    )
                }
                // weight(1f) gives the value all the width left after the icons and the title, and
                // maxLines = Int.MAX_VALUE lets it wrap with no line limit.
                Text(
                    modifier = Modifier.weight(1f),
                    text = value,
                    color = valueColor,
                    maxLines = Int.MAX_VALUE,
                    textAlign = TextAlign.Start,
                    style = LocalTextStyle.current.copy(fontWeight = valueFontWeight),
                    fontSize = valueFontSize
                )
                // The title keeps its natural width, separated from the value by textSpacing.
                Text(
                    modifier = Modifier.padding(start = Dimens.textSpacing),
                    text = title,
                    color = titleColor,
                    fontSize = titleFontSize
                )
            }
        }
    }
}

/**
 * A key-value row whose value is a status label.
 */
@Composable
fun JCStatusKeyValue(
    modifier: Modifier = Modifier,
    title: String,
    statusText: String,
    statusColor: Color,
    statusBackgroundColor: Color
) {
    // Same structure as the composable form of JCKeyValue, but the status text itself is the
    // measured and capped child.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            /// width measured for the status area
            val maxWidth = remember { MutableStateFlow(0.0F) }

            // The width is stored in pixels in a StateFlow and collected below, so a size change
            // recomposes this content with the new cap.
            ConstraintLayout(
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged { maxWidth.value = it.width.toFloat() }
            ) {
                val statusRef = createRef()
                val width by maxWidth.collectAsState()
                val maxStatusWidth = with(LocalDensity.current) { width.toDp() }

                // background comes after widthIn, so the status colour fills only the capped text
                // box, not the whole area.
                Text(
                    text = statusText,
                    modifier = Modifier
                        .constrainAs(statusRef) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        }
                        .then(if (width > 0f) Modifier.widthIn(max = maxStatusWidth) else Modifier)
                        .background(statusBackgroundColor),
                    color = statusColor
                )
            }

            // The title here uses a fixed 14.sp and Colors2.keyText, since this row takes no title
            // styling parameters.
            Text(
                text = title,
                modifier = Modifier.wrapContentWidth(),
                color = Colors2.keyText,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * A copyable key-value row whose value is shown according to [keyValueState]:
 * a retry button on error, a progress indicator while loading, or the loaded value.
 */
@Composable
fun JCThreeStateKeyValueCopyable(
    modifier: Modifier = Modifier,
    startPadding: Dp = Dimens.horizontalPadding,
    endPadding: Dp = startPadding,
    keyValueState: KeyValueState,
    minHeight: Dp = DimenDp.rowMinHeight,
    title: String,
    titleColor: Color = Colors2.keyText,
    titleFontSize: TextUnit = TextStyles.defaultSize,
    valueColor: Color = Colors2.valueText,
    valueFontSize: TextUnit = titleFontSize,
    valueFontWeight: FontWeight = FontWeight.Bold,
    icon: Painter? = null,
    showDivider: Boolean = true,
    onCopy: (String) -> Unit = {},
    onIconClick: (() -> Unit)? = null,
    onRetry: () -> Unit
) {
    // The divider and the title are drawn in every state; only the weighted area between them
    // changes with keyValueState.
    Column(modifier = Modifier.fillMaxWidth()) {
        if (showDivider) {
            Divider(color = Colors2.divider)
        }
        Row(
            modifier = modifier
                .padding(start = startPadding, end = endPadding)
                .fillMaxWidth()
                .defaultMinSize(minHeight = minHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each branch fills a weight(1f) slot, so the title keeps the same position whether
            // the row is in error, loading or loaded.
            when (keyValueState) {
                is KeyValueState.Error -> {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The retry button's text colour comes from the error state; tapping it
                        // calls onRetry, and this composable does not change the state itself.
                        OutlinedOkButton(
                            modifier = Modifier.defaultMinSize(minWidth = DimenDp.buttonMinWidth),
                            text = stringResource(R.string.retry),
                            contentColor = keyValueState.buttonTextColor,
                            onClick = { onRetry() }
                        )
                    }
                }

                is KeyValueState.Loading -> {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The spinner uses titleColor, so it matches the title rather than the
                        // value colour.
                        CircularProgressIndicator(
                            modifier = Modifier.size(DimenDp.progressSize),
                            color = titleColor,
                            strokeWidth = DimenDp.progressStrokeWidth
                        )
                    }
                }

                is KeyValueState.Success -> {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Reading the value into a local lets the null check below smart-cast it
                        // for the Text.
                        val loadedValue = keyValueState.value
                        // A success with a null or empty value leaves the weighted Row empty;
                        // unlike JCKeyValueCopyable, the divider and title still show.
                        if (!loadedValue.isNullOrEmpty()) {
                            // The icon appears only together with a loaded value.
                            if (icon != null) {
                                Image(
                                    painter = icon,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = Dimens.iconSpacing)
                                        .clickableWithoutInteraction { onIconClick?.invoke() }
                                )
                            }
                            Text(
                                text = loadedValue,
                                color = valueColor,
                                maxLines = Int.MAX_VALUE,
                                textAlign = TextAlign.Start,
                                style = LocalTextStyle.current.copy(fontWeight = valueFontWeight),
                                fontSize = valueFontSize
                            )
                        }
                    }
                }
            }
            // The title sits outside the when, so it renders in all three states.
            Text(
                modifier = Modifier.padding(start = Dimens.textSpacing),
                text = title,
                color = titleColor,
                fontSize = titleFontSize
            )
        }
    }
}

/**
 * A key-value block with the title on its own line above a multi-line value.
 */
@Composable
fun MultilineKeyValue(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = Colors2.keyText,
    titleFontSize: TextUnit = TextStyles.defaultSize,
    value: String,
    valueColor: Color = Colors2.valueText,
    valueFontSize: TextUnit = TextStyles.defaultSize,
    textAlign: TextAlign = TextAlign.Left,
    valueFontWeight: FontWeight = FontWeight.Normal,
    icon: Painter? = null,
    showDivider: Boolean,
    paddingTop: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp
) {
    // The caller's modifier comes first and the paddings after it, so a background from the caller
    // covers the padded area too.
    Column(
        modifier = modifier.padding(start = paddingStart, top = paddingTop, end = paddingEnd, bottom = paddingBottom)
    ) {
        // TextAlign.Right keeps the title at the right edge even in a right-to-left layout, unlike
        // End; the title shows at most three lines.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.End)
                .padding(horizontal = Dimens.textSpacing, vertical = Dimens.verticalSpacing),
            text = title,
            color = titleColor,
            maxLines = 3,
            textAlign = TextAlign.Right,
            fontSize = titleFontSize
        )
        // The value row keeps at least multilineMinHeight and centres the icon and text
        // vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = DimenDp.multilineMinHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This icon has no click handler or size parameter and draws at its painter's
            // intrinsic size.
            if (icon != null) {
                Image(painter = icon, contentDescription = "")
            }
            // weight(1f) gives the text the width left after the icon; lines past the third are
            // not shown.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Dimens.iconSpacing, end = Dimens.textSpacing),
                text = value,
                color = valueColor,
                maxLines = 3,
                textAlign = textAlign,
                style = AppTypography.typography.h6.copy(fontWeight = valueFontWeight),
                fontSize = valueFontSize
            )
        }
        if (showDivider) {
            // The divider sits at the bottom of the block, after the value, whereas the copyable
            // rows draw it above.
            Divider(modifier = Modifier.padding(top = Dimens.verticalSpacing))
        }
    }
}

/**
 * JCKeyValue's composable-value form in its compiled shape (WidgetLambda and DownloadDocumentButton call
 * it from Java, which cannot call JCKeyValue by its JVM name, mangled for its value-class parameters):
 * the packed key colour and key font size (0 keeps JCKeyValue's default), the value composable, and the
 * caller's composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun keyValueComposable(
    modifier: Modifier?, title: String, keyColor: Long, keyFontSize: Long,
    valueContent: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
) {
    // Rebuilds the arguments of JCKeyValue: a null modifier becomes Modifier, a packed colour or
    // font size of 0 selects the default JCKeyValue uses, and valueContent is wrapped as a
    // composable that runs on the current composer. A composable lambda with no parameters takes a
    // Composer and a changed Int when called as a plain function, so the cast lets this
    // non-composable function run the body on the caller's composer.
    val body: @Composable () -> Unit = {
        val value: @Composable () -> Unit = { valueContent.invoke(currentComposer, 0) }
        JCKeyValue(
            modifier = modifier ?: Modifier,
            title = title,
            keyColor = if (keyColor == 0L) Colors2.keyText else Color(keyColor.toULong()),
            keyFontSize = if (keyFontSize == 0L) TextStyles.defaultSize else packedTextUnit(keyFontSize),
            valueComposable = value,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** A TextUnit from its packed form (the unit in the high word, the float value's bits in the low one). */
private fun packedTextUnit(packed: Long): TextUnit {
    // The low 32 bits hold the float's bit pattern; for example, 14f has the bits 0x41600000.
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    // The mask keeps bits 32 to 39 as the unit tag: 1 gives sp, 2 gives em, and any other tag
    // gives TextUnit.Unspecified. For example, 0x141600000 becomes 14.sp and 0x241600000 becomes
    // 14.em.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * JCStatusKeyValue in the compiled shape TextLambda (its restart lambda) calls: both colours packed,
 * the caller's composer, its changed flags and defaults mask (bit 0 keeps the default modifier).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCStatusKeyValue(
    modifier: Modifier?, title: String, statusText: String, statusColor: Long, statusBackgroundColor: Long,
    composer: Composer, changed: Int, defaults: Int,
) {
    // If bit 0 of defaults is set, the default Modifier is used even when modifier is non-null;
    // otherwise a null modifier also falls back to Modifier. Both colours come from their packed
    // Longs because the status row has no colour defaults, and the body then runs on the caller's
    // composer as in keyValueComposable.
    val body: @Composable () -> Unit = {
        JCStatusKeyValue(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            title = title,
            statusText = statusText,
            statusColor = Color(statusColor.toULong()),
            statusBackgroundColor = Color(statusBackgroundColor.toULong()),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * MultilineKeyValue in the compiled shape TextWithPainterLambda (its restart lambda) calls: colours
 * and font sizes packed, the align as its int, the paddings in dp (top, bottom, start, end, the
 * composable's order), the caller's composer, its changed flags and defaults mask (a set bit keeps
 * that argument's default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MultilineKeyValue(
    modifier: Modifier?, title: String, titleColor: Long, titleFontSize: Long, value: String, valueColor: Long,
    valueFontSize: Long, textAlign: Int, valueFontWeight: FontWeight?, icon: Painter?, showDivider: Boolean,
    paddingTop: Float, paddingBottom: Float, paddingStart: Float, paddingEnd: Float,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Bit n of defaults stands for the n-th argument of the composable, counting modifier as 0;
    // for example, defaults = 2052 sets bits 2 and 11, so titleColor falls back to Colors2.keyText
    // and paddingTop to 0.dp.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // Decodes a packed font size like packedTextUnit, except that a set default bit or an unknown
    // tag yields TextStyles.defaultSize instead of TextUnit.Unspecified.
    fun unit(packed: Long, index: Int): TextUnit {
        val unitValue = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when {
            // The default bit is checked first, so the packed value is ignored whenever that bit
            // is set.
            isDefault(index) -> TextStyles.defaultSize
            packed and 0xFF00000000L == 0x100000000L -> unitValue.sp
            packed and 0xFF00000000L == 0x200000000L -> unitValue.em
            else -> TextStyles.defaultSize
        }
    }
    // Paddings arrive as plain dp floats; for example, 8f with bit 13 clear gives paddingStart =
    // 8.dp, and with the bit set gives 0.dp, the composable's own default.
    fun pad(value: Float, index: Int) = if (isDefault(index)) 0.dp else value.dp
    // textAlign is a 1-based index into TextAlign.values(): n picks entry n - 1, and 0 or any
    // index past the list falls back to TextAlign.Left. valueFontWeight becomes FontWeight.Normal
    // when its bit is set or it is null, and showDivider, which has no default, is passed as
    // given.
    val body: @Composable () -> Unit = {
        MultilineKeyValue(
            modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
            title = title,
            titleColor = if (isDefault(2)) Colors2.keyText else Color(titleColor.toULong()),
            titleFontSize = unit(titleFontSize, 3),
            value = value,
            valueColor = if (isDefault(5)) Colors2.valueText else Color(valueColor.toULong()),
            valueFontSize = unit(valueFontSize, 6),
            textAlign = if (isDefault(7)) TextAlign.Left else TextAlign.values().getOrNull(textAlign - 1) ?: TextAlign.Left,
            valueFontWeight = if (isDefault(8) || valueFontWeight == null) FontWeight.Normal else valueFontWeight,
            icon = if (isDefault(9)) null else icon,
            showDivider = showDivider,
            paddingTop = pad(paddingTop, 11),
            paddingBottom = pad(paddingBottom, 12),
            paddingStart = pad(paddingStart, 13),
            paddingEnd = pad(paddingEnd, 14),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
