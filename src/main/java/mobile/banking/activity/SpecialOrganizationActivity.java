/*
 * Runs a payment form for a special organization. The user first picks an organization. For an
 * organization whose code is "0", the user also picks a destination deposit. The user then fills
 * an amount and one value per dynamic row in rowsLayout. setupForm inflates the extra views into
 * transactionExtraLayout and observes three view-model LiveData streams. onActivityResult resets
 * the rows and deposit choice whenever a new organization or deposit comes back, then asks the
 * view model for deposit bills. checkPolicy validates the choices and rows, setReport copies the
 * form into a BillPaymentEntity and builds keyValues from the rows, and sendMessage sends a
 * bill-number request built from that state.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.rest.entity.BillNumberGeneratorDocModel;
import mobile.banking.rest.entity.BillNumberGeneratorDocRequestModel;
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;
import mobile.banking.rest.entity.OrganizationListResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.view.AmountLayout;
import mobile.banking.viewmodel.SpecialOrganizationViewModel;

import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import com.android.javax.microedition.rms.RecordStoreException;

public class SpecialOrganizationActivity extends BaseTransactionActivity{
    public static final int defaultCode = 0;

    /**
     * Null until the organization picker (request 1031) returns, and checkPolicy reports that case
     * with alert0. loadSelectedDeposit overwrites its deposit number with the deposit the user
     * picked.
     */
    public OrganizationListResponseModel selectedOrganization;
    public SpecialOrganizationViewModel viewModel;
    public View selectDepositView;
    public View fixLayout;
    public LinearLayout rowsLayout;
    public static final int UNSET = 0;
    public EditText destinationDescEdit;
    public EditText sourceDescEdit;
    /**
     * Only setReport assigns this list, with one entry per row, so sendMessage sends null until
     * setReport has run.
     */
    public ArrayList<BillNumberGeneratorKeyValuesModel> keyValues;
    /**
     * Holds the deposit picked for an organization. Each new organization clears it, and while it
     * is set checkPolicy skips the missing-deposit alert and goes straight to validateInput.
     */
    public AlsaVio alsaVio;
    public TextView organizationNameText;
    public TextView depositNameText;
    public ImageView bankLogo;
    public AmountLayout amountLayout;
    public final ActivityClickListener depositClickListener = new ActivityClickListener(this, 23);

    @Override
    public final SignedRequest getMessage() {
        // The form builds no signed message; sendMessage issues its request through the view model
        // instead.
        return null;
    }

    @Override
    public final ReportManager2 getReportManager() {
        // Payments of this form are kept with bill payment records, and getReport supplies a new
        // BillPaymentEntity each call.
        return ReportManagerProvider.getInstance().billPaymentRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        return new BillPaymentEntity();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.special_organization_title);
    }

    @Override
    public final void initForm() {
        super.initForm();
        // setupForm dereferences viewModel to observe its LiveData, so initForm has to create it
        // first.
        viewModel = new ViewModelProvider(this).get(SpecialOrganizationViewModel.class);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request 1031 carries the chosen organization in the "selected_organization" extra; a
            // null intent leaves the current selection untouched.
            if (requestCode == 1031 && resultCode == RESULT_OK) {
                try {
                    if (data == null)
                        return;
                    selectedOrganization = (OrganizationListResponseModel) data.getSerializableExtra("selected_organization");
                    try {
                        organizationNameText.setText(selectedOrganization.getName());
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Rows and the fixed layout belong to the previous organization, so they are
                    // cleared before that organization's bills are requested.
                    try {
                        fixLayout.setVisibility(View.GONE);
                        if (rowsLayout != null) {
                            rowsLayout.removeAllViews();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    try {
                        // The earlier deposit choice is dropped and the picker row hidden, so a
                        // code "0" organization must have its deposit picked again.
                        alsaVio = null;
                        selectDepositView.setVisibility(View.GONE);
                        try {
                            depositNameText.setText(R.string.special_organization_deposit_select);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    // Code "0" only reveals the deposit picker and waits for request 1021; any
                    // other code requests deposit bills at once with the organization's own
                    // deposit number.
                    if (selectedOrganization.getCode().equals("0")) {
                        try {
                            selectDepositView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        viewModel.requestDepositBills(selectedOrganization.getDepositNumber());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (requestCode == 1021) {
                try {
                    if (EntityCydeRexSelectActivity.selectedDeposit != null) {
                        loadSelectedDeposit();
                        try {
                            fixLayout.setVisibility(View.GONE);
                            if (rowsLayout != null) {
                                rowsLayout.removeAllViews();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        // By now loadSelectedDeposit has written the picked deposit's number into
                        // selectedOrganization, so the bills are requested for that deposit.
                        viewModel.requestDepositBills(selectedOrganization.getDepositNumber());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (requestCode == 1112 && resultCode == RESULT_OK) {
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String checkPolicy() {
        // The form's own checks run first, and the base policy runs only when they all pass. For
        // example, a code "0" organization with no picked deposit returns alert1, while any other
        // selected organization goes to validateInput.
        String translation = null;
        if (selectedOrganization != null) {
            if (alsaVio != null) {
                translation = validateInput();
            } else if (selectedOrganization.getCode().equals("0")) {
                translation = getString(R.string.special_organization_alert1);
            } else {
                translation = validateInput();
            }
        } else {
            translation = getString(R.string.special_organization_alert0);
        }
        if (translation != null) {
            return translation;
        }
        return super.checkPolicy();
    }

    /**
     * Returns null only when there is at least one row, the amount passes AppUtils.isMeaningful
     * and every row value passes it too. The checks run in order: no rows gives
     * speical_organization_error, then a missing amount, then the first empty row named by its
     * EditText tag. For example, with an amount entered and rows tagged A and B where B is empty,
     * the alert is formatted with B.
     */
    public final String validateInput() {
        if (rowsLayout.getChildCount() > 0) {
            if (AppUtils.isMeaningful(amountLayout.amountEdit.getText().toString())) {
                for (int i = 0; i < rowsLayout.getChildCount(); i++) {
                    LinearLayout childLayout = (LinearLayout) rowsLayout.getChildAt(i);
                    EditText editText = childLayout.findViewById(R.id.editValue);
                    if (!AppUtils.isMeaningful(editText.getText().toString())) {
                        return String.format(
                                getString(R.string.special_organization_alert),
                                editText.getTag());
                    }
                }
                return null;
            } else {
                return String.format(
                        getString(R.string.special_organization_alert),
                        getString(R.string.special_organization_amount));
            }
        }
        return getString(R.string.speical_organization_error);
    }


    @Override
    public final void sendMessage() {
        try {
            BillNumberGeneratorDocRequestModel requestModel = new BillNumberGeneratorDocRequestModel();
            BillNumberGeneratorDocModel model = new BillNumberGeneratorDocModel();
            model.setDepositNumber(selectedOrganization.getDepositNumber());
            // The currency is read as an integer code from the source deposit mDeposit. A
            // non-numeric currency or amount throws NumberFormatException, which is caught below,
            // so no request reaches the view model.
            model.setCurrencyIsoCode(Integer.parseInt(mDeposit.getCurrency()));
            model.setSourceDepositNumber(getDepositNumber());
            // The amount field shows grouping commas, which are removed before parsing; for
            // example "1,250,000" becomes 1250000.
            model.setAmount(Long.valueOf(StringUtils.removeCommas(amountLayout.amountEdit.getText().toString())));
            model.setBillNumberGeneratorKeyValues(keyValues);
            requestModel.setBillNumberGeneratorDocModel(model);
            viewModel.requestBillNumber(requestModel);
        } catch (NumberFormatException e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean shouldInitializeBasicReportValues() {
        return true;
    }

    @Override
    public final void setReport() {
        try {
            super.setReport();
            BillPaymentEntity billPayment = (BillPaymentEntity) transactionReport;
            billPayment.sourceDeposit = getDepositNumber();
            // "-1" as the source number marks a payment to a special organization (the report screen tests it).
            billPayment.sourceNumber = "-1";
            // The destination description is stored in targetNumber. The confirm screen shows it
            // as the destination description and sends it as the destination comment.
            billPayment.targetNumber = AppUtils.replaceForbidenCharacters(destinationDescEdit.getText().toString());
            billPayment.sourceDescription = AppUtils.replaceForbidenCharacters(sourceDescEdit.getText().toString());
            // For a code "0" organization this is the deposit picked in loadSelectedDeposit; for
            // any other code it is the organization's own deposit number.
            billPayment.alsaVioNumber = selectedOrganization.getDepositNumber();
            billPayment.organizationName = AppUtils.replaceForbidenCharacters(selectedOrganization.getName());
            billPayment.amount = StringUtils.removeCommas(amountLayout.amountEdit.getText().toString());
            billPayment.currency = mDeposit.getCurrency();
            // The list is rebuilt from scratch on each call, so repeated calls never duplicate
            // entries. Each row's key is its EditText tag, the same label validateInput names in
            // its alert.
            keyValues = new ArrayList<>();
            for (int i = 0; i < rowsLayout.getChildCount(); i++) {
                LinearLayout childLayout = (LinearLayout) rowsLayout.getChildAt(i);
                EditText editText = childLayout.findViewById(R.id.editValue);
                BillNumberGeneratorKeyValuesModel keyValuesModel = new BillNumberGeneratorKeyValuesModel();
                keyValuesModel.setKey((String) editText.getTag());
                keyValuesModel.setValue(editText.getText().toString());
                keyValues.add(keyValuesModel);
            }
            billPayment.setItems(keyValues);
        } catch (RecordStoreException e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            // The layout is inflated without a parent and appended to transactionExtraLayout
            // below, which the base setupForm call must already have created.
            LinearLayout organizationLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_special_organization, null);
            AppUtils.applyFont(organizationLayout);
            View organizationsView = organizationLayout.findViewById(R.id.layout_organizations);
            selectDepositView = organizationLayout.findViewById(R.id.layout_select_deposit);
            fixLayout = organizationLayout.findViewById(R.id.layout_fix);
            sourceDescEdit = organizationLayout.findViewById(R.id.transfer_extra_desc_source_edit);
            destinationDescEdit = organizationLayout.findViewById(R.id.transfer_extra_desc_destination_edit);
            amountLayout = organizationLayout.findViewById(R.id.amount_layout_value);
            // Both pickers reuse the same card-row layout. The organization row hides its logo,
            // while the deposit row keeps its logo for loadSelectedDeposit to set from the deposit
            // number.
            organizationsView.findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);
            organizationNameText = organizationsView.findViewById(R.id.textViewCardName);
            organizationNameText.setText(R.string.special_organization_select);
            rowsLayout = organizationLayout.findViewById(R.id.layout_rows);
            organizationsView.setOnClickListener(organizationClickListener);
            bankLogo = selectDepositView.findViewById(R.id.imageViewBankLogo);
            depositNameText = selectDepositView.findViewById(R.id.textViewCardName);
            selectDepositView.setOnClickListener(depositClickListener);
            try {
                depositNameText.setText(R.string.special_organization_deposit_select);
            } catch (Exception e) {
                e.getMessage();
            }
            transactionExtraLayout.addView(organizationLayout);
            okButton.setText(R.string.special_organization_ok);
            // The amount input is capped at 15 characters.
            amountLayout.setMaxLength(15);
            // One observer class serves all three streams, told apart by code: 0 for the bill
            // number, 1 for deposit bills and 2 for organizations.
            viewModel.billNumberLiveData.observe(this, new SpecialOrganizationObserver(this,0));
            viewModel.depositBillsLiveData.observe(this, new SpecialOrganizationObserver(this,1));
            viewModel.organizationsLiveData.observe(this, new SpecialOrganizationObserver(this,2));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Field initializers run at construction, so this listener exists before setupForm attaches
     * it, even though it is declared after that method.
     */
    public final ActionClickListener2 organizationClickListener = new ActionClickListener2(this, 26);

    public final void loadSelectedDeposit() {
        try {
            // Takes the picker's selection and writes its deposit number into
            // selectedOrganization, so later bill requests and the report use it. It then shows
            // the owner name and a card icon derived from the number; any exception leaves the
            // remaining steps undone.
            alsaVio = EntityCydeRexSelectActivity.selectedDeposit.clone();
            selectedOrganization.setDepositNumber(alsaVio.depositNumber);
            depositNameText.setText(alsaVio.ownerName);
            bankLogo.setImageResource(BankingUtils.getCardIconResource(alsaVio.depositNumber));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
