/*
 * Builds the shared form for buying mobile charge: a method selector (card PIN versus direct
 * top-up), an operator button and an amount button that each open a list dialog, and a mobile
 * number field fed by contacts and recent numbers. initForm sets the layout and reads intent
 * extras into fields, and setupForm then finds the views, builds the operator dialog and uses
 * those fields to preselect a number, operator and amount. Every operator choice, whether from the
 * dialog, the typed number or the extras, goes through showChargeTypeDialog, which reloads
 * amountOptions and rebuilds the amount dialog. The chosen operator and amount live in the two
 * buttons' tags, which checkPolicy reads, and subclasses supply the balance text.
 */
package mobile.banking.activity;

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

import mob.banking.android.R;

import app.chargetype.AppDefaults;
import kotlin.collections.ArraysKt;
import app.dialog2.MessageDialogBuilder;
import mobile.banking.adapter.AutoCompleteAdapter;
import mobile.banking.enums.AuthMode;
import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.AndroidAppConfig;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MobileNumberStore;
import mobile.banking.view.SegmentedRadioGroup;
import app.bank.model.RequestData;

public abstract class ChargeBaseActivity extends BaseActivity implements TextWatcher {

    /**
     * Its tag holds the chosen operator code as a String, or null when none is chosen; checkPolicy
     * and afterTextChanged both read it.
     */
    public Button operatorButton;
    /**
     * Its tag holds the chosen amount payload as a String, or null until an amount is picked;
     * every new operator choice clears it.
     */
    public Button amountButton;
    public AutoCompleteTextView mobileEditText;
    /**
     * Replaced by each buildOperatorOptions call; afterTextChanged searches it to turn a typed
     * number's operator code into a selectable item.
     */
    public RequestData[] operatorOptions;
    /**
     * Rebuilt by loadAmountOptions; an empty array means the current operator and method have no
     * amounts, and null only appears briefly inside showChargeTypeDialog.
     */
    public RequestData[] amountOptions;
    public LinearLayout transactionExtra;
    public Button sourceButton;
    public ImageButton contactButton;
    /**
     * Read from the intent extras; unless the extra is true, setupForm hides sourceButton.
     */
    public boolean showSourceButton;
    public String mobileNumber;
    /**
     * Keeps 0 when the intent has no "operator" extra, because getContent only writes fields whose
     * extras exist.
     */
    public int operatorId;
    /**
     * Keeps 0 when the extra is absent, so the amount preselection and the switch to the PIN
     * method in setupForm are skipped.
     */
    public int amount;
    public LinearLayout pinLayout;
    public LinearLayout cvv2Layout;
    public EditText extraEditText;
    public CheckBox checkBox;
    public View extraView;
    public View extraLayout;
    public SegmentedRadioGroup methodGroup;
    public RadioButton indirectRadio;
    public RadioButton directRadio;
    public ImageView balanceImage;
    public TextView balanceText;
    public TextView accountIdText;
    public TextView accountTitleText;
    public LinearLayout sourceInfoLayout;
    public View methodView;
    public RelativeLayout mobileLayout;
    public TextView mobileTextView;
    /**
     * Built once in setupForm, so its list reflects the operator options available at that moment.
     */
    public MessageDialogBuilder operatorDialog;
    /**
     * Null until the first showChargeTypeDialog call; onClick checks it before showing.
     */
    public MessageDialogBuilder amountDialog;

    /**
     * Shared by the operator dialog; the amount dialog gets its own listener built with 0 instead
     * of 1.
     */
    public final ListDialogClickListener selectionListener = new ListDialogClickListener(this, 1);

    /**
     * get selected method
     */
    public final AuthMode getSelectedMethod() {
        // Any checked id other than the indirect button, including none checked, counts as the
        // direct method.
        int index = methodGroup.getCheckedRadioButtonId();
        if(index == R.id.indirectRadioButton){
            return AuthMode.Pin;
        }
        return AuthMode.Direct;
    }

    /**
     * builds the operators available for the selected method,
     * the result is shown in the operator dialog
     */
    public final RequestData[] buildOperatorOptions() {
        // Adds an operator only when its amount list in AndroidAppConfig is non-null and
        // non-empty, so operators without configured amounts never appear; the adding order (codes
        // 2, 1, 4, 3) is the order shown in the dialog.
        List<RequestData> tempList = new ArrayList<RequestData>();

        // The indirect button uses the card amount lists; any other state uses the top-up lists.
        if (methodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
            if (AndroidAppConfig.INSTANCE.getChargeCardIrancellAmounts() != null &&
                    AndroidAppConfig.INSTANCE.getChargeCardIrancellAmounts().size() > 0) {
                tempList.add(new RequestData(null, 2, R.drawable.irancell, getResources().getString(R.string.charge_Irancell)));
            }
            if (AndroidAppConfig.INSTANCE.getChargeCardMciAmounts() != null &&
                    AndroidAppConfig.INSTANCE.getChargeCardMciAmounts().size() > 0) {
                tempList.add(new RequestData(null, 1, R.drawable.mci, getResources().getString(R.string.charge_Hamrah)));
            }
            if (AndroidAppConfig.INSTANCE.getChargeCardTaliaAmounts() != null &&
                    AndroidAppConfig.INSTANCE.getChargeCardTaliaAmounts().size() > 0) {
                tempList.add(new RequestData(null, 4, R.drawable.talia, getResources().getString(R.string.charge_Talia)));
            }
            if (AndroidAppConfig.INSTANCE.getChargeCardRightelAmounts() != null &&
                    AndroidAppConfig.INSTANCE.getChargeCardRightelAmounts().size() > 0) {
                tempList.add(new RequestData(null, 3, R.drawable.rightel, getResources().getString(R.string.charge_Rightel)));
            }
        } else {
            if (AndroidAppConfig.INSTANCE.getChargeTopUpIrancellAmounts() != null &&
                    AndroidAppConfig.INSTANCE.getChargeTopUpIrancellAmounts().size() > 0) {
                tempList.add(new RequestData(null, 2, R.drawable.irancell, getResources().getString(R.string.charge_Irancell)));
            }
            if (AndroidAppConfig.INSTANCE.getChargeTopUpMciAmounts() != null &&
                    AndroidAppConfig.INSTANCE.getChargeTopUpMciAmounts().size() > 0) {
                tempList.add(new RequestData(null, 1, R.drawable.mci, getResources().getString(R.string.charge_Hamrah)));
            }
            if (AndroidAppConfig.INSTANCE.getChargeTopUpTaliaAmounts() != null &&
                    AndroidAppConfig.INSTANCE.getChargeTopUpTaliaAmounts().size() > 0) {
                tempList.add(new RequestData(null, 4, R.drawable.talia, getResources().getString(R.string.charge_Talia)));
            }
            if (AndroidAppConfig.INSTANCE.getChargeTopUpRightelAmounts() != null &&
                    AndroidAppConfig.INSTANCE.getChargeTopUpRightelAmounts().size() > 0) {
                tempList.add(new RequestData(null, 3, R.drawable.rightel, getResources().getString(R.string.charge_Rightel)));
            }
        }

        // Writes the field as well as returning it, so every call also changes the list
        // afterTextChanged searches.
        operatorOptions = new RequestData[tempList.size()];

        for (int i = 0; i < tempList.size(); i++) {
            operatorOptions[i] = tempList.get(i);
        }
        return operatorOptions;
    }

    /**
     * true if the method selector is visible and the direct method is selected
     */
    public final boolean isDirectMethodSelected() {
        // Returns false whenever the selector view is hidden, so checkPolicy then skips mobile
        // number validation even when the direct button is checked.
        if (methodView.getVisibility() == View.VISIBLE && methodGroup != null &&
                methodGroup.getCheckedRadioButtonId() == R.id.directRadioButton)
            return true;
        return false;
    }

    /**
     * balance text of the selected source.
     */
    public abstract String getBalanceText();

    /**
     * builds the amount options of the given operator
     */
    public final void loadAmountOptions(int operator) {
        // Chooses the card list for the PIN method or the top-up list otherwise; a code outside 1
        // to 4, such as the -1 from resetSelectors, matches no case and leaves amountList null.
        List<String> amountList = null;

        switch (operator) {
            case 1: {
                // When a post-login config exists its list is used, and if that list is null no
                // defaults are used, so the result is an empty array; AppDefaults arrays apply
                // only when there is no config at all.
                if (getSelectedMethod().equals(AuthMode.Pin)) {
                    if (BankingUtils.postLoginConfigHolder.getPostLoginConfig() != null) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        if (postLoginConfigResponse != null) {
                            Iterable<? extends Number> chargeCardMci = postLoginConfigResponse.getChargeCardMci();
                            if (chargeCardMci != null) {
                                amountList = new ArrayList<String>();
                                // Each number is cut to an int before it becomes a String, so a
                                // value of 15000.0 gives the payload "15000".
                                for (Number number : chargeCardMci) {
                                    amountList.add(String.valueOf(number.intValue()));
                                }
                            }
                        }
                    } else {
                        amountList = ArraysKt.toList(AppDefaults.amountsTier2);
                    }
                } else {
                    if (BankingUtils.postLoginConfigHolder.getPostLoginConfig() != null) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        if (postLoginConfigResponse != null) {
                            Iterable<? extends Number> chargeTopupMci = postLoginConfigResponse.getChargeTopupMci();
                            if (chargeTopupMci != null) {
                                amountList = new ArrayList<String>();
                                for (Number number : chargeTopupMci) {
                                    amountList.add(String.valueOf(number.intValue()));
                                }
                            }
                        }
                    } else {
                        amountList = ArraysKt.toList(AppDefaults.limitsTier2);
                    }
                }
                break;
            }
            case 2: {
                if (getSelectedMethod().equals(AuthMode.Pin)) {
                    if (BankingUtils.postLoginConfigHolder.getPostLoginConfig() != null) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        if (postLoginConfigResponse != null) {
                            Iterable<? extends Number> chargeCardIrancell = postLoginConfigResponse.getChargeCardIrancell();
                            if (chargeCardIrancell != null) {
                                amountList = new ArrayList<String>();
                                for (Number number : chargeCardIrancell) {
                                    amountList.add(String.valueOf(number.intValue()));
                                }
                            }
                        }
                    } else {
                        amountList = ArraysKt.toList(AppDefaults.amountsTier1);
                    }
                } else {
                    if (BankingUtils.postLoginConfigHolder.getPostLoginConfig() != null) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        if (postLoginConfigResponse != null) {
                            Iterable<? extends Number> chargeTopupIrancell = postLoginConfigResponse.getChargeTopupIrancell();
                            if (chargeTopupIrancell != null) {
                                amountList = new ArrayList<String>();
                                for (Number number : chargeTopupIrancell) {
                                    amountList.add(String.valueOf(number.intValue()));
                                }
                            }
                        }
                    } else {
                        amountList = ArraysKt.toList(AppDefaults.limitsTier1);
                    }
                }
                break;
            }
            case 3: {
                if (getSelectedMethod().equals(AuthMode.Pin)) {
                    if (BankingUtils.postLoginConfigHolder.getPostLoginConfig() != null) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        if (postLoginConfigResponse != null) {
                            Iterable<? extends Number> chargeCardRightel = postLoginConfigResponse.getChargeCardRightel();
                            if (chargeCardRightel != null) {
                                amountList = new ArrayList<String>();
                                for (Number number : chargeCardRightel) {
                                    amountList.add(String.valueOf(number.intValue()));
                                }
                            }
                        }
                    } else {
                        amountList = ArraysKt.toList(AppDefaults.noLimits);
                    }
                } else {
                    if (BankingUtils.postLoginConfigHolder.getPostLoginConfig() != null) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        if (postLoginConfigResponse != null) {
                            Iterable<? extends Number> chargeTopupRightel = postLoginConfigResponse.getChargeTopupRightel();
                            if (chargeTopupRightel != null) {
                                amountList = new ArrayList<String>();
                                for (Number number : chargeTopupRightel) {
                                    amountList.add(String.valueOf(number.intValue()));
                                }
                            }
                        }
                    } else {
                        amountList = ArraysKt.toList(AppDefaults.limitsTier3);
                    }
                }
                break;
            }
            case 4: {
                if (getSelectedMethod().equals(AuthMode.Pin)) {
                    if (BankingUtils.postLoginConfigHolder.getPostLoginConfig() != null) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        if (postLoginConfigResponse != null) {
                            Iterable<? extends Number> chargeCardTalia = postLoginConfigResponse.getChargeCardTalia();
                            if (chargeCardTalia != null) {
                                amountList = new ArrayList<String>();
                                for (Number number : chargeCardTalia) {
                                    amountList.add(String.valueOf(number.intValue()));
                                }
                            }
                        }
                    } else {
                        amountList = ArraysKt.toList(AppDefaults.noAmounts);
                    }
                } else {
                    if (BankingUtils.postLoginConfigHolder.getPostLoginConfig() != null) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        if (postLoginConfigResponse != null) {
                            Iterable<? extends Number> chargeTopupTalia = postLoginConfigResponse.getChargeTopupTalia();
                            if (chargeTopupTalia != null) {
                                amountList = new ArrayList<String>();
                                for (Number number : chargeTopupTalia) {
                                    amountList.add(String.valueOf(number.intValue()));
                                }
                            }
                        }
                    } else {
                        amountList = ArraysKt.toList(AppDefaults.noOptions);
                    }
                }
            }
        }

        // Each option keeps the raw amount as payload, its list index as type code, no icon and a
        // formatted title; for the list [10000, 20000] the payloads are "10000" and "20000" with
        // type codes 0 and 1.
        if (amountList != null) {
            amountOptions = new RequestData[amountList.size()];

            for (int i = 0; i < amountList.size(); i++) {
                amountOptions[i] = new RequestData(amountList.get(i), i, 0, AppUtils.formatBalance(amountList.get(i), this));
            }
        } else {
            // An empty array rather than null keeps the amount dialog and the amount lookup in
            // setupForm free of null checks.
            amountOptions = new RequestData[0];
        }
    }

    /**
     * Writes a field only when its extra is present, so missing extras keep the field defaults:
     * null number, operator 0, amount 0 and a hidden source button.
     */
    public void getContent() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobileNumber"))
                this.mobileNumber = getIntent().getStringExtra("mobileNumber");

            if (getIntent().hasExtra("operator"))
                this.operatorId = getIntent().getIntExtra("operator", -1);

            if (getIntent().hasExtra("amount"))
                this.amount = getIntent().getIntExtra("amount", -1);

            if (getIntent().hasExtra("showSourceButton"))
                this.showSourceButton = getIntent().getBooleanExtra("showSourceButton", false);
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_ChargeCard);
    }

    @Override
    public void initForm() {
        // The layout has to be set before setupForm calls findViewById, and the extras have to be
        // read before setupForm uses mobileNumber, operatorId, amount and showSourceButton.
        setContentView(R.layout.activity_charge);
        getContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent responseIntent) {
        super.onActivityResult(requestCode, resultCode, responseIntent);
        // Any failure while reading the picked contact is caught and logged, and the field keeps
        // whatever it held before.
        try {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // 1029 is the request code the contact button in onClick starts the picker
                    // with.
                    case 1029: {
                        Uri contactUri = responseIntent.getData();
                        String mobileNumber = null;

                        String[] projection = { ContactsContract.CommonDataKinds.Phone.NUMBER };
                        // Only the phone number column is asked for. The cursor is closed once
                        // it has been read.
                        Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
                        // Only the first row is used; when it holds a number, setMobile writes it
                        // into the field, which in turn runs afterTextChanged and selects the
                        // operator.
                        if (cursor != null && cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            mobileNumber = cursor.getString(columnIndex);

                            if (mobileNumber != null)
                                setMobile(mobileNumber);
                        }
                        if (cursor != null) cursor.close();
                        break;
                    }
                    default: {
                        Log.w(null, "Warning: activity result not ok");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public String checkPolicy() {
        // Checks run in order operator, amount, mobile number, and the first failure's message is
        // returned; null means the form passed.
        if (operatorButton.getTag() == null)
            return getString(R.string.charge_Alert4);

        if (amountButton.getTag() == null)
            return getString(R.string.charge_Alert5);

        // The mobile number is only validated for the direct method; the PIN method accepts the
        // field as it is.
        if (isDirectMethodSelected()) {
            if (!AppHelper.isMobileNumber(mobileEditText.getText().toString()))
                return getString(R.string.charge_Alert3);
        }

        return null;
    }

    @Override
    public void onClick(View source) {
        super.onClick(source);
        if (source == operatorButton) {
            operatorDialog.show();
        }
        else if (source == amountButton) {
            // Refuses to open the amount list until an operator is chosen, because resetSelectors
            // clears the operator tag but keeps the previous amountDialog object.
            if (amountDialog == null || operatorButton.getTag() == null) {
                showError(R.string.charge_Alert4);
                return;
            }
            amountDialog.show();
        } else if (source == contactButton) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

            // Starts the picker only when some installed activity handles the phone pick;
            // otherwise the tap does nothing.
            if (intent.resolveActivity(getPackageManager()) != null)
                startActivityForResult(intent, 1029);
        }
    }

    /**
     * selects the operator and prepares the charge type dialog for it.
     */
    public final void showChargeTypeDialog(RequestData operator) {
        // Clears the previous amount choice before reloading amounts, so an amount tag never
        // belongs to a different operator; the whole body is in a try, so a failure is logged and
        // leaves the form partly updated.
        try {
            operatorButton.setText(operator.title);
            operatorButton.setTag(String.valueOf(operator.typeCode));

            amountButton.setText(getString(R.string.charge_ChargeType_Select));
            amountButton.setTag(null);

            amountOptions = null;
            // operator.amount is passed here where a drawable resource is expected, and it shows
            // the operator's icon on the button.
            AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, operator.amount);
            // Loads amounts for the method checked now; changing the method afterwards does not
            // rebuild this list here.
            loadAmountOptions(operator.typeCode);

            // A new builder is made on every call, so the dialog always lists the amountOptions
            // just loaded.
            amountDialog = createAlertDialogBuilder();
            amountDialog.setTitleRes(R.string.charge_ChargeType_Select);
            amountDialog.params.themeResId = R.layout.view_simple_row;
            amountDialog.setItemsArray(amountOptions, new ListDialogClickListener(this, 0));
            amountDialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
            amountDialog.params.cancelable = true;
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public final void onTextChanged(CharSequence source, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    /**
     * check mobile number, set operator based on number.
     */
    @Override
    public final void afterTextChanged(Editable source) {
        // Maps the typed text to an operator code and selects that operator only when it differs
        // from the current one, so retyping a number of the same operator keeps the chosen amount.
        try {
            int operatorType = AppHelper.getMobileOperatorGroup(String.valueOf(source));
            RequestData operator = null;

            for (RequestData item: operatorOptions) {
                if (item.typeCode == operatorType) {
                    operator = item;
                    break;
                }
            }

            // An operator code missing from operatorOptions, for example one with no configured
            // amounts, falls to the else branch just as an unrecognised number does.
            if (operator != null) {
                RequestData selectedOperator = null;
                if ((operatorButton.getTag() != null) &&
                        (operatorButton.getTag().toString().length() > 0)) {
                    int selectedOperatorCode = Integer.parseInt(operatorButton.getTag().toString());

                    for (RequestData item: operatorOptions) {
                        if (item.typeCode == selectedOperatorCode) {
                            selectedOperator = item;
                            break;
                        }
                    }
                }

                // A tag that matches no current option counts as no selection, so the detected
                // operator replaces it.
                if (selectedOperator == null || (selectedOperator.typeCode != operator.typeCode)) {
                    operatorButton.setTag(String.valueOf(operator.typeCode));
                    showChargeTypeDialog(operator);
                } else {
                    return;
                }
            } else {
                // This null check runs only when no operator matched; a null source already went
                // through getMobileOperatorGroup above.
                if (source == null) {
                    resetSelectors();
                    return;
                }

                String normalizedMobileNumber = AppHelper.normalizeNumber(source.toString(), true);
                // Once the normalised number has 4 or more characters the current choice is kept
                // even without a detected operator; shorter input, such as deleting back to 3
                // digits, clears both selectors.
                if (normalizedMobileNumber != null && normalizedMobileNumber.length() >= 4) {
                    return;
                } else {
                    resetSelectors();
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * builds the charge form views
     */
    @Override
    public void setupForm() {
        // Each view it finds must exist in R.layout.activity_charge set by initForm, so this runs
        // after initForm.
        transactionExtra = findViewById(R.id.cardTransactionExtra);

        sourceButton = findViewById(R.id.cardTransactionSourceButton2);

        pinLayout = findViewById(R.id.layoutPin);
        cvv2Layout = findViewById(R.id.layoutCVV2);

        sourceInfoLayout = findViewById(R.id.accountSourceInfoLayout);
        accountIdText = findViewById(R.id.accountIdTextView);
        accountTitleText = findViewById(R.id.accountTitleTextView);
        TextView accountBalanceTitleText = findViewById(R.id.accountBalanceTitleTextView);
        balanceText = findViewById(R.id.accountBalanceTextView);
        balanceImage = findViewById(R.id.accountBalanceImageView);
        okButton = findViewById(R.id.okButton);

        // Inflated with no parent, so layout params and height are set here before the button is
        // added to transactionExtra below.
        operatorButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        operatorButton.setLayoutParams(DialogUtil.createLayoutParams(this));
        operatorButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
        AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, R.drawable.operator);

        amountButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        amountButton.setLayoutParams(DialogUtil.createLayoutParams(this));
        amountButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
        amountButton.setText(getString(R.string.charge_ChargeType_Select));
        AppUtils.setDrawablesWithBounds(this, amountButton, R.drawable.empty, R.drawable.charge_amount);

        methodView = getLayoutInflater().inflate(R.layout.view_transaction_charge_method, null);
        methodGroup = (SegmentedRadioGroup) methodView.findViewById(R.id.chargeMethodSegmentedRadioGroup);
        indirectRadio = (RadioButton) methodView.findViewById(R.id.indirectRadioButton);
        directRadio = (RadioButton) methodView.findViewById(R.id.directRadioButton);
        contactButton = (ImageButton) methodView.findViewById(R.id.contactButton);
        mobileEditText = (AutoCompleteTextView) methodView.findViewById(R.id.mobileEditText);
        mobileLayout = (RelativeLayout) methodView.findViewById(R.id.mobileRelativeLayout);
        mobileTextView = (TextView) methodView.findViewById(R.id.mobileTextView);

        operatorButton.setOnClickListener(this);
        amountButton.setOnClickListener(this);

        contactButton.setOnClickListener(this);

        sourceButton.setOnClickListener(this);

        // Its items come from buildOperatorOptions with the radio state of the freshly inflated
        // method view, before directRadio is checked further down.
        operatorDialog = createAlertDialogBuilder();
        operatorDialog.setTitleRes(R.string.charge_Operator_Select);
        operatorDialog.params.themeResId = R.layout.view_simple_row;
        operatorDialog.setItemsArray(buildOperatorOptions(), selectionListener);
        operatorDialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
        operatorDialog.params.cancelable = true;

        // Gives both buttons their default text, null tags and an empty amountOptions before any
        // selection logic runs.
        resetSelectors();

        // The order of these calls sets the on-screen order: method selector, then operator, then
        // amount.
        transactionExtra.addView(methodView);
        transactionExtra.addView(operatorButton);
        transactionExtra.addView(amountButton);

        methodGroup.setOnCheckedChangeListener(new ActivityRadioListener(this, 0));
        // Registered before setMobile below, so a number passed in the intent goes through
        // afterTextChanged and selects its operator.
        mobileEditText.addTextChangedListener(this);

        // Recent numbers are loaded into MobileNumberStore first so the adapter below can be built
        // from them.
        AppHelper.loadRecentMap(MobileNumberStore.mobileNumbers, MobileNumberStore.getStorageKey());

        if (MobileNumberStore.mobileNumbers != null) {
            ArrayList mobileNumbers = MobileNumberStore.getMobileNumbers();

            AutoCompleteAdapter adapter = new AutoCompleteAdapter(this, mobileNumbers, false,
                    new StringSelectListener(mobileNumbers, 0));

            mobileEditText.setAdapter(adapter);
            mobileEditText.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.autocomplete_popup, null));
        }

        // Suggestions appear after a single typed character.
        mobileEditText.setThreshold(1);

        // Direct is checked before the number is filled in, so operator detection sees the direct
        // method.
        directRadio.setChecked(true);
        setMobile(mobileNumber);

        balanceText.setText(getBalanceText());
        // When the subclass's balance text equals the need-to-update message, the balance icon is
        // hidden.
        if (getBalanceText().equals(getString(R.string.card_neetToUpdate)))
            balanceImage.setVisibility(View.GONE);

        // Runs after setMobile, so an operator from the extras replaces one detected from the
        // number and clears its amount; with no extra operatorId is 0, which no operator code
        // matches, so nothing is selected.
        if (operatorId > -1) {
            try {
                RequestData[] items = buildOperatorOptions();
                for (int i = 0; i < items.length; i++) {
                    if (items[i].typeCode == operatorId) {
                        try {
                            // Rebuilding the options gives the same list in the same order, so
                            // index i points to the item found above.
                            RequestData item = buildOperatorOptions()[i];
                            showChargeTypeDialog(item);
                        } catch (Exception e) {
                            Log.e(null, e.getMessage(), e);
                        }
                        break;
                    }
                }
            } catch (Exception e){
                Log.e(null, e.getMessage(), e);
            }
            // Picks the option whose payload text equals the amount; an amount of 20000 matches
            // the payload "20000", and an amount not in the list leaves the button on its prompt.
            if (amount > 0 && amountOptions != null) {
                int sz = amountOptions.length;
                for (int i = 0; i < sz; i++) {
                    RequestData item = amountOptions[i];

                    if (item.payload.toString().equals("" + amount)) {
                        amountButton.setText(item.title);
                        amountButton.setTag(item.payload.toString());
                        break;
                    }
                }
            }
        }

       // An amount with no mobile number switches to the indirect method, for example amount 20000
       // with no "mobileNumber" extra.
       if (amount > 0 && (mobileNumber == null || mobileNumber.length() == 0))
            indirectRadio.setChecked(true);

        if ( ! showSourceButton) sourceButton.setVisibility(View.GONE);

        // The base class setup runs last, after every view here has been found and filled.
        super.setupForm();
    }

    /**
     * fill mobile number
     */
    public final void setMobile(String source) {
        // Null or empty input leaves the field unchanged; otherwise the normalised text replaces
        // it, fires afterTextChanged, and the cursor moves to the end.
        if (source != null && source.length() > 0) {
            String normalizedNumber = AppHelper.normalizeNumber(source, false);
            mobileEditText.setText(normalizedNumber);
            mobileEditText.setSelection(mobileEditText.getText().length());
        }
    }

    /**
     * reset selectors
     */
    public final void resetSelectors() {
        // With both tags null, checkPolicy fails until the user picks again.
        operatorButton.setText(getString(R.string.charge_Operator_Select));
        operatorButton.setTag(null);

        amountButton.setText(getString(R.string.charge_ChargeType_Select));
        amountButton.setTag(null);

        AppUtils.setDrawablesWithBounds(this, operatorButton, R.drawable.empty, R.drawable.operator);
        AppUtils.setDrawablesWithBounds(this, amountButton, R.drawable.empty, R.drawable.charge_amount);

        // -1 matches no operator code, so amountOptions becomes an empty array.
        loadAmountOptions(-1);
    }
}
