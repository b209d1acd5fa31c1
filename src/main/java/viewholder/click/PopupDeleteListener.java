/*
 * Click listener whose behaviour is chosen by type, with its target kept untyped in action next to
 * a list position. Type 0 forwards the click to a binding callback. Type 1 opens a dialog asking
 * to delete the autocomplete suggestion at position. Types 2, 3 and the default pass the position
 * and view to a view holder's item listener. Each branch casts action to the class its type
 * expects, so a target that does not match the type throws ClassCastException.
 */
package viewholder.click;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ListItemClickListener;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.DialogActionListener;
import mobile.banking.adapter.AutoCompleteAdapter;
import mobile.banking.adapter.RemoveItemClickListener;
import mobile.banking.viewholder.ChargeReportResultViewHolder;
import mobile.banking.viewholder.BelnotixReceiverViewHolder;
import mobile.banking.viewholder.BelnotixSignerViewHolder;

public final class PopupDeleteListener implements View.OnClickListener {
    // selects which click behaviour this listener performs
    public final int type;
    public final Object action;
    public final int position;

    /**
     * Nothing checks that type and target match; the caller must pair them.
     */
    public PopupDeleteListener(Object target, int position, int type) {
        this.type = type;
        this.action = target;
        this.position = position;
    }

    /**
     * Fixes type 0; the callback must also be a ViewDataBinding, since it is cast to one when
     * stored and cast back on click.
     */
    public PopupDeleteListener(BindingClickCallback callback, int position) {
        this.type = 0;
        this.action = (ViewDataBinding) callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        View view2 = view;
        switch (this.type) {
            case 0:
                ((BindingClickCallback) (ViewDataBinding) this.action).onBindingClick(this.position, view2);
                return;
            case 1: {
                // Holds the single format argument, the suggestion text at position, for the
                // dialog message.
                Object[] formatArgs = new Object[1];
                AutoCompleteAdapter adapter = (AutoCompleteAdapter) this.action;
                Context context = adapter.context;
                // Everything up to show runs inside a catch that swallows any exception, for
                // example a position outside displayedItems, so the click then does nothing.
                try {
                    MessageDialogBuilder builder = new MessageDialogBuilder(context);
                    AlertDialogParams params = builder.params;
                    params.title = "";
                    String titleFormat = context.getString(R.string.delete_suggestion_title);
                    formatArgs[0] = adapter.displayedItems.get(this.position);
                    params.message = String.format(titleFormat, formatArgs);
                    builder.setNegativeButtonText(context.getString(R.string.cmd_Cancel), new DialogActionListener(13));
                    // The delete label comes from BaseActivity.lastActivity rather than the
                    // adapter's context; confirming hands adapter, view and position to
                    // RemoveItemClickListener.
                    builder.setPositiveButtonText(BaseActivity.lastActivity.getString(R.string.cmd_Del), new RemoveItemClickListener(adapter, view2, this.position));
                    params.hasTitle = true;
                    builder.show();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            case 2:
                // Exceptions from the listener call are swallowed, including the one thrown when
                // listener is null.
                try {
                    ((ChargeReportResultViewHolder) this.action).listener.onItemClick(this.position, view2);
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
            case 3:
                BelnotixReceiverViewHolder belnotixReceiverViewHolder = (BelnotixReceiverViewHolder) this.action;
                ListItemClickListener onItemClickListener = belnotixReceiverViewHolder.listener;
                // Unlike type 2, a null listener is checked rather than caught, and the click is
                // then ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this.position, view2);
                    return;
                }
                return;
            // Any type other than 0 to 3 treats action as a BelnotixSignerViewHolder.
            default:
                BelnotixSignerViewHolder belnotixSignerViewHolder = (BelnotixSignerViewHolder) this.action;
                ListItemClickListener onItemClickListener2 = belnotixSignerViewHolder.listener;
                if (onItemClickListener2 != null) {
                    onItemClickListener2.onItemClick(this.position, view2);
                    return;
                }
                return;
        }
    }
}
