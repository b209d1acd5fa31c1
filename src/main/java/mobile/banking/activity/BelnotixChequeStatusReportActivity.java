/*
 * Builds a read-only report for one cheque inquiry result. getContent runs from initForm before
 * the base setup and copies the bank name, logo, response model, request type and fallback id from
 * the launching intent into fields. onStyledPanelCreated adds a title row. onPanelReady then
 * appends one row per cheque field, picks optional rows by requestType, and adds signer, holder or
 * receiver sections through addReceiverRows. The showReceivers field is shared state: each caller
 * sets it just before addReceiverRows, which reads it to decide on Shahab rows.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import app.bank.model.RequestData;

import mobile.banking.rest.entity.LansaNexReceiversModel;
import mobile.banking.rest.entity.sayyad.BelnotixChequeInfoModel;
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;

import mobile.banking.util.AppHelper;
import mobile.banking.util.DateUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

/*
  A screen to show the cheque report
*/
public class BelnotixChequeStatusReportActivity extends BaseDetailActivity {

    /**
     * Read from the CHEQUE_INQUIRY_RESPONSE_MODEL extra. onPanelReady dereferences it and its
     * cheque info without checks, so the screen needs that extra to be present.
     */
    public BelnotixLansaNexResponseModel inquiryResponse;
    public String bankName;
    /**
     * Stays -1 when the intent has no bankLogo extra, and is passed as-is to the bank name row.
     */
    public int bankLogoResId;
    /**
     * Selects the title and the optional rows. The code tests for 27, 28 and 29. The value 0,
     * which is also used when the extra is absent, takes the plain status title.
     */
    public int requestType = 0;
    /**
     * Fallback Belnotix id shown only when the response carries no id of its own.
     */
    public String belnotixId = "";

    /**
     * Read by addReceiverRows: with requestType 27 it adds the Shahab code row only while this is
     * true. onPanelReady sets it true just before listing receivers and false before signers or
     * holders.
     */
    public boolean showReceivers = false;

    @Override
    public final void getContent() {
        // A null intent leaves every field at its declared default.
        Intent intent = getIntent();
        if (intent != null) {
            bankName = intent.getStringExtra("bankName");
            bankLogoResId = intent.getIntExtra("bankLogo", -1);
            if (intent.hasExtra("CHEQUE_INQUIRY_RESPONSE_MODEL"))
                inquiryResponse = (BelnotixLansaNexResponseModel) intent.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL");
            if (intent.hasExtra("key_inquiry_receivers_request_model")) {
                LansaNexReceiversModel inquiryReceiversRequest = (LansaNexReceiversModel) getIntent().getSerializableExtra("key_inquiry_receivers_request_model");
            }
            if (intent.hasExtra("CHEQUE_INQUIRY_REQUEST_TYPE"))
                requestType = intent.getIntExtra("CHEQUE_INQUIRY_REQUEST_TYPE", 0);
            if (intent.hasExtra("CHEQUE_BELNOTIX_ID"))
                belnotixId = intent.getStringExtra("CHEQUE_BELNOTIX_ID");
        }
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {
        // The title row value matches the activity title, since both come from getInquiryTitle.
        AppUtils.addTitleRow(panel, getString(R.string.main_Title2), getInquiryTitle());
    }

    @Override
    public final boolean isBailInquiryPreview() {
        return true;
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        BelnotixChequeInfoModel chequeInfo = inquiryResponse.getChequeInfo();
        // The response's own id is used when it is non-null and non-empty. Otherwise the id passed
        // in CHEQUE_BELNOTIX_ID is shown, or the empty default when that extra is absent.
        if (inquiryResponse.getBelnotixId() != null && !inquiryResponse.getBelnotixId().isEmpty()) {
            AppUtils.addRowDefault(panel, getString(R.string.belnotixChequeId), String.valueOf(inquiryResponse.getBelnotixId()));
        } else
            AppUtils.addRowDefault(panel, getString(R.string.belnotixChequeId), String.valueOf(belnotixId));
        if (requestType == 29)
            AppUtils.addRowDefault(panel, getString(R.string.traceId), chequeInfo.getRequestTraceId());
        AppUtils.addRow(panel, getString(R.string.cheque_NameOfBank), bankName, bankLogoResId);
        AppUtils.addRowDefault(panel, getString(R.string.cheque_serialNumber), chequeInfo.getSerialNo());
        AppUtils.addRowDefault(panel, getString(R.string.cheque_Number_Series), chequeInfo.getSeriesNo());
        // The amount row is given the panel's current child count, which is the index the row will
        // take, and a rial icon.
        AppUtils.addTransactionRow(panel, getString(R.string.cheque_Amount), AppUtils.formatNumberWithCommas(chequeInfo.getAmount()),
                panel.getChildCount(), R.drawable.rial, 0, false);
        AppUtils.addRowDefault(panel, getString(R.string.chequeExpireDate), DateUtil.formatDate(chequeInfo.getDueDate()));
        // The registration time appears only for types 27 and 28. It uses DialogUtil's date-time
        // formatting, while the due date above uses DateUtil.formatDate.
        if (requestType == 28 || requestType == 27)
            AppUtils.addRowDefault(panel, getString(R.string.cheque_register_time), DialogUtil.formatDateTime(chequeInfo.getIssueDate()));
        if (isInquiryMode()) {
            // The reason code is translated by matching it against the payload of each entry from
            // getPichakReasons and showing that entry's title. If nothing matches, the row is
            // still added with an empty value, so a reason missing from the list gives a blank
            // reason row.
            if (AppHelper.isNotNullOrEmpty(chequeInfo.getReason())) {
                String reason = "";
                ArrayList<RequestData> list = AppUtils.getPichakReasons(this);
                for (int i = 0; i < AppUtils.getPichakReasons(this).size(); i++) {
                    if (list.get(i).payload.equals(chequeInfo.getReason())) {
                        reason = list.get(i).title;
                        break;
                    }
                }
                AppUtils.addRowDefault(panel, getString(R.string.report_Desc_For), reason);
            }
        }
        AppUtils.addRowDefault(panel, getString(R.string.chequeDescription), chequeInfo.getDescription());
        if (isInquiryMode())
            AppUtils.addRowDefault(panel, getString(R.string.chequeMedia), chequeInfo.getChequeMediaStr());
        AppUtils.addRowDefault(panel, getString(R.string.chequeType), chequeInfo.getChequeTypeStr());
        AppUtils.addRowDefault(panel, getString(R.string.chequeStatusType), chequeInfo.getChequeStatusStr());
        AppUtils.addRowDefault(panel, getString(R.string.chequeGuaranteeStatus), chequeInfo.getGuaranteeStatusStr());
        AppUtils.addRowDefault(panel, getString(R.string.chequeBlockStatus), chequeInfo.getBlockStatusStr());
        // A locked value of exactly "0" reads as cashable, and any other non-empty value, such as
        // "1", reads as not cashable. A null or empty value adds no row.
        if (isInquiryMode() && AppHelper.isNotNullOrEmpty(chequeInfo.getLocked())) {
            String liquidStatus;
            if (chequeInfo.getLocked().equals("0"))
                liquidStatus = getString(R.string.cheque_can_be_cashed);
            else liquidStatus = getString(R.string.cheque_cannot_be_cashed);
            AppUtils.addRowDefault(panel, getString(R.string.liquidity_lock_status), liquidStatus);
        }
        AppUtils.addRowDefault(panel, getString(R.string.chequeFromIban), chequeInfo.getFromIban());
        AppUtils.addRowDefault(panel, getString(R.string.chequeBankCode), chequeInfo.getBankCode());
        AppUtils.addRowDefault(panel, getString(R.string.chequeBranchCode), chequeInfo.getBranchCode());
        // These rows are for transfers only. Give-back status appears only when getGiveBack
        // returns 1. The transfer reason goes through the same payload-to-title lookup as above.
        // The transfer description row is always added.
        if (requestType == 29) {
            if (chequeInfo.getGiveBack() == 1)
                AppUtils.addRowDefault(panel, getString(R.string.give_back_state), getString(R.string.cheque_has_been_give_back));
            if (AppHelper.isNotNullOrEmpty(chequeInfo.getCurTransferReason())) {
                String reason = "";
                ArrayList<RequestData> list = AppUtils.getPichakReasons(this);
                for (int i = 0; i < AppUtils.getPichakReasons(this).size(); i++) {
                    if (list.get(i).payload.equals(chequeInfo.getCurTransferReason())) {
                        reason = list.get(i).title;
                        break;
                    }
                }
                AppUtils.addRowDefault(panel, getString(R.string.transfer_reason), reason);
            }
            AppUtils.addRowDefault(panel, getString(R.string.transfer_desc), chequeInfo.getCurTransferDescripion());
        }


        // Once the detail rows are in, the divider found by findDividers is hidden, if one was
        // found.
        findDividers(panel);
        if (dividerView != null)
            dividerView.setVisibility(View.GONE);

        // Type 28 adds a signers section, with its own icon and the level-2 title, before any
        // holder or receiver section.
        if (requestType == 28) {

            ArrayList<BelnotixReceiverModel> signers_registration = inquiryResponse.getChequeInfo().getSigners();
            if (signers_registration != null && signers_registration.size() > 0) {
                // Signers never get Shahab rows, and false keeps that explicit for this call.
                showReceivers = false;
                LinearLayout receiverView = (LinearLayout) getLayoutInflater().inflate(R.layout.view_belnotix_cheque_receivers_title, null);
                TextView receiversTitle = receiverView.findViewById(R.id.receivers_title);
                ImageView iconType = receiverView.findViewById(R.id.icon_type);
                iconType.setImageResource(R.drawable.signers);
                receiversTitle.setText(R.string.belnotix_level2);
                AppUtils.applyAppFont(receiverView);
                panel.addView(receiverView);
                addReceiverRows(panel, signers_registration);
            }
        }


        // Both lists come from the same cheque info. Which of them are drawn depends on
        // requestType.
        ArrayList<BelnotixReceiverModel> receivers_registration = inquiryResponse.getChequeInfo().getReceivers();
        ArrayList<BelnotixReceiverModel> holders_registration = inquiryResponse.getChequeInfo().getHolders();

        // For transfers both lists can appear: holders under the level-3 transfer title, then
        // receivers under the layout's default title. An exception while building either section
        // is logged and stops the remaining rows, but the screen stays up.
        if (requestType == 29) {
            try {
                if (holders_registration != null && !holders_registration.isEmpty()) {
                    LinearLayout receiverView = (LinearLayout) getLayoutInflater().inflate(R.layout.view_belnotix_cheque_receivers_title, null);
                    TextView receiversTitle = receiverView.findViewById(R.id.receivers_title);
                    receiversTitle.setText(R.string.belnotix_level3_transfer);
                    AppUtils.applyAppFont(receiverView);
                    panel.addView(receiverView);
                    showReceivers = false;
                    addReceiverRows(panel, holders_registration);
                }
                if (receivers_registration != null && !receivers_registration.isEmpty()) {
                    LinearLayout receiverView = (LinearLayout) getLayoutInflater().inflate(R.layout.view_belnotix_cheque_receivers_title, null);
                    AppUtils.applyAppFont(receiverView);
                    panel.addView(receiverView);
                    showReceivers = true;
                    addReceiverRows(panel, receivers_registration);
                }
            } catch (Exception e) {
                Log.e("BelnotixChequeStatus", "Failed to add holder or receiver rows", e);
            }
        } else {
            // For other types only one list is shown: holders when present, otherwise receivers. A
            // single header view is inflated up front and added only if one of the lists is
            // non-empty.
            try {
                LinearLayout receiverView = (LinearLayout) getLayoutInflater().inflate(R.layout.view_belnotix_cheque_receivers_title, null);
                AppUtils.applyAppFont(receiverView);
                if (holders_registration != null && !holders_registration.isEmpty()) {
                    panel.addView(receiverView);
                    showReceivers = false;
                    addReceiverRows(panel, holders_registration);
                } else if (receivers_registration != null && !receivers_registration.isEmpty()) {
                    panel.addView(receiverView);
                    // Setting this true lets addReceiverRows add Shahab codes when requestType is
                    // 27.
                    showReceivers = true;
                    addReceiverRows(panel, receivers_registration);
                }
            } catch (Exception e) {
                Log.e("BelnotixChequeStatus", "Failed to add holder or receiver rows", e);
            }
        }
    }

    /**
     * Maps requestType to a title: 28 gives the holder inquiry, 27 the exporter inquiry, 29 the
     * transfer inquiry, and any other value the plain status title.
     */
    public final String getInquiryTitle() {
        if (requestType == 28)
            return getString(R.string.cheque_Inquiry_by_holder);
        else if (requestType == 27)
            return getString(R.string.cheque_Inquiry_by_exporter);
        else if (requestType == 29)
            return getString(R.string.cheque_Inquiry_by_transfer);
        else
            return getString(R.string.cheque_Status_Show);
    }

    /**
     * True for exactly the three types that have their own inquiry title. These types unlock the
     * reason, media and liquidity lock rows in onPanelReady.
     */
    public final boolean isInquiryMode() {
        return requestType == 28
                || requestType == 27
                || requestType == 29;
    }

    /**
     * Appends rows for each entry in list order, and an empty list adds nothing. The list must not
     * be null; callers check that first. ID type and ID code rows are added only when non-empty,
     * and the ID type is turned into a display name by AppHelper.getBelnotixTypeName.
     */
    public final void addReceiverRows(LinearLayout panel, ArrayList<BelnotixReceiverModel> receivers_registration) {
        for (int i = 0; i < receivers_registration.size(); i++) {

            if (AppHelper.isNotNullOrEmpty(receivers_registration.get(i).getIdType()))
                AppUtils.addRowDefault(panel, getString(R.string.cheque_inquiry_report_typeName), AppHelper.getBelnotixTypeName(BaseActivity.lastActivity,  String.valueOf(receivers_registration.get(i).getIdType())));
            if (AppHelper.isNotNullOrEmpty(receivers_registration.get(i).getIdCode()))
                AppUtils.addRowDefault(panel, getString(R.string.identificationCode), String.valueOf(receivers_registration.get(i).getIdCode()));
            // The Shahab code row appears only for type 27 and only while showReceivers is true,
            // which means only for receiver lists.
            if (requestType == 27 && showReceivers)
                if (AppHelper.isNotNullOrEmpty(receivers_registration.get(i).getShahabId()))
                    AppUtils.addRowDefault(panel, getString(R.string.shahabCode), receivers_registration.get(i).getShahabId());

            // Transfers show the name, the acceptance state and the formatted date of the last
            // approval or rejection, each only when non-empty. Other types show just the name.
            if (requestType == 29) {

                if (AppHelper.isNotNullOrEmpty(receivers_registration.get(i).getName()))
                    AppUtils.addRowDefault(panel, getString(R.string.cheque_inquiry_report_name), receivers_registration.get(i).getName());
                if (AppHelper.isNotNullOrEmpty(receivers_registration.get(i).getAcceptTransferStr())) {
                   if(!AppHelper.isNotNullOrEmpty(receivers_registration.get(i).getLastActionDate()))
                         AppUtils.addRowDefault(panel, getString(R.string.cheque_inquiry_report_state), receivers_registration.get(i).getAcceptTransferStr());
                   else
                   AppUtils.addRowDefault(panel, getString(R.string.cheque_inquiry_report_state), receivers_registration.get(i).getAcceptTransferStr());
                }
                if (AppHelper.isNotNullOrEmpty(receivers_registration.get(i).getLastActionDate()))
                    AppUtils.addRowDefault(panel, getString(R.string.date_last_approval_rejection), DateUtil.formatDate(receivers_registration.get(i).getLastActionDate()));
            }else {
                if (AppHelper.isNotNullOrEmpty(receivers_registration.get(i).getName()))
                    AppUtils.addRowDefault(panel, getString(R.string.cheque_inquiry_report_name), receivers_registration.get(i).getName());
            }
        }
    }

    @Override
    public final String getActivityTitle() {
        return getInquiryTitle();
    }

    /**
     * getContent must run first so that requestType and the response are set before the base form
     * setup uses them.
     */
    @Override
    public final void initForm() {
        getContent();
        super.initForm();
    }
}
