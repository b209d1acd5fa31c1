/*
 * Shows the cheque report menu and opens the report screen for the chosen action. getItems builds
 * four fixed rows (register, confirm, transfer and give-back), plus a cheque-deposit row only when
 * its feature flag is on. onRowClick maps each row's typeCode back to an action. Deposit opens the
 * Compose host at a report-list route, while the other four actions open their own list
 * activities. Both the title and the digital cheque section depend on whether the user is logged
 * in.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.bank.model.RequestData;

import feature.flags.FeatureKey;
import feature.flags.FeatureRegistry;

import mob.banking.android.R;

import mobile.banking.adapter.ActionListAdapter;
import mobile.banking.enums.ChequeAction;
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.util.AppUtils;

/**
 * Belnotix cheque report menu; cheque deposit appears only when its feature flag is on.
 */
public class ReportBelnotixActivity extends AbstractListActivity {
	public final static int defaultReportType = 0;

    public ReportBelnotixActivity() {
        super(2);
    }

    @Override
    public final int getRowLayout() {
        return R.layout.view_simple_row_ui;
    }

    @Override
    public final ArrayList getItems() {
        ArrayList<RequestData> actionModels = new ArrayList<>();

        actionModels.add(ChequeAction.REGISTER.getData());

        actionModels.add(ChequeAction.CONFIRM.getData());

        actionModels.add(ChequeAction.TRANSFER.getData());

        actionModels.add(ChequeAction.GIVEBACK.getData());

        // The deposit row is appended last, so the list has four rows with the flag off and five
        // with it on.
        if (FeatureRegistry.isAvailable(FeatureKey.CHEQUE_DEPOSIT)) {
            actionModels.add(ChequeAction.CHEQUE_DEPOSIT.getData());
        }

        // The first row takes the top-corner background, and the item picked by the helper call
        // below takes the bottom-corner one.
        actionModels.get(0).index = R.drawable.listbox_item_menu_top_corner;
        ((RequestData) androidx.compose.foundation.text.b_2.q(actionModels, 1)).index = R.drawable.listbox_item_menu_bottom_corner;


        return actionModels;
    }

    @Override
    public final void onRowClick(AdapterView<?> parent, View view, int position) {
        RequestData actionItem = (RequestData) ((ActionListAdapter)adapter).getItem(position);
        if (actionItem != null) {
            Intent requestIntent;
            ChequeAction     action;
            // typeCode values 1 to 5 map to register, confirm, transfer, give-back and deposit.
            // Any other value throws IllegalStateException, so no screen is opened.
            switch (actionItem.typeCode) {
                case 1:
                    action = ChequeAction.REGISTER;
                    break;
                case 2:
                    action = ChequeAction.CONFIRM;
                    break;
                case 3:
                    action = ChequeAction.TRANSFER;
                    break;
                case 4:
                    action = ChequeAction.GIVEBACK;
                    break;
                case 5:
                    action = ChequeAction.CHEQUE_DEPOSIT;
                    break;
                default:
                    throw new IllegalStateException("undefined type");
            }
            // Deposit has no activity of its own: ComposeActivity receives the RenlaDor start
            // destination and a ReportList route as extras.
            if (action == ChequeAction.CHEQUE_DEPOSIT) {
                requestIntent = new Intent(this, ComposeActivity.class);
                requestIntent.putExtra("composeStartDestination", MobileScreens.RenlaDor.INSTANCE);
                requestIntent.putExtra("composeStartRoute", new RenlaDorScreens.ReportList());
            } else {
                // Only the four non-deposit actions reach this switch, and each one sets
                // targetActivity, so the Intent below is always given a class.
                Class targetActivity = null;
                try {
                    switch (action) {
                        case REGISTER:
                            targetActivity = BelnotixRegisterReportListActivity.class;
                            break;
                        case CONFIRM:
                            targetActivity = BelnotixConfirmReportListActivity.class;
                            break;
                        case TRANSFER:
                            targetActivity = BelnotixTransferReportListActivity.class;
                            break;
                        case GIVEBACK:
                            targetActivity = BelnotixGiveBackReportListActivity.class;
                            break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                requestIntent = new Intent(this, targetActivity);
            }
            // now execute
            this.startActivity(requestIntent);
        }
    }

    @Override
    public final String getActivityTitle() {
        // Logged-out users see the Belnotix report title, and logged-in users see the system
        // title.
        if (!AppUtils.isLoggedIn())
            return getString(R.string.belnotix_report_main_title);
        else
            return getString(R.string.belnotixSystem);

    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_belnotix_report);

        listView = (ListView) findViewById(R.id.main_list_view);
        // top margin of the list
        int margin = (int) getResources().getDimension(R.dimen.card_margin);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
        lp.setMargins(lp.leftMargin, margin, lp.rightMargin,
                lp.bottomMargin);
        listView.setLayoutParams(lp);

    }

    @Override
    public final void setupForm() {

        //chakad header
        RelativeLayout chakadHeaderLayout = findViewById(R.id.chakad_header);
        RelativeLayout chakadRowLayout = (RelativeLayout) findViewById(R.id.chakad_row);

        // The digital cheque header and its single fully rounded row appear only when the user is
        // not logged in. Tapping the row goes through ActivityClickListener with code 17.
        if (!AppUtils.isLoggedIn()) {
            ((TextView) chakadHeaderLayout.findViewById(android.R.id.text1)).setText(R.string.digital_cheque_book_title);
            chakadHeaderLayout.setVisibility(View.VISIBLE);
            chakadRowLayout.setVisibility(View.VISIBLE);
            chakadRowLayout.setBackgroundResource(R.drawable.listbox_item_menu_full_corner);

            ((TextView) chakadRowLayout.findViewById(android.R.id.text1)).setText(R.string.digital_cheque_issue);
            ((ImageView) chakadRowLayout.findViewById(android.R.id.icon1)).setImageResource(R.drawable.ic_digital_cheque_issue_title_logo);
            chakadRowLayout.findViewById(android.R.id.icon2).setVisibility(View.GONE);

            chakadRowLayout.setOnClickListener(new ActivityClickListener(this, 17));
        } else {
            chakadHeaderLayout.setVisibility(View.GONE);
            chakadRowLayout.setVisibility(View.GONE);
        }

        //belnotix header
        RelativeLayout belnotixHeaderLayout = findViewById(R.id.belnotix_header);
        // The Belnotix header shows only when not logged in; logged-in users see the list without it.
        if (AppUtils.isNotLoggedIn()) {
            ((TextView) belnotixHeaderLayout.findViewById(android.R.id.text1)).setText(R.string.belnotixSystem);
            belnotixHeaderLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            belnotixHeaderLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }

        // The base setup runs after both headers are configured.
        super.setupForm();
    }

}
