/*
 * One LiveData observer type for LoanRequestListActivity, with kind saying what the value is: 0 is
 * a page of loan requests, 1 a loan status response, 2 an error message, and any other kind a
 * Resource from a contract download. Pages and errors share pageNumber and isLoading with
 * LoanRequestScrollListener, which raises both before it asks for a page; this class lowers
 * isLoading again. Status and download results update the row at the static selectedIndex, where
 * -1 means no row is selected. Exceptions in every branch are swallowed.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.RequestLoanStatusResponseMessage;
import mobile.banking.util.Resource;
import mobile.banking.util.ResultState;

public final class LoanRequestListObserver implements Observer {
    public final int kind;
    public final LoanRequestListActivity activity;
	
    public LoanRequestListObserver(LoanRequestListActivity activity, int index) {
        this.kind = index;
        this.activity = activity;
    }
	
	@Override
	public final void onChanged(Object obj) {
		int targetState = this.kind;
		LoanRequestListActivity activity = this.activity;
		switch (targetState) {
			case 0:
				ArrayList loanRequests = (ArrayList) obj;
				try {
					if (loanRequests == null || loanRequests.isEmpty()) {
						// An empty result shows the empty view only for page 1; for an empty later
						// page the existing rows stay and only the progress bar is hidden.
						if (activity.pageNumber == 1) {
							activity.emptyView.showEmpty();
						}
					}else {
						// a further page is appended, otherwise the list is replaced
						if (activity.isLoading) {
							// Only the appended range is announced. For example, 49 rows plus a
							// page of 10 inserts positions 49 to 58.
							int previousSize = activity.items.size();
							activity.items.addAll(loanRequests);
							activity.isLoading = false;
							activity.requestAdapter.notifyItemRangeInserted(previousSize, loanRequests.size());
						} else {
							activity.items.clear();
							activity.items.addAll(loanRequests);
							activity.emptyView.setVisibility(View.GONE);
							activity.binding.headerLayout.setVisibility(View.VISIBLE);
							activity.requestAdapter.notifyDataSetChanged();
						}
					}
					activity.binding.progressBar.setVisibility(View.GONE);
				} catch (Exception e) {
					e.getMessage();
				}
				break;
			case 1:
				RequestLoanStatusResponseMessage rsp = (RequestLoanStatusResponseMessage) obj;
				try {
					int selected = LoanRequestListActivity.selectedIndex;
					try {
						if (LoanRequestListActivity.selectedIndex != -1) {
							// The selected row's state is set to the string "29" whatever the
							// response holds.
							activity.items.get(LoanRequestListActivity.selectedIndex).setState(String.valueOf(29));
							activity.requestAdapter.notifyItemChanged(LoanRequestListActivity.selectedIndex);
						}
					} catch (Exception ex) {
						ex.getMessage();
					}
				} catch (Exception ex) {
					ex.getMessage();
				}
				break;
			case 2:
				String status = (String) obj;
				try {
					if (activity.items == null || activity.items.isEmpty()) {
						activity.emptyView.showError();
					}
					// A failed further page is asked for again on the next scroll.
					if (activity.isLoading) activity.pageNumber--;
					activity.isLoading = false;
					activity.binding.progressBar.setVisibility(View.GONE);
					if (status != null) {
						activity.showError(status);
					}
				} catch (Exception e) {
					e.getMessage();
				}
				break;
			default:
				Resource resource = (Resource) obj;
				if (resource != null)
					try {
						ResultState state = resource.status;
						int previousIdx = LoanRequestListActivity.selectedIndex;
						try {
							if (LoanRequestListActivity.selectedIndex != -1) {
								// The download status is copied to the selected row whatever it
								// is; only ERROR also shows a message.
								activity.items.get(LoanRequestListActivity.selectedIndex).setDownloadContractStatus(state);
								activity.requestAdapter.notifyItemChanged(LoanRequestListActivity.selectedIndex);
							}
						} catch (Exception ex) {
							ex.getMessage();
						}
						if (resource.status == ResultState.ERROR) {
							// Falls back to the generic server error text when the Resource
							// carries no error object.
							String errMsg = resource.error != null ? resource.error.getErrorMessage() : activity.getString(R.string.server_error);
							activity.showError(errMsg);
						}
					} catch (Exception ex) {
						ex.getMessage();
					}
				break;
		}
	}
}
