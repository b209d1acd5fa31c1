package app.login.changepassword

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

/** Suspend block that moves focus to the given requester. */
fun requestFocusSuspend(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    focusRequester.requestFocus()
}
