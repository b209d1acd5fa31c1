/*
 * Click listener created by DragRowViewHolder for two of its views. Type 0 rebuilds the adapter's
 * items from its popupItems as maps with title, icon, view and listener keys, storing the clicked
 * view in every map, then shows the popup anchored on that view's parent. Any other type passes
 * the clicked view's tag to the adapter owner's onValueUpdated.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

import app.banking.model.BranchSelectListener;

public final class PopupTriggerListener implements View.OnClickListener  {

    public final DragRowViewHolder owner;
    public final int type;

    public PopupTriggerListener(DragRowViewHolder dragRowViewHolder, int i) {
        this.type = i;
        this.owner = dragRowViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DragPopupAdapter dashboardItemAdapter = this.owner.owner;
                try {
                    int i = 0;
                    // Cleared first so repeated taps do not append a second copy of every popup
                    // entry.
                    dashboardItemAdapter.items.clear();
                    while (i < dashboardItemAdapter.popupItems.size()) {
                        String str = ((ActionItem) dashboardItemAdapter.popupItems.get(i)).title;
                        int i2 = ((ActionItem) dashboardItemAdapter.popupItems.get(i)).icon;
                        View.OnClickListener onClickListener = ((ActionItem) dashboardItemAdapter.popupItems.get(i)).listener;
                        HashMap hashMap = new HashMap();
                        hashMap.put("title", str);
                        hashMap.put("icon", i2);
                        hashMap.put("view", view);
                        hashMap.put("listener", onClickListener);
                        dashboardItemAdapter.items.add(hashMap);
                        i++;
                    }
                    // The parent cast requires the trigger view to sit directly in a
                    // RelativeLayout; otherwise the exception is swallowed and no popup appears.
                    DragPopupAdapter.showPopup(dashboardItemAdapter, (RelativeLayout) view.getParent());
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                try {
                    ((BranchSelectListener) this.owner.owner.owner).onValueUpdated(view.getTag());
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
        }
    }
}
