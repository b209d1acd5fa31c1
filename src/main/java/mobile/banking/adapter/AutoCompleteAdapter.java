/*
 * Backs an autocomplete dropdown whose items are strings. The constructor copies the given items
 * into displayedItems and points allItems at that same list. getFilter returns the ItemFilter
 * built with this adapter. getCount, getItem and getView all read displayedItems, so whatever list
 * is stored there decides what the popup shows. getView inflates or reuses a popup row, writes the
 * string into it, hides its delete button after attaching a PopupDeleteListener, and sets an icon
 * chosen by setBillIcon.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import viewholder.click.PopupDeleteListener;

import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public class AutoCompleteAdapter extends BaseAdapter implements Filterable {

    public final ItemFilter popupFilter;
    public ArrayList displayedItems;
    public ArrayList allItems;
    public final Context context;
    public final boolean showBillIcons;
    public RelativeLayout popupView;
    public RelativeLayout deleteButton;
    public final ItemRemovedListener itemDeleteListener;

    public AutoCompleteAdapter(Context context, List objects, boolean showBillIcons, ItemRemovedListener itemDeleteListener) {
        this.context = context;
        this.displayedItems = new ArrayList<>(objects);
        this.itemDeleteListener = itemDeleteListener;
        // allItems and displayedItems start as one list object, so until either field is
        // reassigned, a change made through one is seen through the other.
        allItems = this.displayedItems;
        popupFilter = new ItemFilter(this);
        this.showBillIcons = showBillIcons;
    }

    /**
     * Maps the type that DialogUtil.getBillType reports for the item string onto six drawables,
     * types 1 to 6. Any other type, or showBillIcons false, gives the empty drawable. An
     * exception, such as a non-String item failing the cast, is swallowed and the icon is left
     * unchanged.
     */
    public void setBillIcon(ImageView iconImage, int position) {
        try {
            if (showBillIcons) {
                int iconRes = 0;
                String acutalBillId = (String) displayedItems.get(position);
                switch (DialogUtil.getBillType(acutalBillId)) {
                    case 1:
                        iconRes = R.drawable.bill_water;
                        break;
                    case 2:
                        iconRes = R.drawable.bill_electric;
                        break;
                    case 3:
                        iconRes = R.drawable.bill_gas;
                        break;
                    case 4:
                        iconRes = R.drawable.bill_tel;
                        break;
                    case 5:
                        iconRes = R.drawable.bill_mci;
                        break;
                    case 6:
                        iconRes = R.drawable.bill_muni;
                        break;
                }

                // iconRes stays 0 when the reported type is outside 1 to 6, so this check sends
                // those items to the empty drawable.
                if (iconRes > 0)
                    iconImage.setImageResource(iconRes);
                else
                    iconImage.setImageResource(R.drawable.empty);
            } else {
                iconImage.setImageResource(R.drawable.empty);
            }
        } catch (Exception ex) {
            ex.getMessage();

        }
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so the dropdown shows no rows.
        if (displayedItems != null) {
            return displayedItems.size();
        } else {
            return 0;
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {

        if (displayedItems != null) {
            // The cast to String is not inside a try, so a non-String element throws to the caller
            // here.
            return (String) displayedItems.get(position);
        } else {
            return null;
        }

    }

    @Override
    public android.widget.Filter getFilter() {

        return popupFilter;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A new row is inflated with no parent. The popupView field is overwritten on every
            // call, so it only ever refers to the row bound last.
            popupView = (RelativeLayout) ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.styled_auto_complete_popup, null);

        } else {
            popupView = (RelativeLayout) convertView;
        }

        try {
            if (popupView != null) {

                TextView textView = (TextView) popupView.findViewById(android.R.id.text1);
                ImageView imageView = (ImageView) popupView.findViewById(android.R.id.icon1);
                CharSequence item = (CharSequence) displayedItems.get(pos);
                textView.setText(item);

                deleteButton = (RelativeLayout) popupView.findViewById(R.id.icon_delete);
                // A reused row gets a new listener on each bind, so the position it carries
                // matches the item now shown.
                deleteButton.setOnClickListener(new PopupDeleteListener(this, pos, 1));
                // The delete button is hidden on every bind, whatever the item.
                if (deleteButton != null)
                    deleteButton.setVisibility(View.GONE);

                setBillIcon(imageView, pos);

                AppUtils.applyFont(textView);

            }

        } catch (Exception x) {
            // Any exception while binding is swallowed, and the row is returned in whatever state
            // it reached.
            x.getMessage();

        }
        return popupView;
    }

}
