/*
 * Shows a placeholder for a list in one of four states: empty, error with the standard or a given
 * text, waiting with a progress indicator, or hidden. Each show method makes the view visible,
 * sets the progress view and then writes the message. hide removes the whole view from layout.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mob.banking.android.R;

public class LayoutEmptyView extends LinearLayout {

    public TextView messageView;
    public View progressView;


    public LayoutEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LayoutEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // inflate with a root returns that root, which is this LinearLayout, so the cast holds.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_empty_list, this);

        messageView = view.findViewById(R.id.list_message);
        progressView = view.findViewById(R.id.progress);

        // Get styled layout attributes and parse them
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LayoutEmptyView, defStyleAttr, 0);
        // The first message comes from the textMessage attribute and is null when the attribute is
        // absent.
        setTextValue(typedArray.getString(R.styleable.LayoutEmptyView_textMessage));

        typedArray.recycle();
    }

    public final void showEmpty() {
        setVisibility(VISIBLE);
        // INVISIBLE, not GONE, keeps the progress view's space, so the message stays in place
        // between waiting and the other states.
        progressView.setVisibility(INVISIBLE);
        setTextValue(getContext().getString(R.string.list_empty));
    }

    public final void showError() {
        try {
            setVisibility(VISIBLE);
            progressView.setVisibility(INVISIBLE);
            setTextValue(getContext().getString(R.string.list_error));
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }

    }

    /** Shows the given error text (a server message) in place of the standard one. */
    public final void showErrorMessage(String message) {
        setVisibility(VISIBLE);
        progressView.setVisibility(INVISIBLE);
        setTextValue(message);
    }

    /** Removes the placeholder once the list has content. */
    public final void hide() {
        // GONE takes the placeholder out of layout, and any later show call makes it visible
        // again.
        setVisibility(GONE);
    }

    public final void showWaiting() {
        try {
            setVisibility(VISIBLE);
            progressView.setVisibility(VISIBLE);

            setTextValue(getContext().getString(R.string.waiting_list));
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }

    }

    public TextView getTextMessage() {
        return messageView;
    }


    public void setTextValue(String value) {
        messageView.setText(value);
    }
}
