/*
 * Holds one composable lambda that draws UpsertDestinationCardScreen with fixed sample data: the
 * loading state of the card-owner-name inquiry, a fixed bank name and icon, a single empty card
 * number field and an empty card name.
 */
package mobile.banking.presentation.notebook.symenex.upsert

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

import mob.banking.android.R
import app.card.events.CardResultEvent as DestinationCardUpsertViewState
import mobile.banking.presentation.card.source.add.ui.model.BankInfo

@Suppress("FunctionName")
object ComposableSingletonsUpsertDestinationCardRouteKt {
	/**
	 * Each change and click callback is empty, the card number field is enabled and the OK button
	 * is disabled, so no input changes what is drawn.
	 */
	internal val lambda_1: @Composable () -> Unit = {
		UpsertDestinationCardScreen(
			viewState = DestinationCardUpsertViewState.InquiryCardOwnerNameLoading.INSTANCE,
			bankInfoValue = BankInfo(bankName = "ملت", bankIcon = R.drawable.mellat),
			cardNumberValue = listOf(TextFieldValue("")),
			onCardNumberChanged = {
			},
			cardNameValue = TextFieldValue(""),
			onCardNameChanged = {
			},
			isCardNumberEnabled = true,
			isEnabledOkButton = false,
			onOkButtonClicked = {
			}
		)
	}
}
