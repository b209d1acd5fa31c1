/*
 * Base screen for a transaction paid from a source deposit. It reads the deposit and some flags
 * from the intent extras, fills the source account views, and writes the deposit number into the
 * outgoing DepositTransactionMessage. When the showSourceButton extra is true, a button replaces
 * the account info block and opens EntitySourceDepositSelectActivity. The picked deposit comes
 * back through onActivityResult and becomes mDeposit. In initForm, getContent must run before
 * setDepositInfo and the button check, because both read the fields it sets.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Enumeration;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.enums.AccountPermission;
import mobile.banking.message.DepositTransactionMessage;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.session.SessionState;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

/**
 * Base class for activities that perform a transaction from a source deposit.
 */
public abstract class DepositTransactionActivity extends SourceTransactionActivity {

    /**
     * The source deposit. When only the depositNumber extra was given, it is a bare Deposit
     * holding just a number. chooseDeposit replaces it whenever it receives a non-null deposit.
     */
    protected Deposit mDeposit;
    protected Button depositSourceButton;
    /**
     * Package-private and false by default. Only getContent changes it, and only when the extra
     * key is present.
     */
    boolean showSourceButton = false;
    protected boolean correction;
    protected String depositNumber;

    @Override
    protected void setMessage() {
        // The number is converted to Latin digits before sending. When isShowDeposits returns
        // false, the message gets an empty string instead of a number.
        String depositNumber = isShowDeposits() ? AppHelper.persianDigitsToLatin(getDepositNumber()) : "";
        ((DepositTransactionMessage) transactionMessage).setDepositNumber(depositNumber);
        // The parent's message filling runs after the deposit number has been set.
        super.setMessage();
    }

    protected String getDepositNumber() {
        return mDeposit.getNumber();
    }

    protected String getDepositCurrency() {
        return mDeposit.getCurrency();
    }

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_deposit_transaction);
        findViews();
        getContent();
        // The title starts as the deposit number label. setDepositInfo below may switch it to the
        // deposit name label when the deposit has an alias.
        accountTitleTextView.setText(getString(R.string.deposit_Number));
        depositSourceButton = findViewById(R.id.depositSourceButton);
        depositSourceButton.setOnClickListener(this);
        setDepositInfo();
        if (showSourceButton) {
            // Labels the button with the deposit passed in, so the current source shows before the
            // user picks another.
            chooseDeposit(mDeposit);
            depositSourceButton.setVisibility(View.VISIBLE);
            accountSourceInfoLayout.setVisibility(View.GONE);
            ArrayList<BaseMenuModel> items = new ArrayList<>();
            int rowNumber = 0;
            if (SessionState.getAllDeposits().size() > 0) {
                Enumeration<Deposit> e = SessionState.getAllDeposits().elements();
                while (e.hasMoreElements()) {
                    Deposit d = e.nextElement();
                    if ((d.isHaveWithdrawAccess() && d.isWithdrawPossibility()) || d.isSatchelActive())
                        items.add(new BaseMenuModel(rowNumber++, d.getDepositKind(), d.getNumber(), 0, 0, d));
                }
            }
        } else {
            depositSourceButton.setVisibility(View.GONE);
            accountSourceInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void getContent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.containsKey("showSourceButton"))
                showSourceButton = extras.getBoolean("showSourceButton", false);
            // Read without a typed getter, so the extra must hold a Deposit or this cast throws
            // ClassCastException.
            mDeposit = (Deposit) extras.get("deposit");
            depositNumber = extras.getString("depositNumber", "");
            // If there is no deposit object but the number is non-empty, a Deposit carrying only
            // that number is built. getDepositNumber then still works, while amount and currency
            // stay unset.
            if (mDeposit == null && depositNumber.length() > 0) {
                mDeposit = new Deposit();
                mDeposit.setNumber(depositNumber);
            }
            correction = extras.getBoolean("correction", false);
        }
    }

    @Override
    protected String checkPolicy() {
        // Returns an alert string, instead of the parent's policy result, when no source deposit
        // was supplied or chosen.
        if (mDeposit == null)
            return getString(R.string.deposit_Alert16);
        else
            return super.checkPolicy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == depositSourceButton) {
            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", getSourceDepositTypeToOpen());
            // Request code 1023 is the one matched in onActivityResult.
            startActivityForResult(intent, 1023);
        }
    }

    protected AccountPermission getSourceDepositTypeToOpen() {
        return AccountPermission.All;
    }

    protected void chooseDeposit(Deposit deposit) {
        // A null deposit leaves the button label, its tag and mDeposit unchanged.
        if (deposit != null) {
            depositSourceButton.setText(deposit.getAliasORNumber());
            depositSourceButton.setTag(deposit);
            mDeposit = deposit;
        }
    }

    protected void setDepositInfo() {
        if (mDeposit != null) {
            accountIdTextView.setText(mDeposit.getAliasORNumber());
            accountBalanceTextView.setText(AppUtils.getSeparatedValueSupportOther(mDeposit.getAmount()));
            if (accountBalanceImageView != null) {
                int imageId = DepositUtil.GetCurrencyImage2(mDeposit.getCurrency());
                // A positive resource id shows the currency icon. Zero or less hides the image
                // view instead.
                if (imageId > 0)
                    accountBalanceImageView.setImageResource(imageId);
                else
                    accountBalanceImageView.setVisibility(View.GONE);

            }
            // An alias counts only when it is non-null, non-empty and not the literal text "null".
            // In that case the title switches to the deposit name label.
            if(mDeposit.getAlias() != null && mDeposit.getAlias().length()>0 && !mDeposit.getAlias().equals("null"))
                accountTitleTextView.setText(getString(R.string.deposit_name));
        }
    }

    /**
     * @return true if deposits should be shown, otherwise false
     */
    protected boolean isShowDeposits() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1023:
                    // Uses a clone of the static selection, then clears the static field so a
                    // later result cannot pick up the same deposit again.
                    chooseDeposit(EntitySourceDepositSelectActivity.selectedDeposit.clone());
                    EntitySourceDepositSelectActivity.selectedDeposit = null;
                    break;
            }
    }

    // The hooks of the old-shape deposit forms (PayInstallmentActivity).

    /** The layout the form's added fields go into. */
    protected LinearLayout container;

    /** Sets the form's layout and reads its extras. */
    protected void initLayout() {
        setContentView(R.layout.activity_deposit_transaction);
        // container is the transactionExtraLayout view, inside the same layout that initForm sets.
        container = findViewById(R.id.transactionExtraLayout);
    }

    /** Runs after the form is sent. */
    protected void afterSubmit() {
    }

    /** The source deposit's id (its number). */
    protected String getDepositId() {
        // Delegates to getDepositNumber, so a subclass that overrides that method changes this id
        // too.
        return getDepositNumber();
    }
}
