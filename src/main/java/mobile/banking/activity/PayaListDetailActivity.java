/*
 * Shows one Paya list entry from the static detailData, which must be set before this screen
 * opens. The generic BillDetail fields are reused: title is the date, subtitle the reference
 * number, body the amount, footer the destination bank, iconUrl the sheba and actionUrl the
 * status.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.session.BillDetail;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;

public class PayaListDetailActivity extends BaseDetailActivity {

    public static BillDetail detailData;

    @Override
    public final void setupForm() {
        super.setupForm();

        LinearLayout supportLayout = findViewById(R.id.supportLayout);
        // The support section is filled only if the layout contains supportLayout; otherwise the
        // step is skipped.
        if (supportLayout != null) {
            supportLayout.setVisibility(View.VISIBLE);
            BankListHelper.addSupportInfoView(supportLayout);
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.transfer_Paya2);
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {
        AppUtils.addTitleRow(panel,
                getString(R.string.main_Title2),
                getString(R.string.report_Share_TelreVan));
    }

    @Override
    public final void onPanelReady(LinearLayout destinationPanel) {

        // String.valueOf shows a null title or subtitle as the text "null" rather than failing.
        AppUtils.addRowDefault(destinationPanel, getString(R.string.satna_list_date), String.valueOf(detailData.title));

        AppUtils.addRowDefault(destinationPanel, getString(R.string.satna_list_reference_number), String.valueOf(detailData.subtitle));

        AppUtils.addTransactionRow(destinationPanel, getString(R.string.satna_list_amount),
                AppUtils.formatNumberWithCommas(detailData.body), destinationPanel.getChildCount(),
                R.drawable.rial, 0, false);

        AppUtils.addRowDefault(destinationPanel, getString(R.string.satna_list_destination_bank), detailData.footer);

        AppUtils.addRowDefault(destinationPanel, getString(R.string.satna_list_sheba), detailData.iconUrl);

        AppUtils.addRowDefault(destinationPanel, getString(R.string.satna_list_status), detailData.actionUrl);
    }
}
