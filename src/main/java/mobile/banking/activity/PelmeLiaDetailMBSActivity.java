/*
 * Shows one cheque reminder, read from the launching intent, as a read-only detail screen.
 * initForm stores the ChequeBookInfo parcel in chequeBookInfo. onPanelReady turns it into labelled
 * rows: bank, due date, number, amount, counterparty, direction and description go into the given
 * panel, and each alert entry becomes an inflated card in a separate content panel. Every
 * exception while building is swallowed, so a null reminder or a bad field leaves a partly filled
 * screen instead of a crash.
 */
package mobile.banking.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import mob.banking.android.R;

import mobile.banking.enums.NotificationChannel2;
import mobile.banking.enums.PaymentDirection;
import mobile.banking.session.AlertInfoModel;
import mobile.banking.session.ChequeBookInfo;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.core.model.bank.BankModel;

public class PelmeLiaDetailMBSActivity extends BaseDetailActivity {

    /**
     * Set only in initForm, and only when the cheque_book_info extra exists. If it is still null,
     * onPanelReady throws after showing and clearing the alert panel, and the catch leaves the
     * remaining rows out.
     */
    public ChequeBookInfo chequeBookInfo;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.cheque_reminder_details);
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {
        try {
            // A failure while adding the title row is ignored, so the rest of the screen still
            // builds.
            AppUtils.addTitleRow(panel, getString(R.string.main_Title2), getString(R.string.report_Share_Bill));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        try {
            // The alert cards go into a container found through the panel's parent, not into the
            // panel itself. It is made visible and emptied first, so a repeated call does not
            // stack duplicate cards.
            LinearLayout contentPanel = (LinearLayout) ((View) panel.getParent()).findViewById(R.id.contentPanelBillReport);
            contentPanel.setVisibility(LinearLayout.VISIBLE);
            contentPanel.removeAllViews();
            // The bank row appears only when the issuer code resolves to a BankModel, and
            // bankModel.id goes in the argument slot where the later rows pass a drawable. Each
            // panel.getChildCount() is read at call time, so it equals the number of rows already
            // added.
            BankModel bankModel = DepositUtil.getBankModelByCode(chequeBookInfo.getIssuerBankCode());
            if (bankModel != null)
                AppUtils.addTransactionRow(panel, getResources().getString(R.string.cheque_NameOfBank), bankModel.name, panel.getChildCount(), bankModel.id, 0, false);
            AppUtils.addRowDefault(panel, getResources().getString(R.string.cheque_Date), chequeBookInfo.getDueDate());
            AppUtils.addRowDefault(panel, getResources().getString(R.string.cheque_Number), chequeBookInfo.getChequeNumber());

            // The defaults describe a received cheque. Only PaymentDirection.Pardakhti switches
            // the icon, type text, counterparty label and arrow, so any other value, null
            // included, is shown as received.
            int imageResource = R.drawable.rial;
            int directionIconResourceId = R.drawable.down_arrow_with_padding;
            String typeString = getString(R.string.cheque_Type_Receive);
            String title = getString(R.string.cheque_Type_Receive_Name);

            PaymentDirection paymentDirection = chequeBookInfo.getType();

            if (paymentDirection == PaymentDirection.Pardakhti) {
                imageResource = R.drawable.red_rial;
                typeString = getString(R.string.cheque_Type_Pay);
                title = getString(R.string.cheque_Type_Pay_Name);
                directionIconResourceId = R.drawable.up_arrow_with_padding;
            }

            AppUtils.addTransactionRow(panel, getResources().getString(R.string.cheque_Amount), AppUtils.formatNegativeWithCommas(chequeBookInfo.getAmount()), panel.getChildCount(), imageResource, 0, false);
            // The label comes from the direction branch above, so the same getPayTo value is shown
            // under either the receive-name or the pay-name string.
            AppUtils.addRowDefault(panel, title, chequeBookInfo.getPayTo());
            AppUtils.addTransactionRow(panel, getString(R.string.cheque_reminder_type), typeString, panel.getChildCount(), directionIconResourceId, 0, false);
            AppUtils.addRowDefault(panel, getResources().getString(R.string.cheque_Description), chequeBookInfo.getDescription());

            // A null alert list throws here and the catch skips every card. Null entries are
            // skipped but still use up an index, so cards are numbered by list position: for [a,
            // null, b] the headers end in 1 and 3.
            List<AlertInfoModel> items=chequeBookInfo.getAlertInfos();
            for(int i=0;i<items.size();++i)
            {

                AlertInfoModel item=items.get(i);

                if (item != null) {

                    LinearLayout linearLayoutRow = (LinearLayout) getLayoutInflater().inflate(R.layout.view_cheque_reminder_alert_report_item_mbs, null);
                    ImageView imageViewItemInfo = linearLayoutRow.findViewById(R.id.imagePelmeLiaInfo);
                    ImageView imageViewItemState = linearLayoutRow.findViewById(R.id.imagePelmeLiaState);
                    TextView textViewItemHeader = linearLayoutRow.findViewById(R.id.textPelmeLiaInfo);
                    LinearLayout linearLayoutItemTop = linearLayoutRow.findViewById(R.id.linearPelmeLiaTop);
                    LinearLayout linearLayoutItemBottom = linearLayoutRow.findViewById(R.id.linearPelmeLiaBottom);

                    linearLayoutItemTop.setVisibility(View.VISIBLE);
                    linearLayoutItemBottom.setVisibility(View.VISIBLE);

                    // The header number is i + 1, so the first alert reads as 1, not 0.
                    textViewItemHeader.setText(getString(R.string.cheque_Reminder2)+ " " +(i+1));
                    AppUtils.applyFont(textViewItemHeader);
                    // The row and its top strip both get the zero-based list index as a String
                    // tag. The top strip also gets the click listener.
                    linearLayoutItemTop.setOnClickListener(new ActionClickListener(0));
                    linearLayoutRow.setTag(String.valueOf(i));
                    linearLayoutItemTop.setTag(String.valueOf(i));
                    // The row was inflated with a null parent, which drops the layout's root
                    // params, so full width and wrap height are set by hand before it is added.
                    linearLayoutRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));



                    AppUtils.addRowDefault(linearLayoutItemBottom, getResources().getString(R.string.cheque_reminder_date), item.getDate());
                    // A time row is added only for SMS alerts. Dashboard and email alerts show the
                    // date alone.
                    if (item.getChannel() == NotificationChannel2.Sms)
                        AppUtils.addRowDefault(linearLayoutItemBottom, getResources().getString(R.string.cheque_reminder_time2), item.getTime());

                    // Stays empty for any channel other than the three checked, including null, so
                    // the channel row then shows a blank value.
                    String alertChannel = "";
                    if (item.getChannel() == NotificationChannel2.Dashboard)
                        alertChannel = getString(R.string.cheque_reminder_via_dashboard);
                    else if (item.getChannel() == NotificationChannel2.Sms)
                        alertChannel = getString(R.string.cheque_reminder_via_sms);
                    else if (item.getChannel() == NotificationChannel2.Email)
                        alertChannel = getString(R.string.cheque_reminder_via_email);

                    AppUtils.addRowDefault(linearLayoutItemBottom, getResources().getString(R.string.cheque_reminder_byway), alertChannel);

                    contentPanel.addView(linearLayoutRow);
                }

            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public final void initForm() {

        super.initForm();

        if (getIntent() != null && getIntent().hasExtra("cheque_book_info")) {
            // getExtras() cannot be null here because hasExtra returned true just before.
            chequeBookInfo = (ChequeBookInfo) getIntent().getExtras().getParcelable("cheque_book_info");
        }
    }
}
