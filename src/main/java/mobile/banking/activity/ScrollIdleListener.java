/*
 * Hides the soft keyboard of the last activity as soon as the user starts dragging a RecyclerView;
 * all other scroll states are ignored.
 */
package mobile.banking.activity;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.util.DialogHelper;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING
        if (i == 1) {
            DialogHelper.hideKeyboard(BaseActivity.lastActivity, recyclerView);
        }
    }
}
