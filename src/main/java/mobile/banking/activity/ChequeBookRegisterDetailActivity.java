/*
 * Shows one cheque book request as label-and-value rows. The record is read from the
 * cheque_book_request_info extra in initForm, then laid out in onPanelReady. The fields are
 * reused: body is the branch, subtitle the deposit, footer the page count, iconUrl and actionLabel
 * the request and response times, actionUrl the state, and status the system code.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.session.TransactionRecord;
import mobile.banking.util.AppUtils;

public class ChequeBookRegisterDetailActivity extends BaseDetailActivity {

    public TransactionRecord request;

    @Override
    public final void onPanelReady(LinearLayout panel) {

        try {

            //نام شعبه
            AppUtils.addRowDefault(panel, getString(R.string.agentBranch), AppUtils.formatWithName(request.body));

            //شماره سپرده
            AppUtils.addRowDefault(panel, getString(R.string.depositJari), String.valueOf(request.subtitle));

            //تعداد برگ
            String chequeBookType = request.footer + " " + getString(R.string.page);
            // Example: a footer of 25 gives "25 " followed by the localized page word.
            AppUtils.addRowDefault(panel, getString(R.string.chequeBookType), chequeBookType);

            //زمان درخواست
            AppUtils.addRowDefault(panel, getString(R.string.requestTime), request.iconUrl);

            //زمان پاسخ
            AppUtils.addRowDefault(panel, getString(R.string.responseTime), request.actionLabel);

            //وضعیت
            AppUtils.addRowDefault(panel, getString(R.string.state), request.actionUrl);

            //سیستم
            AppUtils.addRowDefault(panel, getString(R.string.system), AppUtils.getChequeSystemTypeName(request.status));

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {

    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.chequeBookRegisterDetail);
    }

    @Override
    public final void initForm() {

        super.initForm();

        try {

            // Read after super.initForm; if it is missing, onPanelReady throws on the first row
            // and the catch leaves the panel without rows.
            request = (TransactionRecord) getIntent().getSerializableExtra("cheque_book_request_info");

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
