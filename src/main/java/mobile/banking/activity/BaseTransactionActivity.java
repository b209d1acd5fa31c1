/*
 * Base for transaction screens that act on a single source deposit held in mDeposit. initForm
 * inflates the layout, reads the intent extras through getContent, and fills the account views
 * through setDepositInfo. When the showSourceButton extra is true, a button lets the user pick a
 * deposit in EntitySourceDepositSelectActivity, and the pick returns through onActivityResult into
 * chooseDeposit. checkPolicy refuses to continue without a deposit, and setMessage writes the
 * deposit number into the outgoing request.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Enumeration;

import mob.banking.android.R;

import app.message.BaseRequest2;
import mobile.banking.entity.Deposit;
import mobile.banking.enums.AccountPermission;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import app.bank.model.RequestData;

public abstract class BaseTransactionActivity extends AbstractAccountInfoActivity {
    protected boolean correction;
    protected String depositNumber;
    protected Button depositSourceButton;
    protected Deposit mDeposit;
    /**
     * Stays false unless the intent carries the showSourceButton key.
     */
    boolean showSourceButton = false;

    /**
     * With no deposit, the deposit_Alert16 text is returned instead of running the base checks.
     */
    @Override
    public String checkPolicy() {
        if (this.mDeposit != null) {
            return super.checkPolicy();
        }
        return getString(R.string.deposit_Alert16);
    }

    /**
     * A null deposit leaves the button and mDeposit unchanged; otherwise the button shows the
     * alias or number and keeps the deposit as its tag.
     */
    public void chooseDeposit(Deposit deposit) {
        if (deposit != null) {
            this.depositSourceButton.setText(deposit.getAliasORNumber());
            this.depositSourceButton.setTag(deposit);
            this.mDeposit = deposit;
        }
    }

    /**
     * A deposit object in the extras takes precedence. Only when it is absent and depositNumber is
     * non-empty is a new Deposit built, so depositNumber "123" gives a Deposit with only its
     * number set here. With no extras at all, every field keeps its previous value.
     */
    public void getContent() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("showSourceButton")) {
                this.showSourceButton = extras.getBoolean("showSourceButton", false);
            }
            this.mDeposit = (Deposit) extras.get("deposit");
            String string = extras.getString("depositNumber", "");
            this.depositNumber = string;
            if (this.mDeposit == null && string.length() > 0) {
                Deposit deposit = new Deposit();
                this.mDeposit = deposit;
                deposit.setNumber(this.depositNumber);
            }
            this.correction = extras.getBoolean("correction", false);
        }
    }

    /**
     * Both getters dereference mDeposit, so they throw when no deposit was set.
     */
    public String getDepositCurrency() {
        return this.mDeposit.getCurrency();
    }

    public String getDepositNumber() {
        return this.mDeposit.getNumber();
    }

    public AccountPermission getSourceDepositTypeToOpen() {
        return AccountPermission.All;
    }

    /**
     * getContent must run before setDepositInfo and chooseDeposit, because both read mDeposit, and
     * findViews must run before any view is written.
     */
    @Override
    public void initForm() {
        setContentView(R.layout.activity_deposit_transaction);
        findViews();
        getContent();
        this.accountTitleTextView.setText(getString(R.string.deposit_Number));
        this.depositSourceButton = (Button) findViewById(R.id.depositSourceButton);
        this.depositSourceButton.setOnClickListener(this);
        setDepositInfo();
        if (this.showSourceButton) {
            chooseDeposit(this.mDeposit);
            this.depositSourceButton.setVisibility(View.VISIBLE);
            this.accountSourceInfoLayout.setVisibility(View.GONE);
            ArrayList depositItems = new ArrayList();
            if (SessionState.depositsByKey.size() > 0) {
                Enumeration elements = SessionState.depositsByKey.elements();
                int index = 0;
                while (elements.hasMoreElements()) {
                    Deposit deposit = (Deposit) elements.nextElement();
                    if ((deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility()) || deposit.isSatchelActive()) {
                        int nextIndex = index + 1;
                        depositItems.add(new RequestData(index, deposit.getDepositKind(), deposit.getNumber(), 0, 0, deposit));
                        index = nextIndex;
                    }
                }
                return;
            }
            return;
        }
        // Without the source button, the static account info layout is shown instead.
        this.depositSourceButton.setVisibility(View.GONE);
        this.accountSourceInfoLayout.setVisibility(View.VISIBLE);
    }

    public boolean isShowDeposits() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request code 1023, the code onClick starts with, is accepted. The
        // static selection is cloned and then cleared, so a later result cannot pick up a stale
        // deposit.
        if (resultCode == Activity.RESULT_OK && requestCode == 1023) {
            chooseDeposit(EntitySourceDepositSelectActivity.selectedDeposit.clone());
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == this.depositSourceButton) {
            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", getSourceDepositTypeToOpen());
            startActivityForResult(intent, 1023);
        }
    }

    /**
     * Does nothing when mDeposit is null. The currency icon is hidden when no positive resource id
     * exists for the currency, and the title switches to the name label only for a non-empty alias
     * that is not the text "null".
     */
    public void setDepositInfo() {
        if (this.mDeposit != null) {
            this.accountIdTextView.setText(this.mDeposit.getAliasORNumber());
            this.accountBalanceTextView.setText(AppUtils.formatNumberWithCommas(this.mDeposit.getAmount()));
            if (this.accountBalanceImageView != null) {
                if (DepositUtil.getGreenCurrencyIcon(this.mDeposit.getCurrency()) > 0) {
                    this.accountBalanceImageView.setImageResource(DepositUtil.getGreenCurrencyIcon(this.mDeposit.getCurrency()));
                } else {
                    this.accountBalanceImageView.setVisibility(View.GONE);
                }
            }
            if (this.mDeposit.getAlias() != null && this.mDeposit.getAlias().length() > 0 && !this.mDeposit.getAlias().equals("null")) {
                this.accountTitleTextView.setText(getString(R.string.deposit_name));
            }
        }
    }

    /**
     * customerId is filled before the base setMessage runs, using the deposit number passed
     * through AppHelper.persianDigitsToLatin, or stays empty when isShowDeposits returns false.
     */
    @Override
    public void setMessage() {
        ((BaseRequest2) this.transactionMessage).customerId = isShowDeposits() ? AppHelper.persianDigitsToLatin(getDepositNumber()) : "";
        super.setMessage();
    }
}
