/*
 * Callback taking a row position and its view, held by each holder.
 */
package app.binding.adapter;

import android.view.View;

public interface ListItemClickListener {
    void onItemClick(int position, View view);
}
