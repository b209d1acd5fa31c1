/*
 * Wraps an InsertNewCardFormRouteViewModel into the add-card form's input and dialog callbacks,
 * where each lambda writes a view-model flow or calls one of its methods. The month and year
 * inputs share one pattern: store the value only if it has at most two characters, then recompute
 * the expiry and revalidate.
 */
package app.card.compose

import android.content.DialogInterface
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel
import mobile.banking.util.AppUtils

internal fun InventiveCardHolderInputCallback(
    viewModel: InsertNewCardFormRouteViewModel
): (Boolean) -> Unit {
    return { newState ->
        viewModel.isOwnerNameLoadingFlow.value = !AppUtils.isLoggedIn() && newState
    }
}

internal fun BankChipTextInputCallback(viewModel: InsertNewCardFormRouteViewModel): (TextFieldValue) -> Unit {
    return { newName ->
        viewModel.onCardNameChanged(newName)
    }
}

internal fun InsertNewCardFormMonthInputCallback(viewModel: InsertNewCardFormRouteViewModel): (TextFieldValue) -> Unit {
    return { monthFieldValue ->
        if (monthFieldValue.text.count() <= 2) {
            viewModel.expiryMonthState.value = monthFieldValue
        }
        viewModel.updateExpiry()
        viewModel.validateForm()
    }
}

internal fun InsertNewCardFormYearInputCallback(viewModel: InsertNewCardFormRouteViewModel): (TextFieldValue) -> Unit {
    return { yearFieldValue ->
        if (yearFieldValue.text.count() <= 2) {
            viewModel.expiryYearState.value = yearFieldValue
        }
        viewModel.updateExpiry()
        viewModel.validateForm()
    }
}

/**
 * Dismissing the dialog calls submit(), exactly as the submit callback does.
 */
internal fun InsertCardDialogDismissCallback(viewModel: InsertNewCardFormRouteViewModel): (DialogInterface) -> Unit {
    return {
        viewModel.submit()
    }
}

internal fun InsertCardSubmitCallback(viewModel: InsertNewCardFormRouteViewModel): (DialogInterface) -> Unit {
    return {
        viewModel.submit()
    }
}
