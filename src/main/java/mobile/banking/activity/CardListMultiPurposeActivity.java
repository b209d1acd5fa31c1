/*
 * Filters the session's cards by the purpose passed in the launching intent and shows the
 * remaining card numbers as a pick list. When no card qualifies, it shows an alert with a single
 * OK button instead. initForm reads the purpose before onResume builds the dialog, and that
 * purpose decides both the filter and the title. Three purposes filter by validation type, and
 * every other purpose keeps all cards. Row choices go to DialogActionListener3 with mode 4 and the
 * rows. The buttons go to CardListFinishClickListener, with mode 0 for cancel and mode 1 for the
 * no-card OK.
 */
package mobile.banking.activity;

import java.util.ArrayList;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import mobile.banking.entity.MbsCard;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardRequestType;
import mobile.banking.session.SessionState;
import app.bank.model.RequestData;

public class CardListMultiPurposeActivity extends BaseActivity {

    /**
     * Read from the "cardListMessagePurpose" extra in initForm. It stays null when the extra is
     * absent or the cast fails.
     */
    public CardRequestType purpose;
     /**
      * Rebuilt on each resume, and dialog row i corresponds to filteredCards.get(i).
      */
     public   ArrayList<MbsCard> filteredCards;

    private void setupCardListAlertDialogBuilder() {

        filteredCards = new ArrayList<>();
        // Each card is tested against the purpose. A card with a null validation type is dropped
        // for the three filtered purposes but kept for any other purpose.
        for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
            switch (purpose) {
                // For activation, only cards whose pin2ValidationType is exactly Static qualify.
                case ActivatePinValidationState:
                    if (SessionState.loanDeposits.get(i).pin2ValidationType != null &&
                            SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.Static)
                        filteredCards.add(SessionState.loanDeposits.get(i));
                    break;
                // Deactivation and the message-box OTP request share one filter: they keep Otp and
                // StaticAndOtp cards, so a Static card is left out.
                case DeactivatePinValidationState:
                    if (SessionState.loanDeposits.get(i).pin2ValidationType != null &&
                            (SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.Otp ||
                                    SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.StaticAndOtp))
                        filteredCards.add(SessionState.loanDeposits.get(i));
                    break;
                case GetCardOTPThroughMBSMessageBox:
                    if (SessionState.loanDeposits.get(i).pin2ValidationType != null &&
                            (SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.Otp ||
                                    SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.StaticAndOtp))
                        filteredCards.add(SessionState.loanDeposits.get(i));
                    break;
                default:
                    filteredCards.add(SessionState.loanDeposits.get(i));
                    break;

            }
        }

        // With at least one card, each row is built from the card number and its index in
        // filteredCards.
        if (filteredCards.size() > 0) {
            RequestData[] requestDatas = new RequestData[filteredCards.size()];
            for (int i = 0; i < filteredCards.size(); i++) {
                String str = filteredCards.get(i).number;
                RequestData type = new RequestData(str, i, 0, str);
                requestDatas[i] = type;
            }
            String message = "";
            // The title text depends on the purpose, and a purpose not listed here keeps the empty
            // title.
            if (purpose == CardRequestType.CardBlock)
                message = getString(R.string.card_BlockTitle2);
            else if (purpose == CardRequestType.BlockCardPin2)
                message = getString(R.string.card_BlockPin2Title);
            else if (purpose == CardRequestType.ActivatePinValidationState)
                message = getString(R.string.card_Pin2ValidationTypeTitle1);
            else if (purpose == CardRequestType.DeactivatePinValidationState)
                message = getString(R.string.card_Pin2ValidationTypeTitle2);
            else if (purpose == CardRequestType.GetCardOTPThroughMBSMessageBox)
                message = getString(R.string.card_Pin2Select);
            else if (purpose == CardRequestType.ChargeReport)
                message = getString(R.string.chargeReportSelectCard);

            MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(this);

            AlertDialogParams dialogParams = dialogBuilder.getBuilderParams();
            dialogParams.title = message;
            dialogParams.hasTitle = false;
            dialogBuilder.setItemsArray(requestDatas, new DialogActionListener3(4, this, requestDatas));
            dialogParams.themeResId = R.layout.view_simple_row;
            dialogBuilder.setNeutralButtonRes(R.string.cmd_Cancel, new CardListFinishClickListener(this, 0));
            dialogBuilder.show();
        } else {
            // No card passed the filter, so the card_Alert3 message is shown with an OK button
            // instead of a list.
            MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(this);

            AlertDialogParams dialogParams = dialogBuilder.getBuilderParams();
            dialogParams.title = "";
            dialogParams.message = getString(R.string.card_Alert3);
            dialogParams.hasTitle = false;

            dialogBuilder.setNeutralButtonRes(R.string.cmd_Ok, new CardListFinishClickListener(CardListMultiPurposeActivity.this, 1));
            dialogBuilder.showOnUiThread();
        }

    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.account_Title1);
    }

    @Override
    public final void initForm() {
        try {
            // A missing extra gives null. An extra of the wrong type throws, the exception is
            // caught here, and purpose stays null.
            purpose = (CardRequestType) getIntent().getSerializableExtra("cardListMessagePurpose");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any exception while filtering or building the dialog is caught, so onResume returns
        // without showing a dialog.
        try {
            setupCardListAlertDialogBuilder();
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
