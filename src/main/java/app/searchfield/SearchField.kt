package app.searchfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.ImeAction
import app.theme.Colors2

/**
 * The search field's keyboard action (app.sheet.ComposableContentLambda kind 9 remembers
 * KeyboardSearchAction(1) as its onSearch): the search key runs the field's default action for
 * the Search IME action.
 */
class KeyboardSearchAction(val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        scope.defaultKeyboardAction(ImeAction.Search)
    }
}

/** The search field's fixed slots (ComposableContentLambda kind 9's leading content). */
object SearchFieldSingletons {
    /** The search icon before the text, as JCSearchTextField draws it. */
    val leadingContent: @Composable () -> Unit = {
        Image(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            colorFilter = ColorFilter.tint(Colors2.alternativeMainLabelColor),
        )
    }
}
