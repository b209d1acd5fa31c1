/*
 * Selection screen for choosing one card before its limits are requested. Tapping the card row
 * opens EntityMBSCardSelect when SessionState.loanDeposits has entries; otherwise it fires a
 * ConfirmTransaction of type SelectMBSReportLimitation. The chosen card comes back through
 * EntityMBSCardSelect's static selectedCard. OK is refused until a card is chosen, after which the
 * view model is asked for that card's limits. Its channel and error events go to the two
 * CardLimitationObserver2 instances.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import alerts.ConfirmTransaction;
import mob.banking.android.R;

import mobile.banking.entity.MbsCard;
import mobile.banking.enums.CardRequestType;
import mobile.banking.session.SessionState;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.viewmodel.CardLimitationViewModel;

public class CardLimitationFilterActivity extends BaseActivity {

    public ImageView bankLogo;
    public View cardListPanel;
    public TextView cardNameText;
    public MbsCard selectedCard;
    public CardLimitationViewModel viewModel;

    public static final int UNSET = 0;



    @Override
    public final String getActivityTitle() {
        return getString(R.string.limitationCard_report);
    }

    @Override
    public final void initForm() {
        try {
            DataBindingUtil.setContentView(this, R.layout.activity_limitationcard_report_filter);
            viewModel = new ViewModelProvider(this).get(CardLimitationViewModel.class);

            okButton = findViewById(R.id.limitCardOkButton);
            cardListPanel = findViewById(R.id.limitCardList);
            cardNameText = findViewById(R.id.textViewCardName);

            bankLogo = findViewById(R.id.imageViewBankLogo);
            cardListPanel.setOnClickListener(this);
            // The OK button also reports to onClick, which passes every click to the base class
            // before checking for the card row.
            okButton.setOnClickListener(this);
            cardNameText.setText(getString(R.string.limitationCard_selectCardNumber));

            viewModel.channelEvent.observe(this, new CardLimitationObserver2(this, 0));
            viewModel.errorEvent.observe(this, new CardLimitationObserver2(this, 1));

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == cardListPanel) {
            // Request code 1028 ties the result back to onActivityResult.
            if (!SessionState.loanDeposits.isEmpty()) {
                try {
                    Intent intent = new Intent(this, EntityMBSCardSelect.class);
                    startActivityForResult(intent, 1028);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                ConfirmTransaction confirmTransactionCardNumberSelect = new ConfirmTransaction(CardRequestType.SelectMBSReportLimitation);
                confirmTransactionCardNumberSelect.fire();
            }
        }
    }

    @Override
    public final String checkPolicy() {
        if (selectedCard == null)
            return getString(R.string.limitationCard_alert3);
        else return null;
    }

    @Override
    public final void handleOk() {
        // Relies on checkPolicy having already rejected a null selectedCard.
        viewModel.requestLimitUpdate(selectedCard.number);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1028 the static selection is copied whatever the result code. The
        // label, which shows the number with dashes, and the logo change only when a card is
        // present.
        if (requestCode == 1028) {
            try {
                selectedCard = EntityMBSCardSelect.selectedCard;
                if (selectedCard != null) {

                    cardNameText.setText(CardNumberUtil.formatWithDashes(selectedCard.number));
                    bankLogo.setImageResource(BankingUtils.getSpecialCardIcon());

                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
