/*
 * Turns one confirm-screen action into a value handed to onResult, chosen by actionId from the
 * current ZaltaRexUiModel. Id 0 builds a purchase event from the selected package, the card
 * details and the phone number, and id 1 builds a validation event. Ids 2 and 3 switch the SIM
 * type to prepaid or permanent through a copy of the state, and any other id passes the state back
 * unchanged. onResult therefore receives either events or UI models, depending on the id.
 */
package app.zaltarex.confirm;

import app.card.service.PurchaseStateEvent;
import app.zaltarex.validation.ZaltaRexValidationStateEvent;
import card.domain.CardTransactionSourceCardRequestDomainEntity;
import internet.purchase.ZaltaRexPurchaseRequestDomainEntity;

import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.viewmodel.FocusUtils;
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem;
import mobile.core.model.zaltarex.SimCardType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.zaltarex.ZaltaRexUiModel;

public final class SimCardConfirmAction implements Function0 {
    public final int actionId;
    public final Function1 onResult;
    public final ZaltaRexUiModel uiState;

    /**
     * Both constructors store the same three fields; only the order of the first two parameters
     * differs.
     */
    public SimCardConfirmAction(ZaltaRexUiModel uiState, Function1 valueCallback, int i) {
        this.actionId = i;
        this.uiState = uiState;
        this.onResult = valueCallback;
    }

    @Override
    public final Object invoke() {
        String accountNumber;
        switch (this.actionId) {
            case 0:
                ZaltaRexResponseDomainItem selectedPackage = this.uiState.getSelectedPackage();
                EncryptedRecord2 record = this.uiState.getCard();
                // Null when there is no card or the card has no account number; otherwise the
                // number goes through FocusUtils.formatAccountNumber.
                String formattedAccount = (record == null || (accountNumber = record.accountNumber) == null) ? null : FocusUtils.formatAccountNumber(accountNumber);
                // The text fields are read as they stand; nothing here checks that the PIN, CVV2
                // or expiry are filled.
                CardTransactionSourceCardRequestDomainEntity sourceCard = new CardTransactionSourceCardRequestDomainEntity(formattedAccount, this.uiState.getSecondPin().getText(), this.uiState.getCvv2().getText(), this.uiState.getExpireMonth().getText(), this.uiState.getExpireYear().getText());
                // Price with tax and operator fall back to null when no package is selected, while
                // the package itself is passed even if it is null.
                PurchaseStateEvent packageEvent = new PurchaseStateEvent(new ZaltaRexPurchaseRequestDomainEntity(selectedPackage, sourceCard, this.uiState.getPhoneNumber().getText(), this.uiState.getSelectedPackage() == null ? null : this.uiState.getSelectedPackage().getPriceWithTax(), this.uiState.getSelectedPackage() == null ? null : this.uiState.getSelectedPackage().getOperator()));
                this.onResult.invoke(packageEvent);
                return Unit.INSTANCE;
            case 1:
                this.onResult.invoke(new ZaltaRexValidationStateEvent(this.uiState.getPhoneNumber().getText(), this.uiState.getSimOperator(), this.uiState.getSelectedPackage()));
                return Unit.INSTANCE;
            case 2:
                // Choosing the type already set sends nothing, so the selected package is kept;
                // for example, pressing PREPAID while the type is already PREPAID does not call
                // onResult.
                if (this.uiState.getSimType() != SimCardType.PREPAID) {
                    // Only the SIM card type differs from the current state, and the chosen
                    // package is cleared.
                    ZaltaRexUiModel confirmUiState = this.uiState.copy(this.uiState.getCard(), null, this.uiState.getPhoneNumber(), this.uiState.getSimOperator(), SimCardType.PREPAID, this.uiState.getSecondPin(), this.uiState.getOtpState(), this.uiState.getCvv2(), this.uiState.getExpireMonth(), this.uiState.getExpireYear(), this.uiState.isSourceCardSelectable());
                    this.onResult.invoke(confirmUiState);
                }
                return Unit.INSTANCE;
            case 3:
                if (this.uiState.getSimType() != SimCardType.PERMANENT) {
                    ZaltaRexUiModel confirmUiState2 = this.uiState.copy(this.uiState.getCard(), null, this.uiState.getPhoneNumber(), this.uiState.getSimOperator(), SimCardType.PERMANENT, this.uiState.getSecondPin(), this.uiState.getOtpState(), this.uiState.getCvv2(), this.uiState.getExpireMonth(), this.uiState.getExpireYear(), this.uiState.isSourceCardSelectable());
                    this.onResult.invoke(confirmUiState2);
                }
                return Unit.INSTANCE;
            default:
                this.onResult.invoke(this.uiState);
                return Unit.INSTANCE;
        }
    }

    public SimCardConfirmAction(Function1 valueCallback, ZaltaRexUiModel confirmUiState, int i) {
        this.actionId = i;
        this.onResult = valueCallback;
        this.uiState = confirmUiState;
    }
}
