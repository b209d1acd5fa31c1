package androidx.navigation;

import android.util.TypedValue;
import android.view.View;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

import mobile.banking.adapter.ActionItem;
import mobile.banking.adapter.IconTextAdapter;
import mobile.banking.adapter.PopupItemClickListener;
import ui.list.MenuListItem;

/**
 * The app's row click listener that stands under this name (no library holds it). Kind 12, the only one
 * its callers use, opens the actions popup of the MenuListItem whose icon was tapped (the icon's tag, set
 * on each bind), built from the item's entries as ItemMenuClickListener builds a deposit row's popup.
 */
public final class f implements View.OnClickListener {

    public final Object owner;
    public final int kind;

    public f(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        MenuListItem item = v.getTag() instanceof MenuListItem ? (MenuListItem) v.getTag() : (MenuListItem) owner;
        // tags is rebuilt on every open so it matches entries one-to-one; PopupItemClickListener indexes into it.
        ArrayList entries = item.entries;
        item.tags.clear();
        for (Object entry : entries) {
            ActionItem action = (ActionItem) entry;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("title", action.title);
            hashMap.put("icon", action.icon);
            hashMap.put("view", v);
            hashMap.put("listener", action.listener);
            item.tags.add(hashMap);
        }
        ListPopupWindow actionsWindow = new ListPopupWindow(item.activity);
        actionsWindow.setAnchorView(v);
        actionsWindow.setAdapter(new IconTextAdapter(item.activity, entries));
        actionsWindow.setModal(true);
        actionsWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124, item.activity.getResources().getDisplayMetrics()));
        actionsWindow.setOnItemClickListener(new PopupItemClickListener(item, actionsWindow, 1));
        actionsWindow.show();
    }
}
