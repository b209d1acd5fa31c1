/*
 * Runs the first step of the cheque flow: it shows a form and collects the bank, the branch code
 * (typed or scanned), the destination IBAN, the cheque type, a reason and a description, then
 * opens the subclass's next activity. initForm inflates the layout and calls setViewModel and
 * resetModel before the view model is bound to the layout; setupForm then wires the buttons and
 * may pick a default bank. Each choice is stored in the view model and shown as a button label.
 * The destination IBAN comes back from a compose screen under request code 1022, and an OK result
 * under the subclass's own request code finishes lastActivity.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import mob.banking.android.R;
import mobile.banking.databinding.BelnotixLevel1Binding;

import mobile.core.model.notebook.BelneLixDomainEntity;
import app.dialog2.MessageDialogBuilder;
import mobile.core.model.bank.BankModel;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.model.ISelectItemCallBack;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AndroidAppConfig;
import mobile.banking.util.BabatUtil;
import mobile.banking.util.BankUtil;
import mobile.banking.util.FarsiUtil;
import mobile.banking.util.IbanUtils;
import mobile.banking.util.Log;
import mobile.banking.util.DepositUtil;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixLevel1ViewModel;

/**
 * Base for the first step of the Belnotix cheque flow. Subclasses supply the view model, the next
 * activity and the request code that ties that activity's result back here.
 */
public abstract class BelnotixLevel1Activity extends BelnotixBaseActivity {

    /**
     * Assigned in initForm; every handler below reads it, so none of them may run before initForm.
     */
    protected BelnotixLevel1Binding dataBinding;
    /**
     * IBAN of the chosen destination, or "" when none is chosen; setDestinationSheba keeps it in
     * step with the confirm button's tag.
     */
    protected String mDestinationShebaNumber = "";
    BankUtil bankUtil = new BankUtil();
    /**
     * Opens the reason dialog, seeded with the trimmed description text. A chosen reason becomes
     * the action button's tag and label and the view model's reason and reason name; a chosen
     * description is written back into the description field.
     */
    View.OnClickListener onBabatClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                BabatUtil.showBabatDialog(lastActivity, InputRowComponent.getInputText(dataBinding.layoutDescription).trim(), new BabatUtil.OnbabatListener() {
                    @Override
                    public void updateBabatView(BaseMenuModel model) {
                        try {
                            // The cast needs a String value; if it fails, the exception is caught
                            // before the tag or label changes, so the view is left as it was.
                            String key = (String) model.getValue();
                            dataBinding.actionButton.setTag(key);
                            dataBinding.actionButton.setText(model.getText1());

                            viewModel.setReason(String.valueOf(model.getValue()));
                            viewModel.setReasonName(String.valueOf(model.getText1()));
                        } catch (Exception e) {
                            Log.e(null, e.getMessage());
                        }
                    }

                    @Override
                    public void updateDescriptionView(BaseMenuModel model) {
                        try {
                            InputRowComponent.setInputText(dataBinding.layoutDescription, model.getText1());
                            // Puts the caret at the end of the new text, so further typing appends
                            // to the chosen description.
                            dataBinding.layoutDescription.dataBinding.editTextValue.setSelection(model.getText1().length());
                            viewModel.setDescription(String.valueOf(model.getText1()));
                        } catch (Exception e) {
                            Log.e(null, e.getMessage());
                        }
                    }
                });

            } catch (Exception e) {
                Log.e(null, e.getMessage());
            }
        }
    };
    /**
     * The QR icon only asks for scan permission; the scanned text arrives later in onScanResult.
     */
    View.OnClickListener onQrClicked = view -> requestScanPermission();

    public BelnotixLevel1Activity() {
        // Mode 0, as the first-step forms of BelnotixChequeRegisterBaseActivity: no progress button.
        super(0);
    }


    /**
     * Dispatches on view identity. super.onClick runs after every branch, so the base class still
     * sees each click, these three included.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v == dataBinding.nextButton) {
                showBankDialog();
            } else if (v == dataBinding.confirmButton) {
                openDestinationShebaActivity();
            } else if (v == dataBinding.secondButton) {
                showDialogChequeType();
            }
            super.onClick(v);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void initForm() {
        try {
            // setViewModel has to run before resetModel and before the layout binding, because
            // both read viewModel.
            dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_belnotix_cheque_register);

            setViewModel();
            resetModel();

            // The cast needs the subclass's setViewModel to have installed a
            // BelnotixLevel1ViewModel; otherwise it throws and the rest of initForm is skipped.
            dataBinding.setViewModel(((BelnotixLevel1ViewModel) viewModel));

            // The left image of the branch field becomes the QR scan trigger.
            ImageView image = (ImageView) dataBinding.branchInput.getImageLeft();
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(onQrClicked);

            dataBinding.actionButton.setVisibility(View.VISIBLE);
            dataBinding.actionButton.setOnClickListener(onBabatClicked);

            // Hide the keyboard while the form is scrolled
            dataBinding.scrollContainer.setOnTouchListener((v, event) -> {
                try {
                    if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                } catch (Exception e) {
                    Log.e(null, e.getMessage());
                }
                // Returning false leaves the event to the scroll view, so scrolling still works
                // while the keyboard is hidden.
                return false;
            });

            // The base initForm runs last, once the binding and the listeners exist.
            super.initForm();

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public void onScanResult(String code) {
        try {
            InputRowComponent.setInputText(dataBinding.branchInput, "");
            InputRowComponent.setInputText(dataBinding.branchInput, code);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    @Override
    public void setupForm() {
        try {
            // Marks step 1 as the active one in the step indicator.
            dataBinding.navigationLayout.setActiveLevel(1);

            dataBinding.nextButton.setOnClickListener(this);

            dataBinding.confirmButton.setOnClickListener(this);

            dataBinding.branchInput.binding.searchInput.requestFocus();

            // When exactly one bank is supported, this may fill in the bank without asking the
            // user.
            setDefaultBankName();

            super.setupForm();

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setupForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Switches the view model to add mode only when the intent carries the boolean extra
     * "resetModel" set to true; without the extra, the existing model state is kept.
     */
    protected void resetModel() {
        try {
            Intent intent = getIntent();
            if (intent != null && intent.getBooleanExtra("resetModel", false)) {
                ((BelnotixLevel1ViewModel) viewModel).setAddMode();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :resetModel", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Must assign viewModel a BelnotixLevel1ViewModel; initForm calls it before anything reads
     * viewModel.
     */
    protected abstract void setViewModel();

    /**
     * The request code for the next activity. It must differ from 1022, because onActivityResult
     * tests 1022 first, and a clash would stop the finish branch from ever running.
     */
    protected abstract int getRequestCode();

    /**
     * The activity that handleOk starts.
     */
    protected abstract Class getNextActivity();

    /**
     * Applies a picked bank. The first character of the item's value is dropped to get the bank
     * code (for example "a017" gives "017"). An empty value makes substring throw; the exception
     * is caught, so nothing is set.
     */
    protected void handleOnClickItem(BaseMenuModel model) {
        try {
            viewModel.setBankCode(String.valueOf(model.getValue()).substring(1));
            viewModel.setBankName(model.getText1());
            viewModel.setBankLogo(model.getImageResource1());

            dataBinding.nextButton.setText(model.getText1());
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClickItem", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    private void showBankDialog() {
        try {
            ISelectItemCallBack<BaseMenuModel> callBack = this::handleOnClickItem;

            // The dialog reports the selection through handleOnClickItem, the same path a manual
            // pick takes.
            bankUtil.showBelnotixBankDialog(callBack, this);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :showBankDialog", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Acts only when the config lists exactly one supported bank. It builds the menu items for
     * that list and applies the result only when exactly one item comes back; in every other case
     * the user picks the bank. A failure is ignored.
     */
    private void setDefaultBankName() {
        try {
            if (AndroidAppConfig.INSTANCE.getSayyadSupportedBanks() != null && AndroidAppConfig.INSTANCE.getSayyadSupportedBanks().size() == 1) {
                IResultCallback<BaseMenuModel[], String> callback = new IResultCallback<BaseMenuModel[], String>() {
                    @Override
                    public void onSuccess(BaseMenuModel[] response) {
                        try {
                            if (response.length == 1) {
                                handleOnClickItem(response[0]);
                            }
                        } catch (Exception e) {
                            Log.e(getClass().getSimpleName() + " :onSuccess1", e.getClass().getName() + ": " + e.getMessage());
                        }
                    }

                    // Parcel stubs that the callback type requires; nothing is written.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onFailed(final String reason) {
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                };
                BankUtil.getBelnotixBankListBaseMenu(this, AndroidAppConfig.INSTANCE.getSayyadSupportedBanks(), callback);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setDefaultBankName", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Opens the compose screen on the destination-IBAN selection route; its result returns to
     * onActivityResult under code 1022.
     */
    private void openDestinationShebaActivity() {
        Intent intent = new Intent(this, ComposeActivity.class);
        intent.putExtra("composeStartDestination", MobileScreens.BelneLix.INSTANCE);
        intent.putExtra("composeStartRoute", new BelneLixScreens.DestIbanSelectScreen());
        startActivityForResult(intent, 1022);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // With no data returned from the IBAN screen, the current destination is kept.
            if (requestCode == 1022) {
                if (data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    // A returned "belneLix" entity replaces the destination, and the method
                    // returns.
                    if (bundle != null && bundle.containsKey("belneLix")) {
                        BelneLixDomainEntity destinationShebaModel =
                                (BelneLixDomainEntity) bundle.get("belneLix");
                        setDestinationSheba(destinationShebaModel, true);
                        return;
                    }
                    // With no entity returned, the current destination is cleared only if
                    // IbanUtils.getBelneLix no longer resolves its IBAN.
                    if (dataBinding.confirmButton.getTag() != null && dataBinding.confirmButton.getTag() instanceof BelneLixDomainEntity
                            && IbanUtils.INSTANCE.getBelneLix(((BelneLixDomainEntity) dataBinding.confirmButton.getTag()).getIbanNumber()) == null) {
                        setDestinationSheba(null, false);
                    }
                }
            } else if (requestCode == getRequestCode() && resultCode == RESULT_OK) {
                // Reached only when the next step ends with RESULT_OK under the subclass's request
                // code.
                lastActivity.finish();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onActivityResult", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Writes a branch code into the branch field the same way onScanResult does: the field is
     * emptied first, then set.
     */
    protected void setBelnotixId(String qrCodeModel) {
        try {
            InputRowComponent.setInputText(dataBinding.branchInput, "");
            InputRowComponent.setInputText(dataBinding.branchInput, qrCodeModel);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    @Override
    public boolean hasOkCommand() {
        return false;
    }

    /**
     * Uses getRequestCode, so an OK result from the next activity comes back to the finish branch
     * in onActivityResult.
     */
    @Override
    public void handleOk() {
        try {
            Intent intent = new Intent(this, getNextActivity());
            startActivityForResult(intent, getRequestCode());
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :handleOk", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * With updateData true, the selection is first cleared through the false path and then
     * applied. A null model resets the label and the number. Otherwise the label shows the IBAN
     * name, or the IBAN itself when the name is null, empty or the "unknown destination" text,
     * followed by " (bank)" when a bank name was found. For example, an empty name with bank name
     * B gives "<IBAN> (B)".
     */
    public void setDestinationSheba(BelneLixDomainEntity destinationShebaModel, boolean updateData) {
        try {
            if (updateData)
                setDestinationSheba(null, false);

            dataBinding.confirmButton.setTag(destinationShebaModel);
            if (destinationShebaModel == null) {
                dataBinding.confirmButton.setText(R.string.destSheba);
                mDestinationShebaNumber = "";
            } else {
                String fullName = destinationShebaModel.getIbanName();

                BankModel shebaBank = DepositUtil.getBankModelByAccount(destinationShebaModel.getIbanNumber());
                // When the bank model has no number, the label is the bare IBAN, with no name or
                // bank shown.
                if (shebaBank.hasNumber) {
                    String bankName = shebaBank.name;
                    bankName = (bankName != null) ? bankName : "";
                    if (!bankName.equals(""))
                        bankName = " (" + bankName + ")";
                    if (fullName == null || fullName.length() <= 0 || fullName.equals(getString(R.string.transfer_Dest_Unknown)))
                        dataBinding.confirmButton.setText(String.format("%s%s", destinationShebaModel.getIbanNumber(), bankName));
                    else
                        dataBinding.confirmButton.setText(String.format("%s%s", FarsiUtil.getUnshapedString2(destinationShebaModel.getIbanName(),true), bankName));

                } else
                    dataBinding.confirmButton.setText(destinationShebaModel.getIbanNumber());

                viewModel.setShebaNumber(destinationShebaModel.getIbanNumber());
                mDestinationShebaNumber = destinationShebaModel.getIbanNumber();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setDestinationSheba", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * The two cheque types with the values "1" and "4", which are passed as they are to
     * setChequeType.
     */
    protected BaseMenuModel[] getItemsChequeType() {
        return new BaseMenuModel[]{
                new BaseMenuModel(0, getString(R.string.normalCheque), 0, "1"),
                new BaseMenuModel(1, getString(R.string.itemCheque), 0, "4")};
    }

    private void showDialogChequeType() {
        try {
            MessageDialogBuilder builder = new MessageDialogBuilder(lastActivity);
            builder.setTitle(R.string.chequeType)
                    .setRowLayout(R.layout.view_simple_row)
                    .setItems(getItemsChequeType(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            try {
                                // The list is built again and indexed by the clicked position, so
                                // an override must return the same items in the same order on each
                                // call.
                                BaseMenuModel model = getItemsChequeType()[index];

                                viewModel.setChequeType(model.getValue().toString());
                                dataBinding.secondButton.setText(model.getText1());
                            } catch (Exception e) {
                                Log.e(getClass().getSimpleName() + " onClick dialog chequeType", e.getClass().getName() + ": " + e.getMessage());
                            }
                        }
                    })
                    .setPositiveButton(getString(R.string.cancel), (dialog, which) -> dismissDialog(true))
                    .setCancelable(true);
            builder.show();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :showDialogChequeType", e.getClass().getName() + ": " + e.getMessage());
        }
    }
}
