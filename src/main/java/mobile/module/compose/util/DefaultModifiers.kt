/*
 * Turns text into click behaviour: web addresses open through the given UriHandler, and phone
 * numbers open the dialer. getLinkableModifiers validates once and returns a plain Modifier for
 * non-URLs, while linkify is always clickable and validates on each click.
 */
package mobile.module.compose.util

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler

import mobile.module.compose.widgets.isValidPhone
import mobile.module.compose.widgets.isValidUrl

fun getLinkableModifiers(textValue: String, uriHandler: UriHandler) =
    if (textValue.isValidUrl()) {
        Modifier.clickable {
            val url = if (!textValue.startsWith("http://") && !textValue.startsWith("https://")) {
                Uri.parse("http://$textValue").toString()
            } else {
                textValue
            }
            uriHandler.openUri(url)
        }
    } else {
        Modifier
    }

/**
 * When clicked on the content, will open browser and enter given url.
 **/
fun Modifier.linkify(textValue: String, uriHandler: UriHandler) = clickable {
    if (textValue.isValidUrl()) {
        val url = if (!textValue.startsWith("http://") && !textValue.startsWith("https://")) {
            "http://$textValue"
        } else {
            textValue
        }

        uriHandler.openUri(url)
    }
}

/**
 * When clicked on the content, will initiate a call to the given phone number.
 **/
fun Modifier.dialPhone(phoneNumber: String) = composed {
    // The context is read in composed because LocalContext can be read only during composition,
    // not inside the click lambda.
    val context = LocalContext.current
    clickable {
        if (phoneNumber.isValidPhone()) {
            val uri = "tel:$phoneNumber"
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
            context.startActivity(intent)
        }
    }
}
