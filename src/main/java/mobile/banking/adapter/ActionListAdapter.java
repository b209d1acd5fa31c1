/*
 * Supplies rows for an AdapterView from a list of RequestData entries, inflating the layout given
 * at construction and caching each row's child views in a CardItemViews tag so recycled rows skip
 * the lookups. getView fills a title, a subtitle on the second or third line, two images and a
 * container background from the entry, hiding each view whose value is missing. It then passes the
 * row, list size and position to AppUtils.setItemBackground. The layout may lack any of the
 * looked-up views, and each one is null-checked before it is bound. Any exception while binding is
 * dropped and the row is returned as it stands.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import app.bank.model.RequestData;

import mobile.banking.util.AppUtils;

public final class ActionListAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList extraItems;
    public final int layoutRes;
    /**
     * Overwritten by the constructor argument, so this empty list is only the value before
     * construction finishes.
     */
    public ArrayList items = new ArrayList();
    public final ArrayList selected = new ArrayList();

    /**
     * The items list is stored by reference, not copied, so later changes to the caller's list
     * show up on the next getCount or getView.
     */
    public ActionListAdapter(ArrayList arrayList, ContextThemeWrapper contextThemeWrapper, int i, ArrayList arrayList2) {
        this.extraItems = arrayList2;
        this.context = contextThemeWrapper;
        this.items = arrayList;
        this.layoutRes = i;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null only when the list reference itself is null; an out-of-range index still
        // throws from ArrayList.get.
        if (this.items != null) {
            return this.items.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when rows before it are inserted
        // or removed.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CardItemViews cardItemViews;
        ArrayList arrayList = this.items;
        try {
            // A non-RequestData element makes this cast throw, and the catch below then returns
            // the view unchanged, which is null when no recycled view was passed in.
            RequestData requestData = (RequestData) arrayList.get(i);
            if (view == null) {
                // Inflated with a null parent, so layout params on the layout's root are not taken
                // from the list.
                view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, null);
                cardItemViews = new CardItemViews();
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                cardItemViews.nameView = textView;
                AppUtils.applyFont(textView);
                TextView textView2 = (TextView) view.findViewById(android.R.id.text2);
                cardItemViews.amountView = textView2;
                AppUtils.applyFont(textView2);
                TextView textView3 = (TextView) view.findViewById(R.id.text3);
                cardItemViews.numberView = textView3;
                AppUtils.applyFont(textView3);
                cardItemViews.statusView = (TextView) view.findViewById(R.id.dotLine);
                cardItemViews.logoView = (ImageView) view.findViewById(android.R.id.icon1);
                cardItemViews.iconView = (ImageView) view.findViewById(android.R.id.icon2);
                cardItemViews.containerView = view.findViewById(android.R.id.custom);
                View view2 = cardItemViews.iconView;
                if (view2 != null) {
                    // Attached once per inflated row; the icon's tag is rewritten with the current
                    // entry on every bind further down.
                    view2.setOnClickListener(new com.google.android.material.datepicker.u_2(this, 5));
                }
                // Storing the holder as the row's tag is what lets the else branch recover it for
                // recycled rows.
                view.setTag(cardItemViews);
            } else {
                cardItemViews = (CardItemViews) view.getTag();
            }
            // A null entry leaves a recycled row showing its previous content; only the background
            // step below still runs.
            if (requestData != null) {
                String subtitle = requestData.subtitle;
                if (cardItemViews.nameView != null) {
                    if (requestData.title != null) {
                        cardItemViews.nameView.setText(requestData.title);
                        cardItemViews.nameView.setVisibility(View.VISIBLE);
                    } else {
                        cardItemViews.nameView.setVisibility(View.GONE);
                    }
                }
                // statusView acts as a separator shown together with the second-line subtitle and
                // hidden whenever the subtitle moves to the third line or is absent.
                boolean separator = cardItemViews.statusView != null;
                if (cardItemViews.amountView != null) {
                    if (subtitle != null) {
                        // subtitles of 22 or more characters move to the third line
                        if (cardItemViews.numberView == null || subtitle.length() < 22) {
                            cardItemViews.amountView.setVisibility(View.VISIBLE);
                            cardItemViews.amountView.setText(subtitle);
                            if (separator) {
                                cardItemViews.statusView.setVisibility(View.VISIBLE);
                            }
                            if (cardItemViews.numberView != null) {
                                cardItemViews.numberView.setVisibility(View.GONE);
                            }
                        } else {
                            cardItemViews.numberView.setVisibility(View.VISIBLE);
                            cardItemViews.numberView.setText(subtitle);
                            cardItemViews.amountView.setVisibility(View.GONE);
                            if (separator) {
                                cardItemViews.statusView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        cardItemViews.amountView.setVisibility(View.GONE);
                        if (separator) {
                            cardItemViews.statusView.setVisibility(View.GONE);
                        }
                    }
                }
                if (cardItemViews.logoView != null) {
                    // The entry's amount field is used as a drawable resource id; zero or a
                    // negative value hides the logo.
                    int i2 = requestData.amount;
                    if (i2 > 0) {
                        cardItemViews.logoView.setImageResource(i2);
                        cardItemViews.logoView.setVisibility(View.VISIBLE);
                    } else {
                        cardItemViews.logoView.setVisibility(View.GONE);
                    }
                }
                if (cardItemViews.iconView != null) {
                    // The status field supplies the icon's drawable id, and position is applied as
                    // equal padding in pixels on all four sides, so 8 gives 8 px on each edge.
                    int i3 = requestData.status;
                    if (i3 > 0) {
                        cardItemViews.iconView.setImageResource(i3);
                        cardItemViews.iconView.setVisibility(View.VISIBLE);
                        // Re-tagged on every bind so a recycled icon carries the current entry
                        // rather than one from an earlier row.
                        cardItemViews.iconView.setTag(requestData);
                        cardItemViews.iconView.setPadding(requestData.position, requestData.position, requestData.position, requestData.position);
                    } else {
                        cardItemViews.iconView.setVisibility(View.GONE);
                    }
                }
                if (cardItemViews.containerView != null) {
                    // Reset on every bind so a reused row never keeps an earlier background color
                    // on this container.
                    cardItemViews.containerView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            // Receives the list size and this position so the background can depend on where the
            // row sits in the list.
            AppUtils.setItemBackground(view, arrayList.size(), i);
            return view;
        } catch (Exception e) {
            // The exception is dropped and the view is returned as-is, possibly partly bound.
            e.getMessage();
            return view;
        }
    }
}
