package app.theme

import androidx.compose.ui.unit.Dp

/** Corner radii (the search field of ComposableContentLambda kind 9, JCSearchTextField's form). */
object AppRadii {
    /** Half the search field's height: the pill (CircleShape) outline JCSearchTextField draws. */
    val textField: Dp = Dimens.searchTextFieldHeight / 2
}
