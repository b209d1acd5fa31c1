package mobile.banking.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that tells its subclass when the list has come back to the top: once a scroll
 * state change finds that the list can no longer scroll up, onScrollToTop runs (the picker shows
 * its search row again then).
 */
public abstract class HideShowScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!recyclerView.canScrollVertically(-1)) {
            onScrollToTop();
        }
    }

    public abstract void onScrollToTop();
}
