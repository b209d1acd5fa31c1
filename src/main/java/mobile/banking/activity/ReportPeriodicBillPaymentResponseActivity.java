/*
 * Lists periodic bill payment results with a PeriodicTransferListAdapter over filteredList and
 * opens PeriodicBillReportDetailActivity for details. A chosen transfer is submitted by simulating
 * a click.
 */
package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;

import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.adapter.PeriodicTransferListAdapter;
import mobile.banking.session.PeriodicTransferDetail;

public class ReportPeriodicBillPaymentResponseActivity extends
		PeriodicTransferListActivity {

	@Override
	public final Class getReportClass() {
		return  PeriodicBillReportDetailActivity.class;
	}

	@Override
	public final void submitTransfer(PeriodicTransferDetail periodicTransfer) {
		// A throwaway View created on the last shown activity and tagged "ok" is passed to
		// ActivityReportSpec(3).onClick, with the transfer as its session. The handler therefore
		// receives it as a click on a control tagged "ok".
		View viewClicked = new View(BaseActivity.lastActivity);
		viewClicked.setTag("ok");
		ActivityReportSpec clickHandler = new ActivityReportSpec(3);
		clickHandler.session = periodicTransfer;
		clickHandler.onClick(viewClicked);
	}

	@Override
    public final String getActivityTitle() {
        return getString(R.string.periodicBillPayment);
    }
	@Override
	public final MobileBankingListAdapter createAdapter() {
		return new PeriodicTransferListAdapter(filteredList, this,
				R.layout.view_periodic_transfer);
	}

}
