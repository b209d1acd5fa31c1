package mobile.banking.activity;

import android.widget.LinearLayout;

import app.banking.model.CreditCardDetail;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

/**
 * The credit card's account details that CardResponseHandler opens (extra "credit_card_detail",
 * AccountDetailsResponse): the two fields the reply keeps, card number and balance, shown as
 * CreditCardReportDetailActivity shows its rows.
 */
public class CreditCardRequestActivity extends BaseDetailActivity {

    public CreditCardDetail cardDetail;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.creditCard_name);
    }

    @Override
    public final void initForm() {
        super.initForm();
        if (getIntent().hasExtra("credit_card_detail")) {
            cardDetail = (CreditCardDetail) getIntent().getSerializableExtra("credit_card_detail");
        }
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        if (cardDetail == null) {
            return;
        }
        AppUtils.addRowDefault(panel, getString(R.string.card_CardNumber),
                AppHelper.latinDigitsToPersian(cardDetail.cardNumber));
        AppUtils.addTransactionRow(panel, getString(R.string.deposit_Balance),
                AppUtils.formatNumberWithCommas(String.valueOf((long) cardDetail.balance)),
                panel.getChildCount(), R.drawable.rial, 0, false);
    }
}
