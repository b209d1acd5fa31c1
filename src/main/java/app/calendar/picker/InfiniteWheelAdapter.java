/*
 * Feeds a ListView the rows of a wheel that seems endless. The count is reported as
 * Integer.MAX_VALUE, and every position is folded onto the real values with position % itemCount.
 * getView recycles rows, writes the folded index, highlights selectedPosition and, under the
 * conditions checked below, fades rows in with a delay that grows with distance from the centre
 * row. centerPosition and inflater are static, so all instances share them and each constructor
 * overwrites them.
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

import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public final class InfiniteWheelAdapter extends BaseAdapter
{
	public final Context context;
	public final String[] items;
	public final ListView listView;

	public int selectedPosition = 0;
	/**
	 * Offset of the centre row from the first visible row. Each new adapter resets it to 0 for
	 * every adapter, which keeps the fade-in off until it is set again.
	 */
	public static int centerPosition;
	public int selectedBackground, selectedTextColor, normalTextColor, rowBackground;
	public boolean animateEnabled = false;
	public ScrollState scrollState;
	public int itemCount = 0;
	public long animationDelay = 0;
	public AtomicBoolean animationReady = new AtomicBoolean(false);
	public static LayoutInflater inflater;

	public InfiniteWheelAdapter(FragmentActivity context, String[] items, int itemCount, ListView listView)
	{
		this.context = context;
		this.items = items;
		this.listView = listView;
		centerPosition = 0;
		// The array length wins over the itemCount argument, which only counts when items is null.
		// A count of 0 makes every later % throw ArithmeticException.
		if (items != null)
			this.itemCount = items.length;
		else
			this.itemCount = itemCount;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount()
	{
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position)
	{
		int index = position % itemCount;
		return items[index];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent)
	{
		if (row == null)
		{
			row = inflater.inflate(R.layout.view_calendar_row, parent, false);
		}
		else
		{
			if (row.getVisibility() == View.INVISIBLE)
				row.setVisibility(View.VISIBLE);
			// A recycled row may still be hidden or carry the selected background from its last
			// use, so both are reset.
			row.setBackgroundResource(rowBackground);
		}

		// With animation off, every row is hidden except the selected one, which the branch below
		// makes visible again.
		if(!animateEnabled) row.setVisibility(View.INVISIBLE);

		TextView number_txt = ((TextView) row.findViewById(R.id.row_number));

		AppUtils.applyFont(number_txt);

		int index = position % itemCount;
		// Set the text value of the item.
		if (items != null)
		{
			// The label is the folded index, not items[index]; for arrays holding "0" to "n-1" the
			// two agree.
			number_txt.setText("" + index);
		}

		// Possibly highlight the item at the selected position.
		if (position == selectedPosition)
		{
			row.setVisibility(View.VISIBLE);
			row.setBackgroundResource(selectedBackground);
			((TextView)row.findViewById(R.id.row_number))
					.setTextColor(ContextCompat.getColor(this.context, selectedTextColor));
		}
		else
		{
			((TextView)row.findViewById(R.id.row_number))
					.setTextColor(ContextCompat.getColor(this.context, normalTextColor));
		}

		// Apply an animation.
		if ( animateEnabled && scrollState != null && scrollState.value == 0 && animationReady.get())
		{
			// While centerPosition is 0 nothing animates, and the centre row itself is never
			// animated.
			if ((centerPosition != 0) && (position != listView.getFirstVisiblePosition() + centerPosition)) {

				Animation animation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);
				// Rows 1 to 9 above the centre use cal_fade_in and rows below use
				// cal_fade_in_lower, starting after k*20 ms: a row 3 below starts after 60 ms.
				// Rows farther away use the default fade-in with whatever animationDelay was left
				// from an earlier row.
				for (int k = 1;k < (10);k++) {
					if (position == listView.getFirstVisiblePosition() + centerPosition - k) {
						animationDelay = (k * 20);
						animation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);
						break;
					}
					else if (position == listView.getFirstVisiblePosition() + centerPosition + k) {
						animationDelay = (k * 20);
						animation = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in_lower);
						break;
					}
				}

				if (position != listView.getFirstVisiblePosition() + centerPosition) {
					animation.setDuration(100);
					animation.setStartOffset(animationDelay);
					row.startAnimation(animation);
				}

			}
		}

		return row;
	}
}
