/*
 * Shows the result of an inquiry held in a DibaInquiryViewState. The route hands the state to a
 * composable that draws a toolbar and places the result list under a bottom sheet, whose content
 * is an HTML file loaded by key. The list screen takes the account owner statuses from the
 * response and draws one card per entry. Each card shows the entry's status in colors supplied by
 * the data, the owner name, and the belnotixId of the whole response.
 */
package mobile.banking.compose.screens.diba.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.presentation.cheque.inquiry.diba.compasable.JCDibaBottomSheet
import mobile.banking.compose.widgets.JCLoadHtmlFile
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity
import mobile.banking.domain.diba.interactor.state.DibaInquiryViewState
import app.di3.FileCacheManager
import mobile.module.compose.util.getColor
import mobile.module.compose.widgets.JCKeyValue
import mobile.module.compose.widgets.JCStatusKeyValue
import mobile.module.compose.widgets.JCToolbar

@Composable
fun DibaResultRoute(
    dibaInquiryViewState: DibaInquiryViewState
) {
    // The route only forwards its non-null state to a composable whose parameter also accepts
    // null.
    InquiryChequeByCreditResult(dibaInquiryViewState)
}

@Composable
fun InquiryChequeByCreditResult(
    state: DibaInquiryViewState?
) {
    val ctx = LocalContext.current
    // remember returns the same instance on every recomposition, so getInstance runs only when
    // this composable first enters the composition.
    val inst = remember { FileCacheManager.getInstance(ctx) }


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JCToolbar(
            title = stringResource(id = R.string.cheque_inquiry_credit_score_title),
            titleColor = getColor(R.attr.banner_Color_Normal),
            backgroundImage = painterResource(id = R.drawable.banner_image)
        )
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The first lambda fills the sheet with the HTML stored under the key "diba", and the
            // trailing lambda is the result list drawn beneath it.
            JCDibaBottomSheet(
                sheetContent = {
                    JCLoadHtmlFile(
                        fileKey = "diba"
                    )
                }
            ) {
                InquiryChequeByCreditResultScreen(state)
            }

        }




    }

}

@Composable
fun InquiryChequeByCreditResultScreen(
    state: DibaInquiryViewState?
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // If the state, its response, the status holder or the owners list is null, the column
        // stays empty and no placeholder is shown.
        state?.dibaResponse?.let { dibaResponse ->
            dibaResponse.lansaNexStatus?.accountOwnerInquiryStatus?.let { owners ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(bottom = 85.dp)
                ) {
                    // Every row receives the same response-level belnotixId, and a null id becomes
                    // an empty string; elements of the list may themselves be null.
                    items(owners) { item ->
                        DibaItemRow(
                            item,
                            dibaResponse.belnotixId.orEmpty()
                        )
                        // The check uses equality, not position. An earlier item equal to the last
                        // one also gets the 15dp spacer, and a null last item gets none.
                        if (item != null && item == owners.last()) {
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun DibaItemRow(
    item: AccountOwnerInquiryStatusDomainEntity?,
    belnotixId: String
) {
    // The shape and surface color are read again on each composition, so the card follows the
    // current MaterialTheme.
    val cardShape = RoundedCornerShape(8.dp)
    val cardBackground = MaterialTheme.colors.surface
    val verticalPadding = 16.dp
    val horizontalPadding = 16.dp

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 10.dp
            ),
        shape = cardShape,
        backgroundColor = cardBackground
    ) {

        Column(
            modifier = Modifier
                .padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Color strings go through android.graphics.Color.parseColor, which accepts forms like
            // "#RRGGBB" or "#AARRGGBB" and throws on a string it cannot parse. A null color falls
            // back to onSurface for the text and Transparent for the background.
            JCStatusKeyValue(
                title = stringResource(id = R.string.cheque_inquiry_credit_status_title),
                statusText = item?.status.orEmpty(),
                statusColor = item?.colorCodeStatusForeground?.let { Color(android.graphics.Color.parseColor(it)) }
                    ?: MaterialTheme.colors.onSurface,
                backgroundColor = item?.colorCodeStatusBackground?.let { Color(android.graphics.Color.parseColor(it)) }
                    ?: Color.Transparent,
                modifier = Modifier
                    .padding(top = 20.dp)
            )


            // A null item leaves the status and the owner name empty, but the card is still drawn
            // with the shared belnotixId.
            JCKeyValue(
                title = stringResource(id = R.string.cheque_inquiry_credit_deposit_owner_title),
                value = item?.name.orEmpty(),
                modifier = Modifier
                    .padding(vertical = verticalPadding),
            )

            JCKeyValue(
                title = stringResource(R.string.cheque_inquiry_credit_belnotix_id_title),
                value = belnotixId,
                modifier = Modifier
                    .padding(bottom = 20.dp)
            )
        }
    }
}
