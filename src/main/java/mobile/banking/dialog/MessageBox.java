package mobile.banking.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's message dialog: a title, a message or a custom view, and up to three buttons.
 */
public class MessageBox extends AlertDialog {

    protected MessageBox(Context context) {
        super(context);
    }

    /**
     * Collects the settings of a MessageBox and shows it.
     */
    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private boolean cancelable = true;
        private boolean textIsSelectable;
        private boolean stayOpenOnClickNeutral;
        private boolean stayOpenOnClickPositive;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;
        private int titleColor;
        private int icon;
        private int iconTint;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** A title colour resource (as OtpModel.titleColor holds); 0 keeps the theme's. */
        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /** A drawable resource shown beside the title; 0 shows none. */
        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /** A colour resource the icon is tinted with; 0 keeps the drawable's own colours. */
        public Builder setIconTint(int iconTint) {
            this.iconTint = iconTint;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTextIsSelectable(boolean textIsSelectable) {
            this.textIsSelectable = textIsSelectable;
            return this;
        }

        /**
         * With true, the neutral button runs its listener and leaves the dialog open.
         */
        public Builder setStayOpenOnClickNeutral(boolean stayOpen) {
            this.stayOpenOnClickNeutral = stayOpen;
            return this;
        }

        /**
         * With true, the positive button runs its listener and leaves the dialog open.
         */
        public Builder setStayOpenOnClickPositive(boolean stayOpen) {
            this.stayOpenOnClickPositive = stayOpen;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }

        public MessageBox create() {
            MessageBox box = new MessageBox(context);
            box.setTitle(title);
            if (message != null) {
                box.setMessage(message);
            }
            if (view != null) {
                box.setView(view);
            }
            box.setCancelable(cancelable);
            if (icon != 0) {
                android.graphics.drawable.Drawable drawable =
                        androidx.core.content.ContextCompat.getDrawable(context, icon);
                if (drawable != null && iconTint != 0) {
                    drawable = drawable.mutate();
                    drawable.setTint(androidx.core.content.ContextCompat.getColor(context, iconTint));
                }
                box.setIcon(drawable);
            }
            if (positiveText != null) {
                box.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                box.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            if (neutralText != null) {
                box.setButton(BUTTON_NEUTRAL, neutralText, neutralListener);
            }
            return box;
        }

        public MessageBox show() {
            MessageBox box = create();
            box.show();
            TextView titleView = box.findViewById(androidx.appcompat.R.id.alertTitle);
            if (titleView != null && titleColor != 0) {
                titleView.setTextColor(androidx.core.content.ContextCompat.getColor(context, titleColor));
            }
            TextView messageView = box.findViewById(android.R.id.message);
            if (messageView != null) {
                messageView.setTextIsSelectable(textIsSelectable);
            }
            Button positive = box.getButton(BUTTON_POSITIVE);
            if (stayOpenOnClickPositive && positive != null) {
                positive.setOnClickListener(v -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(box, BUTTON_POSITIVE);
                    }
                });
            }
            Button neutral = box.getButton(BUTTON_NEUTRAL);
            if (stayOpenOnClickNeutral && neutral != null) {
                neutral.setOnClickListener(v -> {
                    if (neutralListener != null) {
                        neutralListener.onClick(box, BUTTON_NEUTRAL);
                    }
                });
            }
            return box;
        }

        public MessageBox showFullScreen() {
            MessageBox box = show();
            if (box.getWindow() != null) {
                box.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            return box;
        }

        public void showOnUiThread() {
            new Handler(Looper.getMainLooper()).post(this::show);
        }

        public void showOnUiThreadFullScreen() {
            new Handler(Looper.getMainLooper()).post(this::showFullScreen);
        }
    }
}
