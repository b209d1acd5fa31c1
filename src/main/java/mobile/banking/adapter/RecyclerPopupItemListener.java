/*
 * Handles a tap on a row's popup menu: it reports the item at the captured row position to the
 * adapter's callback, dismisses the popup, then runs the tapped menu entry's listener with the
 * clicked popup view. For the cheque-agent adapter the menu is rebuilt here as a single delete
 * entry, so only popup index 0 is valid; the agent adapter takes its entries from
 * getPopupMenuItems and skips its callback when the list or the item is null.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.ViewClickHandler;

/**
 * Type 0 serves a ChequeAgentRecyclerAdapter, any other type an AgentListAdapter.
 */
public final class RecyclerPopupItemListener implements AdapterView.OnItemClickListener  {

    public final RecyclerView.Adapter adapter;
    public final int type;
    public final int position;
    public final ListPopupWindow popup;

    public RecyclerPopupItemListener(RecyclerView.Adapter adapter, int i, ListPopupWindow listPopupWindow, int index) {
        this.type = index;
        this.adapter = adapter;
        this.position = i;
        this.popup = listPopupWindow;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                ChequeAgentRecyclerAdapter backPressedCallback = (ChequeAgentRecyclerAdapter) this.adapter;
                // The row's item reaches the callback before the popup closes and before the menu
                // action runs.
                backPressedCallback.getCallback().invoke(backPressedCallback.getItems().get(this.position));
                this.popup.dismiss();
                ArrayList arrayList = new ArrayList();
                arrayList.add(new ActionItem(R.drawable.delete, backPressedCallback.getAdapterContext().getString(R.string.cmd_delete), new ViewClickHandler(3)));
                ((ActionItem) arrayList.get(i)).listener.onClick(view);
                return;
            default:
                AgentListAdapter agentListAdapter = (AgentListAdapter) this.adapter;
                ArrayList items = agentListAdapter.items;
                if (items != null) {
                    String str2 = (String) items.get(this.position);
                    if (str2 != null) {
                        agentListAdapter.getListener().invoke(str2);
                    }
                }
                this.popup.dismiss();
                // Position i indexes getPopupMenuItems directly, so that list must match the
                // popup's rows in order.
                agentListAdapter.getPopupMenuItems().get(i).listener.onClick(view);
                return;
        }
    }
}
