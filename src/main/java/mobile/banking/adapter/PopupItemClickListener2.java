/*
 * Runs the action behind a clicked popup list row, with kind choosing how owner and popup are
 * read. For kinds 0, 1 and 2, the owner is an ActionListAdapter, DragPopupAdapter or
 * NotificationListAdapter whose list holds one map per row with "view" and "listener" entries. The
 * ListPopupWindow is dismissed, and then that listener is run on that view. Any other kind treats
 * owner as AlertDialogParams and popup as an AlertController: it calls the item listener with the
 * dialog and the position, then dismisses the dialog.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import java.util.HashMap;

import app.dialog2.AlertController;
import app.dialog2.AlertDialogParams;

public final class PopupItemClickListener2 implements AdapterView.OnItemClickListener {

    /**
     * These fields are typed as Object so one class serves every kind. The casts in onItemClick
     * must match the kind given to the constructor, or a ClassCastException follows, which only
     * kind 1 catches.
     */
    public final Object owner;
    public final Object popup;
    public final int kind;

    public PopupItemClickListener2(int kind, Object owner, Object popup) {
        this.kind = kind;
        this.owner = owner;
        this.popup = popup;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                ActionListAdapter actionAdapter = (ActionListAdapter) owner;
                HashMap<String, Object> actionMap = (HashMap<String, Object>) actionAdapter.selected.get(position);
                View actionTargetView = (View) actionMap.get("view");
                android.view.View.OnClickListener actionListener = (android.view.View.OnClickListener) actionMap.get("listener");
                ((ListPopupWindow) popup).dismiss();
                // The popup is closed before the listener runs, so the listener runs with the
                // popup already gone.
                actionListener.onClick(actionTargetView);
                break;
            case 1:
                try {
                    DragPopupAdapter dragAdapter = (DragPopupAdapter) owner;
                    HashMap<String, Object> dragMap = (HashMap<String, Object>) dragAdapter.items.get(position);
                    View dragTargetView = (View) dragMap.get("view");
                    android.view.View.OnClickListener dragListener = (android.view.View.OnClickListener) dragMap.get("listener");
                    ((ListPopupWindow) popup).dismiss();
                    dragListener.onClick(dragTargetView);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 2:
                NotificationListAdapter notifAdapter = (NotificationListAdapter) owner;
                HashMap<String, Object> notifMap = (HashMap<String, Object>) notifAdapter.selectedItems.get(position);
                View notifTargetView = (View) notifMap.get("view");
                android.view.View.OnClickListener notifListener = (android.view.View.OnClickListener) notifMap.get("listener");
                ((ListPopupWindow) popup).dismiss();
                notifListener.onClick(notifTargetView);
                break;
            default:
                AlertDialogParams params = (AlertDialogParams) owner;
                // Here the order is reversed: the listener receives the still-open dialog and the
                // row position, and the dialog is dismissed afterwards.
                params.listItemListener.onClick(((AlertController) popup).dialog, position);
                ((AlertController) popup).dialog.dismiss();
        }
    }
}
