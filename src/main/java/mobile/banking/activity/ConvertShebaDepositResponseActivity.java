/*
 * Result screen for sheba-to-deposit and deposit-to-sheba conversion, with the direction set by
 * the static ConvertCardShebaDepositActivity.sendType. getContent adds the name and a hide-buttons
 * flag from the intent. setContent fills the single source and response block for that direction,
 * shows the bank logo and name for a sheba source, and hides buttons when needed. Number views use
 * their own copy listeners, while onClick handles only the save and transfer buttons, choosing the
 * deposit or sheba action by the same sendType check.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.enums.ConvertDepositType;
import banking.auth.BillPaymentType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.core.model.bank.BankModel;
import mobile.banking.util.BinUtilExtra;
import mobile.banking.util.Log;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.TextUtil;
import mobile.banking.util.AppUtils;

public class ConvertShebaDepositResponseActivity extends ConvertCardShebaDepositResponseActivity {

    /**
     * Separate listeners let copy taps bypass onClick, which here reacts only to the two buttons.
     */
    View.OnClickListener onShebaClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            copySheba();
        }
    };

    View.OnClickListener onDepositClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            copyDeposit();
        }
    };
    private boolean hideBottomButtons;

    /**
     * A logged-in user always gets the buttons hidden; otherwise the intent flag decides,
     * defaulting to false.
     */
    protected boolean isHideBottomButtons() {
        if (AppUtils.isLoggedIn())
            return true;
        else
            return hideBottomButtons;
    }


    @Override
    protected void getContent() {
        try {
            super.getContent();
            // Replaces the initial "" and may set it to null when the extra is missing.
            this.depositName = intent.getStringExtra("depositName");
            this.hideBottomButtons = intent.getBooleanExtra("hideBottomButtons", false);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getContent", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * This screen uses only the base layout block, so there are no extra views to bind.
     */
    @Override
    protected void initFormExtra() {
    }


    @Override
    protected void setContent() {
        try {
            this.textViewResponseName.setText(depositName);
            if (ConvertCardShebaDepositActivity.sendType == ConvertDepositType.ShebaToDeposit.ordinal()) {
                // The source field holds the sheba; it is kept without the IR prefix and shown
                // with it.
                shebaNumber = String.valueOf(DepositUtil.stripIrPrefix(ConvertCardShebaDepositActivity.sentCardOrShebaOrDepositNumber));
                this.textViewSourceNumber.setText(TextUtil.getDashSeparatedValue(DepositUtil.addIrPrefix(shebaNumber)));
                this.textViewSourceNumber.setOnClipCommandListener(this);
                this.textViewSourceTitle.setText(getString(R.string.sheba));
                this.textViewResponseNumber.setText(String.valueOf(depositNumber));
                this.textViewResponseTitle.setText(getString(R.string.deposit));
                this.activityTitle = getString(R.string.convertShebaToDeposit);
                // The model's id is used as a drawable resource id for the logo.
                BankModel bankModel = DepositUtil.getBankModelByAccount(shebaNumber);
                if (imageViewBankLogo != null) {
                    imageViewBankLogo.setImageDrawable(ContextCompat.getDrawable(this, bankModel.id));
                    imageViewBankLogo.setVisibility(View.VISIBLE);
                }
                if (textViewBankName != null) {
                    textViewBankName.setText(bankModel.name);
                    textViewBankName.setVisibility(View.VISIBLE);
                }

                // Hide the save/transfer buttons when the sheba belongs to another bank
                if (!DepositUtil.getBankModelByAccount(shebaNumber).number.equals(BinUtilExtra.getBankCode())) {
                    // Null checks allow a layout without these views.
                    if (buttonLayout != null) {
                        buttonLayout.setVisibility(View.GONE);
                    }
                }
                // Replaces the base class's listener on these views so taps copy the deposit
                // number.
                this.textViewResponseNumber.setOnClickListener(onDepositClicked);
                this.depositImageCopy.setOnClickListener(onDepositClicked);
            } else {
                // In this direction the intent's depositNumber carries the sheba, e.g. "IR12..."
                // becomes "12..."; a null value throws here, and the rest of setContent, including
                // button hiding, is skipped.
                depositNumber = depositNumber.toLowerCase(Locale.ROOT).replace("ir", "");
                shebaNumber = String.valueOf(depositNumber);
                this.textViewResponseNumber.setText(TextUtil.getDashSeparatedValue(DepositUtil.addIrPrefix(shebaNumber)));
                this.textViewResponseNumber.setOnClipCommandListener(this);
                this.textViewResponseTitle.setText(getString(R.string.sheba));
                this.textViewSourceTitle.setText(getString(R.string.deposit));
                this.textViewSourceNumber.setText(String.valueOf(ConvertCardShebaDepositActivity.sentCardOrShebaOrDepositNumber));
                this.activityTitle = getString(R.string.convertDepositToSheba);

                // Both the response number and the copy icon copy the sheba in this direction.
                this.textViewResponseNumber.setOnClickListener(onShebaClicked);
                this.depositImageCopy.setOnClickListener(onShebaClicked);

            }

            // Runs after either branch, hiding the buttons even when buttonLayout is still shown.
            if (isHideBottomButtons()) {
                buttonTransfer.setVisibility(View.GONE);
                buttonSave.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setContent", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == buttonTransfer) {
                onClickTransfer();
            } else if (view == buttonSave) {
                // Saves the response side: the deposit for sheba-to-deposit, otherwise the sheba.
                if (ConvertCardShebaDepositActivity.sendType == ConvertDepositType.ShebaToDeposit.ordinal())
                    saveDeposit();
                else
                    saveSheba();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    private void onClickTransfer() {
        try {
            // The transfer runs in onErrorReceived, which is called either by the fingerprint flow
            // or directly when the operation is not allowed.
            IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                @Override
                public void onErrorReceived(String code) {
                    try {
                        if (ConvertCardShebaDepositActivity.sendType == ConvertDepositType.ShebaToDeposit.ordinal())
                            onClickTransferDeposit();
                        else
                            onClickTransferSheba();

                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName() + " :onClickTransfer :onSuccess", e.getClass().getName() + ": " + e.getMessage());
                    }
                }

                @Override
                public void onAuthenticated() {
                }

            };

            IFingerPrintServiceCallback.instance = callback;
            // The fingerprint setting follows the same direction that onErrorReceived uses.
            BillPaymentType fingerSettingEnum = (ConvertCardShebaDepositActivity.sendType == ConvertDepositType.ShebaToDeposit.ordinal()) ? BillPaymentType.TransferDeposit : BillPaymentType.TransferSheba;
            if (EnumEntriesHelper.isOperationAllowed(fingerSettingEnum))
                CoroutineUtils.startFingerprintLoginActivity(lastActivity, fingerSettingEnum, callback);
            else
                callback.onErrorReceived(null);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClickTransfer", e.getClass().getName() + ": " + e.getMessage());
        }
    }
}
