/*
 * Long-click listener that does nothing but return true, marking each long click as consumed so
 * that no further handling, such as a context menu, follows.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemLongClickListener implements AdapterView.OnItemLongClickListener {

    public EmptyItemLongClickListener() {
        super();
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        return true;
    }
}
