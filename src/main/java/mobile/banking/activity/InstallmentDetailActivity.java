/*
 * Shows one loan installment as rows: number, due date, six rial amounts, status, and then one
 * numbered row per payment date. The data comes from the static installment field, which must be
 * set before onPanelReady runs. initForm sets the layout, setupForm binds the content and sharing
 * panels, and onPanelReady fills the rows. A title row is added to the styled panel, and calendar
 * clicks go to the inherited click handler.
 */
package mobile.banking.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.session.InstallmentInfo;
import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppUtils;

public class InstallmentDetailActivity extends BaseDetailActivity {

	/**
	 * Static, so it is shared by every instance and holds the last value assigned. A null value
	 * makes onPanelReady throw on its first row.
	 */
	public static InstallmentInfo installment;

	@Override
	public final void onPanelReady(LinearLayout contentPanel) {

		AppUtils.addRowDefault(contentPanel, getString(R.string.loan_installment_number),
				String.valueOf(installment.installmentNumber));
		AppUtils.addRowDefault(contentPanel, getString(R.string.loan_installment_date),
				String.valueOf(installment.dueDate));

		// Each amount row gets the panel's current child count as its position, so rows keep the
		// order in which they are added here.
		AppUtils.addTransactionRow(contentPanel, getString(R.string.loan_installment_amount),
				AmountFormatter.format(installment.amount), contentPanel.getChildCount(),
				R.drawable.rial, 0, false);

		AppUtils.addTransactionRow(contentPanel, getString(R.string.loan_installment_mainAmount),
				AmountFormatter.format(installment.mainAmount), contentPanel.getChildCount(),
				R.drawable.rial, 0, false);

		AppUtils.addTransactionRow(contentPanel, getString(R.string.loan_installment_payAmount),
				AmountFormatter.format(installment.paidAmount), contentPanel.getChildCount(),
				R.drawable.rial, 0, false);

		AppUtils.addTransactionRow(contentPanel, getString(R.string.loan_installment_interestAmount),
				AmountFormatter.format(installment.interestAmount), contentPanel.getChildCount(),
				R.drawable.rial, 0, false);

		AppUtils.addTransactionRow(contentPanel, getString(R.string.loan_installment_mainPenalty),
				AmountFormatter.format(installment.penaltyAmount), contentPanel.getChildCount(),
				R.drawable.rial, 0, false);

		AppUtils.addTransactionRow(contentPanel, getString(R.string.loan_installment_remainPenalty),
				AmountFormatter.format(installment.remainPenalty), contentPanel.getChildCount(),
				R.drawable.rial, 0, false);

		AppUtils.addRowDefault(contentPanel, getString(R.string.loan_installment_status),
				installment.status);

		// Payment dates are numbered from 1, so the first one is labeled with the payment-date
		// text followed by " 1".
		// They are the installment record's comma-separated last part (details).
		if (installment.details != null && installment.details.size() > 0) {
			// The outer size check only skips empty lists; the loop alone already does nothing for
			// size 0.
			for (int i = 0; i < installment.details.size(); i++) {

				AppUtils.addRowDefault(contentPanel, getString(R.string.loan_installment_payment_date)
								+ " " + (i + 1),
						String.valueOf(installment.details.get(i)));
			}
		}

	}

	@Override
	public final void onStyledPanelCreated(LinearLayout content) {
		AppUtils.addTitleRow(content, getString(R.string.main_Title2),
				getString(R.string.report_Share_LoanInstallment));
	}

	@Override
	public final String getActivityTitle() {
		return getString(R.string.loan_installment_detail);
	}

	@Override
	public final void initForm() {
		setContentView(R.layout.activity_installment_report);
	}

	@Override
	public final void setupForm() {
		super.setupForm();
		// Binds the inherited panel fields after the parent's setup; the layout they live in comes
		// from initForm.
		contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
		contentPanel4Sharing = (LinearLayout) findViewById(R.id.contentPanel4Sharing);
		ImageView calendar = (ImageView) findViewById(R.id.calendar);
		calendar.setOnClickListener(this);
	}
}
