/*
 * Shows the result of a cheque inquiry inside a layout with a header. The route hands the view
 * state to a screen, and the screen walks a nested chain of nullable fields on the response. A
 * list is built only when the account-owner status at the end of that chain is present. The list's
 * items come from CallbackDispatcher, whose returned function is applied to the list scope. Result
 * rows are wrapped in rounded cards.
 */
@file:JvmName("DibaResultKt")
package app.ui.result2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.layout.appLayoutWithHeader
import app.ui.callbacks2.CallbackDispatcher
import mob.banking.android.R
import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity

/**
 * Delegates unchanged; the route adds no state handling of its own.
 */
@Composable
fun DibaResultRoute(dibaInquiryViewState: DibaInquiryViewState) {
    InquiryChequeByCreditResult(dibaInquiryViewState)
}

@Composable
fun InquiryChequeByCreditResult(state: DibaInquiryViewState) {
    // The header title comes from a string resource, and the screen fills the body.
    appLayoutWithHeader(stringResource(id = R.string.cheque_inquiry_credit_score_title)) {
        InquiryChequeByCreditResultScreen(state)
    }
}

/**
 * Accepts a null state, in which case only the empty padded column is drawn.
 */
@Composable
fun InquiryChequeByCreditResultScreen(state: DibaInquiryViewState?) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        state?.let {
            // A null response, lansaNexStatus or accountOwnerInquiryStatus leaves the column
            // empty. Otherwise the list fills the height and keeps 85dp of bottom padding.
            it.dibaResponse?.let { response ->
                response.lansaNexStatus?.let { lansaNexStatus ->
                    lansaNexStatus.accountOwnerInquiryStatus?.let { accountOwnerInquiryStatus ->
                        LazyColumn(modifier = Modifier
                            .fillMaxHeight()
                            .padding(bottom = 85.dp),
                            content = {
                                CallbackDispatcher(
                                    26,
                                    accountOwnerInquiryStatus,
                                    response
                                )(this)
                            })
                    }
                }
            }
        }
    }
}

@Composable
fun DibaItemRow(entity: AccountOwnerInquiryStatusDomainEntity, text: String) {
    // Every row card uses the same 8dp rounded corners and the theme's surface color.
    val shape = RoundedCornerShape(8.dp)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp), shape = shape, backgroundColor = MaterialTheme.colors.surface
    ) {
        // SatchelComposables returns a composable that is invoked at once inside the card,
        // receiving the entity and text.
        SatchelComposables(0, entity, text)()
    }
}
