/*
 * Read-only list of statement lines taken from the static invoiceList, which must be filled before
 * the activity resumes. onResume clears contentPanel and inflates one view_invoice card for each
 * TextLines entry. Each card shows a 1-based sequence number, an amount marked as credit or debit,
 * and a date and a time split out of a single digit string. All digits are converted to Persian
 * before display, and the screen has no OK command.
 */
package mobile.banking.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Vector;

import mob.banking.android.R;

import mobile.banking.session.TextLines;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class CardInvoiceReportActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance. onResume calls size() on it, so it must be set
     * before the screen resumes.
     */
    public static Vector invoiceList;
    public LinearLayout contentPanel;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.report_Invoice);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_card_invoice_report);
        contentPanel = findViewById(R.id.contentPanel);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        if (findViewById(R.id.reportTrace) != null)
            findViewById(R.id.reportTrace).setVisibility(View.GONE);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Cards are rebuilt on every resume, so the earlier ones are removed first to avoid
        // showing them twice.
        contentPanel.removeAllViewsInLayout();
        for (int i = 0; i < invoiceList.size(); i++) {
            String ERROR_TAG = null;

            LinearLayout invoice = (LinearLayout) getLayoutInflater().inflate(R.layout.view_invoice, null);
            TextLines line = (TextLines) invoiceList.elementAt(i);

            String invoiceType;
            int resource;
            int color;

            // Only a firstLine of "2" is shown as credit, with the rial icon and the deposit
            // colour. Any other value is shown as debit, with the red icon and the withdraw
            // colour.
            if (line.firstLine.equals("2")) {
                invoiceType = getString(R.string.invoice_Cred);
                resource = R.drawable.rial;
                color = R.color.depositColor;
            } else {
                invoiceType = getString(R.string.invoice_Debt);
                resource = R.drawable.red_rial;
                color = R.color.withdrawColor;
            }
            AppUtils.addRowDefault(invoice, getString(R.string.invoice_Sequence), AppHelper.latinDigitsToPersian(String.valueOf(i + 1)));
            // The amount comes from secondLine, formatted with commas. The row's position is the
            // card's current child count, so it lands after the sequence row.
            AppUtils.addTransactionRow(invoice, invoiceType, AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(line.secondLine)), invoice.getChildCount(), resource, color, false);
            String tempDate = "";
            String tempTime = "";
            String date = line.thirdLine;

            // The first 8 characters become the date and the rest the time. For example,
            // "14020315123045" gives "1402/0315" and then "1402/03/15", and "123045" gives
            // "12:3045" and then "12:30:45".
            try {
                StringBuffer temp = new StringBuffer(date.substring(0, 8));
                StringBuffer temp2 = new StringBuffer(date.substring(8));

                temp.insert(4, '/');
                temp.insert(7, '/');
                tempDate = temp.toString();

                temp2.insert(2, ':');
                temp2.insert(5, ':');
                tempTime = temp2.toString();
            } catch (Exception e) {
                Log.e(ERROR_TAG, e.getMessage());
            }

            AppUtils.addRowDefault(invoice, getString(R.string.invoice_Date), AppHelper.latinDigitsToPersian(tempDate));
            AppUtils.addRowDefault(invoice, getString(R.string.invoice_Hour), AppHelper.latinDigitsToPersian(tempTime));

            // Each card spans the panel's width, with the standard top margin between cards.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) getResources().getDimension(R.dimen.Activity_Parent_Panel_Margin_Top);
            invoice.setLayoutParams(params);
            contentPanel.addView(invoice);
        }
    }
}
