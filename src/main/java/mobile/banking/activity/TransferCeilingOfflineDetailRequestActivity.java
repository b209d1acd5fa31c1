/*
 * Shows the details of one offline transfer ceiling request. initForm takes the
 * CeilingTransferRequestModel passed under key_ceiling_request_detail and asks
 * TransferCeilingViewModel to load the detail for its request id. When the detail arrives it
 * redraws through prepareDetail, and load errors go to showError. onPanelReady builds label and
 * value rows from both the loaded detail and the passed request. prepareDetail clears the panel
 * before calling it, so a redraw does not append a second set of rows.
 */
package mobile.banking.activity;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.viewmodel.TransferCeilingViewModel;

public class TransferCeilingOfflineDetailRequestActivity extends BaseDetailActivity {


    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until the view model emits, so an earlier onPanelReady adds no rows.
     */
    public CeilingRequestDetailResponseModel detail;
    public String requestId;
    /**
     * The list item this screen was opened for; it supplies the request id, status code and
     * creation date that are combined with the loaded detail.
     */
    public CeilingTransferRequestModel request;
    @Override
    public final boolean isBailInquiryPreview() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.ceiling_detail_request);
    }

    @Override
    public final void initForm() {
        super.initForm();
        try {
            if (getIntent().hasExtra("key_ceiling_request_detail")) {
                request = (CeilingTransferRequestModel) getIntent()
                        .getSerializableExtra("key_ceiling_request_detail");
                // With no extra or a null model, requestId stays null, and loadRequestDetail
                // receives that null.
                if (request != null)
                    requestId = request.getRequestId();
            }
            TransferCeilingViewModel viewModel = new ViewModelProvider(this).get(TransferCeilingViewModel.class);
            viewModel.loadRequestDetail(requestId);
            // Each emitted detail replaces the stored one and redraws the whole panel;
            // needsReceipt() is false here, so no sharing panel is built.
            viewModel.requestDetail.observe(this, model -> {
                detail = model;
                prepareDetail(needsReceipt());
            });
            viewModel.errorMessage.observe(this, errorMessage -> showError(errorMessage));
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public final void onPanelReady(LinearLayout confirmDetailPanel) {
        try {
            if (detail != null) {
                // "EVERYTHINGS" marks a rule that covers every source deposit
                AppUtils.addRowDefault(confirmDetailPanel, getString(R.string.ceiling_detail_srcDeposit),
                        detail.getSourceDepositNumber().equals("EVERYTHINGS")
                                ?lastActivity.getString(R.string.ceiling_source_allDeposit)
                                :detail.getSourceDepositNumber());
                // The destination label depends on the transfer kind as well as the number, and
                // both are handed to BankingUtils.getDestinationLabel.
                AppUtils.addRowDefault(confirmDetailPanel, getString(R.string.ceiling_detail_alsaVio), BankingUtils.getDestinationLabel(lastActivity,detail.getTransferKind(), detail.getAlsaVioNumber()));
                AppUtils.addRowDefault(confirmDetailPanel, getString(R.string.ceiling_detail_period), BankingUtils.getCeilingPeriodLabel(detail.getPeriodKind(),lastActivity));
                // The value kind row puts the ceiling_max_increase text before the label for the
                // limitation type, joined by a space.
                AppUtils.addRowDefault(confirmDetailPanel, getString(R.string.ceiling_detail_valueKind), getString(R.string.ceiling_max_increase)+" "+BankingUtils.getCeilingTypeLabel(detail.getCeilingLimitationType(), lastActivity));
                AppUtils.addRowDefault(confirmDetailPanel,getString(R.string.ceiling_detail_action), detail.getActionName());
                // The request's status code is a string and must parse as an int; for example "3"
                // becomes 3, which getStatus shows as the rejected label.
                AppUtils.addRowDefault(confirmDetailPanel,getString(R.string.ceiling_offline_status), getStatus(lastActivity,Integer.parseInt(request.getStatusCode())));
                AppUtils.addRowDefault(confirmDetailPanel,getString(R.string.ceiling_create_date), request.getCreateDate());
                // An unlimited detail shows the ceiling_unlimited text as a plain row. Otherwise
                // the amount becomes its decimal string, is comma-formatted and is shown as a
                // transaction row with the rial icon at the panel's current child count.
                if (detail.isUnlimited())
                    AppUtils.addRowDefault(confirmDetailPanel, getString(R.string.ceiling_detail_amount),
                            getString(R.string.ceiling_unlimited));
                else
                    AppUtils.addTransactionRow(confirmDetailPanel, getString(R.string.ceiling_detail_amount),
                            AppUtils.formatNumberWithCommas(String.valueOf(detail.getRequestAmount())), confirmDetailPanel.getChildCount(), R.drawable.rial, DEFAULT_VALUE, false);
            }
            // Runs whether or not the detail has loaded.
            hideDivider();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Whether a redraw also builds the hidden sharing panel: only where the base shows the share
     * icon (isBailInquiryPreview), so never on this screen.
     */
    public final boolean needsReceipt() {
        return isBailInquiryPreview();
    }

    /** Redraws the detail panel for a new detail, as onResume fills it, and the sharing panel when asked. */
    public final void prepareDetail(boolean withReceipt) {
        try {
            // Clearing first matters because onPanelReady only appends rows.
            contentPanel.removeAllViewsInLayout();
            onPanelReady(contentPanel);
            hideDivider();
            if (withReceipt)
                inflateStyledPanel(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Maps status codes 0 to 5 to their labels; any other code gives an empty string, so the
     * status row shows no value.
     */
    private static String getStatus(Context context, int statusCode) {
        switch (statusCode) {
            case 0:
                return context.getString(R.string.ceiling_status_all);
            case 1:
                return context.getString(R.string.ceiling_status_done);
            case 2:
                return context.getString(R.string.ceiling_status_confirmed);
            case 3:
                return context.getString(R.string.ceiling_status_rejected);
            case 4:
                return context.getString(R.string.ceiling_status_checking);
            case 5:
                return context.getString(R.string.ceiling_status_cancel);
            default:
                return "";
        }
    }

}
