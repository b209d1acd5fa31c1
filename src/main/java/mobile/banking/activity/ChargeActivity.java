/*
 * Runs a mobile charge screen where the user picks a charge method (direct top-up to a mobile
 * number, or indirect PIN charge), an operator and an amount, and checks those choices before the
 * base class goes on. initForm reads the intent extras through getContent, and setupForm builds
 * the views, adds the method selector and two dialog buttons to the extra layout, then pre-fills
 * the number, operator and amount. Operator and amount lists come from AndroidAppConfig lists
 * picked by the current method. The chosen operator id and amount are kept as string tags on their
 * buttons, and checkPolicy reads those tags. Typing a number or picking a contact can select the
 * operator automatically.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import mob.banking.android.R;

import mobile.banking.adapter.AutoCompleteAdapter;
import app.dialog2.MessageDialogBuilder;
import mobile.banking.enums.AuthMode;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.AndroidAppConfig;
import mobile.banking.util.MobileNumberStore;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MobileUtil;
import mobile.banking.util.StandardizeNumberUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * Listens to mobileEditText as its TextWatcher, so each edit can change the selected operator.
 */
public class ChargeActivity extends GeneralActivity implements TextWatcher {

    protected ImageView accountBalanceImageView;
    protected RelativeLayout mobileRelativeLayout;
    protected TextView accountBalanceTextView;
    protected TextView accountIdTextView;
    protected TextView accountTitleTextView;
    protected TextView accountBalanceTitleTextView;
    protected EditText cvv2EditText;
    protected AutoCompleteTextView mobileEditText;
    protected TextView mobileTextView;
    protected Button sourceButton;
    protected ImageButton contactButton;
    protected CheckBox cvv2SaveCheckBox;
    protected SegmentedRadioGroup chargeMethodSegmentedRadioGroup;
    protected RadioButton indirectRadioButton;
    protected RadioButton directRadioButton;

    protected TextView cvv2Title;
    protected Button operatorButton;
    protected Button chargeCardTypeButton;

    protected MessageDialogBuilder operatorDialog;
    protected MessageDialogBuilder chargeTypeDialog;

    protected View viewChargeMethod;

    protected LinearLayout layoutCVV2;
    protected LinearLayout layoutPin;

    protected LinearLayout accountSourceInfoLayout;

    /**
     * Holds the array from the latest getOperators call, which reflects the method checked at that
     * moment; getOperatorByID searches only this array.
     */
    protected BaseMenuModel[] operatorModels;

    protected LinearLayout extraLayout;
    /**
     * Rebuilt by refreshChargeTypes; the amount dialog's row listener indexes this field when
     * clicked, not the array it was built with.
     */
    protected BaseMenuModel[] chargeAmountModels;

    protected View cvv2Layout;
    protected View cvv2SaveLayout;

    /**
     * Set from the intent; when false the source button is hidden at the end of setupForm.
     */
    protected boolean showSourceButton;
    protected boolean correction;

    protected String intentMobile;
    /**
     * Keeps its default 0 when the extra is absent, and changeOperatorById(0) then matches none of
     * the ids 1 to 4 that getOperators creates.
     */
    protected int intentOperator;
    protected int intentAmount;

    protected AutoCompleteAdapter mAutoCompleteAdapter;

    @Override
    protected void initForm() {
        // getContent runs after the layout is set and fills the intent fields that setupForm
        // reads.
        super.initForm();
        setContentView(R.layout.activity_charge);

        getContent();
    }

    @Override
    protected void setupForm() {

        extraLayout = (LinearLayout) findViewById(R.id.cardTransactionExtra);
        sourceButton = (Button) findViewById(R.id.cardTransactionSourceButton2);
        layoutPin = (LinearLayout) findViewById(R.id.layoutPin);
        layoutCVV2 = (LinearLayout) findViewById(R.id.layoutCVV2);
        accountSourceInfoLayout = (LinearLayout) findViewById(R.id.accountSourceInfoLayout);
        accountIdTextView = (TextView) findViewById(R.id.accountIdTextView);
        accountTitleTextView = (TextView) findViewById(R.id.accountTitleTextView);
        accountBalanceTitleTextView = (TextView) findViewById(R.id.accountBalanceTitleTextView);
        accountBalanceTextView = (TextView) findViewById(R.id.accountBalanceTextView);
        accountBalanceImageView = (ImageView) findViewById(R.id.accountBalanceImageView);

        okButton = (Button) findViewById(R.id.okButton);

        // Inflated with no parent, so the layout params are set explicitly rather than taken from
        // the layout's root.
        operatorButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        operatorButton.setLayoutParams(DialogUtil.createLayoutParams(this));
        operatorButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));

        AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, R.drawable.operator);

        chargeCardTypeButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        chargeCardTypeButton.setLayoutParams(DialogUtil.createLayoutParams(this));
        chargeCardTypeButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));

        chargeCardTypeButton.setText(getString(R.string.charge_ChargeType_Select));
        AppUtils.setDrawablesWithBounds(this, chargeCardTypeButton, R.drawable.empty, R.drawable.charge_amount);

        viewChargeMethod = getLayoutInflater().inflate(R.layout.view_transaction_charge_method, null);
        chargeMethodSegmentedRadioGroup = (SegmentedRadioGroup) viewChargeMethod.findViewById(R.id.chargeMethodSegmentedRadioGroup);
        indirectRadioButton = (RadioButton) viewChargeMethod.findViewById(R.id.indirectRadioButton);
        directRadioButton = (RadioButton) viewChargeMethod.findViewById(R.id.directRadioButton);
        contactButton = (ImageButton) viewChargeMethod.findViewById(R.id.contactButton);
        mobileEditText = (AutoCompleteTextView) viewChargeMethod.findViewById(R.id.mobileEditText);
        mobileRelativeLayout = (RelativeLayout) viewChargeMethod.findViewById(R.id.mobileRelativeLayout);
        mobileTextView = (TextView) viewChargeMethod.findViewById(R.id.mobileTextView);

        operatorButton.setOnClickListener(this);
        chargeCardTypeButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        sourceButton.setOnClickListener(this);

        operatorDialog = new MessageDialogBuilder(lastActivity);
        // Building the dialog calls getOperators, which also fills operatorModels before the text
        // watcher is attached and can call getOperatorByID.
        operatorDialog.setTitle(R.string.charge_Operator_Select).setRowLayout(R.layout.view_simple_row)
                .setItems(getOperators(), operatorOnClickListener)
                .setNeutralButton(R.string.cmd_Cancel, null)
                .setCancelable(true);

        // Runs only after both dialog buttons exist, because it writes their text, tags and icons.
        changeToDefaultState();

        extraLayout.addView(viewChargeMethod);
        extraLayout.addView(operatorButton);
        extraLayout.addView(chargeCardTypeButton);

        chargeMethodSegmentedRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // The operator list depends on the checked method, so the dialog rows are rebuilt on
            // every switch.
            operatorDialog.setItems(getOperators(), operatorOnClickListener);

            if (chargeMethodSegmentedRadioGroup.getCheckedRadioButtonId() == R.id.directRadioButton) {
                // Switching to direct resets only when operator id 4 is selected, and other
                // selections are kept; switching to indirect always resets and hides the mobile
                // input.
                if (operatorButton.getTag() != null)
                    if (operatorButton.getTag().toString().equals("4")) {
                        changeToDefaultState();
                    }
                mobileRelativeLayout.setVisibility(View.VISIBLE);
                mobileTextView.setVisibility(View.VISIBLE);
            } else {
                changeToDefaultState();
                mobileRelativeLayout.setVisibility(View.GONE);
                mobileTextView.setVisibility(View.GONE);
            }
        });

        mobileEditText.addTextChangedListener(this);
        // Loads the stored numbers into MobileNumberStore.mobileNumbers before that map is read on
        // the next line.
        AppHelper.loadRecentMap(MobileNumberStore.mobileNumbers, MobileNumberStore.getStorageKey());
        TreeMap<Integer, String> mobileObj = MobileNumberStore.mobileNumbers;
        if (mobileObj != null) {
            List<String> mobileList = MobileNumberStore.getMobileNumbers();
            mAutoCompleteAdapter = new AutoCompleteAdapter(this, mobileList, false, position -> {
                try {
                    // The delete callback removes the suggestion at that position from the store,
                    // and a failure is only logged.
                    MobileNumberStore.removeMobileNumber(mobileList.get(position));
                } catch (Exception e) {
                    Log.e(null, e.getMessage());
                }
            });
            mobileEditText.setAdapter(mAutoCompleteAdapter);
            mobileEditText.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.autocomplete_popup, null));
        }

        // Suggestions appear from the first typed character.
        mobileEditText.setThreshold(1);

        // Checking direct here fires the method listener when the checked state changes, so the
        // operator dialog and the mobile field visibility match direct mode before the intent
        // number is filled in.
        directRadioButton.setChecked(true);

        // Setting the number fires afterTextChanged, which may select the operator for that number
        // before the intent operator below is applied.
        setMobile(intentMobile);
        accountBalanceTextView.setText(getBalanceValue());
        // The balance image is hidden only when the balance text is the need-to-update string.
        if (getBalanceValue().equals(getString(R.string.card_neetToUpdate)))
            accountBalanceImageView.setVisibility(View.GONE);

        // An amount given without a mobile number means an indirect (pin) charge
        if (intentAmount > 0 && (intentMobile == null || intentMobile.length() == 0)) {
            indirectRadioButton.setChecked(true);
        }

        if (intentOperator > -1) {
            // changeOperatorById runs refreshChargeTypes, so chargeAmountModels holds that
            // operator's amounts before the loop below.
            changeOperatorById(intentOperator);

            if (intentAmount > 0 && chargeAmountModels != null) {
                for (BaseMenuModel model : chargeAmountModels) {
                    // The match compares decimal text: intentAmount 20000 matches a model whose
                    // value string is "20000", and the first match wins.
                    if (model.getValue().toString().equals(intentAmount + "")) {
                        chargeCardTypeButton.setText(model.getText1());
                        chargeCardTypeButton.setTag(model.getValue().toString());
                        break;
                    }
                }
            }
        }

        if (!showSourceButton)
            sourceButton.setVisibility(View.GONE);

        super.setupForm();
    }

    protected void getContent() {

        // Each extra is read only when present, so absent keys leave the fields at null, 0, 0 and
        // false.
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobileNumber")) {
                intentMobile = getIntent().getStringExtra("mobileNumber");
            }
            if (getIntent().hasExtra("operator")) {
                intentOperator = getIntent().getIntExtra("operator", -1);
            }
            if (getIntent().hasExtra("amount")) {
                intentAmount = getIntent().getIntExtra("amount", -1);
            }
            if (getIntent().hasExtra("showSourceButton")) {
                showSourceButton = getIntent().getBooleanExtra("showSourceButton", false);
            }
        }
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.main_ChargeCard);
    }

    /**
     * Returns an empty string here, so the balance text is blank and the balance image stays
     * visible.
     */
    protected String getBalanceValue(){
        return "";
    }

    protected DialogInterface.OnClickListener operatorOnClickListener = (dialog, which) ->
            changeOperator(which);

    /**
     * The index is the row position in the operator dialog, which lines up because both come from
     * getOperators for the same method; an out-of-range index is caught, logged and gives false.
     */
    protected boolean changeOperator(int position) {
        try {
            BaseMenuModel operatorModels[] = getOperators();
            changeOperator(operatorModels[position]);
            return true;
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Searches the current operator list in order and passes the match's position to
     * changeOperator; it returns false when no operator has the id.
     */
    protected boolean changeOperatorById(int id) {
        try {
            BaseMenuModel operatorModels[] = getOperators();
            for (int i = 0; i < operatorModels.length; i++) {
                if (operatorModels[i].getId() == id) {
                    return changeOperator(i);
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Applies an operator: stores its id as the button tag, clears the amount choice, loads that
     * operator's amounts and builds a new amount dialog, so a stale amount can't outlive an
     * operator change.
     */
    protected void changeOperator(BaseMenuModel selected) {
        try {
            operatorButton.setText(selected.getText1());
            operatorButton.setTag(String.valueOf(selected.getId()));

            chargeCardTypeButton.setText(getString(R.string.charge_ChargeType_Select));
            chargeCardTypeButton.setTag(null);

            chargeAmountModels = null;
            AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, selected.getImageResource1());

            refreshChargeTypes(selected.getId());
            chargeTypeDialog = new MessageDialogBuilder(lastActivity);
            chargeTypeDialog.setTitle(R.string.charge_ChargeType_Select).setRowLayout(R.layout.view_simple_row)
                    .setItems(chargeAmountModels, (dialog, which) -> {
                        chargeCardTypeButton.setText(chargeAmountModels[which].getText1());
                        chargeCardTypeButton.setTag(chargeAmountModels[which].getValue().toString());
                    })
                    .setNeutralButton(R.string.cmd_Cancel, null)
                    .setCancelable(true);
        }catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Clears both tags so checkPolicy rejects the form, restores the placeholder texts and icons,
     * and leaves an empty amount array through refreshChargeTypes(-1).
     */
    protected void changeToDefaultState() {
        operatorButton.setText(getString(R.string.charge_Operator_Select));
        operatorButton.setTag(null);

        chargeCardTypeButton.setText(getString(R.string.charge_ChargeType_Select));
        chargeCardTypeButton.setTag(null);

        AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, R.drawable.operator);
        AppUtils.setDrawablesWithBounds(this, chargeCardTypeButton, R.drawable.empty, R.drawable.charge_amount);

        refreshChargeTypes(-1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == operatorButton) {
            operatorDialog.show();
        } else if (view == chargeCardTypeButton) {
            // The amount dialog opens only once an operator is tagged; otherwise the same message
            // checkPolicy gives for a missing operator is shown.
            if (chargeTypeDialog == null || operatorButton.getTag() == null) {
                showError(R.string.charge_Alert4);
            } else {
                chargeTypeDialog.show();
            }
        } else if (view == contactButton) {
            Intent pickContact = new Intent(Intent.ACTION_PICK);
            pickContact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // Starts the picker only when some app can handle the pick intent, so
            // startActivityForResult is never called without a handler.
            if (pickContact.resolveActivity(getPackageManager()) != null) {
                // Request code 1029 is matched again in onActivityResult to read the picked phone
                // number.
                startActivityForResult(pickContact, 1029);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored; any exception, such as a result with null
        // data, is caught and logged.
        if (resultCode == RESULT_OK) {
            try {
                // Check for the request code of the contact picker
                if (requestCode == 1029) {
                    // Get the URI and query the content provider for the phone number.
                    Uri contactUri = data.getData();

                    String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                    Cursor cursor = getContentResolver().query(contactUri, projection,
                            null, null, null);

                    // If the cursor returned is valid, get the phone number.
                    if (cursor != null && cursor.moveToFirst()) {
                        setMobile(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    }
                    // The cursor is closed whether or not it had a row.
                    if (cursor != null) cursor.close();
                } else {
                    Log.w(null, "Warning: activity result not ok");
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        }
    }

    protected void setMobile(String mobile) {
        // Null or empty input is ignored, so the current text is kept.
        if (mobile != null && mobile.length() > 0) {
            mobile = StandardizeNumberUtil.INSTANCE.standardize(mobile, false, true);
            mobileEditText.setText(mobile);
            // Moves the caret to the end of the standardized number.
            mobileEditText.setSelection(mobileEditText.getText().length());
        }
    }

    /**
     * Maps operator ids 1 to 4 to the card amount list in PIN mode or the top-up list otherwise,
     * based on the method checked at call time; any other id, including -1, gives an empty array,
     * never null.
     */
    protected void refreshChargeTypes(int cardOperatorCode) {
        List<String> bills = null;
        switch (cardOperatorCode) {
            case 1:
                if (getChargeType().equals(AuthMode.Pin))
                    bills = getConfigInstance().getChargeCardMciAmounts();
                else
                    bills = getConfigInstance().getChargeTopUpMciAmounts();
                break;
            case 2:
                if (getChargeType().equals(AuthMode.Pin))
                    bills = getConfigInstance().getChargeCardIrancellAmounts();
                else
                    bills = getConfigInstance().getChargeTopUpIrancellAmounts();
                break;
            case 3:
                if (getChargeType().equals(AuthMode.Pin))
                    bills = getConfigInstance().getChargeCardRightelAmounts();
                else
                    bills = getConfigInstance().getChargeTopUpRightelAmounts();
                break;
            case 4:
                if (getChargeType().equals(AuthMode.Pin))
                    bills = getConfigInstance().getChargeCardTaliaAmounts();
                else
                    bills = getConfigInstance().getChargeTopUpTaliaAmounts();
                break;
            default:
                break;
        }

        if (bills != null) {
            chargeAmountModels = new BaseMenuModel[bills.size()];

            for (int i = 0; i < bills.size(); i += 1) {
                // Each row gets its list index as id, the formatted amount as text and the raw
                // string as value; for bills "10000" and "20000", ids are 0 and 1 and tags become
                // "10000" or "20000".
                chargeAmountModels[i] = new BaseMenuModel(i, AppUtils.formatBalance(bills.get(i), this), 0,
                        bills.get(i));
            }
        } else {
            chargeAmountModels = new BaseMenuModel[0];
        }
    }

    @Override
    protected String checkPolicy() {

        // check operator & amount
        if (operatorButton.getTag() == null)
            return getString(R.string.charge_Alert4);
        else if (chargeCardTypeButton.getTag() == null)
            return getString(R.string.charge_Alert5);

        if (isDirect()) {
            if (!MobileUtil.validate(mobileEditText.getText().toString()))
                return getString(R.string.charge_Alert3);
        }


        return super.checkPolicy();
    }

    /**
     * Adds an operator only when its amount list for the current method is non-null and non-empty,
     * in the order ids 2, 1, 4, 3, which is the dialog row order. If only the MCI and Rightel
     * lists hold amounts, the result is ids 1 and 3, and row 1 picks Rightel.
     */
    protected BaseMenuModel[] getOperators() {
        List<BaseMenuModel> operatorList = new ArrayList<BaseMenuModel>();

        if (chargeMethodSegmentedRadioGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {

            if (getConfigInstance().getChargeCardIrancellAmounts() != null
                    && getConfigInstance().getChargeCardIrancellAmounts().size() > 0)
                operatorList.add(new BaseMenuModel(2, getResources().getString(R.string.charge_Irancell),
                        R.drawable.irancell, null));

            if (getConfigInstance().getChargeCardMciAmounts() != null
                    && getConfigInstance().getChargeCardMciAmounts().size() > 0)
                operatorList.add(new BaseMenuModel(1, getResources().getString(R.string.charge_Hamrah), R.drawable.mci,
                        null));

            if (getConfigInstance().getChargeCardTaliaAmounts() != null
                    && getConfigInstance().getChargeCardTaliaAmounts().size() > 0) {
                operatorList.add(new BaseMenuModel(4, getResources().getString(R.string.charge_Talia),
                        R.drawable.talia, null));
            }

            if (getConfigInstance().getChargeCardRightelAmounts() != null
                    && getConfigInstance().getChargeCardRightelAmounts().size() > 0)
                operatorList.add(new BaseMenuModel(3, getResources().getString(R.string.charge_Rightel),
                        R.drawable.rightel, null));
        } else {

            if (getConfigInstance().getChargeTopUpIrancellAmounts() != null
                    && getConfigInstance().getChargeTopUpIrancellAmounts().size() > 0)
                operatorList.add(new BaseMenuModel(2, getResources().getString(R.string.charge_Irancell),
                        R.drawable.irancell, null));

            if (getConfigInstance().getChargeTopUpMciAmounts() != null
                    && getConfigInstance().getChargeTopUpMciAmounts().size() > 0)
                operatorList.add(new BaseMenuModel(1, getResources().getString(R.string.charge_Hamrah), R.drawable.mci,
                        null));

            if (getConfigInstance().getChargeTopUpTaliaAmounts() != null
                    && getConfigInstance().getChargeTopUpTaliaAmounts().size() > 0) {
                operatorList.add(new BaseMenuModel(4, getResources().getString(R.string.charge_Talia),
                        R.drawable.talia, null));
            }

            if (getConfigInstance().getChargeTopUpRightelAmounts() != null
                    && getConfigInstance().getChargeTopUpRightelAmounts().size() > 0)
                operatorList.add(new BaseMenuModel(3, getResources().getString(R.string.charge_Rightel),
                        R.drawable.rightel, null));
        }

        // Also stored in the operatorModels field, which getOperatorByID depends on.
        operatorModels = new BaseMenuModel[operatorList.size()];
        for (int i = 0; i < operatorList.size(); i++) {
            operatorModels[i] = operatorList.get(i);
        }

        return operatorModels;
    }

    /**
     * Returns null when the id is not in the last built operator list, such as an operator offered
     * for the other method only.
     */
    protected BaseMenuModel getOperatorByID(int id) {
        for (BaseMenuModel model : operatorModels)
            if (model.getId() == id)
                return model;
        return null;
    }

    /**
     * Also needs the method view to be visible, so a hidden method view counts as indirect and the
     * mobile number is not checked.
     */
    protected boolean isDirect() {
        if (viewChargeMethod.getVisibility() == View.VISIBLE
                && chargeMethodSegmentedRadioGroup != null
                && chargeMethodSegmentedRadioGroup.getCheckedRadioButtonId() == R.id.directRadioButton) {
            return true;
        }

        return false;
    }

    private AndroidAppConfig getConfigInstance() {
        return AndroidAppConfig.INSTANCE;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // Maps the typed text to an operator group id and keeps it only if that operator is
            // offered for the current method.
            int operatorId = AppHelper.getMobileOperatorGroup(String.valueOf(editable));
            BaseMenuModel operator = getOperatorByID(operatorId);
            if (operator != null) {
                BaseMenuModel selectedOperator = (operatorButton.getTag() == null || operatorButton.getTag().toString().length() == 0)
                        ? null
                        : getOperatorByID(Integer.parseInt(operatorButton.getTag().toString()));
                // Selects the operator only when it differs from the selected one, because
                // changeOperator clears the chosen amount.
                if (selectedOperator == null || selectedOperator.getId() != operator.getId()) {
                    operatorButton.setTag(String.valueOf(operator.getId()));
                    changeOperator(operator);
                }
            } else if (editable == null) {
                changeToDefaultState();
            } else {
                // When no offered operator matches, the form resets only if the standardized text
                // is null or under 4 characters; a longer unmatched number keeps the current
                // choices.
                String standardMobile = StandardizeNumberUtil.INSTANCE.standardize(editable.toString(), true, true);
                if (standardMobile == null || standardMobile.length() < 4) {
                    changeToDefaultState();
                }
            }
        } catch (Exception e) {
            // Parse and lookup failures are logged, and the text edit goes ahead.
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Any state other than indirect checked, including nothing checked, counts as Direct.
     */
    private AuthMode getChargeType() {
        if (chargeMethodSegmentedRadioGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
            return AuthMode.Pin;
        }else {
            return AuthMode.Direct;
        }
    }
}
