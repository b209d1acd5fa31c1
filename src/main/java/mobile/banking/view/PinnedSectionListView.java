package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import mobile.banking.view.scroll.ObservableScrollListener;

/**
 * List view whose section rows stay pinned while it scrolls (ObservableScrollListener's second kind
 * does the scroll work); the caller's own scroll listener is told through it.
 */
public class PinnedSectionListView extends ListView {

    public AbsListView.OnScrollListener scrollListener;

    public PinnedSectionListView(Context context) {
        super(context);
        super.setOnScrollListener(new ObservableScrollListener(this, 1));
    }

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

    /** Whether the adapter can hold section rows beside its item rows (more than one row type). */
    public static boolean checkPinnedAdapter(ListAdapter adapter) {
        return adapter != null && adapter.getViewTypeCount() > 1;
    }

    /** Redraws the rows, so the pinned section follows a changed adapter. */
    public void refreshPinnedSection() {
        invalidateViews();
    }
}
