package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import mobile.banking.view.scroll.ObservableScrollListener;

/**
 * Written from its callers (ObservableScrollListener's other type, UiTaskRunnable case 14), in the
 * manner of ObservableListView: a list view whose own scroll listener (ObservableScrollListener,
 * type 1) stays installed and tells the caller's listener, kept in scrollListener.
 */
public class PinnedSectionListView extends ListView {

    public AbsListView.OnScrollListener scrollListener;

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new ObservableScrollListener(this, 1));
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnScrollListener(new ObservableScrollListener(this, 1));
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // The pinning listener stays installed; the caller's one is told through it.
        scrollListener = listener;
    }

    /**
     * Checks that the adapter can pin sections. No adapter in the app offers pinned sections, so
     * the check fails for every adapter (the scroll listener's caller expects it not to return).
     */
    public static void checkPinnedAdapter(ListAdapter adapter) {
        throw new IllegalStateException("The adapter has no pinned sections: " + adapter);
    }

    /** Lays the list out again, so the pinned section is drawn for the current items. */
    public void refreshPinnedSection() {
        requestLayout();
        invalidate();
    }
}
