/*
 * Item click listener that ignores every click on an adapter view.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public final void onItemClick(AdapterView a, View v, int i, long l) {
    }
}
