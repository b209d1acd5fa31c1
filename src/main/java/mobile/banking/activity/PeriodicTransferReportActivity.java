/*
 * Renders a read-only detail panel for the single periodic transfer held in the static
 * transferInfo, which must be assigned before the panel is built. onPanelReady appends labeled
 * rows in a fixed order. The rows run from the source and destination accounts through the amount,
 * dates, period and counts, then optional comments, and end with the active status.
 * addDestinationRow, getAmountLabel and getSourceDescriptionLabel are hooks that subclasses can
 * override to relabel rows, as the Paya report does for the destination.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.session.PeriodicTransferDetail;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;
import mobile.banking.util.DepositUtil;

public class PeriodicTransferReportActivity extends BaseDetailActivity {
    /**
     * Every row reads from this field. If it is null, the first access throws inside
     * onPanelReady's try block and no rows are added.
     */
    public static PeriodicTransferDetail transferInfo;


    @Override
    public final void onStyledPanelCreated(LinearLayout linearLayout) {
        AppUtils.addTitleRow(linearLayout, getString(R.string.main_Title2),
                getString(R.string.report_Share_TelreVan));


    }

    @Override
    public final void onPanelReady(LinearLayout linearLayout) {
        // Any exception ends row building at that point, and the rows already added stay in the
        // panel.
        try {
            boolean isRial = DepositUtil.isRial(transferInfo.currency);

            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.transfer_Source), String
                            .valueOf(transferInfo.sourceAccount));

            addDestinationRow(linearLayout);
            // The owner text joins the first and last names with a space, skipping any null or
            // empty name. A last name alone gives a leading space, and neither name gives an empty
            // value.
            String sourceOwn = "";
            if (transferInfo.firstName != null && transferInfo.firstName.length() > 0)
                sourceOwn += transferInfo.firstName;
            if (transferInfo.lastName != null && transferInfo.lastName.length() > 0)
                sourceOwn += " " + transferInfo.lastName;
            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_destinationOwner), String
                            .valueOf(sourceOwn));

            // The rial icon is shown only when the currency is Rial and amountText parses as a
            // long; otherwise the icon argument is 0.
            AppUtils.addTransactionRow(linearLayout, getAmountLabel(),
                    AppUtils.formatNumberWithCommas(transferInfo
                            .amountText), linearLayout.getChildCount(),
                    (!StringUtils.isLong(transferInfo.amountText) || !isRial) ? 0 : R.drawable.rial, 0,
                    false);

            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_startDate), String
                            .valueOf(transferInfo.startDate));
            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_nextSendDate), String
                            .valueOf(transferInfo.nextSendDate));
            // The period text is part1, the count, a unit chosen by periodType, then part4. For
            // periodCount 3 and periodType 1 it reads part1, 3, the week string, part4. A
            // periodType other than 0, 1 or 2 leaves the unit out.
            String type = "";
            type += getString(R.string.periodic_type_text_part1);
            type += " " + transferInfo.periodCount + " ";
            if (transferInfo.periodType != null
                    && transferInfo.periodType.equals("0"))
                type += getString(R.string.periodic_type_day);
            if (transferInfo.periodType != null
                    && transferInfo.periodType.equals("1"))
                type += getString(R.string.periodic_type_week);
            if (transferInfo.periodType != null
                    && transferInfo.periodType.equals("2"))
                type += getString(R.string.periodic_type_month);
            type += " " + getString(R.string.periodic_type_text_part4);
            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_period), type);

            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_transferCount), String
                            .valueOf(transferInfo.transferCount));
            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_transferHour), String
                            .valueOf(transferInfo.transferHour));
            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_done), String
                            .valueOf(
                                    transferInfo.doneTransfer + " " +
                                            getString(R.string.periodic_bar)));
            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_successful), String
                            .valueOf(transferInfo.successfulTransfer
                                    + " " + getString(R.string.periodic_bar)));
            // Comment rows appear only when the comment is not blank, so the number of rows varies
            // between transfers.
            if(!AppHelper.isBlank(transferInfo.sourceComment))
                AppUtils.addRowDefault(linearLayout,
                        getSourceDescriptionLabel(), String.valueOf(transferInfo.sourceComment));
            if(!AppHelper.isBlank(transferInfo.destinationComment))
                AppUtils.addRowDefault(linearLayout,
                        getString(R.string.periodic_transfer_destination_description), String.valueOf(transferInfo.destinationComment));

            // The status defaults to active and switches only when the active flag is false.
            String status = getString(R.string.periodic_active);
            if (!transferInfo.active)
                status = getString(R.string.periodic_deactive);
            AppUtils.addRowDefault(linearLayout,
                    getString(R.string.periodic_transfer_status), status);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    public String getSourceDescriptionLabel(){
        return getString(R.string.periodic_transfer_source_description);
    }

    public String getAmountLabel() {
        return getString(R.string.periodic_transfer_amount);
    }

    /**
     * Overridable hook that PeriodicPayaReportActivity replaces to relabel the destination account
     * row.
     */
    public void addDestinationRow(LinearLayout linearLayout) {
        AppUtils.addRowDefault(linearLayout,
                getString(R.string.transfer_Destination), String
                        .valueOf(transferInfo.destinationAccount));
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_periodic_transfer_deposit);
    }
}
