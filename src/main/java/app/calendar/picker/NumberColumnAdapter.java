/*
 * Serves one endless column of fixed labels for NumberPickerFragment. Positions wrap modulo
 * labels.length, and the row at selectedIndex gets the selected background and text color. While
 * the column is visible, idle and animating, rows within nine of the center fade in with 20 ms of
 * delay per row. No constructor is declared, so every field, including the static inflater, must
 * be assigned before the first getView.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public final class NumberColumnAdapter extends BaseAdapter {
    /**
     * Static and shared by every instance: the selection line's offset from the first visible row;
     * 0 disables the fade.
     */
    public static int centerPosition;
    public static LayoutInflater inflater;
    public int selectedTextColor;
    public int normalBackground;
    public ListView listView;
    public ScrollState state;
    public AtomicBoolean animating;
    public FragmentActivity context;
    public String[] labels;
    public int selectedIndex;
    public boolean visible;
    public long animOffset;
    public int selectedBackground;
    public int normalTextColor;

    @Override
    public final int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final Object getItem(int i) {
        return labels[i % labels.length];
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ListView listView2 = listView;
        FragmentActivity context = this.context;
        // A recycled row is made visible again and reset to the normal background, because it may
        // have been hidden or selected before.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_calendar_row, parent, false);
        } else {
            if (convertView.getVisibility() == View.INVISIBLE) {
                convertView.setVisibility(View.VISIBLE);
            }
            convertView.setBackgroundResource(normalBackground);
        }

        if (!this.visible) {
            convertView.setVisibility(View.INVISIBLE);
        }

        TextView rowNumber = (TextView) convertView.findViewById(R.id.row_number);
        AppUtils.applyFont(rowNumber);
        // Shows the label text itself, unlike CalendarColumnAdapter, which shows a number derived
        // from the index.
        rowNumber.setText(getItem(position).toString());

        // Compares the unwrapped position, so only one repetition of a label is highlighted.
        if (position == selectedIndex) {
            convertView.setVisibility(View.VISIBLE);
            convertView.setBackgroundResource(selectedBackground);
            ((TextView) convertView.findViewById(R.id.row_number)).setTextColor(ContextCompat.getColor(context, selectedTextColor));
        } else {
            ((TextView) convertView.findViewById(R.id.row_number)).setTextColor(ContextCompat.getColor(context, normalTextColor));
        }

        // Without a shown column, idle state (value 0), a set flag and a nonzero center, or for
        // the center row itself, the row is returned without animation.
        if (!visible || state == null || state.value != 0 || !animating.get() || centerPosition == 0 || position == listView2.getFirstVisiblePosition()
                + centerPosition) {
            return convertView;
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);

        // Rows above the center use cal_fade_in and rows below use cal_fade_in_lower. For example,
        // 2 rows above starts after 40 ms; rows farther than nine keep the previous offset.
        for (int off = 1; off < 10; ++off) {
            if (position == ((listView2.getFirstVisiblePosition() + centerPosition) - off)) {
                animOffset = (long) (off * 20);
                animation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);
                break;
            }

            if (position == ((listView2.getFirstVisiblePosition() + centerPosition) + off)) {
                animOffset = (long) (off * 20);
                animation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in_lower);
                break;
            }
        }

        if (position != (listView2.getFirstVisiblePosition() + centerPosition)) {
            animation.setDuration(100);
            animation.setStartOffset(animOffset);
            convertView.startAnimation(animation);
        }

        return convertView;
    }

}
