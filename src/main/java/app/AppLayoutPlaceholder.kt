package app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/**
 * The app layout's placeholder (app.authorizationtype.AuthorizationTypeScreen's screen layout): the
 * layout takes the whole screen it is placed in.
 */
fun Modifier.appLayoutPlaceholder(): Modifier = this.fillMaxSize()
