package app.ui.citycategory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.theme.DimenDp
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import mobile.module.compose.widgets.EmptyLayoutWithCaption

/*
 * Written from their caller (JCSelectCityBottomSheet of this package): the sheet's searchable list and its
 * empty-result placeholder.
 */

/**
 * A search field over a list: the field shows [searchText] (typed digits only when [numeric], at most
 * [maxLength]) and hands each change to [onSearchTextChange]; each item's row shows [displayTextProvider]'s text,
 * bold when its [selectedKeyProvider] key is [selectedKey], and a tap gives the item and its key to [onItemClick].
 * An empty [list] shows [emptyContent]. [hint] is kept as given (the search field draws its own).
 */
@Composable
fun SearchableList(
    modifier: Modifier,
    searchText: String,
    onSearchTextChange: (TextFieldValue) -> Unit,
    list: List<Any>,
    hint: String,
    maxLength: Int,
    numeric: Boolean,
    displayTextProvider: (Any) -> String?,
    onItemClick: (Any, String?) -> Unit,
    selectedKeyProvider: (Any) -> String?,
    selectedKey: String?,
    itemTextColor: Color,
    emptyContent: @Composable () -> Unit,
) {
    var fieldValue by remember { mutableStateOf(TextFieldValue(searchText, TextRange(searchText.length))) }
    Column(modifier = modifier) {
        JCSearchTextField(
            value = if (fieldValue.text == searchText) fieldValue else TextFieldValue(searchText, TextRange(searchText.length)),
            keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text,
            onValueChange = {
                if (it.text.length <= maxLength) {
                    fieldValue = it
                    onSearchTextChange(it)
                }
            },
        )
        if (list.isEmpty()) {
            emptyContent()
        } else {
            LazyColumn {
                items(list.size) { index ->
                    val item = list[index]
                    val key = selectedKeyProvider(item)
                    Text(
                        text = displayTextProvider(item).orEmpty(),
                        color = itemTextColor,
                        fontWeight = if (key != null && key == selectedKey) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(item, key) }
                            .padding(DimenDp.dimen16),
                    )
                }
            }
        }
    }
}

/**
 * The empty-result placeholder: [vectorRes] over [message]; with [showRetry], a button reading [buttonText]
 * runs [onRetry] under them.
 */
@Composable
fun ContentPlaceholderContainer(
    message: String,
    vectorRes: Int,
    buttonText: String,
    showRetry: Boolean,
    onRetry: () -> Unit = {},
) {
    Column {
        EmptyLayoutWithCaption(imageResource = vectorRes, emptyText = message)
        if (showRetry) {
            androidx.compose.material.TextButton(onClick = onRetry) { Text(text = buttonText) }
        }
    }
}
