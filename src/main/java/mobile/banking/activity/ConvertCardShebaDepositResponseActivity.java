/*
 * Shows the result of converting a card, sheba or deposit number and lets the user copy, save or
 * transfer it. initForm binds the shared views, then calls the subclass hook initFormExtra, then
 * getContent to read the intent into depositNumber, shebaNumber and depositName, then setContent
 * to fill the views, in that order. The save methods open ComposeActivity for a result with a
 * prefilled entity, and onActivityResult writes any edited number and name back into the same
 * fields. The transfer methods open ComposeActivity without waiting for a result. Subclasses
 * decide which view click calls which of these methods.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.core.model.notebook.CydeRexDomainEntity;
import mobile.core.model.notebook.BelneLixDomainEntity;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens;
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens;
import mobile.banking.util.Log;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.TextUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;
import app.ui2.EditTextActionListener;
import mobile.banking.view.MonitoringTextView;

public abstract class ConvertCardShebaDepositResponseActivity extends GeneralActivity implements EditTextActionListener
{

    protected TextView textViewResponseName;
    protected TextView textViewResponseTitle;
    protected MonitoringTextView textViewResponseNumber;
    protected Button buttonSave, buttonTransfer;
    View depositImageCopy;
    /**
     * Starts as "" rather than null, so an entity built before any name is read carries an empty
     * name; a subclass getContent or onActivityResult may replace it, and both the deposit and the
     * sheba entities share this one name.
     */
    String depositName = "";
    String depositNumber;
    String shebaNumber;
    /**
     * Kept by getContent so subclass getContent overrides can read more extras after calling
     * super.
     */
    Intent intent;
    protected ImageView imageViewBankLogo;
    protected TextView textViewBankName;
    protected View buttonLayout;

    protected TextView textViewSourceTitle;
    protected MonitoringTextView textViewSourceNumber;
    /**
     * Null until a subclass setContent assigns it or getActivityTitle fills in the default.
     */
    String activityTitle = null;


    @Override
    protected String getActivityTitle() {
        // Falls back to the generic title only while nothing has been set, so a title assigned in
        // a subclass setContent is kept; once the default is assigned it is reused on later calls.
        if (ValidationUtil.isEmpty(activityTitle))
            activityTitle = getString(R.string.convertCardToShebaAndDeposit);
        return activityTitle;
    }

    @Override
    protected void initForm() {
        super.initForm();

        try {
            // Must come before the findViewById calls, which would otherwise return null and fail
            // on setOnClickListener.
            setContentView(R.layout.activity_convert_card_sheba_deposit_response);

            this.textViewResponseNumber = findViewById(R.id.textViewResponseNumber);
            this.textViewResponseName = findViewById(R.id.textViewResponseName);
            this.textViewResponseTitle = findViewById(R.id.textViewResponseTitle);

            this.buttonSave = findViewById(R.id.buttonSave);
            this.buttonTransfer = findViewById(R.id.buttonTransfer);
            this.depositImageCopy = findViewById(R.id.imageCopy);

            this.textViewSourceTitle = findViewById(R.id.textViewSourceTitle);
            this.textViewSourceNumber = findViewById(R.id.textViewSourceNumber);

            // Registering the activity itself routes these clicks to the subclass onClick
            // override.
            this.buttonSave.setOnClickListener(this);
            this.buttonTransfer.setOnClickListener(this);
            this.depositImageCopy.setOnClickListener(this);

            imageViewBankLogo = findViewById(R.id.imageViewBankLogo);
            textViewBankName = findViewById(R.id.textViewBankName);
            buttonLayout = findViewById(R.id.buttonLayout);

            // Order matters: initFormExtra binds extra views, getContent fills the fields, and
            // setContent needs both.
            initFormExtra();

            getContent();

            setContent();

        } catch (Exception e) {
            // An exception at any step skips all later steps and is only logged, so the screen can
            // stay partly filled.
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }

    }

    abstract protected void initFormExtra();

    abstract protected void setContent();

    protected void getContent() {
        try {
            this.intent = getIntent();

            // A missing extra leaves depositNumber null.
            this.depositNumber = intent.getStringExtra("depositNumber");
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getContent", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void saveDeposit() {
        try {

            // Prefills the edit screen with the current number and name; no bank model is passed
            // for a deposit.
            CydeRexDomainEntity deposit = new CydeRexDomainEntity(
                    0L, null, null,
                    depositNumber, depositName, null
            );
            Intent intent = new Intent(getApplicationContext(), ComposeActivity.class);
            intent.putExtra("composeStartDestination", MobileScreens.CydeRex.INSTANCE);
            intent.putExtra("composeStartRoute", new CydeRexScreens.UpsertAlsaVioScreen());
            intent.putExtra("deposit", deposit);

            // REQUEST_CODE_DEPOSIT lets onActivityResult read the returned "deposit" extra.
            startActivityForResult(intent, REQUEST_CODE_DEPOSIT);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :saveDeposit", e.getClass().getName() + ": " + e.getMessage());
        }
    }
    protected void saveSheba() {
        try {
            // The bank model is derived from the sheba number itself through DepositUtil.
            BelneLixDomainEntity iban = new BelneLixDomainEntity(
                    0L, null, null,
                    shebaNumber, depositName, DepositUtil.getBankModelByAccount(shebaNumber)
            );
            Intent intent = new Intent(this, ComposeActivity.class);
            intent.putExtra("composeStartDestination", MobileScreens.BelneLix.INSTANCE);
            intent.putExtra("composeStartRoute", new BelneLixScreens.UpsertDestIbanScreen());
            intent.putExtra("iban", iban);

            // REQUEST_CODE_SHEBA lets onActivityResult read the returned "iban" extra.
            startActivityForResult(intent, REQUEST_CODE_SHEBA);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :saveSheba", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void copySheba() {
        try {
            // Posts to the UI thread of lastActivity, so the call works from any thread; the
            // number and the saved-message text go to AppUtils.showMessageOnUi.
            lastActivity.runOnUiThread(new Runnable() {
                public void run() {
                    AppUtils.showMessageOnUi(shebaNumber,
                            lastActivity.getString(R.string.card_sheba_Saved));
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    protected void copyDeposit() {
        try {
            lastActivity.runOnUiThread(new Runnable() {
                public void run() {
                    AppUtils.showMessageOnUi(depositNumber,
                            lastActivity.getString(R.string.card_deposit_Saved));
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    protected void onClickTransferDeposit()
    {
        try {

            CydeRexDomainEntity deposit = new CydeRexDomainEntity(
                    0L, null, null
                    , depositNumber, depositName, null
            );
            // Started with startActivity, not for a result, so nothing the transfer screen returns
            // reaches onActivityResult.
            Intent intent = new Intent(lastActivity, ComposeActivity.class);
            intent.putExtra("composeStartDestination",MobileScreens.TaldeTro.INSTANCE);
            intent.putExtra("key_transfer_deposit",deposit);
            // Both transfer paths pass showSourceButton as true to the TaldeTro destination.
            intent.putExtra("showSourceButton",true);

            lastActivity.startActivity(intent);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClickTransferDeposit", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void onClickTransferSheba()
    {
        try {

            BelneLixDomainEntity iban = new BelneLixDomainEntity(
                    0L, null, null,
                    shebaNumber, depositName, DepositUtil.getBankModelByAccount(shebaNumber)
            );
            Intent intent = new Intent(lastActivity, ComposeActivity.class);
            intent.putExtra("composeStartDestination",MobileScreens.TaldeTro.INSTANCE);
            intent.putExtra("key_transfer_sheba",iban);
            intent.putExtra("showSourceButton",true);

            lastActivity.startActivity(intent);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClickTransferSheba", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Distinct codes tell onActivityResult which save screen is returning.
     */
    private final int REQUEST_CODE_SHEBA = 1;
    private final int REQUEST_CODE_DEPOSIT = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored; a RESULT_OK with null data throws inside the
        // try and is only logged.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQUEST_CODE_SHEBA) {
                    BelneLixDomainEntity iban = (BelneLixDomainEntity) data.getParcelableExtra("iban");
                    if (iban != null) {
                        if (iban.getIbanNumber() != null) {
                            // Each field is copied only when non-null, so a returned entity with a
                            // null name keeps the earlier name.
                            shebaNumber = iban.getIbanNumber();
                        }
                        if (iban.getIbanName() != null) {
                            this.depositName = iban.getIbanName();
                        }
                    }
                } else if (requestCode == REQUEST_CODE_DEPOSIT) {
                    CydeRexDomainEntity deposit = data.getParcelableExtra("deposit");
                    if (deposit != null) {
                        if (deposit.getDepositName() != null) {
                            // Saving a deposit can change the name that a later sheba save or
                            // transfer also uses, since both read depositName.
                            this.depositName = deposit.getDepositName();
                        }
                        if (deposit.getDepositNumber() != null) {
                            this.depositNumber = deposit.getDepositNumber();
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName() + " :onActivityResult", e.getClass().getName() + ": " + e.getMessage());
            }

        }

    }

    @Override
    public void onBackKey(View view) {

    }

    /**
     * Casts to MonitoringTextView; any other view type throws ClassCastException, which is caught
     * and logged.
     */
    @Override
    public void onTextCopy(View view) {
        try {
            copyShebaNumber((MonitoringTextView) view);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onTextCopy", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    // Keeps only the digits of the copied text in the clipboard
    protected void copyShebaNumber(MonitoringTextView view) {
        try {
            // Reads whatever text is already in the clipboard, not the view's own text.
            String sheba = AppUtils.getClipboardText();
            sheba = TextUtil.extractNumberFromString(sheba);

            AppUtils.showMessageOnUi(sheba, null);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :copyShebaNumber", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public void onTextPaste(View view) {

    }

    @Override
    public void onTextCut(View view) {

    }

    @Override
    protected boolean hasOkCommand() {
        // False for every screen built on this class.
        return false;
    }
}
