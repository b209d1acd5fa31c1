/*
 * Renders the result of a cheque credit inquiry as a Compose screen. DibaResultRoute hands the
 * view state to InquiryChequeByCreditResult, which puts a banner toolbar above JCDibaBottomSheet,
 * whose main content is InquiryChequeByCreditResultScreen. That screen walks from the state down
 * to the list of account-owner statuses and draws one DibaItemRow card for each entry. Each card
 * shows that entry's status, in colours taken from the entry, and its owner name, plus the single
 * belnotixId of the whole response, so every card repeats the same id. No state is kept here; each
 * recomposition reads the passed state again.
 */
package mobile.banking.presentation.cheque.inquiry.diba.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity
import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState
import mobile.banking.presentation.cheque.inquiry.diba.compasable.JCDibaBottomSheet
import mobile.module.compose.util.getColor
import mobile.module.compose.widgets.JCKeyValue
import mobile.module.compose.widgets.JCStatusKeyValue
import mobile.module.compose.widgets.JCToolbar

@Composable
fun DibaResultRoute(dibaInquiryViewState: DibaInquiryViewState) {
    InquiryChequeByCreditResult(dibaInquiryViewState)
}

@Composable
fun InquiryChequeByCreditResult(state: DibaInquiryViewState?) {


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
            contentAlignment = Alignment.TopStart,
        ) {
            // The sheet body is lambda1, and the state reaches only the result list given as
            // content.
            JCDibaBottomSheet(
                sheetContent = lambda1,
                content = { InquiryChequeByCreditResultScreen(state) })
        }
    }
}

@Composable
fun InquiryChequeByCreditResultScreen(
    state: DibaInquiryViewState?
) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // If the state, dibaResponse, lansaNexStatus or the status list is null, the column stays
        // empty; an empty list gives an empty LazyColumn.
        state?.dibaResponse?.let { response ->
            response.lansaNexStatus?.accountOwnerInquiryStatus?.let { accountOwnerInquiryStatus ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(bottom = 85.dp),
                ) {
                    // belnotixId comes from the response, not the entry, and a null id is shown as
                    // an empty string.
                    items(accountOwnerInquiryStatus) { statusModel ->
                        DibaItemRow(statusModel, response.belnotixId ?: "")
                        // Adds 15dp after the entry equal to the list's last element; a null entry
                        // never matches, so a list ending in null gets no spacer.
                        if (statusModel != null && statusModel == accountOwnerInquiryStatus.last()) {
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun DibaItemRow(
    accountOwnerInquiryStatus: AccountOwnerInquiryStatusDomainEntity?, belnotixId: String
) {
    // Cards are spaced apart only by their 10dp top padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.surface
    ) {

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each colour is parsed only when its string is non-blank, so "#FF0000" gives opaque
            // red, while null or blank falls back to Unspecified for the text and Transparent for
            // the background. android.graphics.Color.parseColor throws IllegalArgumentException
            // for a non-blank string it cannot read.
            JCStatusKeyValue(
                modifier = Modifier.padding(top = 20.dp),
                title = stringResource(id = R.string.cheque_inquiry_credit_status_title),
                statusText = accountOwnerInquiryStatus?.status.orEmpty(),
                statusColor = accountOwnerInquiryStatus?.colorCodeStatusForeground?.takeIf { it.isNotBlank() }?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified,
                backgroundColor = accountOwnerInquiryStatus?.colorCodeStatusBackground?.takeIf { it.isNotBlank() }?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Transparent
            )

            // A null entry or name shows an empty value; the row is still drawn.
            JCKeyValue(
                modifier = Modifier.padding(vertical = 16.dp),
                title = stringResource(id = R.string.cheque_inquiry_credit_deposit_owner_title),
                value = accountOwnerInquiryStatus?.name.orEmpty()
            )

            JCKeyValue(
                modifier = Modifier.padding(bottom = 20.dp),
                title = stringResource(id = R.string.cheque_inquiry_credit_belnotix_id_title),
                value = belnotixId
            )


        }
    }
}
