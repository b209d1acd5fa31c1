package app.ui.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.DimenDp
import mobile.banking.presentation.account.register.composable.JCSearchTextField

/**
 * The content with a progress indicator over it while [loading] (SelectSourceCardScreen: the card
 * list while a card's enrollment runs).
 */
@Composable
fun ContentLoadingView(
    loading: Boolean,
    content: @Composable () -> Unit,
) {
    Box(contentAlignment = Alignment.Center) {
        content()
        if (loading) {
            CircularProgressIndicator()
        }
    }
}

/**
 * A search field over the list of [data], each entry drawn by [item] (SelectSourceCardScreen: the
 * filtered source cards). The caller filters [data] by [query]; [onSearch] runs on the keyboard's
 * search action, which the kit search field does not offer, so it is kept for the caller's shape.
 * The kit search field shows its own hint, so [placeholder] is not drawn.
 */
@Composable
fun <T> ContentSearchStateView(
    data: List<T>,
    query: TextFieldValue,
    state: LazyListState,
    onQueryChange: (TextFieldValue) -> Unit,
    onSearch: () -> Unit,
    placeholder: String,
    item: @Composable (T) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top) {
        JCSearchTextField(
            modifier = Modifier.fillMaxWidth().padding(bottom = DimenDp.dimen16),
            value = query,
            onValueChange = onQueryChange,
        )
        LazyColumn(state = state) {
            items(data) { entry -> item(entry) }
        }
    }
}
