/*
 * Shows a titled phone number field with a button that opens the contacts picker, plus a second
 * entry point that takes packed arguments and a defaults mask. Typed edits pass through
 * PhoneNumberField, which forwards them to onTextValueChange. A tap on the button launches
 * pickIntent, and the returned ActivityResult is handed to LoanResultHandler together with that
 * same onTextValueChange. The caller owns the text: the field only shows mobileNumber and keeps no
 * value of its own. PhoneNumberComponent resolves its defaults first and then calls
 * JCPhoneNumberComponent.
 */
@file:JvmName("PhoneNumberPicker")
package app.ui.components

import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SelectionTheme
import app.theme.TextStyles
import app.ui.widgets.JCImageButton
import mobile.module.compose.R
import mobile.module.compose.widgets.JCMobileBankTextField

// Lets the user pick a phone number from the contacts app
@JvmField val pickIntent = Intent(Intent.ACTION_PICK).apply {
    // Setting this MIME type limits the picker to phone entries. The one shared Intent is reused
    // for every launch, so it must not be changed per call.
    type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
}

/**
 * Lays out the title above a rounded, outlined box that holds the number field and, at its end,
 * the contacts button.
 */
@Composable
fun JCPhoneNumberComponent(
    modifier: Modifier,
    title: String = stringResource(R.string.phone_number_title),
    color: Color,
    mobileNumber: TextFieldValue,
    maxLines: Int = 11,
    fontSize: TextUnit = TextStyles.bodyFontSize,
    bottomPadding: Dp = DimenDp.dimen10Small,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    icon: Painter = painterResource(R.drawable.contact2),
    iconColor: Color,
    onFieldClick: (() -> Unit)? = null,
    onTextValueChange: (TextFieldValue) -> Unit
) {
    val context = LocalContext.current
    // Keying remember on context and the callback rebuilds the result lambda only when one of them
    // changes. The launcher then always reports to the current onTextValueChange.
    val onActivityResult = remember(context, onTextValueChange) {
        { result: ActivityResult -> LoanResultHandler(context, onTextValueChange as (Any?) -> Any?, 0).invoke(result) }
    }
    // StartActivityForResult is used with a plain ACTION_PICK intent, so the result stays a raw
    // ActivityResult and LoanResultHandler (kind 0) reads the contact data from it.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = onActivityResult
    )
    // Keyed on the launcher, so the button's click lambda keeps the same identity across
    // recompositions.
    val launchContactPicker = remember(launcher) { { launcher.launch(pickIntent) } }
    // The caller's modifier comes first, so anything it sets applies before the full width, fixed
    // height, white rounded background, clip and one-dp outline.
    val fieldModifier = modifier
        .fillMaxWidth()
        .height(Dimens.fieldHeight)
        .background(Color.White, RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(PaddingDp.padding8))
        .border(1.dp, Colors2.outline, RoundedCornerShape(PaddingDp.padding8))

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The column aligns its children to the start, but this align centres the title on its
        // own.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = bottomPadding),
            text = title,
            color = color,
            fontSize = fontSize,
            style = MaterialTheme.typography.body1,
        )
        // CenterEnd places the button at the right edge. The field overrides this with its own
        // CenterStart alignment and fills the width under the button.
        Box(modifier = fieldModifier, contentAlignment = Alignment.CenterEnd) {
            // The selection colours are provided only around the field, so the button and title
            // keep the surrounding theme.
            CompositionLocalProvider(LocalTextSelectionColors provides SelectionTheme.selectionColors) {
                // The Box scope is passed in so the field can call align inside it.
                PhoneNumberField(
                    onFieldClick,
                    this,
                    imeAction,
                    mobileNumber,
                    maxLines,
                    onTextValueChange,
                    keyboardActions
                )
            }
            // The button sits inside the field, so it draws no background of its own.
            JCImageButton(
                background = Color.Transparent,
                icon = icon,
                iconTint = iconColor,
                onButtonClicked = launchContactPicker,
            )
        }
    }
}

/**
 * The number field of [JCPhoneNumberComponent], written from its call: a phone keyboard with the
 * given IME action; an edit longer than [maxLines] characters (11 by default, a mobile number's
 * length) is not taken; a given [onFieldClick] runs on a tap of the field.
 */
@Composable
private fun PhoneNumberField(
    onFieldClick: (() -> Unit)?,
    boxScope: BoxScope,
    imeAction: ImeAction,
    mobileNumber: TextFieldValue,
    maxLines: Int,
    onTextValueChange: (TextFieldValue) -> Unit,
    keyboardActions: KeyboardActions,
) = with(boxScope) {
    // A click handler is attached only when onFieldClick is non-null. A rejected edit is dropped
    // whole, not cut down: pasting 12 digits with the limit at 11 leaves the field showing the old
    // mobileNumber.
    JCMobileBankTextField(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .fillMaxWidth()
            .then(if (onFieldClick != null) Modifier.clickable(onClick = onFieldClick) else Modifier),
        value = mobileNumber,
        placeholderText = "",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeAction),
        keyboardActions = keyboardActions,
        onValueChange = { if (it.text.length <= maxLines) onTextValueChange(it) }
    )
}

/**
 * JCPhoneNumberComponent in the compiled shape TextFieldComponent (its restart lambda) calls under
 * the name PhoneNumberComponent: colours and the font size packed, the padding in dp, the IME action
 * as its int, the caller's composer, its changed flags and defaults mask (bit 1 title, 4 max lines,
 * 5 font size, 6 padding, 7 IME action, 8 keyboard actions, 9 icon, 11 field click keep the defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PhoneNumberComponent(
    modifier: Modifier, title: String?, color: Long, mobileNumber: TextFieldValue, maxLines: Int, fontSize: Long,
    bottomPadding: Float, imeAction: Int, keyboardActions: KeyboardActions?, icon: Painter?, iconColor: Long,
    onFieldClick: (() -> Unit)?, onTextValueChange: (TextFieldValue) -> Unit, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) {
    // Bit index n of defaults marks argument n as unset. For example, defaults = 32 sets bit 5, so
    // isDefault(5) is true.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // The low 32 bits of fontSize hold the float value. For example, 0x1_41600000 gives low bits
    // 0x41600000, which is 14.0f.
    val unitValue = Float.fromBits((fontSize and 0xFFFFFFFFL).toInt())
    // The byte above the low 32 bits picks the unit: 1 means sp and 2 means em, so 0x1_41600000
    // becomes 14.sp. Any other unit byte, like a default bit, falls back to the body font size.
    val size = when {
        isDefault(5) -> TextStyles.bodyFontSize
        fontSize and 0xFF00000000L == 0x100000000L -> unitValue.sp
        fontSize and 0xFF00000000L == 0x200000000L -> unitValue.em
        else -> TextStyles.bodyFontSize
    }
    // The int indexes this list, so 0 is None and 6 is Next. Any value outside 0 to 7 becomes
    // Done.
    val action = if (isDefault(7)) ImeAction.Done else listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done,
    ).getOrNull(imeAction) ?: ImeAction.Done
    // A null title, icon or keyboardActions falls back to its default just as a set default bit
    // does. Both colours are rebuilt from their packed bits through toULong.
    val body: @Composable () -> Unit = {
        JCPhoneNumberComponent(
            modifier = modifier,
            title = if (isDefault(1) || title == null) stringResource(R.string.phone_number_title) else title,
            color = Color(color.toULong()),
            mobileNumber = mobileNumber,
            maxLines = if (isDefault(4)) 11 else maxLines,
            fontSize = size,
            bottomPadding = if (isDefault(6)) DimenDp.dimen10Small else bottomPadding.dp,
            imeAction = action,
            keyboardActions = if (isDefault(8) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            icon = if (isDefault(9) || icon == null) painterResource(R.drawable.contact2) else icon,
            iconColor = Color(iconColor.toULong()),
            onFieldClick = if (isDefault(11)) null else onFieldClick,
            onTextValueChange = onTextValueChange,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
