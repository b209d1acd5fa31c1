/*
 * Shows a bottom sheet with two tappable service rows, filled from two BaseMenuModel entries, and
 * reports a tap back to ICommonDialogResult with the held item. The constructor does all the work
 * in order: it sets window features, sets the content view, stretches the window across the
 * bottom, fills the rows and wires one shared click listener. The tap handler reports Source1 or
 * Source2 according to which row was tapped, not the stored serviceSource. The dialog closes only
 * after the callback returns normally.
 */
package mobile.banking.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import mobile.banking.enums.ServiceSource;
import mobile.banking.enums.ServiceType;
import mobile.banking.interfaces.ICommonDialogResult;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.Log;
import mobile.banking.util.AppUtils;

public class ServiceBottomDialog<T> extends com.google.android.material.bottomsheet.BottomSheetDialog {

    private final ICommonDialogResult iCommonDialogResult;
    private BaseMenuModel action1, action2;

    public T mItem;
    public ServiceSource serviceSource;
    public ServiceType serviceType;

    public ServiceBottomDialog(final Context context, ICommonDialogResult iCommonDialogResult, ServiceSource serviceSource, ServiceType serviceType, final T mItem, BaseMenuModel action1, BaseMenuModel action2) {
        super(context);
        this.iCommonDialogResult = iCommonDialogResult;
        this.mItem = mItem;
        this.serviceSource = serviceSource;
        this.serviceType = serviceType;

        this.action1 = action1;
        this.action2 = action2;

        // Android accepts window feature requests only before content is added, so both no-title
        // requests must stay ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Remove title bar
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.alert_services);

        setCancelable(true);

        final int alertWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        final int alertHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The layout is set after setContentView so it applies to the inflated window: full screen
        // width, height sized to the rows.
        getWindow().setLayout(alertWidth, alertHeight);
        getWindow().setGravity(Gravity.BOTTOM);

        // The font helper receives the parent of servicesLayout, the enclosing group, rather than
        // servicesLayout itself.
        ViewGroup servicesLayout = (ViewGroup) findViewById(R.id.servicesLayout).getParent();
        AppUtils.applyFont(servicesLayout);

        final View item1Parent = findViewById(R.id.item1Parent);
        final View item2Parent = findViewById(R.id.item2Parent);

        ImageView item1ImageView = (ImageView) findViewById(R.id.item1ImageView);
        ImageView item2ImageView = (ImageView) findViewById(R.id.item2ImageView);

        TextView item1TextView = (TextView) findViewById(R.id.item1TextView);
        TextView item2TextView = (TextView) findViewById(R.id.item2TextView);

        // When an action is null, its row keeps the layout's default icon and text but stays
        // clickable, and a tap still calls openItem for that slot.
        if (action1 != null) {
            item1ImageView.setImageDrawable(ContextCompat.getDrawable(context, action1.getImageResource1()));
            item1TextView.setText(String.valueOf(action1.getText1()));
        }
        if (action2 != null) {
            item2ImageView.setImageDrawable(ContextCompat.getDrawable(context, action2.getImageResource1()));
            item2TextView.setText(String.valueOf(action2.getText1()));
        }

        // One listener serves both rows and picks the slot by the tapped view's id; taps on any
        // other id do nothing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.item1Parent) {
                    try {
                        // The dismiss call follows openItem inside the try, so if openItem throws,
                        // the error message is logged and the sheet stays open for another tap.
                        iCommonDialogResult.openItem(mItem, ServiceSource.Source1, serviceType);
                        dismiss();
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }

                } else if (v.getId() == R.id.item2Parent) {
                    try {
                        iCommonDialogResult.openItem(mItem, ServiceSource.Source2, serviceType);
                        dismiss();
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }
                }
            }
        };

        item1Parent.setOnClickListener(onClickListener);
        item2Parent.setOnClickListener(onClickListener);
    }
}
