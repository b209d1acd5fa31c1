/*
 * A FilterLayout whose inflateLayout uses layout_card_filter. FilterLayout's initViews calls
 * inflateLayout and then finds buttonFilter and textViewRemoveFilter, so that layout must contain
 * both.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import mob.banking.android.R;

public class FilterCardLayout extends FilterLayout {
    public FilterCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterCardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_card_filter, this, true);
    }
}
