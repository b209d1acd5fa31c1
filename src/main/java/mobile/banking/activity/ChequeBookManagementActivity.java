/*
 * Lets the user choose a state, a cheque system and a date range, then sends a query for cheque
 * book requests. State and system are picked from option arrays in a list dialog, and dates come
 * from DatePickerActivity under request codes 703 and 704. Selections live in static fields, which
 * refreshViews shows on setup and the list screen clears. handleOk reads the buttons' tags and the
 * date texts, fills defaults and sends them with SendSuccessHandler. When the
 * actionReceivedChequeBookList broadcast arrives, this screen returns that intent as a RESULT_OK
 * result and closes.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import app.bank.model.RequestData;

import mobile.banking.util.AppHelper;
import mobile.banking.util.DateUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.SendSuccessHandler;

public class ChequeBookManagementActivity extends BaseActivity {

    public Button stateButton;
    public Button systemButton;
    public TextView startDateView;
    public TextView endDateView;
    public RequestData[] stateOptions;
    public RequestData[] systemOptions;

    /**
     * Statics, so the values outlive this screen and show again the next time it opens, until the
     * list screen resets them.
     */
    public static RequestData selectedState;
    public static RequestData selectedSystem;
    public static String startDate;
    public static String endDate;


    /**
     * With no stored selection a button keeps its layout text, but its tag falls back to the first
     * option, so handleOk always finds a RequestData tag; this needs both option arrays loaded and
     * non-empty.
     */
    public final void refreshViews() {
        try {

            if (selectedState != null) {
                stateButton.setText(selectedState.title);
                stateButton.setTag(selectedState);
            } else {
                stateButton.setTag(stateOptions[0]);
            }

            if (selectedSystem != null) {

                systemButton.setText(selectedSystem.title);
                systemButton.setTag(selectedSystem);

            } else {
                systemButton.setTag(systemOptions[0]);
            }

            // Dates are shown only when non-blank, so an empty value keeps the view's current
            // text.
            if (!AppHelper.isBlank(startDate)) {
                startDateView.setText(startDate);
            }
            if (!AppHelper.isBlank(endDate)) {
                endDateView.setText(endDate);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows the options as a titled list dialog; the item listener gets the button and the array,
     * and the cancel button has no listener.
     */
    public final void showOptionsDialog(String title, RequestData[] options, Button button) {
        try {

            MessageDialogBuilder dialog = createAlertDialogBuilder();

            dialog.params.title = title;
            dialog.params.themeResId = R.layout.view_simple_row;
            dialog.setItemsArray(options, new DialogActionListener3(button, options));
            dialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
            dialog.params.hasTitle = true;
            dialog.show();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {

        super.setupForm();

        try {

            stateButton.setOnClickListener(this);
            systemButton.setOnClickListener(this);
            startDateView.setOnClickListener(this);
            endDateView.setOnClickListener(this);

            // Options must be loaded before refreshViews, which indexes them.
            stateOptions = AppUtils.getChequeBookStates();
            systemOptions = AppUtils.getChequeSystemTypes();
            refreshViews();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {

        try {
            setContentView(R.layout.activity_cheque_book_management);

            okButton = findViewById(R.id.okButton);
            stateButton = findViewById(R.id.buttonQuataLio);
            systemButton = findViewById(R.id.buttonChequeSystem);
            RelativeLayout dateSelectLayout = findViewById(R.id.layoutDateSelect);
            // The start date view is looked up inside the date layout, while the end date view is
            // looked up from the whole screen.
            startDateView = dateSelectLayout.findViewById(R.id.textViewStartDate);
            endDateView = findViewById(R.id.textViewEndDate);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void filterBroadcastAction() throws Exception {
        super.filterBroadcastAction();
        intentFilter.addAction("actionReceivedChequeBookList");
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.chequeBookManagement);
    }

    @Override
    public final String checkPolicy() {

        return null;
    }

    /**
     * Builds the query from the date texts and the payload text of each button's tag. checkPolicy
     * returns null, so no input is rejected before this. The reply comes back as the
     * actionReceivedChequeBookList broadcast handled below.
     */
    @Override
    public final void handleOk() {

        //input: from date
        String from = startDateView.getText().toString();

        //input: to date
        String to = endDateView.getText().toString();

        //input: cheque service
        String service = ((RequestData) systemButton.getTag()).payload.toString();

        //input: cheque state
        String state = ((RequestData) stateButton.getTag()).payload.toString();

        ChequeBookFormUpdater formUpdater = new ChequeBookFormUpdater(this, 0);

        try {
            // empty dates default to the last year up to today, empty filters to "-1"
            if (AppHelper.isBlank(from)) {
                // Example: with both dates blank, from = getDateAfterDays(-365) and to =
                // getDateAfterDays(0), a window of the past 365 days ending today.
                from = AppUtils.getDateAfterDays(-365);
            }
            if (AppHelper.isBlank(to)) {
                to = AppUtils.getDateAfterDays(0);
            }
            if (AppHelper.isBlank(service)) {
                service = "-1";
            }
            if (AppHelper.isBlank(state)) {
                state = "-1";
            }

            SendSuccessHandler sendSuccessHandler = new SendSuccessHandler(from, to, service, state, formUpdater);
            sendSuccessHandler.fire();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        try {

            // The picker opens on today's Persian date unless the chosen field already holds text.
            String date = DateUtil.getCurrentPersianDate();

            if (view == startDateView || view == endDateView) {

                int responseCode = 0;
                final Intent intent = new Intent(this, DatePickerActivity.class);

                if (view == startDateView) {
                    if (startDateView.getText().toString().length() > 0) {
                        date = startDateView.getText().toString();
                    }
                    intent.putExtra("title", getString(R.string.invoice_DateFrom));
                    // 703 and 704 tell onActivityResult which field receives the picked date.
                    responseCode = 703;

                } else if (view == endDateView) {
                    if (endDateView.getText().toString().length() > 0) {
                        date = endDateView.getText().toString();
                    }
                    intent.putExtra("title", getString(R.string.invoice_DateTo));
                    responseCode = 704;
                }

                intent.putExtra("date", date);
                startActivityForResult(intent, responseCode);

            } else if (stateButton == view) {

                showOptionsDialog(getString(R.string.cheque_State_Request), stateOptions, stateButton);

            } else if (systemButton == view) {

                showOptionsDialog(getString(R.string.cheque_System_Registered), systemOptions, systemButton);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // the date picker answers with result code 303
            if (resultCode == 303) {

                String date = data.getStringExtra("date");

                if (requestCode == 703) {
                    startDateView.setText(date);
                } else if (requestCode == 704) {
                    endDateView.setText(date);
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onReceiveBroadcast(Intent intent) {
        super.onReceiveBroadcast(intent);
        try {

            String action = intent.getAction();

            if (!AppHelper.isBlank(action)) {
                if (action.equals("actionReceivedChequeBookList")) {
                    // Hands the broadcast intent, which holds the list, back to the list screen as
                    // its request 1003 result.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

}
