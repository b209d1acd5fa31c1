/*
 * Feeds one column of the date picker as an endless list: getCount is Integer.MAX_VALUE and every
 * position wraps to an index modulo itemCount, so the rows repeat forever. The owning
 * CalendarPickerFragment sets the colors, selectedIndex, state and animating flag. getView paints
 * the row at selectedIndex with the selected colors and stores its number in selectedValue. The
 * month and day columns also show a name beside that row, built from the selectedValue of the
 * fragment's sibling adapters, so those values only match once the siblings have drawn their
 * selected rows. While the column is visible, idle and animating, rows near the center fade in
 * with staggered delays.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.content.Context;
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

import dateutil.CalendarDate;

import java.util.IllegalFormatConversionException;
import java.util.IllegalFormatException;
import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.enums.DurationUnit;
import mobile.banking.util.AppUtils;

public final class CalendarColumnAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by every instance: the selection line's offset from the first
     * visible row. While it is 0 the fade animation is skipped.
     */
    public static int centerPosition;
    /**
     * Static and replaced by each constructor; getView inflates new rows with it.
     */
    public static LayoutInflater inflater;
    /**
     * Color resource ids, resolved through ContextCompat.getColor when a row is drawn.
     * selectedColor and unselectedColor are background resources instead.
     */
    public int normalTextColor;
    /**
     * Used only when labels is null (the year column): index i shows firstValue + i.
     */
    public int firstValue;
    public int selectedTextColor;
    public int unselectedColor;
    public ScrollState state;
    /**
     * Number parsed back from the selected row's text when that row is drawn. The day column's
     * weekday lookup reads the copies held by the month and year adapters.
     */
    public int selectedValue;
    public TextView rowNumberView;
    public TextView valueView;
    public int selectedColor;
    public int selectedIndex = 0;
    /**
     * When false, every row except the selected one is drawn INVISIBLE.
     */
    public boolean visible = false;
    public int itemCount = 0;
    /**
     * Keeps the last computed delay, so a row farther than nine from the center reuses the
     * previous value.
     */
    public long animationDelay = 0L;
    /**
     * Replaced by the fragment's shared flag in initSelectionOverlay.
     */
    public AtomicBoolean animating = new AtomicBoolean(false);
    public final Context context;
    public String[] labels;
    public final ListView listView;
    public final DurationUnit field;
    public final CalendarPickerFragment owner;

    public CalendarColumnAdapter(FragmentActivity fragmentActivity, String[] strArr, int i, ListView listView2,
                                 DurationUnit durationUnit, CalendarPickerFragment calendarPickerFragment) {
        this.context = fragmentActivity;
        this.labels = strArr;
        this.listView = listView2;
        this.field = durationUnit;
        this.owner = calendarPickerFragment;
        // Resets the shared center to 0, which keeps animations off until the fragment places the
        // selection line again.
        centerPosition = 0;
        // The cycle length comes from the labels when there are any, otherwise from the count
        // passed in (the year range).
        if (strArr != null) {
            this.itemCount = strArr.length;
        } else {
            this.itemCount = i;
        }
        inflater = (LayoutInflater) fragmentActivity.getSystemService("layout_inflater");
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        // The list has no real end; the fragment scrolls each column to positions near the middle
        // of this range.
        return Integer.MAX_VALUE;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final Object getItem(int i) {
        // Wraps the position, e.g. position 14 with 12 labels gives labels[2].
        return labels[i % this.itemCount];
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ListView listView = this.listView;
        int selectedIndex;
        try {
            // A recycled row may have been hidden or selected before, so it is made visible again
            // and given the unselected background.
            if (view == null) {
                view = inflater.inflate(R.layout.view_calendar_row, viewGroup, false);
            } else {
                if (view.getVisibility() == View.INVISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                view.setBackgroundResource(this.unselectedColor);
            }
            if (!this.visible) {
                view.setVisibility(View.INVISIBLE);
            }
            this.rowNumberView = (TextView) view.findViewById(R.id.row_number);
            this.valueView = (TextView) view.findViewById(R.id.textViewRowValue);
            AppUtils.applyFont(this.rowNumberView);
            AppUtils.applyFont(this.valueView);
            // Example with 12 months: position 1073741823 % 12 = 3, so the row shows 4.
            int index = position % this.itemCount;
            // Even with labels the row shows the 1-based index, not the label text. Month names
            // appear only in valueView on the selected row.
            if (this.labels != null) {
                try {
                    this.rowNumberView.setText("" + (index + 1));
                } catch (IllegalFormatConversionException e4) {
                    this.rowNumberView.setText(String.valueOf(index + 1));
                } catch (IllegalFormatException e5) {
                    this.rowNumberView.setText(String.valueOf(index + 1));
                }
            } else {
                // Year column example: with firstValue 1384, index 5 shows 1389.
                this.rowNumberView.setText(String.valueOf(this.firstValue + index));
            }
            selectedIndex = this.selectedIndex;
        } catch (Exception e11) {
            e11.getMessage();
            return view;
        }

        Context context = this.context;
        try {
            // Compares the unwrapped position, so only one repetition of a value is highlighted
            // and not every row with the same index.
            if (position != selectedIndex) {
                this.valueView.setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.row_number)).setTextColor(ContextCompat.getColor(context, this.normalTextColor));
            } else {
                // Parses the text just written, e.g. 4 for the fourth month, or the year itself
                // for the year column.
                this.selectedValue = Integer.valueOf(this.rowNumberView.getText().toString());
                view.setVisibility(View.VISIBLE);
                view.setBackgroundResource(this.selectedColor);
                ((TextView) view.findViewById(R.id.row_number)).setTextColor(ContextCompat.getColor(context, this.selectedTextColor));
                try {
                    if (this.field == DurationUnit.DAY || this.field == DurationUnit.MONTH) {
                        this.valueView.setVisibility(View.VISIBLE);
                        // The month adapter's value is 1-based, so month 4 picks
                        // cal_month_names[3].
                        int i2 = this.owner.monthAdapter.selectedValue;
                        String str = "";
                        if (this.field == DurationUnit.MONTH) {
                            try {
                                // If the lookup fails, str stays empty and the name is shown
                                // blank.
                                str = MobileApplication.instance.getResources().getStringArray(R.array.cal_month_names)[i2 - 1];
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            this.valueView.setText(str);
                        } else if (this.field == DurationUnit.DAY) {
                            int selectedValue = this.owner.yearAdapter.selectedValue;
                            // For the day column dateAdapter is this same adapter, so this is the
                            // value set just above.
                            int selectedValue2 = this.owner.dateAdapter.selectedValue;
                            try {
                                str = new CalendarDate(selectedValue, i2, selectedValue2).getDayName();
                            } catch (Exception e2) {
                                e2.getMessage();
                            }
                            this.valueView.setText(str);
                        }
                    }
                } catch (Exception e3) {
                    e3.getMessage();
                }
            }
        } catch (Exception e6) {
            e6.getMessage();
            return view;
        }

        try {
            // Animation runs only while the column is shown, its state value is 0 and the shared
            // flag is set.
            if (this.visible && this.state != null && this.state.value == 0 && this.animating.get()) {
                if (centerPosition != 0 && position != centerPosition + listView.getFirstVisiblePosition()) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);
                    // Looks up to nine rows above and below the center. Rows above use
                    // cal_fade_in, rows below use cal_fade_in_lower, and each row of distance adds
                    // 20 ms, e.g. 3 rows below starts after 60 ms.
                    for (int i3 = 1; i3 < 10; i3++) {
                        if (position == (listView.getFirstVisiblePosition() + centerPosition) - i3) {
                            this.animationDelay = i3 * 20;
                            loadAnimation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);
                            break;
                        }
                        if (position == (listView.getFirstVisiblePosition() + centerPosition) + i3) {
                            this.animationDelay = i3 * 20;
                            loadAnimation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in_lower);
                            break;
                        }
                    }
                    if (!(position == centerPosition + listView.getFirstVisiblePosition())) {
                        loadAnimation.setDuration(100L);
                        loadAnimation.setStartOffset(this.animationDelay);
                        view.startAnimation(loadAnimation);
                    }
                }
            }
        } catch (Exception e7) {
            e7.getMessage();
        }

        return view;
    }
}
