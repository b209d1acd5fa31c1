/*
 * Shows the stored details of a single transfer and builds an image of them that can be shared.
 * loadReportLayout inflates a hidden panel with a watermark, fills the header and content into it,
 * and schedules a status refresh. onPanelReady adds rows chosen by the destination kind and by the
 * record's status. onActivityResult draws the same panel into a JPEG at the location the user
 * picked. When the status changes and the record has a note, a CardEditUtil job is started.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.CardTransferRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardEditUtil;
import mobile.banking.util.DepositUtil;
import mob.banking.android.R;

public class CardTransferReportActivity extends BaseTransactionReportActivity {

    public CardTransferReportActivity() {
        // Passes 0 to the base report activity.
        super(0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setWatermark(watermarkView);
    }

    /**
     * The status is compared with fixed codes in order; the first group picks the unsuccessful
     * watermark, the next the success one, the last the waiting one. Any other status leaves the
     * view untouched. Errors are caught and dropped, so a bad drawable never stops the screen.
     */
    public final void setWatermark(View watermarkView) {
        try {
            if (watermarkView != null && transactionReport != null && transactionReport.status != null)
                if (transactionReport.status.equals("") || transactionReport.status.equals("") || transactionReport.status.equals("")) {
                    watermarkView.setVisibility(View.VISIBLE);
                    watermarkView.setBackground(ContextCompat.getDrawable(this, R.drawable.report_unsuccess_watermark));
                } else if (transactionReport.status.equals("")) {
                    watermarkView.setVisibility(View.VISIBLE);
                    watermarkView.setBackground(ContextCompat.getDrawable(this, R.drawable.report_success_watermark));
                } else if (transactionReport.status.equals("")) {
                    watermarkView.setVisibility(View.VISIBLE);
                    watermarkView.setBackground(ContextCompat.getDrawable(this, R.drawable.report_waiting_watermark));
                }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1401 is the request code for the save-image request; any other result is left to the
        // superclass.
        if (resultCode == RESULT_OK && requestCode == 1401) {

            FileOutputStream fos = null;
            try {
                fos = (FileOutputStream) getContentResolver().openOutputStream(data.getData());
            } catch (FileNotFoundException e) {
                e.getMessage();
            }

            try {
                // The bitmap takes the panel's current width and height, so the panel must already
                // be laid out. A zero size makes createBitmap throw, which lands in the catch and
                // shows the error toast.
                Bitmap returnedBitmap = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // Bind a canvas to it
                Canvas canvas = new Canvas(returnedBitmap);
                rootLayout.draw(canvas);

                // Quality 100 is the highest JPEG setting; the stream is flushed and closed before
                // the success toast.
                returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();
                fos.close();
                Toast.makeText(this, "saved test2", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(this, "something went wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                e.getMessage();
            }
        }
    }

    @Override
    public final boolean canShowShareSheet() {
        // Sharing is allowed only when the record carries a non-empty note.
        return AppHelper.isNotNullOrEmpty((((CardTransferRecord) transactionReport).note));
    }

    @Override
    public final void onStatusUpdated(String status) {
        try {
            CardTransferRecord cardTransferRecord = (CardTransferRecord) transactionReport;
            // The note is the key the edit job needs, so without one the status change is not
            // passed on; NumberFormatException from the job setup is dropped.
            if (AppHelper.isNotNullOrEmpty(cardTransferRecord.note)) {
                CardEditUtil cardEditUtil = new CardEditUtil(status, cardTransferRecord.note);
                cardEditUtil.execute(new MultiActionCallback(this, status, 3));
            }

        } catch (NumberFormatException e) {
            e.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.report_Transfer);
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().transferRecord;
    }

    @Override
    public final void initForm() {
        super.initForm();
        watermarkView = findViewById(R.id.watermarkView);
    }

    @Override
    public final void setReportLayout() {
        setContentView(R.layout.activity_report_main);
    }

    @Override
    public final void onPanelReady(LinearLayout layoutContent) {
        CardTransferRecord cardTransferRecordReport = (CardTransferRecord) transactionReport;
        // The source bank row is added only for a non-blank cardNumber, with name and icon both
        // derived from it.
        if (!AppHelper.isBlank(cardTransferRecordReport.cardNumber) && (cardTransferRecordReport.cardNumber.length() != 0)) {
            String title2 = getResources().getString(R.string.transfer_Bank_Src);
            String title1 = BankingUtils.getBankName(((CardTransferRecord) transactionReport).cardNumber);
            String iconUri = cardTransferRecordReport.cardNumber;
            int drawable = BankingUtils.getCardIconResource(iconUri);
            AppUtils.addTransactionRow(layoutContent, title2, title1, layoutContent.getChildCount(), drawable, 0, true);
        }


        // The destination kind decides the labels: an IR prefix means a sheba number, shown with
        // dashes removed; otherwise a dash means a card; anything else is treated as a deposit.
        // For example, "1234-5678" takes the card branch.
        boolean isSheba = DepositUtil.hasIrPrefix(cardTransferRecordReport.sourceCard);
        boolean isCard = cardTransferRecordReport.sourceCard.contains("-");

        if (isSheba) {
            AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_Dest_sheba), AppUtils.removeChar(cardTransferRecordReport.sourceCard, '-'));
            AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_DestOwner_Sheba), AppHelper.fixReversedText(cardTransferRecordReport.sourceName));
        } else if (isCard) {
            // Card numbers longer than four characters get the bank lookup; shorter ones are shown
            // as they are with no bank row.
            if (((CardTransferRecord) transactionReport).sourceCard.length() > 4) {
                AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_Dest), cardTransferRecordReport.sourceCard);

                String bin = ((CardTransferRecord) transactionReport).sourceCard;

                if (bin != null) {
                    bin = bin.replaceAll("", "");
                    String bankName = BankingUtils.getBankName(bin);

                    int bankIcon = BankingUtils.getCardIconResource(bin);

                    if (bankName.length() > 0 && !bankName.equals(R.string.bin_unknown)) {
                        AppUtils.addTransactionRow(layoutContent, getResources().getString(R.string.transfer_Bank_Dest), bankName, layoutContent.getChildCount(), bankIcon, 0, true);
                    }
                }
            } else
                AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_Dest), "" + cardTransferRecordReport.sourceCard);

            AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_DestOwner), AppHelper.fixReversedText(cardTransferRecordReport.sourceName));
        } else {
            AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_Dest_Deposit), cardTransferRecordReport.sourceCard);
            AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_DestOwner_Deposit), AppHelper.fixReversedText(cardTransferRecordReport.sourceName));
        }

        // The amount is read from destinationCard, as on the confirm screen, and shown with
        // commas, Persian digits and the rial icon.
        AppUtils.addRow(layoutContent, getResources().getString(R.string.transfer_Amount3), AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(cardTransferRecordReport.destinationCard)), R.drawable.rial);

        // For one status code, bankName and payeeName are shown under the sequence and reference
        // labels, since the record stores those values in these fields.
        if (transactionReport.status.equals("")) {
            AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.report_Seq), AppHelper.latinDigitsToPersian(((CardTransferRecord) transactionReport).bankName));
            AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.report_Ref), AppHelper.latinDigitsToPersian(((CardTransferRecord) transactionReport).payeeName));
        }

        if (transactionReport != null && transactionReport.status != null)
            if (transactionReport.status.equals("") || transactionReport.status.equals("")) {
                AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_Description_Source), ((CardTransferRecord) transactionReport).payerName);
                AppUtils.addRowDefault(layoutContent, getResources().getString(R.string.transfer_Description_Destination), ((CardTransferRecord) transactionReport).payeeName2);
            }
    }

    @Override
    public final void populateHeader(LinearLayout layoutContent) {
        String shareTitle = getString(R.string.report_Share_Transfer);
        // The share title starts as the normal transfer title and switches to the failure title
        // for the same status codes that select the unsuccessful watermark.
        if (transactionReport != null && transactionReport.status != null)
            if (transactionReport.status.equals("") || transactionReport.status.equals("") || transactionReport.status.equals("")) {
                shareTitle = getString(R.string.report_Share_Transfer_Fail);
            }
        AppUtils.addTitleRow(layoutContent, getString(R.string.main_Title2), shareTitle);
    }

    @Override
    public final void loadReportLayout() {
        try {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Old child views are cleared before the panel is inflated again, so repeated loads do
            // not pile up stale rows.
            if (rootLayout != null) {
                rootLayout.removeAllViewsInLayout();
            }
            rootLayout = (RelativeLayout) inflater.inflate(
                    R.layout.styled_linear_layout_with_watermark, null);


            LinearLayout layoutContent = (LinearLayout) rootLayout.findViewById(R.id.contentPanel);


            setWatermark(rootLayout.findViewById(R.id.watermarkView));

            // The panel is kept invisible but still attached to sharingPanel, so it can be laid
            // out and drawn into the bitmap in onActivityResult.
            rootLayout.setVisibility(View.INVISIBLE);
            sharingPanel.addView(rootLayout);

            // The header is filled first, then the content through populateContent, then the
            // update is scheduled, so rows are added in display order.
            populateHeader(layoutContent);
            populateContent(layoutContent);
            scheduleReportUpdate(transactionReport);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
