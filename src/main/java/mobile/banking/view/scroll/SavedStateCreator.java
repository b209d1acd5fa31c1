/*
 * Rebuilds ObservableListView.SavedState from a Parcel in a fixed order. It reads the first
 * visible position, that row's height, the scrolled-rows sum, the previous and current scrollY,
 * then a count followed by that many position/height pairs for the height cache. Reads must follow
 * the order in which the state was written.
 */
package mobile.banking.view.scroll;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ObservableListView.SavedState savedState = new ObservableListView.SavedState(parcel);
        savedState.prevFirstVisibleChildHeight = -1;
        savedState.prevFirstVisiblePosition = parcel.readInt();
        savedState.prevFirstVisibleChildHeight = parcel.readInt();
        savedState.prevScrolledChildrenHeight = parcel.readInt();
        savedState.prevScrollY = parcel.readInt();
        savedState.scrollY = parcel.readInt();
        savedState.childrenHeights = new SparseIntArray();
        int readInt = parcel.readInt();
        // A zero or negative count leaves the height cache empty.
        if (readInt > 0) {
            for (int i = 0; i < readInt; i++) {
                savedState.childrenHeights.put(parcel.readInt(), parcel.readInt());
            }
        }
        return savedState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ObservableListView.SavedState[i];
    }
}
