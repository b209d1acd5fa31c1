package unnamed;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

/**
 * Written from its caller (MBankingActivity): a view that fills the context menu it opens and handles the item
 * chosen in it.
 */
public interface ContextMenuHandler {

    void populate(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo);

    boolean onItemSelected(MenuItem item);
}
