/*
 * Detail screen for a single Satna transfer record, read from the static satnaInfo, which must be
 * set before the panels are built. onPanelReady adds labelled rows for the record's fields and
 * formats the amount with commas next to a rial icon. onStyledPanelCreated adds a title row, and
 * setupForm shows support details when the layout contains a support area.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.session.IndexedRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;

public class SatnaListDetailActivity extends BaseDetailActivity {

    /**
     * Shared across instances. If it is null when the panel is built, onPanelReady throws a
     * NullPointerException.
     */
    public static IndexedRecord satnaInfo;


    @Override
    public final void onPanelReady(LinearLayout containerLayout) {

        // String.valueOf turns a null field into the text "null" for these three rows, while the
        // rows further down pass their values through unchanged.
        AppUtils.addRowDefault(containerLayout, this.getString(R.string.satna_list_deposit_number), String.valueOf(satnaInfo.title));
        AppUtils.addRowDefault(containerLayout, this.getString(R.string.satna_list_date), String.valueOf(satnaInfo.subtitle));
        AppUtils.addRowDefault(containerLayout, this.getString(R.string.satna_list_reference_number), String.valueOf(satnaInfo.body));
        // Passes the current child count as the position argument, for example 3 when the
        // container was empty before the three rows above were added.
        AppUtils.addTransactionRow(containerLayout,
                this.getString(R.string.satna_list_amount),
                AppUtils.formatNumberWithCommas(satnaInfo.footer),
                containerLayout.getChildCount(),
                R.drawable.rial, 0, false);
        AppUtils.addRowDefault(containerLayout, this.getString(R.string.satna_list_destination_bank), satnaInfo.iconUrl);
        AppUtils.addRowDefault(containerLayout, this.getString(R.string.satna_list_sheba), satnaInfo.actionLabel);
        AppUtils.addRowDefault(containerLayout, this.getString(R.string.satna_list_status), satnaInfo.label);
        // The owner row joins actionUrl and code with a single space, so a null part shows as
        // "null".
        AppUtils.addRowDefault(containerLayout, this.getString(R.string.satna_list_deposit_owner), satnaInfo.actionUrl + " " + satnaInfo.code);

    }


    @Override
    public final void onStyledPanelCreated(LinearLayout viewContainer) {
        AppUtils.addTitleRow(
                viewContainer, this.getString(R.string.main_Title2),
                this.getString(R.string.report_Share_TelreVan)
        );
    }


    @Override
    public final void setupForm() {
        super.setupForm();

        LinearLayout supportLayout = findViewById(R.id.supportLayout);
        // The null check lets layouts without a supportLayout skip the support details.
        if (supportLayout != null) {
            supportLayout.setVisibility(View.VISIBLE);
            BankListHelper.addSupportInfoView(supportLayout);
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.transfer_Satna2);
    }

}
