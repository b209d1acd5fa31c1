package app.navigation.selection

import mobile.banking.presentation.common.navigation.MobileScreens

/**
 * The notebook type list's item click (kind 5, NotebookTypeListDestination): opens the list screen
 * of the clicked notebook type, as NotebookNavigation's onItemClicked does. Any other screen is
 * ignored. The other kinds stand in no caller.
 */
class RouteSelectionAction(
    private val navigateToDestinationCard: () -> Unit,
    private val navigateToCydeRex: () -> Unit,
    private val navigateToBelneLix: () -> Unit,
    private val navigateToLannoRa: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(screen: Any?) {
        when (screen) {
            MobileScreens.DestinationCard -> navigateToDestinationCard()
            MobileScreens.CydeRex -> navigateToCydeRex()
            MobileScreens.BelneLix -> navigateToBelneLix()
            MobileScreens.LannoRaScreen -> navigateToLannoRa()
            else -> {
            }
        }
    }
}
