/*
 * Routes three Compose input callbacks into the wallet charge inquiry view model, chosen by kind.
 * Kind 0 converts a picked Deposit and launches UpdateDepositCoroutine. Kind 1 stores a text field
 * in amountState and copies its text, limited to 30 characters, into the view state's description.
 * Other kinds store a text field in referenceState and its text as the amount.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import mobile.banking.util.StringUtils;
import loan.event.ViewState;
import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.DepositConverter;
import mobile.banking.entity.TinyDeposit;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel;

/**
 * Compose input handler that drives the wallet charge inquiry view model. The lambda routes the
 * deposit selection and the two text field updates and updates the matching model state.
 */
public final class ChargeInquiryInputHandler implements Function1 {
    /**
     * 0 means a Deposit value, 1 means the description text field, and any other value means the
     * amount text field.
     */
    public final int kind;
    public final WalletChargeInquiryViewModel viewModel;

    public ChargeInquiryInputHandler(WalletChargeInquiryViewModel walletChargeInquiryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletChargeInquiryViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // The value must be a Deposit or the cast fails. The conversion runs on the
                // caller, and only the state write is launched.
                TinyDeposit tinyDeposit = DepositConverter.toTinyDeposit((Deposit) value);
                WalletChargeInquiryViewModel walletChargeInquiryViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(walletChargeInquiryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDepositCoroutine(walletChargeInquiryViewModel, tinyDeposit, null));
                break;
            }
            case 1: {
                TextFieldValue textFieldValue = (TextFieldValue) value;
                WalletChargeInquiryViewModel walletChargeInquiryViewModel2 = this.viewModel;
                MutableState mutableState = walletChargeInquiryViewModel2.amountState;
                // Text longer than 30 characters is cut to its first 30
                if (textFieldValue != null && textFieldValue.getText().length() > 30) {
                    String truncated = kotlin.text.StringsKt.substring(textFieldValue.getText(), kotlin.ranges.RangesKt.until(0, 30));
                    mutableState.setValue(WalletChargeRouteKt.truncateTextFieldValue(textFieldValue, 30));
                    ((WalletChargeInquiryViewState) walletChargeInquiryViewModel2.getViewStateOrDefault()).description = truncated;
                } else {
                    mutableState.setValue(textFieldValue);
                    // The view state object is changed in place; kind 1 makes no setViewState
                    // call.
                    WalletChargeInquiryViewState walletChargeInquiryViewState = (WalletChargeInquiryViewState) walletChargeInquiryViewModel2.getViewStateOrDefault();
                    // A null text field clears the description to null.
                    String text = textFieldValue != null ? textFieldValue.getText() : null;
                    walletChargeInquiryViewState.description = text;
                    WalletChargeRequestDomainEntity walletChargeRequestDomainEntity = walletChargeInquiryViewState.walletChargeRequestDomainEntity;
                    // When no request entity exists yet, only the view state's description
                    // changes.
                    if (walletChargeRequestDomainEntity != null) {
                        walletChargeRequestDomainEntity.description = text;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TextFieldValue textFieldValue2 = (TextFieldValue) value;
                WalletChargeInquiryViewModel walletChargeInquiryViewModel3 = this.viewModel;
                // referenceState receives the raw value with no length limit.
                walletChargeInquiryViewModel3.referenceState.setValue(textFieldValue2);
                ViewState viewStateOrDefault = walletChargeInquiryViewModel3.getViewStateOrDefault();
                ((WalletChargeInquiryViewState) viewStateOrDefault).amount = textFieldValue2 != null ? textFieldValue2.getText() : null;
                // Unlike kind 1, the changed state is written back through setViewState.
                walletChargeInquiryViewModel3.setViewState(viewStateOrDefault);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
