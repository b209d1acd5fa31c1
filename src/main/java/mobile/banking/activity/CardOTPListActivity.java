/*
 * Lists the session cards whose validation type is Static, Otp or StaticAndOtp in a ListView.
 * initForm inflates the layout and finds the list. setupForm then fills cards, hands the same list
 * to CardOtpAdapter and attaches ItemClickDispatcher with mode 3 for row clicks.
 */
package mobile.banking.activity;

import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.adapter.CardOtpAdapter;
import mobile.banking.entity.MbsCard;
import mobile.banking.enums.AuthType;
import mobile.banking.session.SessionState;

public class CardOTPListActivity extends BaseActivity {

    public ListView listView;
    public CardOtpAdapter adapter;
    /**
     * Filled only in setupForm, and the adapter holds this same list object as its items.
     */
    public final ArrayList<MbsCard> cards = new ArrayList<>();

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.card_Pin2_OTP_activation);
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_card_otp_list);
        listView = findViewById(R.id.mainListView);
    }

    @Override
    public final void setupForm() {
        // Null entries and cards with a null or any other validation type are skipped.
        for (int i = 0; i < SessionState.loanDeposits.size(); i++)
            if (SessionState.loanDeposits.get(i) != null &&
                    (SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.Static ||
                            SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.Otp ||
                            SessionState.loanDeposits.get(i).pin2ValidationType == AuthType.StaticAndOtp))
                cards.add(SessionState.loanDeposits.get(i));

        adapter = new CardOtpAdapter();
        adapter.activity = this;
        adapter.items = cards;

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 3));

        super.setupForm();
    }

}
