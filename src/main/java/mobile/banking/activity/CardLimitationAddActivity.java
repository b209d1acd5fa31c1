/*
 * Form for setting a limit on one card. The card number arrives as the intent extra
 * limitation_card_report_card_number and is shown read-only. The user picks an operation through
 * operationClickListener, ticks terminal channels in a two-column checkable grid, enters an amount
 * and chooses a daily or monthly period. setupForm subscribes CardLimitationObserver instances to
 * the view model's state, limits and error data before asking it to load the limits. checkPolicy
 * guards handleOk, which packs the input into a ReportFormRequest and submits it through the view
 * model.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.TreeMap;

import app.banking.model.CardLimitGroup;
import app.banking.model.CardLimitItem;
import app.bank.model.RequestData;
import alerts.ReportFormRequest;
import mob.banking.android.R;

import mobile.banking.adapter.CheckableItemAdapter;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.LimitPeriod;
import mobile.banking.util.TerminalType;
import mobile.banking.util.ValueKind;
import mobile.banking.viewmodel.CardLimitationViewModel;

/**
 * form of add or update card limit
 */
public class CardLimitationAddActivity extends BaseActivity {

    public static final int NO_SELECTION = 0;

    public TextView cardNameText;
    public RecyclerView terminalRecyclerView;

    public EditText amountInput;
    public RadioButton dailyRadio;
    public CheckableItemAdapter adapter;

    public String cardNumber;

    /**
     * Handles taps on the operation row; initForm attaches it to cardNameView.
     */
    public final ActivityClickListener operationClickListener = new ActivityClickListener(this, 2);

    public CardLimitationViewModel viewModel;

    public CardLimitGroup selectedCard;

    public ArrayList sourceItems;
    public ArrayList selectedItems;

    /**
     * Keyed by TerminalType values. selectTerminals fetches the Pinpad, Pos, Atm and Internet
     * items through it.
     */
    public TreeMap terminalMap;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.limitationCard);
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public final void initForm() {
        DataBindingUtil.setContentView(this, R.layout.activity_limitation_card);
        viewModel = new ViewModelProvider(this).get(CardLimitationViewModel.class);

        try {
            okButton = findViewById(R.id.ok_button);

            View cardNameView = findViewById(R.id.layout_operation_type);
            LinearLayout cardNumberView = findViewById(R.id.layout_select_cardNumber);
            Bundle bundle = getIntent().getExtras();
            // getExtras() returns null when the intent has no extras. The catch below then skips
            // the rest of initForm.
            cardNumber = bundle.getString("limitation_card_report_card_number");

            AppUtils.addRowDefault(cardNumberView, getString(R.string.limitationCard_number), cardNumber);

            cardNameView.findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);
            cardNameText = cardNameView.findViewById(R.id.textViewCardName);

            terminalRecyclerView = findViewById(R.id.terminalRecyclerView);

            amountInput = findViewById(R.id.transfer_amount_value);
            dailyRadio = findViewById(R.id.radio_daily);
            RadioButton monthlyRadio = findViewById(R.id.radio_monthly);

            // The radio labels come from LimitPeriod, the same enum whose values handleOk sends
            // for the chosen period.
            dailyRadio.setText(LimitPeriod.Day.getLabel(lastActivity));
            monthlyRadio.setText(LimitPeriod.Month.getLabel(lastActivity));

            cardNameText.setText(R.string.limitationCard_operationType);
            cardNameView.setOnClickListener(operationClickListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        try {
            super.setupForm();

            // The observers are registered before loadCardLimits runs, so they are in place when
            // its results arrive.
            viewModel.cardLimitState.observe(this, new CardLimitationObserver(this, 0));
            viewModel.cardLimitsEvent.observe(this, new CardLimitationObserver(this, 1));
            viewModel.errorEvent.observe(this, new CardLimitationObserver(this, 2));
            viewModel.loadCardLimits(lastActivity);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Wraps each CardLimitGroup in sourceItems, in order, in a RequestData that carries its title.
     * The list is created before the loop, so a failure part way returns the items built so far,
     * and a null sourceItems gives an empty list.
     */
    public final ArrayList buildItemList() {
        ArrayList<RequestData> itemList = null;
        int i = 0;
        try {
            itemList = new ArrayList<>();
            while (i < sourceItems.size()) {
                String cardNumber = ((CardLimitGroup) sourceItems.get(i)).title;
                Object card = sourceItems.get(i);
                itemList.add(new RequestData(card, 0, 0, cardNumber));
                i++;

            }
            return itemList;
        } catch (Exception e) {
            e.getMessage();
        }
        return itemList;

    }

    @Override
    public final String checkPolicy() {
        // Checks run in order and only the first failure is returned. For example, with a card and
        // an operation chosen but no amount, the result is limitationCard_alert1 and the channel
        // check is never reached.
        String error = null;
        if (cardNumber == null)
            error = getString(R.string.limitationCard_alert2);

        else if (selectedCard == null) {
            error = getString(R.string.limitationCard_alert5);
        } else if (amountInput.getText().length() <= 0)
            error = getString(R.string.limitationCard_alert1);

        else if (viewModel.collectActiveChannels(selectedItems).length <= 0) {
            error = getString(R.string.limitationCard_alert0);
        }
        return error;

    }

    /**
     * Shows selectedItems in a two-column grid, with MultiCallbackAdapter(this, 3) passed as the
     * adapter's callback. selectedItems must be set before this runs.
     */
    public final void setupAdapter() {
        try {
            adapter = new CheckableItemAdapter(selectedItems, new MultiCallbackAdapter(this, 3));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(lastActivity, 2);
            terminalRecyclerView.setLayoutManager(gridLayoutManager);
            terminalRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void handleOk() {
        try {
            ReportFormRequest request = new ReportFormRequest();

            // Commas are stripped before reformatting; for example, "1,500,000" becomes "1500000"
            // before it reaches formatAmount.
            request.extraText = DialogUtil.formatAmount(StringUtils.removeCommas(amountInput.getText().toString()));
            request.subject = CardNumberUtil.removeDashes(cardNumber);
            // The only selected value is the detail value of the chosen operation. checkPolicy has
            // already rejected a null selectedCard.
            request.selectedValues = new String[]{String.valueOf(selectedCard.detail.getValue())};
            request.cardCount = 364;
            request.optionValues = viewModel.collectActiveChannels(selectedItems);
            request.itemCount = 1;
            // If the daily radio is not checked, the month value is sent.
            request.extraNote = dailyRadio.isChecked()
                    ? String.valueOf(LimitPeriod.Day.getValue())
                    : String.valueOf(LimitPeriod.Month.getValue());

            request.detail = String.valueOf(mobile.banking.util.ValueKind.Amount.getValue());

            // Any exception while the request is being built is caught before this line, and
            // nothing is submitted.
            viewModel.submitCardLimitUpdate(request);

        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Presets the terminal checkboxes for the chosen operation. With an operation chosen, the
     * first terminalMap.size() entries of selectedItems are disabled and unchecked, so
     * selectedItems needs at least that many entries. With null, only the Pinpad, Atm, Internet
     * and Pos items are checked, and nothing else changes.
     */
    public final void selectTerminals(CardLimitGroup selectedCard) {
        try {
            if (selectedCard != null) {

                for (int i = 0; i < terminalMap.size(); i++) {
                    ((CardLimitItem) selectedItems.get(i)).setDisabled(true);
                    ((CardLimitItem) selectedItems.get(i)).setChecked(false);
                }
                // Withdrawal checks Pinpad, Pos, Atm and Internet and re-enables only Atm.
                // Purchase checks Pinpad, and TransferFromAccount checks Pos. Any other operation
                // leaves every item unchecked and disabled.
                switch (selectedCard.detail) {
                    case Withdrawal:
                        ((CardLimitItem) terminalMap.get(TerminalType.Pinpad.getValue())).setChecked(true);
                        ((CardLimitItem) terminalMap.get(TerminalType.Pos.getValue())).setChecked(true);
                        ((CardLimitItem) terminalMap.get(TerminalType.Atm.getValue())).setChecked(true);
                        ((CardLimitItem) terminalMap.get(TerminalType.Internet.getValue())).setChecked(true);
                        ((CardLimitItem) terminalMap.get(TerminalType.Atm.getValue())).setDisabled(false);
                        break;
                    case Purchase:
                        ((CardLimitItem) terminalMap.get(TerminalType.Pinpad.getValue())).setChecked(true);
                        break;
                    case TransferFromAccount:
                        ((CardLimitItem) terminalMap.get(TerminalType.Pos.getValue())).setChecked(true);
                        break;
                }

                // The adapter may not exist yet; in that case the grid shows the new state when
                // setupAdapter creates it.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                ((CardLimitItem) terminalMap.get(TerminalType.Pinpad.getValue())).setChecked(true);
                ((CardLimitItem) terminalMap.get(TerminalType.Atm.getValue())).setChecked(true);
                ((CardLimitItem) terminalMap.get(TerminalType.Internet.getValue())).setChecked(true);
                ((CardLimitItem) terminalMap.get(TerminalType.Pos.getValue())).setChecked(true);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }
}
