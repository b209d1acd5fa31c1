/*
 * Route names for the Diba flow; each constant's name serves as its route.
 */
package mobile.banking.compose.screens.diba.navigation

enum class DibaScreens {
    LansaNexByCreditInformationScreen,
    LansaNexByCreditResultScreen
}
