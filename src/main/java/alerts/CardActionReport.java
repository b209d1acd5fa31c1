/*
 * Runs a card transaction whose request, report record and report manager are all chosen by
 * actionType, which the switches map for the values 1 to 4. The constructor copies the charge
 * form's card into the screen's Card slot, so the base works with the same number and CVV2.
 * getMessage and getReport put cvv2Holder into the chosen request and record, and add pan when it
 * is not blank. setCardNumberInReport stamps the form card's number on the record. After the base
 * finishes, doFinal saves a non-blank pan to the mobile number store.
 */
package alerts;

import android.view.View;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.entity.Card;
import mobile.banking.entity.CardRecord;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.entity.HamrahChargeRecord;
import mobile.banking.entity.IrancellChargeRecord2;
import mobile.banking.entity.RightelChargeEntity;
import mobile.banking.entity.TaliaChargeEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.MobileNumberStore;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.message.LabelRequest;
import app.message.SignedRequest;
import app.message.TypedRequest;

public final class CardActionReport extends CardTransactionActivity {
    public String pan;
    /**
     * Picks the variant used by getMessage, getReport and getReportManager; each of those switches
     * holds the mapping.
     */
    public final int actionType;
    public final String cvv2Holder;
    public final String password;
    public final String cvv2;
    // The charge form's card (ChargeCardActivity's selectedCard). It hides the card screen's Card
    // slot, which gets a Card of the same number and CVV2 for the message (setMessage).
    public EncryptedRecord2 mCard;

    public CardActionReport(int i, String cvv2Holder, EncryptedRecord2 card, String password, String cvv2) {
        this.actionType = i;
        this.cvv2Holder = cvv2Holder;
        this.password = password;
        this.cvv2 = cvv2;
        this.mCard = card;
        // With a null card the base Card slot is left as it was, and setCardNumberInReport later
        // leaves the record's number alone too.
        if (card != null) {
            Card screenCard = new Card();
            screenCard.cardNumber = card.accountNumber;
            screenCard.cvv2 = card.cvv2;
            super.mCard = screenCard;
        }
    }

    @Override
    public final void doFinal() {
        String str = this.pan;
        super.doFinal();
        try {
            // Blank numbers are not stored. Any exception from the store is caught and dropped,
            // and by then the base doFinal has already run.
            if (!AppHelper.isBlank(str)) {
                MobileNumberStore.addMobileNumber(str);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final String getCVV2() {
        return this.cvv2;
    }

    @Override
    public final String getAlvenorAction() {
        return "1";
    }

    @Override
    public final SignedRequest getMessage() {
        LabelRequest labelRequest;
        String str = this.pan;
        int i = this.actionType;
        // Mapping: 1 gives TypedRequest(0), 2 gives LabelRequest(1), 3 gives TypedRequest(1) and 4
        // gives TypedRequest(2). Since each is held as a LabelRequest, first and second are set
        // the same way for every kind.
        if (i == 1) {
            labelRequest = new TypedRequest(0);
        } else if (i == 2) {
            labelRequest = new LabelRequest(1);
        } else if (i == 3) {
            labelRequest = new TypedRequest(1);
        } else if (i != 4) {
            labelRequest = null;
        } else {
            labelRequest = new TypedRequest(2);
        }
        labelRequest.first = this.cvv2Holder;
        // The number goes into second only when it is not blank, so a blank pan leaves second
        // untouched by this method.
        if (!AppHelper.isBlank(str)) {
            labelRequest.second = str;
        }
        return labelRequest;
    }

    @Override
    public final String getPassword() {
        return this.password;
    }

    @Override
    public final TransactionRecord getReport() {
        IrancellChargeRecord2 transactionRecord;
        String str = this.pan;
        int i = this.actionType;
        // Same 1-to-4 split as getMessage, with each value picking its own charge record subclass.
        // cvv2Holder becomes chargeAmount and a non-blank pan becomes phoneNumber.
        if (i == 1) {
            transactionRecord = new HamrahChargeRecord();
        } else if (i == 2) {
            transactionRecord = new IrancellChargeRecord2();
        } else if (i == 3) {
            transactionRecord = new RightelChargeEntity();
        } else if (i != 4) {
            transactionRecord = null;
        } else {
            transactionRecord = new TaliaChargeEntity();
        }
        transactionRecord.chargeAmount = this.cvv2Holder;
        if (!AppHelper.isBlank(str)) {
            transactionRecord.phoneNumber = str;
        }
        return transactionRecord;
    }

    @Override
    public final ReportManager2 getReportManager() {
        // Values 1, 3 and 4 each get their own charge manager. Value 2 and any value outside 1 to
        // 4 share the same manager.
        int i = this.actionType;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return ReportManagerProvider.getInstance().irancellChargeManager;
                    }
                    return ReportManagerProvider.getInstance().taliaChargeManager;
                }
                return ReportManagerProvider.getInstance().rightelChargeManager;
            }
            return ReportManagerProvider.getInstance().irancellChargeManager;
        }
        return ReportManagerProvider.getInstance().hamrahChargeManager;
    }

    // Confirms right away by passing a fresh view tagged "ok" to the base handler.
    @Override
    public void onClick(View view) {
        try {
            // Without a current activity there is no context to build the view from, so the click
            // is dropped.
            if (BaseActivity.lastActivity == null) {
                return;
            }
            view = new View(BaseActivity.lastActivity);
            view.setTag("ok");
            super.onClick(view);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setCardNumberInReport() {
        // Reads the form card held in this class's mCard, not the screen Card. With no form card,
        // the record's number is not touched here.
        EncryptedRecord2 card = this.mCard;
        if (card != null) {
            ((CardRecord) this.transactionReport).cardNumber = card.accountNumber;
        }
    }
}
