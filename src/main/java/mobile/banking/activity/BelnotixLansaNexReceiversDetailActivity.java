/*
 * A receipt for the receivers inquiry. initForm reads the response and request models from the
 * extras that BelnotixLansaNexReceiversActivity.handleResult puts in. onPanelReady first adds rows
 * for the Belnotix ID, trace ID, due date and amount, then hides the divider and adds a receivers
 * title. After that, each holder in the response adds its own rows. Both models are read with no
 * null checks, so both extras must be present before the panel is built. The title depends on the
 * flavor and login state.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import mob.banking.android.R;

import flavor.AppFlavor;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.LansaNexReceiversModel;
import mobile.banking.rest.entity.LansaNexReceiversResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DateUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

/**
 * Shows the result of {@link BelnotixLansaNexReceiversActivity}.
 */
public class BelnotixLansaNexReceiversDetailActivity extends BaseDetailActivity {
    public LansaNexReceiversModel requestModel;
    public LansaNexReceiversResponseModel responseModel;

    @Override
    public final boolean isBailInquiryPreview() {
        return true;
    }

    @Override
    public final void onPanelReady(LinearLayout panelDetail) {

        AppUtils.addRowDefault(panelDetail, getString(R.string.belnotixChequeId), String.valueOf(requestModel.getBelnotixId()));
        AppUtils.addRowDefault(panelDetail, getString(R.string.traceId), String.valueOf(responseModel.getRequestTraceId()));
        AppUtils.addRowDefault(panelDetail, getString(R.string.cheque_reminder_due_date), DateUtil.formatDate(requestModel.getDueDate()));
        // The row index passed is the panel's current child count, so the amount row is placed
        // after the rows already added.
        AppUtils.addTransactionRow(panelDetail, getString(R.string.cheque_Amount), AppUtils.formatNumberWithCommas(String.valueOf(requestModel.getAmount())), panelDetail.getChildCount(), R.drawable.rial, 0, false);

        // Divider visibility toggling
        findDividers(panelDetail);
        // findDividers sets dividerView. The null check covers a panel where no divider was found.
        if (dividerView != null)
            dividerView.setVisibility(View.GONE);

        // Header add holders receiver
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_belnotix_cheque_receivers_title, null);
        AppUtils.applyAppFont(layout);
        panelDetail.addView(layout);

        // Add holders receiver
        final ArrayList<BelnotixReceiverModel> holders = responseModel.getHolders();
        // Each holder adds up to three rows. A null or empty ID type, ID code or name skips that
        // row, so a holder with only a name adds one row. The ID type is turned into a String and
        // mapped to a display name.
        for (int i = 0; i < responseModel.getHolders().size(); i++) {

            if (AppHelper.isNotNullOrEmpty(holders.get(i).getIdType()))
                AppUtils.addRowDefault(panelDetail, getString(R.string.cheque_inquiry_report_typeName), AppHelper.getBelnotixTypeName(GeneralActivity.lastActivity, String.valueOf(holders.get(i).getIdType())));
            if (AppHelper.isNotNullOrEmpty(holders.get(i).getIdCode()))
                AppUtils.addRowDefault(panelDetail, getString(R.string.identificationCode), String.valueOf(holders.get(i).getIdCode()));
            if (AppHelper.isNotNullOrEmpty(holders.get(i).getName()))
                AppUtils.addRowDefault(panelDetail, getString(R.string.cheque_inquiry_report_name), holders.get(i).getName());

        }
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {

        // Custom title
        String title = MobileApplication.bankConfig == AppFlavor.PRIMARY && AppUtils.isLoggedIn() ? getString(R.string.cheque_inquiry_owner) : getString(R.string.cheque_inquiry_receivers_title);
        // The header row uses the same title rule as getActivityTitle, under the main_Title2
        // label.
        AppUtils.addTitleRow(panel, getString(R.string.main_Title2), title);
    }

    @Override
    public final String getActivityTitle() {

        if (MobileApplication.bankConfig == AppFlavor.PRIMARY && AppUtils.isLoggedIn())
            return getString(R.string.cheque_inquiry_owner);

        return getString(R.string.cheque_inquiry_receivers_title);
    }

    @Override
    public final void initForm() {
        super.initForm();

        // The keys must match those used in handleResult. A missing extra leaves its field null.
        if (getIntent().hasExtra("key_inquiry_receivers"))
            responseModel = (LansaNexReceiversResponseModel) getIntent().getSerializableExtra("key_inquiry_receivers");

        if (getIntent().hasExtra("key_inquiry_receivers_request_model"))
            requestModel = (LansaNexReceiversModel) getIntent().getSerializableExtra("key_inquiry_receivers_request_model");
    }
}
