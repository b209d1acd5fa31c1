package app.theme

import androidx.compose.ui.unit.Dp

/** Component heights (the search field of ComposableContentLambda kind 9, JCSearchTextField's form). */
object AppHeights {
    /** The search text field's height, as JCSearchTextField sets it. */
    val textField: Dp = Dimens.searchTextFieldHeight
}
