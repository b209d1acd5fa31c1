/*
 * Implements a list scroll listener that does nothing. Both callbacks only copy the stored kind
 * into a local variable and return. The four private helpers have empty bodies and are not called
 * from here.
 */
package mobile.banking.activity;

import android.widget.AbsListView;

public final class EmptyScrollListener implements AbsListView.OnScrollListener {
    /**
     * Set by the constructor but changes no behaviour in either callback.
     */
    public final int kind;

    public EmptyScrollListener(int i) {
        this.kind = i;
    }

    private final void onScrollPosition(AbsListView absListView, int i, int i2, int i3) {
    }

    private final void onScrollRange(AbsListView absListView, int i, int i2, int i3) {
    }

    private final void onScrollStateChange(AbsListView absListView, int i) {
    }

    private final void onScrollStateUpdate(AbsListView absListView, int i) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        int kind = this.kind;
    }
}
