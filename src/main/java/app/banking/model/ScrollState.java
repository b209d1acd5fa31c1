package app.banking.model;

/**
 * Scroll state of one picker column (AbsListView.OnScrollListener's SCROLL_STATE_IDLE 0,
 * TOUCH_SCROLL 1, FLING 2), written by the column's scroll listener and read by its touch
 * listener and adapter.
 */
public final class ScrollState {
    public int value;
}
