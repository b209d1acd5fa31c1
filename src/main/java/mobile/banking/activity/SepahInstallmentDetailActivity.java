/*
 * Shows one installment as a shareable report of label-value rows. The installment comes from the
 * static selectedInstallment, which SepahInstallmentListActivity.openDetail sets just before
 * starting this screen. setupForm binds the two content panels and wires the calendar icon.
 * onPanelReady adds rows in a fixed order: number, due date, payment date, channel, tracking code,
 * amount and status.
 */
package mobile.banking.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.enums.ChannelType;
import mobile.banking.model.SepahInstallmentInfo;
import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppUtils;

public class SepahInstallmentDetailActivity extends BaseDetailActivity {

    /**
     * Static, so it keeps the last installment opened until it is overwritten, and it must be set
     * before the rows are built.
     */
    public static SepahInstallmentInfo selectedInstallment;

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_installment_report);
    }

    @Override
    public final void setupForm() {
        // The inherited setup runs before the panels are looked up here.
        super.setupForm();

        contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
        contentPanel4Sharing = (LinearLayout) findViewById(R.id.contentPanel4Sharing);

        ImageView calendar = (ImageView) findViewById(R.id.calendar);
        // Clicks on the calendar icon go to this activity's onClick.
        calendar.setOnClickListener(this);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_installment_detail);
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout contentPanel) {
        AppUtils.addTitleRow(
                contentPanel,
                getString(R.string.main_Title2),
                getString(R.string.report_Share_LoanInstallment));
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {

        AppUtils.addRowDefault(panel,
                getString(R.string.installment_row),
                String.valueOf(selectedInstallment.installmentNumber));
        AppUtils.addRowDefault(panel,
                getString(R.string.installment_maturityDate),
                String.valueOf(selectedInstallment.dueDate));

        AppUtils.addRowDefault(panel,
                getString(R.string.installment_InstallmentPaymentDate),
                selectedInstallment.paymentDate);

        String channelType;
        // The channel label is chosen by mapping the installmentCount field through
        // ChannelType.fromValue. Any channel without a case here shows the unknown label.
        switch (ChannelType.fromValue(selectedInstallment.installmentCount)) {
            case TELEPHONE:
                channelType = getString(R.string.installmentGateTypeTELEPHONE);
                break;
            case BRANCH:
                channelType = getString(R.string.installmentGateTypeBRANCH);
                break;
            case KIOSK:
                channelType = getString(R.string.installmentGateTypeKIOSK);
                break;
            case INTRANET:
                channelType = getString(R.string.installmentGateTypeINTRANET);
                break;
            case INTERNET:
                channelType = getString(R.string.installmentGateTypeINTERNET);
                break;
            case POS:
                channelType = getString(R.string.installmentGateTypePOS);
                break;
            case ATM:
                channelType = getString(R.string.installmentGateTypeATM);
                break;
            case MOBILE:
                channelType = getString(R.string.installmentGateTypeMOBILE);
                break;
            case SOROUSH:
                channelType = getString(R.string.installmentGateTypeSOROUSH);
                break;
            case PINPAD:
                channelType = getString(R.string.installmentGateTypePINPAD);
                break;
            case ABERBAN:
                channelType = getString(R.string.installmentGateTypeABERBAN);
                break;
            default:
                channelType = getString(R.string.installmentGateTypeUnknown);
                break;
        }

        AppUtils.addRowDefault(panel,
                getString(R.string.installment_gateType),
                channelType);


        AppUtils.addRowDefault(panel,
                getString(R.string.installment_gateIndex),
                selectedInstallment.trackingCode);

        // The amount row uses the description field formatted by AmountFormatter.format, gets the
        // panel's current child count, and carries the rial icon.
        AppUtils.addTransactionRow(panel,
                getString(R.string.installment_amountOfInstallment),
                AmountFormatter.format(selectedInstallment.description),
                panel.getChildCount(),
                R.drawable.rial, 0, false);

        // The installment resolves its own status text, with this activity as context.
        AppUtils.addRowDefault(panel,
                getString(R.string.installment_InstallmentStatus),
                selectedInstallment.getStatusText(this));
    }
}
