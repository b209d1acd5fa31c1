/*
 * Pairs a navigation route with the title and logo painter shown for it.
 */
package app.ui.layout

import androidx.compose.ui.graphics.painter.Painter
import mobile.banking.presentation.common.navigation.MobileScreens

data class HeaderListItem(val route: MobileScreens, val title: String, val logo: Painter)
