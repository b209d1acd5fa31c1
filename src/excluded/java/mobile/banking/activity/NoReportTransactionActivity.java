package mobile.banking.activity;

import alerts.AbstractReportRequest;

/**
 * Report request that always sets the report shadow flag to "false" before the base builds it.
 */
public final class NoReportTransactionActivity extends AbstractReportRequest
{
	@Override
	public final void setReport()
	{
		transactionReport.reportButtonShadow = "false";
		super.setReport();
	}
}
