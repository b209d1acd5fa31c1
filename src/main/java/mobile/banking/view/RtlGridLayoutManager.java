package mobile.banking.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Written from its caller (BradaRelActivity's kind grid): a grid whose columns are laid out from
 * right to left, as the name tells.
 */
public class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
