/*
 * Scroll listener that loads the next page of loan requests for LoanRequestListActivity. It sets
 * isLoading before the request. That blocks repeat requests from later scroll events and tells
 * LoanRequestListObserver to append the result instead of replacing the list.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoanRequestScrollListener extends RecyclerView.OnScrollListener {
    public final LoanRequestListActivity activity;
    public LoanRequestScrollListener(LoanRequestListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onScrolled(RecyclerView rv, int deltaX, int deltaY) {
        LoanRequestListActivity activity = this.activity;
        super.onScrolled(rv, deltaX, deltaY);
	    try {
			// the next page is requested once the last item of a full page is visible
			if (activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1 && !activity.isLoading && activity.items.size() >= 49) {
				try {
					// For example, with 49 rows shown and pageNumber 1, page 2 is requested and
					// the progress bar appears.
					activity.isLoading = true;
					activity.pageNumber++;
					activity.viewModel.loadPage(activity.pageNumber);
					activity.binding.progressBar.setVisibility(View.VISIBLE);
				} catch (Exception e) {
					e.getMessage();
				}
			}
	    } catch (Exception e) {
			e.getMessage();
	    }
    }
}
