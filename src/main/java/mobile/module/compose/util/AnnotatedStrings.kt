package mobile.module.compose.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import mobile.module.compose.widgets.isValidPhone
import mobile.module.compose.widgets.isValidUrl

/**
 * Written from its callers (status and key-value texts): the text as an annotated string, a web
 * address or phone number underlined as a link (the caller's linkify/dialPhone modifier opens it).
 */
fun getAnnotatedString(text: String): AnnotatedString = buildAnnotatedString {
    if (text.isValidUrl() || text.isValidPhone()) {
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(text) }
    } else {
        append(text)
    }
}

@JvmName("getAnnotatedStringOf")
fun String.getAnnotatedString(): AnnotatedString = getAnnotatedString(this)
