package app.ui.handlers

import androidx.compose.ui.Modifier
import mobile.module.compose.util.dialPhone

/**
 * Written from its caller (app.ui.widgets.VerificationFooterContent's DialCall text): a click on the content opens
 * the dialer with [phoneNumber], as the compose kit's dialPhone does.
 */
fun Modifier.callPhoneOnClick(phoneNumber: String): Modifier = dialPhone(phoneNumber)
