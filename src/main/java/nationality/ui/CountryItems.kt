package nationality.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.satchel.model.ChequeSettlementInfo
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import mobile.module.compose.widgets.TitleText

/**
 * The country sheet's rows: the search field first (its field as the compiled sheet draws it, the
 * optional parameters left at their defaults), then one row per country, by its name, that hands
 * the tapped country to [onItemClicked].
 */
fun LazyListScope.countryItems(
    list: List<*>,
    value: TextFieldValue,
    onSearchChanged: (TextFieldValue) -> Unit,
    onItemClicked: (Any?) -> Unit,
) {
    item {
        JCSearchTextField(Modifier, value, onValueChange = onSearchChanged)
    }
    items(list) { country ->
        TitleText(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClicked(country) },
            text = (country as ChequeSettlementInfo).countryName.orEmpty(),
        )
    }
}
