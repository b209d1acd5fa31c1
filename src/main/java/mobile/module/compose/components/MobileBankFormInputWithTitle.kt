/*
 * Draws a form field made of a title above a bordered text field, and gives Java callers a way to
 * reach the same composable. The composable keeps no text state of its own. The caller owns value
 * and gets each edit back through onValueChanged. The keyboard's Done and Next actions move focus
 * first and then run the optional callbacks. The Java entry point takes packed primitives and a
 * defaults bitmask, turns each argument into its Compose type or the composable's own default, and
 * draws the composable with the caller's composer. composedIcon turns the icon lambdas that Java
 * passes into composable slots.
 */
package mobile.module.compose.components

import android.annotation.SuppressLint
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Password
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText

/**
 * Stateless titled input: the field shows exactly the value passed in, so a caller that ignores
 * onValueChanged gets a field that does not change. A null textFieldHeight leaves the height open,
 * so the field can grow from textFieldMinHeight. keyboardType defaults to Password, but the text
 * stays visible unless a VisualTransformation such as PasswordVisualTransformation is passed.
 */
@Composable
fun JCMobileBankFormInputWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    titleFontSize: TextUnit = MobileBankTextSizes.extraLarge,
    titleColor: Color = MobileBankColors.dimGray,
    value: TextFieldValue,
    placeHolder: String = "",
    textFieldHeight: Dp? = MobileBankWidgetSizes.editTextDefaultHeight,
    textFieldMinHeight: Dp = Dp.Unspecified,
    textFieldAlign: TextAlign = TextAlign.Center,
    textFieldColor: Color = MobileBankColors.valueColor,
    textFieldFontSize: TextUnit = MobileBankTextSizes.extraLarge,
    contentAlignment: Alignment = Alignment.Center,
    decorationBoxAlignment: Alignment.Vertical = Alignment.CenterVertically,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardType: KeyboardType = KeyboardType.Password,
    imeAction: ImeAction = ImeAction.Default,
    singleLine: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    onDoneAction: (() -> Unit)? = null,
    onNextAction: (() -> Unit)? = null,
    onValueChanged: (TextFieldValue) -> Unit
) {

    // The focus manager is read once during composition and captured by the keyboard action
    // lambdas below, because those lambdas run outside composition, where the composition local
    // cannot be read.
    val focusManager = LocalFocusManager.current
    // Title and field are stacked and centred horizontally. The caller's modifier applies to this
    // column, not to the field, so outer padding or width given by the caller wraps both.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The bottom padding on the title is the only gap between the title and the field.
        TitleText(
            modifier = Modifier
                .padding(bottom = MobileBankPaddings.internalWidgetsPadding),
            text = title,
            textColor = titleColor,
            fontSize = titleFontSize
        )

        // The field always fills the column width. A non-null textFieldHeight fixes the height;
        // null maps to Dp.Unspecified, which leaves the height to the content and the minimum
        // height. The border is drawn after the size modifiers, so it follows the final field size
        // with the theme's rounded corners. Done clears focus before onDoneAction runs. Next moves
        // focus to the next focusable before onNextAction runs. Each callback is skipped when
        // null.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(textFieldHeight ?: Dp.Unspecified)
                .defaultMinSize(minHeight = textFieldMinHeight)
                .border(
                    width = MobileBankWidgetSizes.borderWidthDefault,
                    color = MobileBankColors.strokeColor,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                ),
            value = value,
            textColor = textFieldColor,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            placeholderText = placeHolder,
            visualTransformation = visualTransformation,
            textAlign = textFieldAlign,
            decorationBoxAlignment = decorationBoxAlignment,
            fontSize = textFieldFontSize,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = KeyboardActions(
                onDone = {
                    // Done closes the input by dropping focus
                    focusManager.clearFocus()
                    onDoneAction?.invoke()
                },
                onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                    onNextAction?.invoke()
                }
            ),
            contentAlignment = contentAlignment,
            singleLine = singleLine,
            contentPadding = contentPadding,
            onValueChange = { text ->
                onValueChanged(text)
            }
        )

    }

}

/**
 * Design-time preview only: a masked value with a leading icon and a trailing button, shown in
 * light and dark themes and on several screen sizes.
 */
@SuppressLint("UnrememberedMutableState", "UnrememberedMutableInteractionSource")
@Composable
@Preview
@PreviewLightDark
@PreviewScreenSizes
private fun JCMobileBankFormInputWithTitlePreview() {
    // The theme wrapper supplies the theme to the components drawn inside it.
    MobileBankTheme {
        // onValueChanged is empty, so the preview text stays fixed at the value given here.
        JCMobileBankFormInputWithTitle(
            modifier = Modifier.padding(MobileBankPaddings.standardPadding),
            value = TextFieldValue(text = "12345679"),
            onValueChanged = {},
            leadingIcon = {
                Icon(
                    modifier = Modifier.padding(start = 32.dp),
                    imageVector = Icons.Default.Password,
                    contentDescription = null,
                    tint = MobileBankColors.dimGray
                )
            },
            trailingIcon = {
                JCMobileCircleButtonLoading(
                    imageVector = Icons.Default.RemoveRedEye
                )
            },
            title = "Enter your username:",
            titleFontSize = MobileBankTextSizes.xExtraLarge,
            visualTransformation = PasswordVisualTransformation(),
            textFieldFontSize = MobileBankTextSizes.defaultLarge,
            decorationBoxAlignment = Alignment.CenterVertically
        )
    }
}

/**
 * JCMobileBankFormInputWithTitle in its compiled shape (IssueCardPrintRequestItemContent calls it
 * from Java, which cannot call the composable by its JVM name, mangled for its colour, size, Dp and
 * keyboard parameters): the icons as compiled composable lambdas, colours, sizes, align, keyboard type
 * and IME action packed, the Dp values as dp floats, the caller's composer, its changed flags and
 * defaults mask; a set bit of the mask (0 modifier ... 21 onNextAction) keeps the composable's default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
@JvmName("JCMobileBankFormInputWithTitle_MdG3UoM") // its Dp? parameter would mangle the name Java calls
fun JCMobileBankFormInputWithTitle_MdG3UoM(
    modifier: Modifier?, title: String, leadingIcon: ((Composer, Int) -> Unit)?, trailingIcon: ((Composer, Int) -> Unit)?,
    titleFontSize: Long, titleColor: Long, value: TextFieldValue, placeHolder: String?, textFieldHeight: Dp?,
    textFieldMinHeight: Float, textFieldAlign: Int, textFieldColor: Long, textFieldFontSize: Long,
    contentAlignment: Alignment?, decorationBoxAlignment: Alignment.Vertical?, visualTransformation: VisualTransformation?,
    keyboardType: Int, imeAction: Int, singleLine: Boolean, contentPadding: PaddingValues?,
    onDoneAction: (() -> Unit)?, onNextAction: (() -> Unit)?, onValueChanged: (TextFieldValue) -> Unit,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) {
    // Bit i of defaults stands for parameter i. A set bit means that argument is ignored and the
    // composable's default is used. For example, defaults = 5 (bits 0 and 2) gives Modifier and no
    // leading icon. Bits 1 and 6 are not read, since title and value are always taken as passed.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // Unpacks a text size from a Long. The low 32 bits hold the raw bits of a Float, and the bits
    // selected by 0xFF00000000 choose the unit.
    fun toTextUnit(packed: Long): TextUnit {
        // The mask keeps only the low 32 bits before the Int conversion, so the unit bits cannot
        // leak into the float.
        val unitValue = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Any other pattern in the unit bits, including zero, gives TextUnit.Unspecified rather
        // than an error.
        return when (packed and 0xFF00000000L) {
            // For example, unit bits 0x1 with the float bits of 14f give 14.sp.
            0x100000000L -> unitValue.sp
            // Unit bits 0x2 give the same float in em, relative to the inherited font size.
            0x200000000L -> unitValue.em
            else -> TextUnit.Unspecified
        }
    }
    // keyboardType is read as a position in this list minus one. For example, 7 gives index 6,
    // Password. 0 or a number past the end falls back to Password.
    val keyboardTypes = listOf(
        KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
    // imeAction is read as a position in this list with no offset. For example, 7 gives Done and 1
    // gives Default. A number out of range falls back to Default.
    val imeActions = listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done,
    )
    // Each icon is wrapped only when present, so null stays null. A wrapped icon is still dropped
    // later when its default bit is set.
    val leading: (@Composable () -> Unit)? = leadingIcon?.let { composedIcon(it) }
    val trailing: (@Composable () -> Unit)? = trailingIcon?.let { composedIcon(it) }
    // Each argument follows the same rule: if its bit is set, the composable's default is used.
    // Otherwise the passed value is converted, and a null or out-of-range value falls back to that
    // same default. Colours come from the Long read as unsigned bits, and textFieldMinHeight is a
    // plain float turned into dp. For textFieldAlign, 1 picks the first entry of
    // TextAlign.values(). The lambda is called directly with the caller's composer, so the field
    // lands in the caller's composition.
    val body: @Composable () -> Unit = {
        JCMobileBankFormInputWithTitle(
            modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
            title = title,
            leadingIcon = if (isDefault(2)) null else leading,
            trailingIcon = if (isDefault(3)) null else trailing,
            titleFontSize = if (isDefault(4)) MobileBankTextSizes.extraLarge else toTextUnit(titleFontSize),
            titleColor = if (isDefault(5)) MobileBankColors.dimGray else Color(titleColor.toULong()),
            value = value,
            placeHolder = if (isDefault(7)) "" else placeHolder ?: "",
            textFieldHeight = if (isDefault(8)) MobileBankWidgetSizes.editTextDefaultHeight else textFieldHeight,
            textFieldMinHeight = if (isDefault(9)) Dp.Unspecified else textFieldMinHeight.dp,
            textFieldAlign = if (isDefault(10)) TextAlign.Center
            else TextAlign.values().getOrNull(textFieldAlign - 1) ?: TextAlign.Center,
            textFieldColor = if (isDefault(11)) MobileBankColors.valueColor else Color(textFieldColor.toULong()),
            textFieldFontSize = if (isDefault(12)) MobileBankTextSizes.extraLarge else toTextUnit(textFieldFontSize),
            contentAlignment = if (isDefault(13)) Alignment.Center else contentAlignment ?: Alignment.Center,
            decorationBoxAlignment = if (isDefault(14)) Alignment.CenterVertically
            else decorationBoxAlignment ?: Alignment.CenterVertically,
            visualTransformation = if (isDefault(15)) VisualTransformation.None
            else visualTransformation ?: VisualTransformation.None,
            keyboardType = if (isDefault(16)) KeyboardType.Password
            else keyboardTypes.getOrNull(keyboardType - 1) ?: KeyboardType.Password,
            imeAction = if (isDefault(17)) ImeAction.Default else imeActions.getOrNull(imeAction) ?: ImeAction.Default,
            singleLine = if (isDefault(18)) true else singleLine,
            contentPadding = if (isDefault(19)) PaddingValues() else contentPadding ?: PaddingValues(),
            onDoneAction = if (isDefault(20)) null else onDoneAction,
            onNextAction = if (isDefault(21)) null else onNextAction,
            onValueChanged = onValueChanged,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** A compiled composable lambda (as Java holds it) drawn as a composable slot with the slot's composer. */
private fun composedIcon(icon: (Composer, Int) -> Unit): @Composable () -> Unit = { icon.invoke(currentComposer, 0) }
