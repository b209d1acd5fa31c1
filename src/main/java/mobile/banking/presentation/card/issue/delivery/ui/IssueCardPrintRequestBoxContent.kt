package mobile.banking.presentation.card.issue.delivery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import mobile.banking.presentation.card.issue.delivery.model.IssueCardDeliveryRequestUiModel
import mobile.module.compose.theme.MobileBankPaddings

/**
 * Extends BoxScope so the list can be pinned to the top centre of the enclosing Box; it cannot be
 * called outside a Box.
 */
@Composable
fun BoxScope.IssueCardPrintRequestBoxContent(
    modifier: Modifier,
    uiModel: IssueCardDeliveryRequestUiModel,
    isAllowedToChooseCard: Boolean,
    onCardSelected: (String) -> Unit,
    addressAndPostalCodeGuide: AnnotatedString,
    onAddressChanged: (TextFieldValue) -> Unit,
    onPostalCodeChanged: (TextFieldValue) -> Unit,
    onOkButtonClicked: () -> Unit,
    isLoading: Boolean
) = LazyColumn(
    modifier = modifier.align(Alignment.TopCenter),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    contentPadding = PaddingValues(MobileBankPaddings.standardPadding)
) {
    // Items are emitted inside the LazyColumn scope, so they are composed lazily as they scroll
    // into view; every callback and the loading flag pass through unchanged.
    // The single-item body is the Java IssueCardPrintRequestLazyContent; change masks 0 (uncertain).
    IssueCardPrintRequestLazyContent(
        uiModel,
        isAllowedToChooseCard,
        onCardSelected,
        0,
        addressAndPostalCodeGuide,
        onAddressChanged,
        onPostalCodeChanged,
        onOkButtonClicked,
        0,
        isLoading
    ).invoke(this)
}
