/*
 * Puts a report list under a header. The header action is built from the search-visibility and
 * enabled flags together with the delete callback, and the body comes from ScreenContentLambda,
 * which gets the screen, the optional header content and the search field wiring.
 */
package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.TextFieldValue
import pelmelia.details.ui.ScreenContentLambda

@Composable
fun ReportListHeader(
    isEnabled: Boolean,
    isSearchVisible: Boolean,
    headerTitle: String,
    value: TextFieldValue,
    onDeleteClick: Function1<*, Unit>,
    onSearchTextFieldClick: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    headerContent: (@Composable () -> Unit)? = null,
    screen: @Composable () -> Unit
){
    appLayoutWithHeader(
            headerTitle,
            headerAction = { HeaderActionLambda(isSearchVisible,isEnabled,onDeleteClick,3)() }
    ) { ScreenContentLambda(screen,headerContent,onSearchTextFieldClick,value,onSearchValueChanged).invoke(currentComposer, 0) }
}
