/*
 * Bottom sheet showing up to four info rows, each bound from a RequestData to an icon, a title and
 * an optional hint. The constructor inflates a caller-chosen layout and, row by row, either hides
 * the row or binds it through bindInfo. All four rows then share one ViewClickListener that
 * carries the payload and the service type. The shorter constructor passes no title and no fourth
 * row.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import app.bank.model.RequestData;
import app.callback.SelectionListener;
import mobile.banking.enums.ServiceType;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public final class InfoDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public final Context context;
    public final SelectionListener listener;
    /**
     * Passed to the shared row click listener together with the service type.
     */
    public final Object payload;

    public InfoDialog(Context context, int i, SelectionListener selectionListener, ServiceType serviceType, Object obj, RequestData requestData, RequestData requestData2) {
        this(context, i, selectionListener, serviceType, null, obj, requestData, requestData2, null);
    }

    public InfoDialog(Context context, int i, SelectionListener selectionListener, ServiceType serviceType, String str, Object obj, RequestData requestData, RequestData requestData2, RequestData requestData3) {
        super(context);
        this.context = context;
        // The caller's layout must contain every row container id used below; a missing container
        // returns null and its later setVisibility or setOnClickListener call throws.
        View inflate = getLayoutInflater().inflate(i, null);
        setContentView(inflate);
        setOnShowListener(new app.dialog2.BottomSheetShowListener2(0));
        this.listener = selectionListener;
        this.payload = obj;
        View findViewById = inflate.findViewById(R.id.parentView1);
        View findViewById2 = inflate.findViewById(R.id.parentView2);
        View findViewById3 = inflate.findViewById(R.id.parentView3);
        View findViewById4 = inflate.findViewById(R.id.parentView4);
        TextView textView = (TextView) inflate.findViewById(R.id.titleTextView);
        // A null or empty title leaves the text the layout already has.
        if (str != null && !str.isEmpty()) {
            textView.setText(str);
        }
        TextView textView2 = (TextView) inflate.findViewById(android.R.id.text1);
        TextView textView3 = (TextView) inflate.findViewById(android.R.id.text2);
        TextView textView4 = (TextView) inflate.findViewById(R.id.text3);
        TextView textView5 = (TextView) inflate.findViewById(R.id.text4);
        TextView textView6 = (TextView) inflate.findViewById(R.id.hint1);
        TextView textView7 = (TextView) inflate.findViewById(R.id.hint2);
        TextView textView8 = (TextView) inflate.findViewById(R.id.hint3);
        ImageView imageView = (ImageView) inflate.findViewById(android.R.id.icon1);
        ImageView imageView2 = (ImageView) inflate.findViewById(android.R.id.icon2);
        ImageView imageView3 = (ImageView) inflate.findViewById(R.id.icon3);
        ImageView imageView4 = (ImageView) inflate.findViewById(R.id.icon4);
        AppUtils.applyFont(textView);
        AppUtils.applyFont(textView2);
        AppUtils.applyFont(textView3);
        AppUtils.applyFont(textView4);
        AppUtils.applyFont(textView5);
        AppUtils.applyFont(textView6);
        AppUtils.applyFont(textView7);
        AppUtils.applyFont(textView8);
        // A row is hidden only when both its data and the service type are null; with a service
        // type but no data, bindInfo does nothing and the row shows the layout's defaults.
        if (requestData == null && serviceType == null) {
            findViewById.setVisibility(View.GONE);
        } else {
            bindInfo(requestData, imageView, textView2, textView6);
        }
        if (requestData2 == null && serviceType == null) {
            findViewById2.setVisibility(View.GONE);
        } else {
            bindInfo(requestData2, imageView2, textView3, textView7);
        }
        // The third row is always hidden, though it still receives the click listener below.
        findViewById3.setVisibility(View.GONE);
        if (requestData3 == null) {
            findViewById4.setVisibility(View.GONE);
        } else {
            findViewById4.setVisibility(View.VISIBLE);
            // A null hint view means the fourth row never shows a subtitle.
            bindInfo(requestData3, imageView4, textView5, null);
        }
        // The listener is built from the payload, kind 0 and the service type, not from any row's
        // RequestData, so every row reports the same thing.
        app.dialog2.ViewClickListener viewClickListener = new app.dialog2.ViewClickListener(this, obj, 0, serviceType);
        findViewById.setOnClickListener(viewClickListener);
        findViewById2.setOnClickListener(viewClickListener);
        findViewById3.setOnClickListener(viewClickListener);
        findViewById4.setOnClickListener(viewClickListener);
    }

    /**
     * Binds one row: null data leaves all views untouched, and any null view argument is simply
     * skipped.
     */
    public final void bindInfo(RequestData requestData, ImageView imageView, TextView textView, TextView textView2) {
        if (requestData != null) {
            String str = requestData.subtitle;
            try {
                if (imageView != null) {
                    // amount is used as a drawable resource id: a positive value is loaded, while
                    // 0 or a negative value makes the icon INVISIBLE so the row keeps its spacing.
                    int i = requestData.amount;
                    if (i > 0) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(this.context, i));
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                }
                if (textView != null) {
                    // If title is a null reference, String.valueOf produces the text "null".
                    textView.setText(String.valueOf(requestData.title));
                }
                if (textView2 != null) {
                    // The hint appears only for a non-empty subtitle; for example, a subtitle of
                    // "" makes it INVISIBLE.
                    if (AppHelper.isNotNullOrEmpty(str)) {
                        textView2.setText(String.valueOf(str));
                        textView2.setVisibility(View.VISIBLE);
                        return;
                    }
                    textView2.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
