package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mob.banking.android.R;

import app.bank.model.RequestData;

import mobile.banking.adapter.ActionListAdapter;

/**
 * Collects the settings of the app's alert dialog in its params, then creates and shows a
 * ConfirmDialog whose AlertController lays them out. params.themeResId is the layout of one item
 * row when items are shown (view_simple_row when not set).
 */
public class MessageDialogBuilder {

    public final AlertDialogParams params;
    private AppAlertDialog dialog;
    private int messageTextSize;
    private boolean textIsSelectable;
    private boolean stayOpenOnClickPositive;
    private DialogInterface.OnClickListener closeListener;

    public MessageDialogBuilder(Context context) {
        this.params = new AlertDialogParams(new ContextThemeWrapper(context, R.style.Theme_Main_Dialog));
    }

    public AlertDialogParams getBuilderParams() {
        return params;
    }

    private CharSequence text(int resId) {
        return params.context.getText(resId);
    }

    public MessageDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public MessageDialogBuilder setTitle(int titleRes) {
        return setTitle(text(titleRes));
    }

    public MessageDialogBuilder setTitleRes(int titleRes) {
        return setTitle(text(titleRes));
    }

    public MessageDialogBuilder title(CharSequence title) {
        return setTitle(title);
    }

    public MessageDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public MessageDialogBuilder setMessage(int messageRes) {
        return setMessage(text(messageRes));
    }

    public MessageDialogBuilder setMessageRes(int messageRes) {
        return setMessage(text(messageRes));
    }

    public MessageDialogBuilder message(CharSequence message) {
        return setMessage(message);
    }

    public MessageDialogBuilder setHasTitle(boolean hasTitle) {
        params.hasTitle = hasTitle;
        return this;
    }

    public MessageDialogBuilder hasTitle(boolean hasTitle) {
        return setHasTitle(hasTitle);
    }

    public MessageDialogBuilder setTitleVisibility(boolean visible) {
        return setHasTitle(visible);
    }

    public MessageDialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public MessageDialogBuilder setCheckable(boolean checkable) {
        params.checkable = checkable;
        return this;
    }

    public MessageDialogBuilder setIcon(int iconRes) {
        params.iconId = iconRes;
        return this;
    }

    public MessageDialogBuilder setIconTint(int colorRes) {
        params.iconTint = colorRes;
        return this;
    }

    public MessageDialogBuilder setTitleColor(int colorRes) {
        params.titleColor = colorRes;
        return this;
    }

    public MessageDialogBuilder setBoldTitle(boolean bold) {
        params.titleBold = bold;
        return this;
    }

    public MessageDialogBuilder setMessageColor(int colorRes) {
        params.messageColor = colorRes;
        return this;
    }

    public MessageDialogBuilder setMessageClickListener(View.OnClickListener listener) {
        params.viewClickListener = listener;
        return this;
    }

    public MessageDialogBuilder setTextIsSelectable(boolean textIsSelectable) {
        this.textIsSelectable = textIsSelectable;
        return this;
    }

    /** In sp. */
    public MessageDialogBuilder setMessageTextSize(int size) {
        this.messageTextSize = size;
        return this;
    }

    public MessageDialogBuilder setCustomView(View view) {
        params.customView = view;
        return this;
    }

    /** The layout of one item row of the list set by setItemsList/setItemsArray. */
    public MessageDialogBuilder setCustomView(int rowLayoutRes) {
        params.themeResId = rowLayoutRes;
        return this;
    }

    public MessageDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        params.cancelListener = listener;
        return this;
    }

    /** With true, the positive button runs its listener and leaves the dialog open. */
    public MessageDialogBuilder setStayOpenOnClickPositive(boolean stayOpen) {
        this.stayOpenOnClickPositive = stayOpen;
        return this;
    }

    /**
     * Shows the close image with this icon; a click runs the listener (which closes the dialog
     * itself) with which = 0, as the image is none of the three buttons.
     */
    public MessageDialogBuilder setCloseButton(int iconRes, DialogInterface.OnClickListener listener) {
        params.closeIconRes = iconRes;
        this.closeListener = listener;
        return this;
    }

    /** With true, shows the close image (config_close), whose click closes the dialog; false hides it. */
    public MessageDialogBuilder setCloseButton(boolean show) {
        params.closeIconRes = show ? R.drawable.config_close : 0;
        this.closeListener = show ? (d, which) -> d.dismiss() : null;
        return this;
    }

    /** Shows the close image; a click closes the dialog and then runs onClose. */
    public MessageDialogBuilder setCloseButton(Runnable onClose) {
        if (params.closeIconRes == 0) {
            params.closeIconRes = R.drawable.config_close;
        }
        this.closeListener = (d, which) -> {
            d.dismiss();
            onClose.run();
        };
        return this;
    }

    /**
     * Appends one row to the dialog's item list (shown by ActionListAdapter); checkable true keeps
     * the dialog open when a row is clicked.
     */
    public MessageDialogBuilder addItem(RequestData item, boolean checkable) {
        RequestData[] old = params.otherArray != null ? params.otherArray : new RequestData[0];
        RequestData[] items = Arrays.copyOf(old, old.length + 1);
        items[old.length] = item;
        params.otherArray = items;
        params.checkable = checkable;
        return this;
    }

    /** The same row layout as setCustomView(int), under the name the Java list screens call. */
    public MessageDialogBuilder setRowLayout(int rowLayoutRes) {
        return setCustomView(rowLayoutRes);
    }

    public MessageDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public MessageDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text(textRes), listener);
    }

    public MessageDialogBuilder setPositiveButtonRes(int textRes, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text(textRes), listener);
    }

    public MessageDialogBuilder setPositiveButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public MessageDialogBuilder addPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public MessageDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public MessageDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text(textRes), listener);
    }

    public MessageDialogBuilder setNegativeButtonRes(int textRes, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text(textRes), listener);
    }

    public MessageDialogBuilder setNegativeButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public MessageDialogBuilder addNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public MessageDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.neutralText = text;
        params.neutralListener = listener;
        return this;
    }

    public MessageDialogBuilder setNeutralButton(int textRes, DialogInterface.OnClickListener listener) {
        return setNeutralButton(text(textRes), listener);
    }

    public MessageDialogBuilder setNeutralButtonRes(int textRes, DialogInterface.OnClickListener listener) {
        return setNeutralButton(text(textRes), listener);
    }

    public MessageDialogBuilder setNeutralButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNeutralButton(text, listener);
    }

    /** The items become a list; a click hands the item's position to the listener. */
    public MessageDialogBuilder setItemsArray(RequestData[] items, DialogInterface.OnClickListener listener) {
        params.otherArray = items;
        // listItemListener: itemClickListener is what callers set for the close icon after the items (AppHelper's
        // reason list), so it must not replace the items' listener.
        params.listItemListener = listener;
        return this;
    }

    public MessageDialogBuilder setItems(RequestData[] items, DialogInterface.OnClickListener listener) {
        return setItemsArray(items, listener);
    }

    public MessageDialogBuilder setSimpleItemsRes(RequestData[] items, DialogInterface.OnClickListener listener) {
        return setItemsArray(items, listener);
    }

    public MessageDialogBuilder setItems(List<?> items, DialogInterface.OnClickListener listener) {
        return setItemsList(items, listener);
    }

    public MessageDialogBuilder setItemsList(List<?> items, DialogInterface.OnClickListener listener) {
        return setItemsArray(items.toArray(new RequestData[0]), listener);
    }

    /** A ConfirmDialog holding what was set; not shown yet. */
    public AppAlertDialog create() {
        ConfirmDialog d = new ConfirmDialog(params.context, R.style.Theme_Main_Dialog);
        AlertController c = d.controller;
        c.title = params.hasTitle ? params.title : null;
        c.message = params.message;
        c.styledMessage = params.styledMessage;
        c.customView = params.customView;
        c.hasCustomView = params.customView != null;
        c.iconRes = params.iconId;
        c.hasIcon = params.hasIcon;
        c.iconTint = params.iconTint;
        c.titleColor = params.titleColor;
        c.titleBold = params.titleBold;
        c.messageColor = params.messageColor;
        c.closeIconRes = params.closeIconRes;
        c.messageClickListener = params.viewClickListener;
        c.textSelectable = textIsSelectable;
        if (params.positiveText != null) {
            c.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener, null);
        }
        if (params.negativeText != null) {
            c.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener, null);
        }
        if (params.neutralText != null) {
            c.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralText, params.neutralListener, null);
        }
        if (params.otherArray != null) {
            ListView list = (ListView) params.inflater.inflate(c.layoutResId, null);
            int rowLayout = params.themeResId != 0 ? params.themeResId : R.layout.view_simple_row;
            c.adapter = new ActionListAdapter(new ArrayList<>(Arrays.asList(params.otherArray)), params.context, rowLayout, new ArrayList<>());
            c.listView = list;
            DialogInterface.OnClickListener itemListener = params.listItemListener != null ? params.listItemListener : params.itemClickListener;
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (itemListener != null) {
                    itemListener.onClick(d, position);
                }
                if (!params.checkable) {
                    d.dismiss();
                }
            });
            if (params.itemSelectedListener != null) {
                list.setOnItemSelectedListener(params.itemSelectedListener);
            }
        }
        d.setCancelable(params.cancelable);
        // Setting true would also make the dialog cancelable, so only false is passed on.
        if (!params.canceledOnTouchOutside) {
            d.setCanceledOnTouchOutside(false);
        }
        d.setOnCancelListener(params.cancelListener);
        d.setOnDismissListener(params.dismissListener);
        if (params.keyListener != null) {
            d.setOnKeyListener(params.keyListener);
        }
        if (params.fullScreen) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.dialog = d;
        return d;
    }

    /** With true, the dialog fills the screen. */
    public AppAlertDialog create(boolean fullScreen) {
        params.fullScreen = fullScreen;
        return create();
    }

    public AppAlertDialog show() {
        AppAlertDialog d = create();
        d.show();
        if (stayOpenOnClickPositive && d.controller.okButton != null) {
            d.controller.okButton.setOnClickListener(v -> {
                if (params.positiveListener != null) {
                    params.positiveListener.onClick(d, DialogInterface.BUTTON_POSITIVE);
                }
            });
        }
        if (closeListener != null && d.controller.closeImage != null) {
            d.controller.closeImage.setOnClickListener(v -> closeListener.onClick(d, 0));
        }
        if (messageTextSize > 0 && d.controller.messageView != null) {
            d.controller.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageTextSize);
        }
        if (!params.fullScreen && (params.width != 0 || params.height != 0)) {
            d.getWindow().setLayout(params.width != 0 ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    params.height != 0 ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    public AppAlertDialog showAlert() {
        return show();
    }

    public AppAlertDialog showFullScreen() {
        params.fullScreen = true;
        return show();
    }

    public void showOnUiThread() {
        new Handler(Looper.getMainLooper()).post(this::show);
    }

    public void showOnUiThreadFullScreen() {
        new Handler(Looper.getMainLooper()).post(this::showFullScreen);
    }

    /** Dismisses the dialog this builder showed last, if it is still showing. */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
