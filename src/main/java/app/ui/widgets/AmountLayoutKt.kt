/*
 * Draws a centred amount entry: an optional label, a field that accepts only whole amounts with no
 * leading zero up to a length limit, an optional target label and an error line below.
 * JCAmountLayout stacks these in a column. AmountTextField supplies selection colours, moves focus
 * on at the length limit and hands editing to AmountTextFieldContent, which filters each edit
 * before passing it to the caller's onValueChange. The caller owns the value: the field shows
 * whatever TextFieldValue it is given, so a dropped edit leaves the text unchanged. The two
 * non-composable overloads at the end unpack colours, units, IME actions and default bits, then
 * run the composable versions in the given composer.
 */
@file:JvmName("AmountLayoutKt")
package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.theme.ColorPalette
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.SelectionTheme
import app.theme.TextStyles
import mobile.module.compose.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.amountSeparator

@Composable
fun AmountTextField(
    @Suppress("UNUSED_PARAMETER")
    modifier: Modifier,
    color: Color,
    value: TextFieldValue,
    hint: String,
    fontSize: TextUnit = MaterialTheme.typography.body2.fontSize,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    amountMinimumLimit: Long,
    amountMaximumLimit: Long,
    maxLength: Int,
    isEnabled: Boolean,
    isFocusable: Boolean,
    moveFocusOnMaxLength: Boolean,
    onValueChange: (TextFieldValue) -> Unit
) {

    // Remembered per field and shared with AmountTextFieldContent, which rewrites it on each
    // accepted edit and reads it to decide whether the hint shows. It starts true, so an empty
    // field shows its hint.
    val showDefaultHint = remember { mutableStateOf(true) }
    // Accepts an optional leading plus, then a digit from 1 to 9, then any digits. "250" and
    // "+250" pass, while "0", "025", "2.5" and "-5" fail. Empty text is let through separately in
    // AmountTextFieldContent.
    val regex = Regex("^\\+?[1-9]\\d*$")
    val focusManager = LocalFocusManager.current
    // Selection handles and highlight inside the field take SelectionTheme's colours.
    CompositionLocalProvider(
        LocalTextSelectionColors provides SelectionTheme.selectionColors
    ) {
        AmountTextFieldContent(
            color,
            fontSize,
            imeAction,
            value,
            maxLength,
            regex,
            amountMinimumLimit,
            amountMaximumLimit,
            onValueChange,
            isFocusable,
            keyboardActions,
            showDefaultHint,
            isEnabled,
            hint
        )
    }
    // Runs only when the text length starts or stops being at or above maxLength, so focus moves
    // once when the maximum is reached rather than on each recomposition.
    val reachedMaxLength = value.text.length >= maxLength
    LaunchedEffect(reachedMaxLength) {
        // Moves focus on once the amount has reached its maximum length
        if (moveFocusOnMaxLength && reachedMaxLength) {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }
}

/**
 * Caller-owned value: activeFieldValue is shown as given, and every accepted edit goes straight to
 * onValueChange. The caller must store it and pass it back for typing to appear.
 */
@Composable
fun JCAmountLayout(
    amountModifier: Modifier = Modifier,
    amountTextColor: Color = Color.White,
    activeFieldValue: TextFieldValue,
    amountHint: String = stringResource(id = R.string.amount),
    space: Dp = DimenDp.dimen8,
    amountHintTextColor: Color = Colors2.colorHint,
    amountHintFontSize: TextUnit = 15.sp,
    showErrorLayout: Boolean = false,
    isFocusable: Boolean = true,
    internalError: String = "",
    rejectText: String = "",
    amountMinimumLimit: Long = 0L,
    amountMaximumLimit: Long = -4986L,
    maxLength: Int = 16,
    textFieldHint: String = "",
    moveFocusOnMaxLength: Boolean = true,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    showTargetLabel: Boolean,
    targetLabel: String?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Column(modifier = amountModifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // With an empty amountHint no label is drawn, and the field sits at the top of the column.
        if (amountHint.isNotEmpty()) {
            Text(
                text = amountHint,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = space),
                color = amountHintTextColor,
                fontSize = amountHintFontSize,
                textAlign = TextAlign.Center
            )
        }
        // The field is always enabled here. textFieldHint is the placeholder inside the field,
        // separate from the amountHint label above it.
        AmountTextField(
            modifier = Modifier,
            color = amountTextColor,
            value = activeFieldValue,
            hint = textFieldHint,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            amountMinimumLimit = amountMinimumLimit,
            amountMaximumLimit = amountMaximumLimit,
            maxLength = maxLength,
            isEnabled = true,
            isFocusable = isFocusable,
            moveFocusOnMaxLength = moveFocusOnMaxLength,
            onValueChange = { onValueChange(it) }
        )
        // The target label shows only when requested and non-empty. It is right-aligned in a
        // full-width row inset by dimen10 on each side.
        if(showTargetLabel && !targetLabel.isNullOrEmpty()) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = DimenDp.dimen10, end = DimenDp.dimen10),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top) {
                Text(text = targetLabel, color = Colors2.colorBrandBlue, fontSize = TextStyles.labelSize, textAlign = TextAlign.Right)
            }
        }
        if (showErrorLayout) {
            // This flag is separate from the one AmountTextField keeps. The internalError cases
            // below need it false, so they cannot appear on the first composition of the error
            // layout.
            val showDefaultHint = remember {
                mutableStateOf(true)
            }
            val currentValue = activeFieldValue.text
            val defaultAmountHint = showDefaultHint.value

            // Picks one message, checking internalError first. Take limits 100..5000 after the
            // first composition: "50" gives internalError, "6000" gives rejectText, "300" gives
            // nothing, and empty text gives internalError, which may itself be empty. An empty
            // internalError or rejectText skips its case.
            val errorMessage =  if (currentValue.isNotEmpty()) {
                if (internalError.isNotEmpty() && (currentValue.isEmpty() || currentValue.toLong() < amountMinimumLimit) && !defaultAmountHint) {
                    internalError
                } else if (rejectText.isNotEmpty() && currentValue.isNotEmpty() && currentValue.toLong() > amountMaximumLimit) {
                    rejectText
                } else ""
            } else if(currentValue.isEmpty() && !defaultAmountHint)  {
                internalError
            } else ""

            // Only a non-empty message adds the row, so the layout takes no extra height when
            // there is no error.
            if (errorMessage.isNotEmpty()) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DimenDp.dimen10, top = DimenDp.dimen4, end = DimenDp.dimen10),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top) {
                    // TextDirection.Content takes the direction from the message's own characters,
                    // so a right-to-left message is laid out right to left.
                    Text(
                        text = errorMessage,
                        color = Color(ColorPalette.colorBlueAccent.toULong()),
                        fontSize = TextStyles.labelSize,
                        textAlign = TextAlign.Right,
                        style = LocalTextStyle.current.copy(textDirection = TextDirection.Content)
                    )
                }
            }
            // Only the first composition of this block reads true. From then on the flag stays
            // false while showErrorLayout keeps the block composed; leaving the block drops the
            // remembered value, so it starts true again.
            showDefaultHint.value = false
        }
    }
}

/**
 * The amount field of AmountTextField, as the module's AmountTextField draws it: only text that
 * [regex] matches (or empty text) of at most [maxLength] characters reaches [onValueChange], shown
 * with thousands separators; [showDefaultHint] turns false while a non-empty amount lies outside
 * [amountMinimumLimit]..[amountMaximumLimit], and the hint shows for an empty field while it is true.
 */
@Composable
private fun AmountTextFieldContent(
    color: Color,
    fontSize: TextUnit,
    imeAction: ImeAction,
    value: TextFieldValue,
    maxLength: Int,
    regex: Regex,
    amountMinimumLimit: Long,
    amountMaximumLimit: Long,
    onValueChange: (TextFieldValue) -> Unit,
    isFocusable: Boolean,
    keyboardActions: KeyboardActions,
    showDefaultHint: MutableState<Boolean>,
    isEnabled: Boolean,
    hint: String,
) {
    // The field is controlled: value always comes from the caller, so an edit dropped here never
    // shows. An edit passes only if it is at most maxLength long and is empty or matches regex.
    // With maxLength 16, a 17th digit or a first "0" leaves the text as it was.
    BasicTextField(
        value = value,
        onValueChange = {
            if (it.text.length <= maxLength && (it.text.isEmpty() || regex.matches(it.text))) {
                // False only for a non-empty amount outside the limits. With limits 100..5000,
                // "50" and "6000" give false, "300" gives true, and clearing the field by typing
                // gives true again. The hint therefore stays hidden only when the caller empties
                // the value itself after an out-of-range amount.
                showDefaultHint.value = !(it.text.isNotEmpty() &&
                    (it.text.toLong() < amountMinimumLimit || it.text.toLong() > amountMaximumLimit))
                onValueChange(it)
            }
        },
        modifier = Modifier
            .height(MobileBankWidgetSizes.editTextDefaultHeight)
            .clip(RoundedCornerShape(MobileBankRadius.defaultRadius))
            .background(color)
            .focusProperties { canFocus = isFocusable },
        enabled = isEnabled,
        textStyle = LocalTextStyle.current.copy(
            color = MaterialTheme.colors.onSurface,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = imeAction, keyboardType = KeyboardType.Decimal),
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = { amountSeparator(it.text) },
        cursorBrush = SolidColor(MobileBankColors.acceptColor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The inner field is drawn first, so the hint Text is laid over it in the same
                // Box.
                innerTextField()
                if (value.text.isEmpty() && showDefaultHint.value) {
                    Text(
                        text = hint,
                        color = MobileBankColors.gray,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = fontSize,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}

/*
 * The amount field and layout in the compiled shape their restart lambdas (InputFieldLambda,
 * TextFieldLambda) call: colours, text units and the IME action packed, the spacing in dp, the
 * caller's composer, its changed flags and defaults mask; a set bit keeps that argument's default.
 */

private fun amountArgDefault(defaults: Int, index: Int) = defaults and (1 shl index) != 0

/**
 * The low 32 bits hold the Float's raw bits, and bits 32 to 39 hold the unit type: type 1 gives
 * sp, type 2 gives em, and any other type returns default. A packed value with type 1 and the bits
 * of 15f in its low word gives 15.sp.
 */
private fun amountTextUnit(packed: Long, default: TextUnit): TextUnit {
    val unitValue = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> unitValue.sp
        0x200000000L -> unitValue.em
        else -> default
    }
}

/**
 * Maps an index to an ImeAction in this list's order: 6 gives Next and 7 gives Done. A negative
 * index or one above 7 returns default.
 */
private fun amountImeAction(value: Int, default: ImeAction): ImeAction = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
    ImeAction.Next, ImeAction.Done,
).getOrNull(value) ?: default

/**
 * Unpacks each argument and runs the composable AmountTextField in the caller's composer. Only bit
 * 4 of defaults is read, for fontSize. Colour is always unpacked from its packed value, and an
 * out-of-range imeAction falls back to ImeAction.Default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AmountTextField(
    modifier: Modifier, color: Long, value: TextFieldValue, hint: String, fontSize: Long, imeAction: Int,
    keyboardActions: KeyboardActions, amountMinimumLimit: Long, amountMaximumLimit: Long, maxLength: Int,
    isEnabled: Boolean, isFocusable: Boolean, moveFocusOnMaxLength: Boolean, onValueChange: (TextFieldValue) -> Unit,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // The composable lambda is cast to a function of a Composer and an Int. It is then invoked
    // with the caller's composer and 1.
    val body: @Composable () -> Unit = {
        AmountTextField(
            modifier = modifier, color = Color(color.toULong()), value = value, hint = hint,
            fontSize = if (amountArgDefault(defaults, 4)) MaterialTheme.typography.body2.fontSize
            else amountTextUnit(fontSize, MaterialTheme.typography.body2.fontSize),
            imeAction = amountImeAction(imeAction, ImeAction.Default), keyboardActions = keyboardActions,
            amountMinimumLimit = amountMinimumLimit, amountMaximumLimit = amountMaximumLimit, maxLength = maxLength,
            isEnabled = isEnabled, isFocusable = isFocusable, moveFocusOnMaxLength = moveFocusOnMaxLength,
            onValueChange = onValueChange,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * Each default bit matches its parameter's position, from 0 for amountModifier up to 17 for
 * keyboardActions. Bit 2 (activeFieldValue) and the last three parameters are never read. A null
 * modifier, hint, error, reject text, field hint or keyboard actions also falls back to that
 * parameter's default, and an out-of-range imeAction falls back to ImeAction.Next. For example,
 * defaults 0b1000 keeps the given amountModifier but takes amountHint from stringResource.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCAmountLayout(
    amountModifier: Modifier?, amountTextColor: Long, activeFieldValue: TextFieldValue, amountHint: String?, space: Float,
    amountHintTextColor: Long, amountHintFontSize: Long, showErrorLayout: Boolean, isFocusable: Boolean,
    internalError: String?, rejectText: String?, amountMinimumLimit: Long, amountMaximumLimit: Long, maxLength: Int,
    textFieldHint: String?, moveFocusOnMaxLength: Boolean, imeAction: Int, keyboardActions: KeyboardActions?,
    showTargetLabel: Boolean, targetLabel: String?, onValueChange: (TextFieldValue) -> Unit,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) {
    // Binds this call's defaults, so isDefault(4) tests bit 4, value 16.
    fun isDefault(index: Int) = amountArgDefault(defaults, index)
    val body: @Composable () -> Unit = {
        JCAmountLayout(
            amountModifier = if (isDefault(0)) Modifier else amountModifier ?: Modifier,
            amountTextColor = if (isDefault(1)) Color.White else Color(amountTextColor.toULong()),
            activeFieldValue = activeFieldValue,
            amountHint = if (isDefault(3) || amountHint == null) stringResource(id = R.string.amount) else amountHint,
            space = if (isDefault(4)) DimenDp.dimen8 else space.dp,
            amountHintTextColor = if (isDefault(5)) Colors2.colorHint else Color(amountHintTextColor.toULong()),
            amountHintFontSize = if (isDefault(6)) 15.sp else amountTextUnit(amountHintFontSize, 15.sp),
            showErrorLayout = if (isDefault(7)) false else showErrorLayout,
            isFocusable = if (isDefault(8)) true else isFocusable,
            internalError = if (isDefault(9) || internalError == null) "" else internalError,
            rejectText = if (isDefault(10) || rejectText == null) "" else rejectText,
            amountMinimumLimit = if (isDefault(11)) 0L else amountMinimumLimit,
            amountMaximumLimit = if (isDefault(12)) -4986L else amountMaximumLimit,
            maxLength = if (isDefault(13)) 16 else maxLength,
            textFieldHint = if (isDefault(14) || textFieldHint == null) "" else textFieldHint,
            moveFocusOnMaxLength = if (isDefault(15)) true else moveFocusOnMaxLength,
            imeAction = if (isDefault(16)) ImeAction.Next else amountImeAction(imeAction, ImeAction.Next),
            keyboardActions = if (isDefault(17) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            showTargetLabel = showTargetLabel,
            targetLabel = targetLabel,
            onValueChange = onValueChange,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
