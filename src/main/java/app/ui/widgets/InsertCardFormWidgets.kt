package app.ui.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.widgets.JCTextField
import mobile.module.compose.widgets.OkButton

/**
 * Written from its caller (the new-card form, InsertCardFormContent): the form's primary (save)
 * button, drawn by the kit's [OkButton] in the accept colour. When [notifyVisibility] is true the
 * button asks its scrolling parent to bring it into view, so it is not left below the fold.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    notifyVisibility: Boolean = false,
    enabled: Boolean = true,
) {
    val requester = remember { BringIntoViewRequester() }
    if (notifyVisibility) {
        LaunchedEffect(requester) { requester.bringIntoView() }
    }
    OkButton(
        modifier = modifier.bringIntoViewRequester(requester),
        buttonText = text,
        backgroundColor = MobileBankColors.acceptColor,
        onClick = onClick,
        enabled = enabled,
    )
}

/**
 * Written from its caller (the new-card form's card name field): the kit's [JCTextField] inside a
 * box that takes [modifier] (size, border, focus); [modifier2] pads the text inside it. A null
 * [enabled] leaves the field enabled. Unless [alloLettersAfterPersianLetters] is true, an edit that
 * puts a non-Persian letter after a Persian one is not taken.
 */
@Composable
fun TextFieldWidget(
    modifier: Modifier = Modifier,
    modifier2: Modifier = Modifier,
    value: TextFieldValue,
    alloLettersAfterPersianLetters: Boolean = false,
    enabled: Boolean? = null,
    onValueChanged: (TextFieldValue) -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        JCTextField(
            value = value,
            onValueChange = { changed ->
                if (alloLettersAfterPersianLetters || !hasLetterAfterPersianLetter(changed.text)) {
                    onValueChanged(changed)
                }
            },
            modifier = modifier2.fillMaxSize(),
            enabled = enabled ?: true,
            singleLine = true,
            contentPadding = PaddingValues(0.dp),
        )
    }
}

private fun isPersianLetter(c: Char): Boolean = c.isLetter() && c in '\u0600'..'\u06FF'

private fun hasLetterAfterPersianLetter(text: String): Boolean {
    var persianSeen = false
    for (c in text) {
        if (isPersianLetter(c)) persianSeen = true
        else if (persianSeen && c.isLetter()) return true
    }
    return false
}
