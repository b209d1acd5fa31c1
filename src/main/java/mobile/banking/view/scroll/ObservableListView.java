package mobile.banking.view.scroll;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * List view that tracks its scroll offset in pixels (ObservableScrollListener does the work) and
 * reports it, and the direction of each drag, to a ScrollPositionListener.
 */
public class ObservableListView extends ListView {

    public int prevFirstVisiblePosition;
    public int prevFirstVisibleChildHeight = -1;
    public int prevScrolledChildrenHeight;
    public int prevScrollY;
    public int scrollY;
    public SparseIntArray childrenHeights = new SparseIntArray();
    public ScrollPositionListener scrollPositionListener;
    public ScrollDirection scrollDirection;
    public boolean firstScroll;
    public boolean dragging;
    public AbsListView.OnScrollListener originalScrollListener;

    public ObservableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new ObservableScrollListener(this, 0));
    }

    public ObservableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnScrollListener(new ObservableScrollListener(this, 0));
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // The tracking listener stays installed; the caller's one is told through it.
        originalScrollListener = listener;
    }

    public void setScrollViewCallbacks(ScrollPositionListener listener) {
        scrollPositionListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollPositionListener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = dragging = true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollPositionListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    firstScroll = false;
                    scrollPositionListener.onScrollDirectionChanged(scrollDirection);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.prevFirstVisiblePosition = prevFirstVisiblePosition;
        state.prevFirstVisibleChildHeight = prevFirstVisibleChildHeight;
        state.prevScrolledChildrenHeight = prevScrolledChildrenHeight;
        state.prevScrollY = prevScrollY;
        state.scrollY = scrollY;
        state.childrenHeights = childrenHeights;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        SavedState state = (SavedState) parcelable;
        prevFirstVisiblePosition = state.prevFirstVisiblePosition;
        prevFirstVisibleChildHeight = state.prevFirstVisibleChildHeight;
        prevScrolledChildrenHeight = state.prevScrolledChildrenHeight;
        prevScrollY = state.prevScrollY;
        scrollY = state.scrollY;
        childrenHeights = state.childrenHeights;
        super.onRestoreInstanceState(state.getSuperState());
    }

    /**
     * Written in the order SavedStateCreator reads: position, child height, scrolled height,
     * prevScrollY, scrollY, then the height map.
     */
    public static class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public int prevFirstVisiblePosition;
        public int prevFirstVisibleChildHeight = -1;
        public int prevScrolledChildrenHeight;
        public int prevScrollY;
        public int scrollY;
        public SparseIntArray childrenHeights;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(prevFirstVisiblePosition);
            out.writeInt(prevFirstVisibleChildHeight);
            out.writeInt(prevScrolledChildrenHeight);
            out.writeInt(prevScrollY);
            out.writeInt(scrollY);
            int size = childrenHeights == null ? 0 : childrenHeights.size();
            out.writeInt(size);
            for (int i = 0; i < size; i++) {
                out.writeInt(childrenHeights.keyAt(i));
                out.writeInt(childrenHeights.valueAt(i));
            }
        }
    }
}
