/*
 * Renders a preview of the bill-type screen with an empty item list, a state with the source
 * button shown, and callbacks that do nothing.
 */
package telredex

import androidx.compose.runtime.Composable
import app.bill.inquiry2.SelnoRelNavigationArgs

@ComposePreviews
@Composable
private fun TelreDexPreview(){
    TelreDexScreen(
        billTypes = listOf(),
        state = SelnoRelNavigationArgs(showSourceButton = true, paymentType = 0),
        toBillId = {},
        toElectricId = {},
        toMCI = {},
        toSpecial = {},
        onItemClick = { }
    )
}
