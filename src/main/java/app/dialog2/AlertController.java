/*
 * Builds and wires the content of a themed alert dialog from fields that callers fill in before
 * installContent runs: a message or styled message, an optional list with a divider, an icon, a
 * title, up to three text buttons, a close image and an optional custom view. setButton stores
 * each button's text with a Message, wrapping a plain click listener in a DialogHandler message
 * whose what is the button constant. Every click goes through onButtonClick, which sends a copy of
 * that button's message and then a what-1 message that makes the handler dismiss the dialog. The
 * handler holds the dialog only through a weak reference.
 */
package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import mob.banking.android.R;

import mobile.banking.adapter.ActionListAdapter;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;

public final class AlertController {

    public final Context context;
    public final AppAlertDialog dialog;
    public final Window window;
    public CharSequence title;
    public CharSequence message;
    /**
     * Shown only when message is null; a plain message takes precedence when both are set.
     */
    public SpannableString styledMessage;
    public View customView;
    public boolean hasCustomView = false;
    /**
     * When set, installContent appends it to messageLayout with a divider below, gives the body
     * the list background and finally attaches adapter.
     */
    public android.widget.ListView listView;
    public TextView titleView;
    public TextView messageView;
    public Button okButton;
    public Button cancelButton;
    public Button neutralButton;
    public RelativeLayout okButtonPanel;
    public ImageView closeImage;
    public boolean textSelectable;
    /**
     * Carries button listener calls and dismiss requests; its target is a WeakReference, so
     * pending messages do not keep the dialog reachable.
     */
    public final DialogHandler handler;
    public View.OnClickListener messageClickListener;
    public ActionListAdapter adapter;
    public CharSequence okText;
    public Message okMessage;
    public boolean hasButtons = false;
    public CharSequence cancelText;
    public Message cancelMessage;
    public CharSequence neutralText;
    public Message neutralMessage;
    /**
     * Sent when closeImage is clicked; setButton never fills it, so it is assigned directly on
     * this field.
     */
    public Message closeMessage;
    /**
     * Drawable resource for the close image; 0 hides it.
     */
    public int closeIconRes;
    public boolean hasIcon = false;
    /**
     * Drawable resource id; the icon is shown only when it is above 0.
     */
    public int iconRes = 0;
    /**
     * These three are color resource ids, not color values; each is applied only when above 0, so
     * 0 keeps the layout's own color.
     */
    public int iconTint = 0;
    public int titleColor = 0;
    public int messageColor = 0;
    public boolean titleBold = true;
    /**
     * In sp; 18 gives an 18sp title, and 0 keeps the layout's size.
     */
    public int titleSize = 0;
    public final int layoutResId;
    /**
     * One listener shared by all four clickable views; onButtonClick tells them apart by
     * reference.
     */
    public final View.OnClickListener buttonClickListener = this::onButtonClick;

    /** A button click sends the button's message (its listener), then dismisses the dialog. */
    private void onButtonClick(View v) {
        // Matches the clicked view against the stored view references, so those fields must hold
        // the views found by installContent; any other view yields no message.
        Message m = v == okButton ? okMessage : v == cancelButton ? cancelMessage : v == neutralButton ? neutralMessage : v == closeImage ? closeMessage : null;
        // A sent Message is recycled after dispatch, so a copy is sent and the stored one stays
        // usable for later clicks.
        if (m != null) Message.obtain(m).sendToTarget();
        // What 1 cannot clash with the button constants (-1, -2, -3); DialogHandler dismisses the
        // dialog passed as obj. The dismiss is sent on every click, even when the button has no
        // message.
        handler.obtainMessage(1, dialog).sendToTarget();
    }

    /**
     * Must be built before setButton or installContent; the handler's weak target is what button
     * listeners later receive as their dialog argument.
     */
    public AlertController(Context context, AppAlertDialog dialog, Window window) {

        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.handler = new DialogHandler();
        this.handler.target = new WeakReference<DialogInterface>(dialog);

        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.AlertDialogPro, R.attr.alertDialogProStyle, 0);
        ta.getResourceId(R.styleable.AlertDialogPro_adpListLayout, 0);
        this.layoutResId = mob.banking.android.R.layout.alert_dialog_list;
        // Returns the TypedArray to its pool; it must not be read after this.
        ta.recycle();
    }

    /**
     * Depth-first search over children from last to first, returning true as soon as the view or
     * any descendant reports itself a text editor; a view that is not a ViewGroup answers only for
     * itself.
     */
    public static boolean hasTextEditor(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        } else {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                int i = vg.getChildCount();

                while (i > 0) {
                    --i;
                    View child = vg.getChildAt(i);
                    if (hasTextEditor(child)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * viewId is the layout set as window content, and hasProgressbar chooses the progress
     * background. Every field is read once here, so all must be set first; the layout must contain
     * innerPanel and messageTextBlock, and messageLayout when a list is used, because these are
     * dereferenced without null checks.
     */
    public final void installContent(int viewId, boolean hasProgressbar) {
        Window window = this.window;


        // Replaces any earlier content; every lookup below searches this layout.
        window.setContentView(viewId);

        LinearLayout mainBackground = window.findViewById(R.id.marginPanel);
        LinearLayout bodyBackground = window.findViewById(R.id.innerPanel);

        this.messageView = window.findViewById(R.id.messageTextBlock);
        this.messageView.setTextIsSelectable(this.textSelectable);
        this.messageView.setTextIsSelectable(this.textSelectable);

        boolean textOrList = false;
        LinearLayout layout = window.findViewById(R.id.messageLayout);
        if (this.messageView != null) {

            // The click listener is attached only when some text is shown; with neither message
            // nor styledMessage the text view is removed from layout.
            if (this.message != null) {
                this.messageView.setText(this.message);
                AppUtils.applyFont(this.messageView);
                AppUtils.applyFont(this.messageView);
                this.messageView.setVisibility(View.VISIBLE);
                textOrList = true;
                if (this.messageClickListener != null) {
                    this.messageView.setOnClickListener(this.messageClickListener);
                }
            } else if (this.styledMessage != null) {
                this.messageView.setText(this.styledMessage);
                AppUtils.applyFont(this.messageView);
                AppUtils.applyFont(this.messageView);
                this.messageView.setVisibility(View.VISIBLE);
                textOrList = true;
                if (this.messageClickListener != null) {
                    this.messageView.setOnClickListener(this.messageClickListener);
                }
            } else {
                this.messageView.setVisibility(View.GONE);
            }

            boolean hasListOrCustom = false;
            // The list is added to messageLayout after the text, followed by a divider whose
            // height is 1dp in pixels: at density 3.0 that is 3 px.
            if (this.listView != null) {
                { // list divider handler
                    this.listView.setBackgroundColor(layout.getResources().getColor(mob.banking.android.R.color.White));
                    ViewGroup.LayoutParams llParams = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ViewGroup.LayoutParams dividerParams  = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dividerParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
                    View divider = LayoutInflater.from(context).inflate(mob.banking.android.R.layout.view_divider, null);
                    layout.addView(this.listView, llParams);
                    layout.addView(divider, dividerParams);
                    hasListOrCustom = true;
                }
                hasListOrCustom = true;
                textOrList = true;
            }

            {
                // Values are read by index in array order: 0 is the list drawable, 1 the text
                // drawable, 2 the progress drawable.
                TypedArray ta1 = context.obtainStyledAttributes(new int[]{R.attr.alert_list_theme, R.attr.alert_text_theme, R.attr.alert_prog_theme});
                Drawable listDrawable = ta1.getDrawable(0);
                Drawable textDrawable = ta1.getDrawable(1);
                Drawable progDrawable = ta1.getDrawable(2);
                ta1.recycle();

                // Priority is progress, then list, then text; a dialog with a list and
                // hasProgressbar true still gets the progress background.
                if (hasProgressbar) {
                    bodyBackground.setBackground(progDrawable);
                } else if (hasListOrCustom) {
                    bodyBackground.setBackground(listDrawable);
                } else {
                    bodyBackground.setBackground(textDrawable);
                }
            }

            // The body is only ever made visible here, never hidden, so with neither text nor list
            // its layout default stays.
            if (textOrList) {
                bodyBackground.setVisibility(View.VISIBLE);
            }
        }

        // The icon is shown only for a positive iconRes and hidden otherwise; a failure such as a
        // missing drawable is caught so the rest of the content is still built.
        try {
            ImageView imageView = window.findViewById(android.R.id.icon);
            if (imageView != null) {
                if (this.iconRes > 0) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
                    DialogHelper.setViewVisibility(View.VISIBLE, imageView);
                } else {
                    DialogHelper.setViewVisibility(View.GONE, imageView);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            ImageView imageView = window.findViewById(android.R.id.icon);
            // SRC_IN paints the icon's opaque pixels in the tint color and keeps its shape.
            if (imageView != null && this.iconTint > 0) {
                imageView.setColorFilter(ContextCompat.getColor(context, this.iconTint), PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            // Only a non-empty plain message is recolored; a styledMessage shown alone is left
            // with its own colors.
            if (!TextUtils.isEmpty(this.message) && this.messageColor > 0) {
                this.messageView = window.findViewById(R.id.messageTextBlock);
                this.messageView.setTextColor(ContextCompat.getColor(context, this.messageColor));
            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            TextUtils.isEmpty(this.message);
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            TextUtils.isEmpty(this.message);
        } catch (Exception e) {
            e.getMessage();
        }

        // The title and the whole button panel are handled only when the layout has a topPanel;
        // without one the buttons are never looked up or given the click listener.
        LinearLayout topPanel = window.findViewById(R.id.topPanel);
        if (topPanel != null) {
            if (TextUtils.isEmpty(this.title)) { // if title is empty hide title layout
                window.findViewById(R.id.titleTextBlock).setVisibility(View.GONE);
                topPanel.setVisibility(View.GONE);
            } else {
                this.titleView = window.findViewById(R.id.titleTextBlock);
                AppUtils.applyFont(this.titleView);
                this.titleView.setText(this.title);
                try {
                    // COMPLEX_UNIT_SP scales with the user's font size setting; titleSize 18 gives
                    // 18sp.
                    if (!TextUtils.isEmpty(this.title) && this.titleSize > 0) {
                        this.titleView = window.findViewById(R.id.titleTextBlock);
                        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.titleSize);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    if (!TextUtils.isEmpty(this.title) && this.titleColor > 0) {
                        this.titleView = window.findViewById(R.id.titleTextBlock);
                        this.titleView.setTextColor(ContextCompat.getColor(context, this.titleColor));
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    // titleBold defaults to true; bold is applied over the current typeface, so
                    // the font set by applyFont is kept.
                    if (!TextUtils.isEmpty(this.title) && this.titleBold) {
                        this.titleView = window.findViewById(R.id.titleTextBlock);
                        this.titleView.setTypeface(this.titleView.getTypeface(), Typeface.BOLD);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            View buttonPanel = window.findViewById(R.id.buttonPanel);
            if (buttonPanel != null) {
                boolean areButtonPanelHasContent = false;
                ProgressBar okProgress = window.findViewById(R.id.okProgress);
                this.okButton = window.findViewById(R.id.okButton);
                this.okButtonPanel = window.findViewById(R.id.okButtonPanel);
                // Each button gets the shared listener even when hidden, so onButtonClick can
                // match it by reference.
                this.okButton.setOnClickListener(this.buttonClickListener);
                this.cancelButton = window.findViewById(R.id.cancelButton);
                this.cancelButton.setOnClickListener(this.buttonClickListener);
                this.neutralButton = window.findViewById(R.id.centerButton);
                this.neutralButton.setOnClickListener(this.buttonClickListener);

                // The positive button is hidden through okButtonPanel, the other two directly; a
                // null or empty text hides a button.
                if (TextUtils.isEmpty(this.okText)) {
                    this.okButtonPanel.setVisibility(View.GONE);
                } else {
                    this.okButton.setText(this.okText);
                    AppUtils.applyFont(this.okButton);
                    this.okButtonPanel.setVisibility(View.VISIBLE);
                    areButtonPanelHasContent = true;
                }

                if (TextUtils.isEmpty(this.cancelText)) {
                    this.cancelButton.setVisibility(View.GONE);
                } else {
                    this.cancelButton.setText(this.cancelText);
                    AppUtils.applyFont(this.cancelButton);
                    this.cancelButton.setVisibility(View.VISIBLE);
                    areButtonPanelHasContent = true;
                }

                if (TextUtils.isEmpty(this.neutralText)) {
                    this.neutralButton.setVisibility(View.GONE);
                } else {
                    this.neutralButton.setText(this.neutralText);
                    AppUtils.applyFont(this.neutralButton);
                    this.neutralButton.setVisibility(View.VISIBLE);
                    areButtonPanelHasContent = true;
                }

                // The close image is optional in the layout; closeIconRes 0 hides it, and a
                // visible close image counts as button panel content.
                this.closeImage = window.findViewById(R.id.colseImageView);
                if (this.closeImage != null) {
                    this.closeImage.setOnClickListener(this.buttonClickListener);
                    if (this.closeIconRes == 0) {
                        this.closeImage.setVisibility(View.GONE);
                    } else {
                        this.closeImage.setImageResource(this.closeIconRes);
                        this.closeImage.setVisibility(View.VISIBLE);
                        areButtonPanelHasContent = true;
                    }
                }

                // With no visible button and no close image the whole panel is removed from
                // layout.
                if (!areButtonPanelHasContent) {
                    buttonPanel.setVisibility(View.GONE);
                }

                if (!areButtonPanelHasContent) {
                    buttonPanel.setVisibility(View.GONE);
                }
            }
        }

        FrameLayout customPanelLayout = window.findViewById(R.id.customPanel);
        if (customPanelLayout != null) {
            View custom = null;
            if (this.customView != null) {
                custom = this.customView;
            }

            boolean hasCustomContent = custom != null;
            // Without a custom view holding a text editor the window behaves as if it needs no
            // soft keyboard, so it is placed independently of any open input method.
            if (!hasCustomContent || !hasTextEditor(custom)) {
                window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }

            if (hasCustomContent) {
                customPanelLayout.addView(custom, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // With both a list and a custom view the panel's weight is set to 0, so it no
                // longer shares leftover height; the cast requires the panel's parent to be a
                // LinearLayout.
                if (this.listView != null) {
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) customPanelLayout.getLayoutParams();
                    param.weight = 0.0f;
                }
            } else {
                customPanelLayout.setVisibility(View.GONE);
            }
        }

        // The adapter is attached last, once the list is in its parent; without a listView it is
        // not used.
        if (this.listView != null && this.adapter != null) {
            this.listView.setAdapter(this.adapter);
        }
    }

    /**
     * Stores the text and click message for one of the three DialogInterface button constants. For
     * BUTTON_NEGATIVE (-2) with a listener, cancelText is set and cancelMessage becomes a handler
     * message with what -2; a click then calls the listener with the dialog and -2, and the dialog
     * is dismissed after it.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        // An explicit msg wins and the listener is then ignored; with both null the button keeps
        // its text but its click only dismisses.
        if (msg == null && listener != null) {
            msg = this.handler.obtainMessage(whichButton, listener);
        }

        switch(whichButton) {
            case DialogInterface.BUTTON_NEUTRAL -> {
                this.neutralText = text;
                this.neutralMessage = msg;
            }
            case DialogInterface.BUTTON_NEGATIVE -> {
                this.cancelText = text;
                this.cancelMessage = msg;
            }
            case DialogInterface.BUTTON_POSITIVE -> {
                this.okText = text;
                this.okMessage = msg;
            }
            // Any value other than the three button constants is rejected.
            default -> throw new IllegalArgumentException("Button does not exist");
        }
    }
}
