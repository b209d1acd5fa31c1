/*
 * Shows the detail report of one transfer record and lets the user re-query or share it.
 * loadReportLayout inflates a watermarked panel, picks the watermark from the record's status,
 * then fills the header and the content. onPanelReady adds the rows and sets the taldeTro,
 * payaTransfer, satnaTransfer and specialTransfer flags that getDescriptionLabel, isPending and
 * isShareable read later. The helpers isPeriodic, hasSatchel, isChargeTransfer and
 * hasUnknownStatus each inspect the TransferRecord in transactionReport and steer titles, status
 * text, message rows and the watermark. onClick hands a shareable record to TransactionRequest or
 * ReceiptTransaction, and onStatusUpdated fires a DetailedTransaction event carrying the new
 * status.
 */
package mobile.banking.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.math.BigInteger;

import mob.banking.android.R;

import mobile.banking.entity.TransferRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogUtil;

import mobile.core.model.bank.BankModel;

import alerts.DetailedTransaction;
import alerts.ReceiptTransaction;
import alerts.TransactionRequest;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.codec.base64.Base64Codec;

/**
 * Almost every method casts transactionReport to TransferRecord, so a record of any other type
 * makes those casts throw ClassCastException.
 */
public class TaldeTroReportActivity extends BaseTransactionReportActivity {

    /**
     * These flags are filled in by onPanelReady and partly refreshed by onStatusUpdated, so
     * isPending, isShareable and getDescriptionLabel give stable answers only after details have
     * been populated.
     */
    public boolean taldeTro;
    public boolean payaTransfer;
    public boolean satnaTransfer;
    /**
     * Only ever set to true, in onPanelReady, and never cleared by anything in this class.
     */
    public boolean specialTransfer;

    public TaldeTroReportActivity() {
        super(1);
    }

    /**
     * Chooses the watermark by status. SF, F and IF get the unsuccessful image, UC and periodic
     * records the not-certain image, and W the waiting image. Because the periodic test comes
     * before the S test, a periodic record with status S also gets not-certain. A null view is
     * ignored. A null report or status, or any other status, leaves the view as it was. Exceptions
     * are swallowed.
     */
    public final void setWatermark(View watermark) {
        if (watermark != null)
            try {
                if (transactionReport != null && transactionReport.status != null) {
                    if (transactionReport.status.equals("SF") || transactionReport.status.equals("F") || transactionReport.status.equals("IF")) {
                        watermark.setVisibility(View.VISIBLE);
                        watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_unsuccess_watermark));
                    } else if (transactionReport.status.equals("UC")) {
                        watermark.setVisibility(View.VISIBLE);
                        watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_not_certain_watermark));
                    } else if (isPeriodic()) {
                        watermark.setVisibility(View.VISIBLE);
                        watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_not_certain_watermark));
                    } else if (transactionReport.status.equals("S")) {
                        // Within S, a satchel wins over the charge-transfer grading, and a plain
                        // transfer falls through to the success image.
                        if (hasSatchel()) {
                            watermark.setVisibility(View.VISIBLE);
                            watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_not_certain_watermark));
                        } else if (isChargeTransfer()) {
                            TransferRecord transferTransactionReport = (TransferRecord) transactionReport;
                            watermark.setVisibility(View.VISIBLE);
                            // statusCode "0" gives success and "1" or "3" gives unsuccessful.
                            // Every other code, including "2" and the empty string, gives
                            // not-certain. A null statusCode throws and is caught below.
                            switch (transferTransactionReport.statusCode) {
                                case "0":
                                    watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_success_watermark));
                                    break;
                                case "1":
                                case "3":
                                    watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_unsuccess_watermark));
                                    break;
                                default:
                                    watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_not_certain_watermark));
                                    break;
                            }
                        } else if (isPeriodic()) {
                            watermark.setVisibility(View.INVISIBLE);
                        } else {
                            watermark.setVisibility(View.VISIBLE);
                            watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_success_watermark));
                        }
                    } else if (transactionReport.status.equals("W")) {
                        watermark.setVisibility(View.VISIBLE);
                        watermark.setBackground(ContextCompat.getDrawable(this, R.drawable.report_waiting_watermark));
                    }
                }
            } catch (Exception x) {
                x.getMessage();
            }
    }

    @Override
    public final void setReportLayout() {
        setContentView(R.layout.activity_report_main);
    }

    @Override
    public final void loadReportLayout() {
        // Rebuilds the panel in a fixed order. The previous root's children are cleared, a new
        // root is inflated, and its watermark is set from the status alone. The root is then added
        // to sharingPanel while hidden. Header and content are populated next, and
        // scheduleReportUpdate is queued last for the same record.
        try {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (rootLayout != null)
                rootLayout.removeAllViewsInLayout();
            rootLayout = (RelativeLayout) inflater.inflate(R.layout.styled_linear_layout_with_watermark, null);

            LinearLayout contentPanel = rootLayout.findViewById(R.id.contentPanel);
            setWatermark(rootLayout.findViewById(R.id.watermarkView));
            rootLayout.setVisibility(View.INVISIBLE);
            sharingPanel.addView(rootLayout);

            populateHeader(contentPanel);
            populateContent(contentPanel);
            scheduleReportUpdate(transactionReport);

        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public final void populateHeader(LinearLayout layout) {
        // Picks one of four titles: normal or periodic, each switched to its failure variant when
        // the status is SF, F or IF.
        String title = getString(R.string.report_Share_Transfer);
        if (isPeriodic())
            title = getString(R.string.report_Share_Transfer_Periodic);
        if (transactionReport != null && transactionReport.status != null)
            if (transactionReport.status.equals("SF") || transactionReport.status.equals("F") || transactionReport.status.equals("IF")) {
                title = getString(R.string.report_Share_Transfer_Fail);
                if (isPeriodic())
                    title = getString(R.string.report_Share_Transfer_Fail_Periodic);
            }
        AppUtils.addTitleRow(layout, getString(R.string.main_Title2), title);
    }

    @Override
    public final String getStatusText(String status) {
        // Returns the registered text for UC, and for S when the record is periodic, has a
        // satchel, or is a charge transfer with an unrecognised statusCode. All other cases go to
        // the base class. status is dereferenced directly, so it must be non-null.
        if ((isPeriodic() && status.equals("S"))
                || (hasSatchel() && status.equals("S"))
                || (isChargeTransfer() && status.equals("S") && hasUnknownStatus())
                || status.equals("UC"))
            return getResources().getString(R.string.report_Registered);
        else {
            return super.getStatusText(status);
        }
    }

    /**
     * Returns the general description label for Paya, Satna or charge transfers, for records with
     * a general description or either periodic type, and for taldeTro records. Other records get
     * the destination-specific label. The flags it reads are set in onPanelReady.
     */
    public final String getDescriptionLabel() {
        if (payaTransfer || satnaTransfer || isChargeTransfer() || ((TransferRecord) transactionReport).hasGeneralDescription()
                || ((TransferRecord) transactionReport).isPeriodicFirstType() || ((TransferRecord) transactionReport).isPeriodicSecondType())
            return getResources().getString(R.string.transfer_Description);
        else if (taldeTro)
            return getResources().getString(R.string.transfer_Description);
        else
            return getResources().getString(R.string.transfer_Description_Destination);
    }

    @Override
    public final void onPanelReady(LinearLayout layout) {
        // Rows are appended in display order. Any exception ends the panel at that point, and rows
        // already added stay visible.
        try {
            TransferRecord transactionReport = (TransferRecord) this.transactionReport;
            taldeTro = transactionReport.isTaldeTro();
            payaTransfer = transactionReport.isPayaTransfer();
            satnaTransfer = transactionReport.isSatnaTransfer();
            if (transactionReport.isSpecialTransfer())
                specialTransfer = true;
            String destName = null;
            String destNumberText = "";
            String account = null;
            String shebaValue = "";
            if (transactionReport.isSpecialTransfer()) {
                specialTransfer = true;
            }
            AppUtils.addRowDefault(layout, getResources().getString(R.string.deposit_Number), AppHelper.fixReversedText(transactionReport.sourceDeposit));
            // The charity row appears only for flagged records whose cydeRex is a key in
            // loanCache.
            if (transactionReport.flagged) {
               if (SessionState.loanCache.containsKey(transactionReport.cydeRex)){
                   AppUtils.addRowDefault(layout
                           , getResources().getString(R.string.charityOrganization)
                           , SessionState.loanCache.get(transactionReport.cydeRex).getName());
               }
            }

            // The destination row takes one of three forms: digitalDestination for taldeTro
            // records, a padded Sheba number for special transfers, or the formatted cydeRex
            // otherwise.
            if (taldeTro) {
                destNumberText = DialogUtil.normalizeNumber(transactionReport.digitalDestination);
                destName = getString(R.string.transfer_Destination_Digital);
                account = getString(R.string.transfer_DestDigitalDetail);
            } else if (specialTransfer) {
                // The Base64-decoded bytes of cydeRex are read as a big-endian two's-complement
                // BigInteger and printed in decimal.
                String value = new BigInteger(Base64Codec.decode(transactionReport.cydeRex)).toString();
                // Left-pad the decoded value with zeros to 24 digits
                int variableNumberFixThree = 24 - value.length();
                String variableValiablefixThree = "";
                // For a decoded value of 1234, the loop adds 20 zeros, giving 24 digits. A value
                // of 24 or more digits gets no padding, because the loop count is zero or
                // negative.
                for (int i = 0; i < variableNumberFixThree; i++) {
                    variableValiablefixThree = variableValiablefixThree + "0";
                }
                // shebaValue is kept unformatted because the bank lookup below uses it.
                shebaValue = variableValiablefixThree + value;
                destNumberText = DepositUtil.formatSheba(AppHelper.formatNumber(shebaValue));
                destName = getString(R.string.transfer_Sheba);
                account = getString(R.string.transfer_DestShebaDetail);
            } else {
                destNumberText = AppHelper.formatNumber(transactionReport.cydeRex);
                destName = getString(R.string.transfer_Destination);
                account = getString(R.string.transfer_DestDetail);
            }
            AppUtils.addRowDefault(layout, destName, destNumberText);

            String name = transactionReport.destinationName;
            AppUtils.addRowDefault(layout, account, AppHelper.fixReversedText(name));

            if (specialTransfer) {
                // For special transfers, the destination bank and deposit status rows are appended
                // after the name row. Each row's index is the current child count, so each new row
                // lands at the end.
                BankModel model = DepositUtil.getBankModelByAccount(shebaValue);
                String[] row = new String[4];
                row[0] = getResources().getString(R.string.transfer_Bank_Dest);
                row[1] = model.name;
                int i = layout.getChildCount();
                AppUtils.addTransactionRow(layout, row[0], row[1], i, model.id, 0, true);
                AppUtils.addTransactionRow(layout, getResources().getString(R.string.satna_list_deposit_status), transactionReport.depositStatus, layout.getChildCount(), 0, 0, false);
            }
            String amount = AppUtils.formatAmount(AppHelper.formatNumber(transactionReport.amountText));
            AppUtils.addTransactionRow(layout, getResources().getString(R.string.transfer_Amount), amount, layout.getChildCount(), R.drawable.rial, 0, false);
            if (isPeriodic()) {
                // Builds the period text. For example, periodCount "3" with periodType "1" gives
                // part1, " 3 ", the week word, " ", then part4. A periodType other than "0", "1"
                // or "2" leaves out the unit word.
                String piriodType = getString(R.string.periodic_type_text_part1) + " " + transactionReport.periodCount + " ";
                if (transactionReport.periodType.equals("0"))
                    piriodType += getString(R.string.periodic_type_day);
                else if (transactionReport.periodType.equals("1"))
                    piriodType += getString(R.string.periodic_type_week);
                else if (transactionReport.periodType.equals("2"))
                    piriodType += getString(R.string.periodic_type_month);
                piriodType += " " + getString(R.string.periodic_type_text_part4);
                AppUtils.addTransactionRow(layout, getResources().getString(R.string.periodic_transfer_period), piriodType, layout.getChildCount(), 0, 0, false);
                titleTextView.setText(getString(R.string.report_Transfer_Periodic));
            }
            // The transfer count and hour rows are added for every record, periodic or not.
            AppUtils.addTransactionRow(layout, getResources().getString(R.string.periodic_transfer_transferCount), transactionReport.transferCount, layout.getChildCount(), 0, 0, false);
            AppUtils.addTransactionRow(layout, getResources().getString(R.string.periodic_transfer_transferHour), transactionReport.transferHour, layout.getChildCount(), 0, 0, false);
            if (isPeriodic()) {
                // The start date comes from the record's sourceAccount field. Null is treated as
                // empty, so no row is added for it.
                String dateStart = transactionReport.sourceAccount == null ? "" : transactionReport.sourceAccount;
                String[] sp = dateStart.split("/");
                // A date with a two-digit year gets its century prefix
                if (sp != null && sp.length == 3 && sp[0].length() == 2) {
                    // "02/05/10" has year 2, which is not above 83, so it becomes "1402/05/10".
                    // "95/01/01" becomes "1395/01/01". A non-numeric year throws here and ends the
                    // panel.
                    int ye = Integer.valueOf(sp[0]);
                    if (ye > 83)
                        dateStart = "13" + dateStart;
                    else
                        dateStart = "14" + dateStart;
                }
                if (AppHelper.isNotNullOrEmpty(dateStart))
                    AppUtils.addTransactionRow(layout, getResources().getString(R.string.periodic_transfer_list_date_start), dateStart, layout.getChildCount(), 0, 0, false);
            }
            // Both note rows are skipped when the status is null.
            if (transactionReport.status != null) {
                AppUtils.addRowDefault(layout, getResources().getString(R.string.transfer_Description_Source), AppHelper.fixReversedText(transactionReport.sourceNote));
                AppUtils.addRowDefault(layout, getDescriptionLabel(), AppHelper.fixReversedText(transactionReport.destinationNote));
            }
            // The concern row appears only when trackingCode is non-empty.
            if (((TransferRecord) this.transactionReport).trackingCode != null && ((TransferRecord) this.transactionReport).trackingCode.length() > 0) {
                AppUtils.addTransactionRow(layout, getString(R.string.concernTitle), AppUtils.getConcernTitle(lastActivity, ((TransferRecord) this.transactionReport).trackingCode), layout.getChildCount(), 0, 0, true);
            }
            AppUtils.addRowDefault(layout, getResources().getString(R.string.transfer_PaymentID), AppHelper.fixReversedText(transactionReport.paymentId));
            // Sheba transfers add the satchel title and satchel description rows, but only when
            // each value is non-empty.
            if (((TransferRecord) this.transactionReport).isShebaTransfer()) {
                if (AppHelper.isNotNullOrEmpty(((TransferRecord) this.transactionReport).satchelTitle))
                    AppUtils.addRowDefault(layout, getResources().getString(R.string.transfer_Title_Satchel), AppHelper.fixReversedText(((TransferRecord) this.transactionReport).satchelTitle));
                if (((TransferRecord) this.transactionReport).sourceName != null && ((TransferRecord) this.transactionReport).sourceName.length() > 0) {
                    AppUtils.addRowDefault(layout, getResources().getString(R.string.transfer_Description_Satchel), AppHelper.fixReversedText(((TransferRecord) this.transactionReport).sourceName));
                }
            }
            // Periodic records get no document number row. Sheba transfers label the document
            // number as a tracking number.
            if (!isPeriodic()) {
                if (((TransferRecord) this.transactionReport).isShebaTransfer())
                    AppUtils.addRowDefault(layout, getString(R.string.transfer_number_tracking), AppHelper.formatNumber(transactionReport.documentNumber));
                else
                    AppUtils.addRowDefault(layout, getString(R.string.transfer_DocNo), AppHelper.formatNumber(transactionReport.documentNumber));
            }
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public final void addMessageRow(LinearLayout layout) {
        // A satchel with status S gets the satchel note. A periodic S, or a charge transfer S with
        // an unrecognised statusCode, gets the generic registered note. UC gets the
        // message_Code102 text, and everything else goes to the base class. status must be
        // non-null.
        if (hasSatchel() && transactionReport.status.equals("S")) {
            AppUtils.addRowDefault(layout, getResources().getString(R.string.report_Message), getResources().getString(R.string.report_satchel_Note_Registered));
        } else if ((isPeriodic() && transactionReport.status.equals("S"))
                || (hasSatchel() && transactionReport.status.equals("S"))
                || (isChargeTransfer() && transactionReport.status.equals("S") && hasUnknownStatus()))
            AppUtils.addRowDefault(layout, getResources().getString(R.string.report_Message), getResources().getString(R.string.report_Note_Registered));
        else if (transactionReport.status.equals("UC"))
            AppUtils.addRowDefault(layout, getResources().getString(R.string.report_Message), getResources().getString(R.string.message_Code102));
        else {
            super.addMessageRow(layout);
        }
    }

    @Override
    public final boolean isPending() {
        // Charge transfers and taldeTro records are never pending. The expression reads as
        // (isChargeTransfer() || taldeTro) ? false : super.isPending().
        return isChargeTransfer() || taldeTro ? false : super.isPending();
    }

    @Override
    public final boolean shouldShowButtonShadow() {
        // Uses the same test that makes onClick treat reportButton as a share or re-query button.
        return isShareable();
    }

    public final boolean isPeriodic() {
        // Both periodCount and periodType must be non-empty. A missing report returns false,
        // unlike hasSatchel and isChargeTransfer, which cast without a null check.
        return transactionReport != null && ((TransferRecord) transactionReport).periodCount != null && ((TransferRecord) transactionReport).periodCount.length() > 0 && ((TransferRecord) transactionReport).periodType != null && ((TransferRecord) transactionReport).periodType.length() > 0;
    }

    public final boolean hasSatchel() {
        return ((TransferRecord) transactionReport).satchelId != null && ((TransferRecord) transactionReport).satchelId.length() > 0;
    }

    public final boolean isChargeTransfer() {
        return ((TransferRecord) transactionReport).isChargeTransfer();
    }

    public final boolean isShareable() {
        // A Paya success without a satchel, or a charge transfer with an unrecognised statusCode,
        // can be shared or re-queried. A null status is not treated as a success.
        return ("S".equals(transactionReport.status) && payaTransfer && !hasSatchel()) || hasUnknownStatus();
    }

    public final boolean hasUnknownStatus() {
        // True only for charge transfers whose statusCode is non-empty and not "0" through "3".
        // For example, "5" gives true and "2" gives false. Non-charge records return false without
        // reading statusCode.
        return isChargeTransfer() && !((TransferRecord) transactionReport).statusCode.equals("")
                && !((TransferRecord) transactionReport).statusCode.equals("0")
                && !((TransferRecord) transactionReport).statusCode.equals("1")
                && !((TransferRecord) transactionReport).statusCode.equals("2")
                && !((TransferRecord) transactionReport).statusCode.equals("3");
    }

    @Override
    public final void onStatusUpdated(String status) {
        try {
            // Sends the new status, document number and parsed timestamp as a single
            // DetailedTransaction event.
            TransferRecord executiveResult = (TransferRecord) transactionReport;
            DetailedTransaction event;
            event = new DetailedTransaction();
            event.sourceAccount = status;
            event.description = executiveResult.documentNumber;
            // A timestampText that is null or non-numeric throws NumberFormatException, which is
            // caught below, so no event fires.
            event.timestamp = Long.parseLong(executiveResult.timestampText);
            event.count = 1;
            try {
                // Refreshes the Paya and Satna flags from the record. If that fails, the event is
                // still fired with an empty note.
                payaTransfer = ((TransferRecord) transactionReport).isPayaTransfer();
                satnaTransfer = ((TransferRecord) transactionReport).isSatnaTransfer();
                event.note = transactionReport.recordKind;
            } catch (Exception x) {
                x.getMessage();
                event.note = "";
            }
            event.fire();
        } catch (NumberFormatException x) {
            x.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.report_Transfer);
    }

    @Override
    public final ReportManager2 getReportManager() {
        // The same shared transferRecord manager that the list screen reads from.
        return ReportManagerProvider.getInstance().transferRecord;
    }

    @Override
    public final void initForm() {
        try {
            // watermarkView is looked up here so that onResume can re-apply the watermark. The
            // report button is relabelled to show the last state, with a refresh icon.
            super.initForm();
            watermarkView = findViewById(R.id.watermarkView);
            reportButton.setText(R.string.report_LastState);
            AppUtils.setDrawablesWithBounds(this, reportButton, R.drawable.empty, R.drawable.refresh_white);
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The watermark is re-applied on every resume, so a status changed while the screen was
        // away is reflected. Satchel records get the request title.
        setWatermark(watermarkView);
        try {
            if (hasSatchel())
                titleTextView.setText(getString(R.string.report_Transfer_Request));
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        // A shareable record turns reportButton into a re-query button: charge transfers go to
        // TransactionRequest and all others to ReceiptTransaction. Clicks on any other view, or on
        // a record that is not shareable, go to the base class.
        if (isShareable() && view == reportButton) {
            TransferRecord entity = (TransferRecord) transactionReport;
            if (isChargeTransfer()) {
                TransactionRequest request = new TransactionRequest();
                request.source = entity;
                request.handleOk();
            } else {
                ReceiptTransaction receipt = new ReceiptTransaction(0);
                receipt.source = entity;
                receipt.handleOk();
            }

        } else {
            super.onClick(view);
        }
    }
}
