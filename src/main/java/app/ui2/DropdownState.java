/*
 * Mutable holder for a dropdown's context, hint and label plus index counters; the range fields
 * start at 0 and the four other indexes start at -1.
 */
package app.ui2;

import android.content.Context;

public final class DropdownState {

    public final Context context;
    public final String hint;
    public final String label;
    public int startIndex = 0;
    public int endIndex = 0;
    public int count = 0;
    public int selectedIndex = -1;
    public int lastIndex = -1;
    public int anchorIndex = -1;
    public int focusIndex = -1;

    public DropdownState(Context context, String hint, String label) {
        this.context = context;
        this.hint = hint;
        this.label = label;
    }
}
