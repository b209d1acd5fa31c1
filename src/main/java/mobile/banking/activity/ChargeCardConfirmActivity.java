/*
 * Confirms and sends a mobile charge purchase paid by card, for one of four operators coded 1 to
 * 4. getContent reads the number, operator code, amount and direct-charge flag from the launching
 * intent, and every other method branches on those fields. When isDirectCharge is set, initForm
 * creates the ChargeViewModel and sendMessage posts a ChargeRequest through it, passing the same
 * dateState LiveData that initForm observes. Otherwise the base class sends the SignedRequest
 * built by getMessage. getReport and getReportManager pick the record type and store matching the
 * operator code, and doFinal saves the number of a direct charge.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import app.message.LabelRequest;
import app.message.SignedRequest;
import app.message.TypedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import app.zaltano.CardTransactionSourceCardApiEntity;
import charge.ChargeRequest;
import mapper.ChargeAmountMapper;
import mob.banking.android.R;
import mobile.banking.entity.HamrahChargeRecord;
import mobile.banking.entity.IrancellChargeRecord2;
import mobile.banking.entity.RightelChargeEntity;
import mobile.banking.entity.TaliaChargeEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.MobileNumberStore;
import mobile.banking.viewmodel.ChargeTopUpCoroutine;
import mobile.banking.viewmodel.ChargeViewModel;

@Deprecated(forRemoval = true)
public class ChargeCardConfirmActivity extends ChargeCardConfirmBaseActivity {

    public static final int NO_OPERATOR = 0;
    /**
     * Operator code from the intent. Codes 1 to 4 select an operator in each switch below. -1
     * means the extra was present but held no int value, and 0 (the field default) means it was
     * absent.
     */
    public int operatorType;
    public String mobileNumber;
    public String amount;
    /**
     * When true, the purchase is a direct top-up of mobileNumber through ChargeViewModel. When
     * false, no number is attached to the request, the report or the acceptor name.
     */
    public boolean isDirectCharge;

    /**
     * Created only in initForm and only for direct charges. sendMessage uses it on that same
     * branch, so initForm must have run first.
     */
    public ChargeViewModel viewModel;

    @Override
    public final void getContent() {
        super.getContent();

        // Each extra is read only if present, so a missing key leaves its field at the default
        // (null, 0 or false).
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobileNumber"))
                mobileNumber = getIntent().getStringExtra("mobileNumber");
            if (getIntent().hasExtra("keyOperatorType"))
                operatorType = getIntent().getIntExtra("keyOperatorType", -1);
            if (getIntent().hasExtra("amount"))
                amount = getIntent().getStringExtra("amount");
            if (getIntent().hasExtra("isDirectCharge"))
                isDirectCharge = getIntent().getBooleanExtra("isDirectCharge", false);
        }
    }

    @Override
    public final String checkAlvenorPolicy() {
        // Checks run in order: an unreadable operator code first, then a malformed number for
        // direct charges only. The base policy is consulted only when both pass.
        if (operatorType == -1)
            return getString(R.string.charge_Alert5);
        else if (isDirectCharge && !AppHelper.isMobileNumber(getFormattedMobileNumber()))
            return getString(R.string.charge_Alert3);
        else
            return super.checkAlvenorPolicy();
    }

    @Override
    public final void initForm() {
        super.initForm();

        if (isDirectCharge) {
            viewModel = new ViewModelProvider(this).get(ChargeViewModel.class);

            // distinctUntilChanged drops repeated equal dateState values, so the mapper and the
            // observer react only to a changed state.
            Transformations.map(Transformations.distinctUntilChanged(viewModel.dateState), new ChargeAmountMapper(viewModel, 25))
                    .observe(this, new ActivityObserver(this, 0));
        }
    }

    @Override
    public final SignedRequest getMessage() {
        LabelRequest dpc = null;

        // Maps code 1 to TypedRequest(0), 2 to LabelRequest(1), 3 to TypedRequest(1) and 4 to
        // TypedRequest(2). TypedRequest values fit the LabelRequest variable, so TypedRequest
        // extends it.
        switch (operatorType) {
            case 1:
                dpc = new TypedRequest(0);
                break;
            case 2:
                dpc = new LabelRequest(1);
                break;
            case 3:
                dpc = new TypedRequest(1);
                break;
            case 4:
                dpc = new TypedRequest(2);
                break;
        }

        // first always carries the amount. second gets the normalized number only for a direct
        // charge with a non-blank number, so a plain card charge sends no number.
        dpc.first = amount;
        if (isDirectCharge && !AppHelper.isBlank(getFormattedMobileNumber()))
            dpc.second = getFormattedMobileNumber();

        return dpc;
    }

    @Override
    public final void sendMessage() {
        try {
            if (isDirectCharge) {
                // The stored report is cast to IrancellChargeRecord2, the type that getReport
                // builds for every operator.
                viewModel.setTransactionRecord((IrancellChargeRecord2) transactionReport);
                // expDate is split on '/' and its two parts are passed in reverse order: for
                // "03/05" the entity receives "05" first, then "03".
                String[] expDate = mCard.expDate.split("/");
                // The card number loses its '-' separators and the amount string is parsed to a
                // long, so a non-numeric amount throws and lands in the catch below. The operator
                // code travels as its decimal string, e.g. 3 becomes "3".
                ChargeRequest request = new ChargeRequest(
                        new CardTransactionSourceCardApiEntity(AppUtils.removeChar(mCard.cardNumber, '-'), getPassword(), getCVV2(),
                                expDate[1], expDate[0]), Long.parseLong(amount), getFormattedMobileNumber(),
                        String.valueOf(operatorType));

                viewModel.apiCallWithCoroutine(viewModel.dateState, new ChargeTopUpCoroutine(viewModel, request, null));
            } else {
                super.sendMessage();
            }

        } catch (Exception e) {
            // Any exception from either branch is caught here and its message discarded.
            e.getMessage();
        }
    }

    @Override
    public final void doActionAfterSendSuccess() {
        // The OK result is set before the base success handling runs.
        setResult(RESULT_OK);
        super.doActionAfterSendSuccess();
    }

    @Override
    public final TransactionRecord getReport() {
        // Maps code 1 to Hamrah, 2 to Irancell, 3 to Rightel and 4 to Talia. The other record
        // classes are assigned to IrancellChargeRecord2, so they extend it and share chargeAmount
        // and phoneNumber.
        IrancellChargeRecord2 report = null;
        switch (operatorType) {
            case 1:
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

        report.chargeAmount = amount;
        if (isDirectCharge && !AppHelper.isBlank(getFormattedMobileNumber()))
            report.phoneNumber = getFormattedMobileNumber();
        return report;
    }

    @Override
    public final ReportManager2 getReportManager() {
        // Uses the same operator codes as getReport, so records go to the matching store. Any
        // other code falls back to the Irancell store.
        switch (operatorType) {
            case 1:
                return ReportManagerProvider.getInstance().hamrahChargeManager;
            case 2:
                return ReportManagerProvider.getInstance().irancellChargeManager;
            case 3:
                return ReportManagerProvider.getInstance().rightelChargeManager;
            case 4:
                return ReportManagerProvider.getInstance().taliaChargeManager;
        }

        return ReportManagerProvider.getInstance().irancellChargeManager;
    }

    @Override
    public final void setupForm() {
        super.setupForm();

        // The mobile number text set here is overwritten in both branches below.
        LinearLayout layoutChargeInfo = (LinearLayout) findViewById(R.id.layoutChargeInfo);
        ((TextView) layoutChargeInfo.findViewById(R.id.textViewChargeAmount)).setText(AppUtils.formatNumberWithCommas(amount));
        ((TextView) layoutChargeInfo.findViewById(R.id.textViewMobileNumber)).setText(getFormattedMobileNumber());
        ((ImageView) layoutChargeInfo.findViewById(R.id.imageViewOperator)).setImageResource(BankingUtils.getOperatorIcon(operatorType));
        layoutChargeInfo.setVisibility(View.VISIBLE);

        // Without a direct charge there is no number to show. The same row is relabelled and shows
        // the operator name instead, which is Irancell for any code outside 1 to 4.
        if (!isDirectCharge) {
            ((TextView) layoutChargeInfo.findViewById(R.id.textViewMobileNumberTitle)).setText(R.string.charge_Operator_Name);
            String name = getResources().getString(R.string.charge_Irancell);
            switch (operatorType) {
                case 1:
                    name = getResources().getString(R.string.charge_Hamrah);
                    break;
                case 2:
                    name = getResources().getString(R.string.charge_Irancell);
                    break;
                case 3:
                    name = getResources().getString(R.string.charge_Rightel);
                    break;
                case 4:
                    name = getResources().getString(R.string.charge_Talia);
                    break;
            }
            ((TextView) layoutChargeInfo.findViewById(R.id.textViewMobileNumber)).setText(name);
        } else {
            ((TextView) layoutChargeInfo.findViewById(R.id.textViewMobileNumber)).setText(getFormattedMobileNumber());
        }
        // show back button
        backImageView.setVisibility(View.VISIBLE);
        backImageView.setOnClickListener(closeOnClickListener);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_ChargeCard);
    }

    public final String getFormattedMobileNumber() {
        // Recomputed from mobileNumber on every call. This normalized form is used for validation,
        // the request, the report and the saved number list.
        return AppHelper.normalizeNumber(mobileNumber, true);
    }

    @Override
    public final String getAlvenorAcceptorName() {
        // Returns an empty string when no number goes with the purchase.
        if (isDirectCharge && !AppHelper.isBlank(getFormattedMobileNumber()))
            return getFormattedMobileNumber();
        else
            return "";
    }

    @Override
    public final String getAlvenorAmount() {
        return amount;
    }

    @Override
    public final String getAlvenorAction() {
        return "1";
    }

    @Override
    public final void doFinal() {
        super.doFinal();
        try {
            // Runs only after super.doFinal, and only for direct charges with a non-blank number.
            // Any error while saving is dropped.
            if (isDirectCharge && !AppHelper.isBlank(getFormattedMobileNumber())) {
                //add lastMobileNumber in MobileNumberStore
                MobileNumberStore.addMobileNumber(getFormattedMobileNumber());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
