package app.zaltarex.list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ContentStateView
import app.zaltarex.ui.ZaltaRexListUiModel
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem

/**
 * The internet-package list body (ZaltaRexListScreen): the fetch's content state (retry fetches
 * again), one row a package that hands it back through [onNavigate]; in search mode only packages
 * whose description holds the search text are listed, and back leaves search mode first.
 */
@Composable
fun ZaltaRexListContent(
    mode: ZaltaRexListUiModel,
    onNavigate: (ZaltaRexResponseDomainItem) -> Unit,
    onFetch: () -> Unit,
    onModeChange: (Boolean) -> Unit,
) {
    BackHandler(enabled = mode.searchMode) { onModeChange(false) }
    ContentStateView(
        contentState = mode.contentState,
        emptyImage = painterResource(R.drawable.empty_paper),
        retryAction = onFetch,
    ) {
        val query = mode.searchValue.text
        val packages = mode.items.orEmpty().filterIsInstance<ZaltaRexResponseDomainItem>().filter {
            !mode.searchMode || query.isEmpty() || it.description?.contains(query, ignoreCase = true) == true
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(packages) { item ->
                Column(
                    Modifier.fillMaxWidth().clickable { onNavigate(item) }.padding(16.dp)
                ) {
                    Text(item.description.orEmpty())
                    AmountFormatter.format(item.priceWithTax ?: item.price)?.let { amount ->
                        Text(amount + " " + stringResource(R.string.rial))
                    }
                }
                Divider()
            }
        }
    }
}
