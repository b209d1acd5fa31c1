package mobile.banking.activity;

import alerts.AbstractReportRequest;

/**
 * Report request that always sets the report note (amountText) to "false" before the base builds it.
 */
public final class NoReportTransactionActivity extends AbstractReportRequest
{
	@Override
	public final void setReport()
	{
		transactionReport.amountText = "false";
		super.setReport();
	}
}
