/*
 * Contract for list rows that build their own view and report their type.
 */
package ui.list;

import android.view.View;

public interface ItemRenderer {
    View getView(View view);

    int getViewType();
}
