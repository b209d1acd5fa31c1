/*
 * Click handler for DepositListAdapter rows, with behavior fixed by the action code. Action 0
 * rebuilds owner.selected as one map per extra action, holding its title, icon, the clicked view
 * and its listener. It then shows those actions in a 124 dp popup anchored to the clicked view's
 * parent. Any other action flips the expanded flag of the TransactionItemModel at the position
 * stored in the view's tag and redraws the list.
 */
package mobile.banking.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;

import app.banking.model.TransactionItemModel;

public final class ItemMenuClickListener implements View.OnClickListener {

    public final int action;
    public final DepositListAdapter owner;

    public ItemMenuClickListener(DepositListAdapter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {

                final ArrayList extraItems = owner.extraItems;

                int iconId;
                String title;
                View.OnClickListener listener;
                // Cleared first so that selected holds exactly one entry per extra action, in the
                // same order as the popup rows built from extraItems.
                owner.selected.clear();


                for (int i = 0; i < extraItems.size(); i++) {
                    title = ((ActionItem) extraItems.get(i)).title;
                    iconId = ((ActionItem) extraItems.get(i)).icon;
                    listener = ((ActionItem) extraItems.get(i)).listener;

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("title", title);
                    hashMap.put("icon", iconId);
                    // Each entry records the view that opened the popup along with the action's
                    // listener.
                    hashMap.put("view", v);
                    hashMap.put("listener", listener);


                    owner.selected.add(hashMap);
                }
                AppCompatActivity activity = owner.activity;

                // The clicked view's parent must be a RelativeLayout; any other type throws here,
                // and this branch does not catch it.
                RelativeLayout parent = (RelativeLayout) v.getParent();
                final ListPopupWindow actionsWindow = new ListPopupWindow(activity);
                IconTextAdapter adapter = new IconTextAdapter(activity, extraItems);
                actionsWindow.setAnchorView(parent);

                actionsWindow.setListSelector(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.list_popup_window, null));
                actionsWindow.setAdapter(adapter);
                actionsWindow.setModal(true);
                actionsWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.list_popup_window, null));

                // 124 dp is converted to pixels for the current screen; at density 3.0 that is 372
                // px.
                actionsWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124, activity.getResources().getDisplayMetrics()));

                actionsWindow.setOnItemClickListener(new PopupItemClickListener(owner, actionsWindow, 0));

                actionsWindow.show();
                break;
            }
            default: {
                try {
                    // The view's tag must hold the row position as an Integer. A missing or wrong
                    // tag throws and is caught, and the row stays as it was.
                    int position = (int) v.getTag();
                    ((TransactionItemModel) owner.getItem(position)).expanded =
                            !((TransactionItemModel) owner.getItem(position)).expanded;
                    // Redraws every row so the toggled row shows its new expanded or collapsed
                    // state.
                    owner.notifyDataSetChanged();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
        }
    }

}
