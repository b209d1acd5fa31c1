/*
 * Shows the details of one charge report held in an OrganizationInfoResponseModel passed as the
 * "organization_info" extra. initForm stores that model before calling the base initForm.
 * onPanelReady then adds a labelled row for each field that AppUtils.isMeaningful accepts and
 * skips the rest.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;
import mobile.banking.util.AppUtils;

public class ChargeReportDetailActivity  extends BaseDetailActivity {

    public OrganizationInfoResponseModel organizationInfo;


    @Override
    public final boolean isBailInquiryPreview() {
        return true;
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout content) {
        AppUtils.addTitleRow(content,
                getString(R.string.main_Title2),
                getString(R.string.chargeReport2));
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        try {

                // If no model was passed, organizationInfo is null and the first check throws, so
                // the catch below leaves the panel without rows. An exception part-way through
                // stops the remaining rows.
                if (AppUtils.isMeaningful(organizationInfo.getCardNumber()))
                    AppUtils.addRowDefault(panel, getString(R.string.chargeReportCardNumber),
                            String.valueOf(organizationInfo.getCardNumber()));
                if (AppUtils.isMeaningful(organizationInfo.getTransactionDate()))
            AppUtils.addRowDefault(panel, getString(R.string.chargeReportDate),
                    String.valueOf(organizationInfo.getTransactionDate()));
            // The amount row is comma-formatted and carries the rial icon, unlike the plain
            // default rows.
            if (AppUtils.isMeaningful(organizationInfo.getAmount()))
                AppUtils.addRow(panel, getResources().getString(R.string.charge_Type2),
                        AppUtils.formatNegativeWithCommas(organizationInfo.getAmount()),
                        R.drawable.rial);
            if (AppUtils.isMeaningful(organizationInfo.getCompanyName()))
            AppUtils.addRowDefault(panel, getString(R.string.charge_Operator),
                    String.valueOf(organizationInfo.getCompanyName()));
            if (AppUtils.isMeaningful(organizationInfo.getTerminalType()))
                AppUtils.addRowDefault(panel, getString(R.string.chargeReportTerminal),
                        String.valueOf(organizationInfo.getTerminalType()));
                // The pin charge and the top-up pin share the charge_Pin label, so both can appear
                // as rows with the same title.
                if (AppUtils.isMeaningful(organizationInfo.getPinCharge()))
            AppUtils.addRowDefault(panel, getString(R.string.charge_Pin),
                    String.valueOf(organizationInfo.getPinCharge()));
                if (AppUtils.isMeaningful(organizationInfo.getTopUpPin()))
            AppUtils.addRowDefault(panel, getString(R.string.charge_Pin),
                    String.valueOf(organizationInfo.getTopUpPin()));

                if (AppUtils.isMeaningful(organizationInfo.getSequenceNumber()))
            AppUtils.addRowDefault(panel, getString(R.string.report_Seq),
                    String.valueOf(organizationInfo.getSequenceNumber()));

                if (AppUtils.isMeaningful(organizationInfo.getReferenceNumber()))
            AppUtils.addRowDefault(panel,
                    getString(R.string.report_Ref),
                    String.valueOf(organizationInfo.getReferenceNumber()));


        } catch (Exception e) {
           e.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.chargeReport2);
    }


    @Override
    public final void initForm() {
        // The model is read before super.initForm, so the field is already set when the base class
        // continues; without the extra it stays null.
        if (getIntent().hasExtra("organization_info")) {
            organizationInfo = (OrganizationInfoResponseModel) getIntent().getSerializableExtra("organization_info");
        }
        super.initForm();
    }
}
