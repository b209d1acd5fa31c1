/*
 * Lets a card holder buy mobile charge: the user picks a charge method, enters or picks a mobile
 * number, chooses an operator and then an amount. The selection becomes a signed request, a
 * transaction report and a hand-off to ChargeCardConfirmActivity. Most state lives in view tags.
 * operatorButton's tag holds the operator code (1 to 4) as a string, and chargeTypeButton's tag
 * holds the chosen amount code; a null tag means nothing is chosen. Choosing or detecting an
 * operator rebuilds chargeTypeItems from BankingUtils codes for that operator and the checked
 * method, and clears the amount. Extras read in getContent are applied in setupForm to preselect
 * the number, operator and amount.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.LabelRequest;
import app.message.SignedRequest;
import app.message.TypedRequest;
import app.bank.model.RequestData;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mob.banking.android.R;

import mobile.banking.adapter.SimCardImageAdapter;
import mobile.banking.entity.HamrahChargeRecord;
import mobile.banking.entity.IrancellChargeRecord2;
import mobile.banking.entity.RightelChargeEntity;
import mobile.banking.entity.TaliaChargeEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AuthMode;
import mobile.banking.enums.MobileOperator;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.AndroidAppConfig;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MobileNumberStore;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * Registers itself as the text watcher of mobileEditText and as the click listener of its own
 * buttons, so typing and clicks all come back through this class.
 */
@Deprecated(forRemoval = true)
public class ChargeCardActivity2 extends CardTransactionActivity implements TextWatcher {
    public static final int DEFAULT_SELECTION = 0;
    /**
     * Inflated in setupForm. chargeMethodView's visibility is part of isDirectMethodSelected, so
     * hiding it turns off both mobile number validation and sending.
     */
    public View topView, chargeMethodView;
    public SegmentedRadioGroup chargeMethodGroup;
    public RadioButton indirectRadio, directRadio;
    public ImageButton contactButton;
    public CustomAutoCompleteTextView mobileEditText;
    public RelativeLayout mobileLayout;
    public TextView mobileLabel;
    /**
     * Their tags carry the selection: the operator code and the amount code, both as strings.
     * checkPolicy, onClick and the request builders test these tags for null.
     */
    public Button operatorButton, chargeTypeButton;
    /**
     * The amount (charge type) controls, as the screens that offer no amount choice hide them: on this
     * screen the charge type button is that control (set in setupForm).
     */
    public View amountLayout, chargeTypeLayout;
    public Button amountButton;
    /**
     * Built by loadChargeTypes for the current operator. Each item carries the amount code in
     * payload and its list index in typeCode. It is null while selectOperatorItem reloads, and
     * stays null if that load throws.
     */
    public RequestData[] chargeTypeItems;
    /**
     * Cached result of the last buildOperatorItems call. onMobileNumberChanged searches it, so it
     * reflects the charge method that was checked when it was last rebuilt.
     */
    public RequestData[] operatorItems;
    /**
     * Raw list of amount codes from BankingUtils for the current operator and method. Its elements
     * are cast to String when titles are formatted.
     */
    public List chargeCodes;
    /**
     * Built once in setupForm, so its items are the operators that were available at that moment.
     */
    public MessageDialogBuilder operatorDialog;
    /**
     * Filled from intent extras in getContent and applied in setupForm. If the operator extra is
     * absent, initialOperator keeps 0. That value passes the > -1 check in setupForm but matches
     * no item, since built codes run from 1 to 4.
     */
    public String initialMobile;
    public int initialOperator;
    public int initialAmount;

    /**
     * Item listener handed to operatorDialog in setupForm.
     */
    public final ChargeCardSelectionClickListener operatorClickListener = new ChargeCardSelectionClickListener(this, 1);

    /**
     * Stores the operator code as the button tag, resets the amount text and tag, and rebuilds
     * chargeTypeItems for that code. Any exception is logged and swallowed, which can leave
     * chargeTypeItems null.
     */
    public final void selectOperatorItem(RequestData item) {
        try {
            int operatorCode = item.typeCode;
            operatorButton.setText(item.title);
            operatorButton.setTag(String.valueOf(operatorCode));
            chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
            chargeTypeButton.setTag(null);
            chargeTypeItems = null;
            AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, item.amount);

            loadChargeTypes(operatorCode);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * The index points into a freshly built array ordered by code 2, 1, 4, 3, with operators
     * lacking configured amounts skipped; it is not the operator code. Returns false only if
     * building or indexing throws, because selectOperatorItem swallows its own errors.
     */
    public boolean selectOperatorAt(int index) {
        try {
            selectOperatorItem(buildOperatorItems()[index]);
            return true;
        } catch (Exception ex) {
            Log.e(null, ex.getMessage(), ex);
            return false;
        }
    }

    /**
     * Returns to the no-operator state: both tags null, default texts and icons, and an empty
     * chargeTypeItems because code -1 reaches the default branch.
     */
    public void resetOperatorSelection() {
        operatorButton.setText(getString(R.string.charge_Operator_Select));
        operatorButton.setTag(null);
        chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
        chargeTypeButton.setTag(null);
        AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, R.drawable.operator);
        AppUtils.setDrawablesWithBounds(this, chargeTypeButton, R.drawable.empty, R.drawable.charge_amount);
        loadChargeTypes(-1);
    }

    /**
     * Reloads chargeTypeItems for the current operator and keeps the chosen amount only if the
     * newly chosen method also offers it. isChargeTypeAvailable returns false when the tag is
     * found in the list, so shouldReset ends false only on a match. For example, tag "20000" with
     * Direct codes containing "20000" keeps the selection. Does nothing when no operator is set.
     */
    public final void updateChargeTypeSelection(boolean isDirect) {
        if (operatorButton.getTag() == null) {
            return;
        }

        loadChargeTypes(getSelectedOperatorCode());
        boolean shouldReset = true;

        switch (getSelectedOperatorCode()) {
            case 1:
                shouldReset = isDirect ? isChargeTypeAvailable(BankingUtils.getChargeCodesByType(MobileOperator.MCI, AuthMode.Direct)) : isChargeTypeAvailable(BankingUtils.getChargeCodesByType(MobileOperator.MCI, AuthMode.Pin));
                break;

            case 2:
                shouldReset = isDirect ? isChargeTypeAvailable(BankingUtils.getChargeCodesByType(MobileOperator.IRANCELL, AuthMode.Direct)) : isChargeTypeAvailable(BankingUtils.getChargeCodesByType(MobileOperator.IRANCELL, AuthMode.Pin));
                break;

            case 3:
                shouldReset = isDirect ? isChargeTypeAvailable(BankingUtils.getChargeCodesByType(MobileOperator.RIGHTEL, AuthMode.Direct)) : isChargeTypeAvailable(BankingUtils.getChargeCodesByType(MobileOperator.RIGHTEL, AuthMode.Pin));
                break;

            case 4:
                shouldReset = isDirect ? isChargeTypeAvailable(BankingUtils.getChargeCodesByType(MobileOperator.TALIA, AuthMode.Direct)) : isChargeTypeAvailable(BankingUtils.getChargeCodesByType(MobileOperator.TALIA, AuthMode.Pin));
                break;

            // Codes outside 1 to 4 always clear the amount.
            default:
                shouldReset = true;
                break;
        }

        if (shouldReset) {
            chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
            chargeTypeButton.setTag(null);
            AppUtils.setDrawablesWithBounds(this, chargeTypeButton, R.drawable.empty, R.drawable.charge_amount);
        }
    }

    /**
     * Runs on every edit of the mobile field. AppHelper.getMobileOperatorGroup maps the text to an
     * operator code, which is looked up in operatorItems. With no match, a null text or a
     * normalized value shorter than 4 characters clears the operator; longer unmatched text keeps
     * the current selection.
     */
    public final void onMobileNumberChanged(Editable editable) {
        int operatorType = AppHelper.getMobileOperatorGroup(String.valueOf(editable));
        RequestData operatorItem = null;
        for (RequestData candidate : this.operatorItems) {
            if (candidate.typeCode == operatorType) {
                operatorItem = candidate;
                break;
            }
        }

        if (operatorItem != null) {
            int operatorCode = operatorItem.typeCode;
            RequestData current = null;
            // The current tag is turned back into its item so that only a different code calls
            // selectOperatorItem. Typing more digits for the same operator therefore keeps the
            // chosen amount.
            if (this.operatorButton.getTag() != null && !this.operatorButton.getTag().toString().isEmpty()) {
                String currentCode = this.operatorButton.getTag().toString();
                int currentCodeInt = Integer.parseInt(currentCode);
                for (RequestData candidate : this.operatorItems) {
                    if (candidate.typeCode == currentCodeInt) {
                        current = candidate;
                        break;
                    }
                }
            }

            if (current == null || current.typeCode != operatorCode) {
                this.operatorButton.setTag(String.valueOf(operatorCode));
                selectOperatorItem(operatorItem);
            }
        } else if (editable == null) {
            resetOperatorSelection();
            return;
        } else {
            String value = AppHelper.normalizeNumber(editable.toString(), true);
            if (value == null || value.length() < 4) {
                resetOperatorSelection();
                return;
            }
        }
    }

    /**
     * Normalized with the true flag; this form goes into requests, reports and the saved number
     * list, while handleOk sends the raw field text.
     */
    public final String getMobileNumberText() {
        return AppHelper.normalizeNumber(mobileEditText.getText().toString(), true);
    }

    /**
     * Throws if no operator tag is set. Callers depend on a selected operator, which checkPolicy
     * reports as charge_Alert4 when missing.
     */
    public final int getSelectedOperatorCode() {
        return Integer.parseInt(this.operatorButton.getTag().toString());
    }

    /**
     * Lists the operators whose amount list in AndroidAppConfig is non-null and non-empty: the
     * ChargeCard lists when the indirect radio is checked, the TopUp lists otherwise. Items are
     * added in code order 2, 1, 4, 3, so callers find an operator by typeCode rather than by
     * position. Also replaces the operatorItems cache.
     */
    public final RequestData[] buildOperatorItems() {
        List<RequestData> onCardItems = new ArrayList<>();

        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
            if (AndroidAppConfig.INSTANCE.getChargeCardIrancellAmounts() != null && !AndroidAppConfig.INSTANCE.getChargeCardIrancellAmounts().isEmpty()) {
                onCardItems.add(new RequestData(null, 2, R.drawable.irancell, getResources().getString(R.string.charge_Irancell)));
            }

            if (AndroidAppConfig.INSTANCE.getChargeCardMciAmounts() != null && !AndroidAppConfig.INSTANCE.getChargeCardMciAmounts().isEmpty()) {
                onCardItems.add(new RequestData(null, 1, R.drawable.mci, getResources().getString(R.string.charge_Hamrah)));
            }

            if (AndroidAppConfig.INSTANCE.getChargeCardTaliaAmounts() != null && !AndroidAppConfig.INSTANCE.getChargeCardTaliaAmounts().isEmpty()) {
                onCardItems.add(new RequestData(null, 4, R.drawable.talia, getResources().getString(R.string.charge_Talia)));
            }

            if (AndroidAppConfig.INSTANCE.getChargeCardRightelAmounts() != null && !AndroidAppConfig.INSTANCE.getChargeCardRightelAmounts().isEmpty()) {
                onCardItems.add(new RequestData(null, 3, R.drawable.rightel, getResources().getString(R.string.charge_Rightel)));
            }
        } else {
            if (AndroidAppConfig.INSTANCE.getChargeTopUpIrancellAmounts() != null && !AndroidAppConfig.INSTANCE.getChargeTopUpIrancellAmounts().isEmpty()) {
                onCardItems.add(new RequestData(null, 2, R.drawable.irancell, getResources().getString(R.string.charge_Irancell)));
            }

            if (AndroidAppConfig.INSTANCE.getChargeTopUpMciAmounts() != null && !AndroidAppConfig.INSTANCE.getChargeTopUpMciAmounts().isEmpty()) {
                onCardItems.add(new RequestData(null, 1, R.drawable.mci, getResources().getString(R.string.charge_Hamrah)));
            }

            if (AndroidAppConfig.INSTANCE.getChargeTopUpTaliaAmounts() != null && !AndroidAppConfig.INSTANCE.getChargeTopUpTaliaAmounts().isEmpty()) {
                onCardItems.add(new RequestData(null, 4, R.drawable.talia, getResources().getString(R.string.charge_Talia)));
            }

            if (AndroidAppConfig.INSTANCE.getChargeTopUpRightelAmounts() != null && !AndroidAppConfig.INSTANCE.getChargeTopUpRightelAmounts().isEmpty()) {
                onCardItems.add(new RequestData(null, 3, R.drawable.rightel, getResources().getString(R.string.charge_Rightel)));
            }
        }

        operatorItems = new RequestData[onCardItems.size()];
        for (int i = 0; i < onCardItems.size(); ++i) {
            operatorItems[i] = onCardItems.get(i);
        }
        return operatorItems;
    }

    /**
     * Unlike buildOperatorItems and buildChargeTypeItems, which only test whether indirect is
     * checked, this also needs chargeMethodView to be visible. With the view hidden, no number is
     * validated, sent or saved.
     */
    public final boolean isDirectMethodSelected() {
        return chargeMethodView.getVisibility() == View.VISIBLE && chargeMethodGroup != null && chargeMethodGroup.getCheckedRadioButtonId() == R.id.directRadioButton;
    }

    /**
     * Returns true when no amount is chosen or the tag is absent from codes, and false when it is
     * found. Codes are compared to the tag string with equals, so only String elements can match.
     */
    public final boolean isChargeTypeAvailable(List codes) {
        if (chargeTypeButton.getTag() == null) {
            return true;
        }

        for (Object code : codes) {
            if (code.equals(chargeTypeButton.getTag().toString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Codes 1 to 4 build items for the matching MobileOperator; any other code, such as -1 from
     * resetOperatorSelection, leaves an empty array. Errors are logged, not rethrown.
     */
    public final void loadChargeTypes(int operatorType) {
        try {
            switch (operatorType) {
                case 1:
                    buildChargeTypeItems(MobileOperator.MCI);
                    break;
                case 2:
                    buildChargeTypeItems(MobileOperator.IRANCELL);
                    break;
                case 3:
                    buildChargeTypeItems(MobileOperator.RIGHTEL);
                    break;
                case 4:
                    buildChargeTypeItems(MobileOperator.TALIA);
                    break;
                default:
                    chargeTypeItems = new RequestData[0];
                    break;
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * If the operator maps to no MobileOperator (codes outside 1 to 4), null is passed to
     * BankingUtils.getChargeCodesByType.
     */
    public final void clearChargeTypeIfUnavailable(AuthMode authMode) {
        if (operatorButton.getTag() != null) {
            MobileOperator mobileOperator = null;
            switch (getSelectedOperatorCode()) {
                case 1:
                    mobileOperator = MobileOperator.MCI;
                    break;
                case 2:
                    mobileOperator = MobileOperator.IRANCELL;
                    break;
                case 3:
                    mobileOperator = MobileOperator.RIGHTEL;
                    break;
                case 4:
                    mobileOperator = MobileOperator.TALIA;
                    break;
            }

            // An empty code list for this operator and auth mode clears the whole operator
            // selection, not only the amount.
            if (BankingUtils.getChargeCodesByType(mobileOperator, authMode).isEmpty()) {
                resetOperatorSelection();
            }
        }
    }

    /**
     * The auth mode follows the radio group: Pin when indirect is checked, Direct otherwise. Each
     * code becomes an item with the code as payload, its index as typeCode and a formatted title.
     * For example, codes "10000" and "20000" give items 0 and 1.
     */
    public final void buildChargeTypeItems(MobileOperator operator) {
        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
            chargeCodes = BankingUtils.getChargeCodesByType(operator, AuthMode.Pin);
        } else {
            chargeCodes = BankingUtils.getChargeCodesByType(operator, AuthMode.Direct);
        }

        chargeTypeItems = new RequestData[chargeCodes.size()];
        for (int i = 0; i < chargeCodes.size(); ++i) {
            chargeTypeItems[i] = new RequestData(chargeCodes.get(i), i, 0, AppUtils.formatBalance((String) chargeCodes.get(i), this));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Wrapped so that errors from the operator lookup, such as a tag that does not parse as a
     * number, are logged rather than thrown out of the text watcher.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        try {
            onMobileNumberChanged(s);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Each extra is read only if its key exists. getIntExtra therefore yields -1 only when the key
     * holds a value of another type.
     */
    @Override
    public final void getContent() {
        super.getContent();
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobileNumber"))
                initialMobile = getIntent().getStringExtra("mobileNumber");
            if (getIntent().hasExtra("operator"))
                initialOperator = getIntent().getIntExtra("operator", -1);
            if (getIntent().hasExtra("amount"))
                initialAmount = getIntent().getIntExtra("amount", -1);
        }
    }

    /**
     * Creates the two selection buttons and the method view, wires listeners, then applies the
     * initial values. Order matters here. chargeMethodGroup must exist before buildOperatorItems
     * reads it, and the buttons must exist before resetOperatorSelection. The text watcher is
     * added before setMobile, so an initial number also selects its operator.
     */
    @Override
    public void setupForm() {
        //*************************************** Create Views
        operatorButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        operatorButton.setLayoutParams(DialogUtil.createLayoutParams(this));
        operatorButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
        AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, R.drawable.operator);

        chargeTypeButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        chargeTypeButton.setLayoutParams(DialogUtil.createLayoutParams(this));
        chargeTypeButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
        chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
        AppUtils.setDrawablesWithBounds(this, chargeTypeButton, R.drawable.empty, R.drawable.charge_amount);
        amountButton = chargeTypeButton;
        amountLayout = chargeTypeButton;
        chargeTypeLayout = chargeTypeButton;

        topView = getLayoutInflater().inflate(R.layout.view_top_charge, null);

        chargeMethodView = getLayoutInflater().inflate(R.layout.view_transaction_charge_method, null);
        chargeMethodGroup = chargeMethodView.findViewById(R.id.chargeMethodSegmentedRadioGroup);
        indirectRadio = chargeMethodView.findViewById(R.id.indirectRadioButton);
        directRadio = chargeMethodView.findViewById(R.id.directRadioButton);
        contactButton = chargeMethodView.findViewById(R.id.contactButton);
        mobileEditText = chargeMethodView.findViewById(R.id.mobileEditText);
        mobileLayout = chargeMethodView.findViewById(R.id.mobileRelativeLayout);
        mobileLabel = chargeMethodView.findViewById(R.id.mobileTextView);

        //Listeners
        operatorButton.setOnClickListener(this);
        chargeTypeButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);

        //*************************************** Initilization
        //Dialogs.
        operatorDialog = createAlertDialogBuilder();
        operatorDialog.setTitleRes(R.string.charge_Operator_Select);
        AlertDialogParams operatorDialogParams = operatorDialog.params;
        operatorDialogParams.themeResId = R.layout.view_simple_row;
        // buildOperatorItems also fills operatorItems here; the text watcher searches it once
        // setMobile below fires it.
        operatorDialog.setItemsArray(buildOperatorItems(), operatorClickListener);
        operatorDialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
        operatorDialogParams.cancelable = true;

        resetOperatorSelection();

        //Add views.
        transactionExtraHeaderLayout.addView(topView);
        transactionExtraLayout.addView(chargeMethodView);
        transactionExtraLayout.addView(operatorButton);
        transactionExtraLayout.addView(chargeTypeButton);

        //*************************************** Listeners.
        chargeMethodGroup.setOnCheckedChangeListener(new ActivityRadioListener(this, 1));
        mobileEditText.addTextChangedListener(this);

        // auto complete mobile number
        AppHelper.loadRecentMap(MobileNumberStore.mobileNumbers, MobileNumberStore.getStorageKey());
        ArrayList mobileNumbers = MobileNumberStore.getMobileNumbers();
        if (!mobileNumbers.isEmpty()) {
            SimCardImageAdapter simAdapter = new SimCardImageAdapter(this, mobileNumbers, true, new StringSelectListener(mobileNumbers, 1));
            mobileEditText.setAdapter(simAdapter);

            mobileEditText.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.autocomplete_popup, null));
        }

        //*************************************** Select values.
        directRadio.setChecked(true);
        setMobile(initialMobile);

        //Account balance check
        accountBalanceTextView.setText("");
        if (getString(R.string.card_neetToUpdate).equals(""))
            accountBalanceImageView.setVisibility(View.GONE);


        // Finds the item by code because list position differs from code. A match loads the amount
        // list, and initialAmount is compared with each payload as text; for example, 20000
        // matches payload "20000" and copies it into the amount tag.
        if (initialOperator > -1) {
            try {
                RequestData[] items = buildOperatorItems();
                for (int i = 0; i < items.length; ++i) {
                    if (items[i].typeCode == initialOperator) {
                        selectOperatorAt(i);
                        break;
                    }
                }
            } catch (Exception ex) {
                Log.e(null, ex.getMessage(), ex);
            }

            if (initialAmount > 0 && chargeTypeItems != null) {
                for (RequestData item : chargeTypeItems) {
                    if (item.payload.toString().equals(initialAmount + "")) {
                        chargeTypeButton.setText(item.title);
                        chargeTypeButton.setTag(item.payload.toString());
                        break;
                    }
                }
            }
        }

        // An amount given without a mobile number switches to the indirect method, after the
        // amount has already been matched above.
        if (initialAmount > 0 && (initialMobile == null || initialMobile.isEmpty())) {
            indirectRadio.setChecked(true);
        }


        if (!showSourceButton) {
            vSourceCard.setVisibility(View.GONE);
        }


        findViewById(R.id.layoutPin).setVisibility(View.GONE);

        okButton.setText(R.string.cmd_buy);


        // The base setup runs last, after the extra views have been added.
        super.setupForm();
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.main_ChargeCard);
    }

    /**
     * Ignores values that AppUtils.isMeaningful rejects. Setting the text fires afterTextChanged,
     * so a number from extras or the contact picker also selects its operator. The cursor is moved
     * to the end.
     */
    public final void setMobile(String mobile) {
        try {
            if (AppUtils.isMeaningful(mobile)) {
                mobile = AppHelper.normalizeNumber(mobile, false);
                mobileEditText.setText(mobile);
                mobileEditText.setSelection(mobileEditText.getText().length());
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    @Override
    public final void setupCVV2Layout(boolean reset) {
    }

    @Override
    public final String checkCVV2Policy() {
        return null;
    }

    /**
     * Checks run in order and the first failure wins: no amount, then an invalid number for a
     * direct charge, then the base checks.
     */
    @Override
    public final String checkAlvenorPolicy() {
        if (chargeTypeButton == null || chargeTypeButton.getTag() == null) {
            return getString(R.string.charge_Alert5);
        } else {
            //value of item selected
            String rialPrice = String.valueOf(chargeTypeButton.getTag());

            if (isDirectMethodSelected() && !AppHelper.isMobileNumber(mobileEditText.getText().toString())) {
                return getString(R.string.charge_Alert3);
            } else {
                return super.checkAlvenorPolicy();
            }
        }
    }

    /**
     * Same pattern, but starting with the operator: charge_Alert4, then charge_Alert5, then
     * charge_Alert3, then super.checkPolicy.
     */
    @Override
    public String checkPolicy() {
        if (operatorButton.getTag() == null) {
            return getString(R.string.charge_Alert4);
        } else if (chargeTypeButton.getTag() == null) {
            return getString(R.string.charge_Alert5);
        } else if (isDirectMethodSelected() && !AppHelper.isMobileNumber(mobileEditText.getText().toString())) {
            return getString(R.string.charge_Alert3);
        } else {
            return super.checkPolicy();
        }
    }

    /**
     * The operator code picks the request type: TypedRequest 0, 1 and 2 for codes 1, 3 and 4, and
     * LabelRequest 1 for code 2. first gets the amount tag; second gets the normalized number only
     * for a direct charge with a non-blank number. Both tags must be set.
     */
    @Override
    public final SignedRequest getMessage() {
        LabelRequest request = null;

        switch (getSelectedOperatorCode()) {
            case 1:
                request = new TypedRequest(0);
                break;
            case 2:
                request = new LabelRequest(1);
                break;
            case 3:
                request = new TypedRequest(1);
                break;
            case 4:
                request = new TypedRequest(2);
                break;
        }

        request.first = chargeTypeButton.getTag().toString();
        if (isDirectMethodSelected() && !AppHelper.isBlank(getMobileNumberText()))
            request.second = getMobileNumberText();

        return request;
    }

    /**
     * Mirrors getMessage with one record subtype per operator code. The phone number is stored
     * only for a direct charge.
     */
    @Override
    public final TransactionRecord getReport() {
        IrancellChargeRecord2 report = null;

        switch (getSelectedOperatorCode()) {
            case 1://Hamrahe-aval
                report = new HamrahChargeRecord();
                break;
            case 2:
                report = new IrancellChargeRecord2();
                break;
            case 3:
                report = new RightelChargeEntity();
                break;
            case 4:
                report = new TaliaChargeEntity();
                break;
        }

        report.chargeAmount = chargeTypeButton.getTag().toString();
        if (isDirectMethodSelected() && !AppHelper.isBlank(getMobileNumberText()))
            report.phoneNumber = getMobileNumberText();

        return report;
    }

    /**
     * Unlike getMessage and getReport, codes outside 1 to 4 fall back to irancellChargeManager
     * instead of leaving null.
     */
    @Override
    public final ReportManager2 getReportManager() {
        ReportManager2 reportManager = null;

        switch (getSelectedOperatorCode()) {
            case 1:
                reportManager = ReportManagerProvider.getInstance().hamrahChargeManager;
                break;
            case 2:
                reportManager = ReportManagerProvider.getInstance().irancellChargeManager;
                break;
            case 3:
                reportManager = ReportManagerProvider.getInstance().rightelChargeManager;
                break;
            case 4:     // talia
                reportManager = ReportManagerProvider.getInstance().taliaChargeManager;
                break;
            default:
                reportManager = ReportManagerProvider.getInstance().irancellChargeManager;
                break;
        }
        return reportManager;
    }

    /**
     * Returns the normalized number for a direct charge with a non-blank number, otherwise an
     * empty string.
     */
    @Override
    public final String getAlvenorAcceptorName() {
        if (isDirectMethodSelected() && !AppHelper.isBlank(getMobileNumberText())) {
            return getMobileNumberText();
        } else {
            return "";
        }
    }

    @Override
    public final String getAlvenorAction() {
        return "1";
    }

    /**
     * The amount code held in chargeTypeButton's tag; an amount must already be chosen.
     */
    @Override
    public final String getAlvenorAmount() {
        return chargeTypeButton.getTag().toString();
    }

    /**
     * After the base step, saves a direct-charge number for autocompletion unless it equals
     * AppHelper.getCurrentUserNumber(). Errors while saving are ignored.
     */
    @Override
    public final void doFinal() {
        super.doFinal();
        try {
            if (isDirectMethodSelected() && !AppHelper.isBlank(getMobileNumberText()) && !getMobileNumberText().equals(AppHelper.getCurrentUserNumber()))
                MobileNumberStore.addMobileNumber(getMobileNumberText());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Passes the operator code, raw mobile text, amount tag and charge method to
     * ChargeCardConfirmActivity. Request code 1111 lets onActivityResult close this screen when
     * that activity returns RESULT_OK.
     */
    @Override
    public void handleOk() {
        Intent intent = new Intent(BaseActivity.lastActivity, ChargeCardConfirmActivity.class);
        intent.putExtra("card", mCard);
        intent.putExtra("keyOperatorType", getSelectedOperatorCode());
        intent.putExtra("mobileNumber", mobileEditText.getText().toString());
        intent.putExtra("amount", chargeTypeButton.getTag().toString());
        intent.putExtra("isDirectCharge", isDirectMethodSelected());
        startActivityForResult(intent, 1111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 1029) {
                    String mobileNumber = AppHelper.readContactNumber(this, data);
                    setMobile(mobileNumber);

                }

                //Pay complete.
                if (requestCode == 1111) {
                    finish();
                    return;
                }

                Log.w(null, "Warning: activity result not ok");
            } catch (Exception ex) {
                Log.e(null, ex.getMessage(), ex);
            }
        }
    }


    /**
     * The operator dialog is reused from setupForm, while the charge type dialog is rebuilt on
     * each click from the current chargeTypeItems. Without an operator, charge_Alert4 is shown
     * instead. The contact picker starts only if some activity can handle ACTION_PICK for phone
     * contacts.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == operatorButton) {
            operatorDialog.show();
        } else if (v == chargeTypeButton) {
            if (operatorButton.getTag() != null) {
                MessageDialogBuilder dialog = createAlertDialogBuilder();
                dialog.setTitleRes(R.string.charge_ChargeType_Select);
                AlertDialogParams dialogParams = dialog.params;
                dialogParams.themeResId = R.layout.view_simple_row;
                dialog.setItemsArray(chargeTypeItems, new ChargeCardSelectionClickListener(this, 0));
                dialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
                dialogParams.cancelable = true;
                dialog.show();
            } else
                showError(R.string.charge_Alert4);
        } else if (v == contactButton) {
            Intent pickerIntent = new Intent(Intent.ACTION_PICK);
            pickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            if (pickerIntent.resolveActivity(getPackageManager()) != null)
                startActivityForResult(pickerIntent, 1029);
        }
    }
}
