/*
 * Shows a time picker built from three endless wheels: hours 0 to 23, and minutes and seconds 0 to
 * 59. onCreateView must run first. It inflates the layout, reads the initial time and the title
 * flags, sets the colour ids and builds the value arrays. onActivityCreated then gives each
 * ListView an InfiniteWheelAdapter and moves each selection to a mid-range position showing the
 * initial value. PickerClickListener3 later reads the chosen rows through the list views and the
 * hourPosition, minutePosition and secondPosition fields.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.t_2;

import io.sentry.i3_2;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.util.AppUtils;
import mobile.banking.util.WindowInsetsListener;

public class TimePickerFragment extends DialogFragment {

	public ListView hourListView;
	public ListView minuteListView;
	public ListView secondListView;
	public RelativeLayout rootLayout;
	public View spacerView,rootView;
	public Button selectButton, cancelButton;
	public ScrollState hourScroll;
	public ScrollState minuteScroll;
	public ScrollState secondScroll;
	/**
	 * These are child indexes among the visible rows, not adapter positions; PickerClickListener3
	 * passes them to getChildAt.
	 */
	public int hourPosition;
	public int minutePosition;
	public int secondPosition;
	public int initialMinute;
	public int initialHour;
	public int initialSecond;
	public InfiniteWheelAdapter hourAdapter;
	public InfiniteWheelAdapter minuteAdapter;
	public InfiniteWheelAdapter secondAdapter;
	public String[] hourValues;
	public int hourCount;
	public String[] minuteValues;
	public int minuteCount;
	public String[] secondValues;
	public int secondCount;
	public static final int initialValue = 0;
	public int dummyTime;
	public int unusedInt;
	public MultiTargetCallback host;
	public int pendingHour = 0;
	public int pendingMinute = 0;
	public final AtomicBoolean hourReady = new AtomicBoolean(false);
	public final AtomicBoolean minuteReady = new AtomicBoolean(false);
	public final AtomicBoolean secondReady = new AtomicBoolean(false);
	public int hourTouching = 0;
	public final AtomicBoolean hourTouchingFlag = new AtomicBoolean(false);
	public final AtomicBoolean minuteTouching = new AtomicBoolean(false);
	public final AtomicBoolean secondTouching = new AtomicBoolean(false);
	public String title;
	public TextView titleView;
	public int lastPosition;
	public boolean dismissed = false;
	public i3_2 hourGesture;
	public i3_2 minuteGesture;
	public i3_2 secondGesture;
	/**
	 * These four are resource ids, not colour values: the adapters pass them to
	 * ContextCompat.getColor or setBackgroundResource. onCreateView overwrites all four before
	 * onActivityCreated reads them.
	 */
	public int buttonColor = R.color.OKButtonBackGroundColorNormal;
	public int listBorder = R.drawable.cal_list_border;
	public int textColor = R.color.White;
	public int selectedColor = R.color.White;
	public int hourOffset;
	public int minuteOffset;
	public int secondOffset;

	// Turns off the row animation of the adapter and redraws its rows.
	public static void stopAnimation(InfiniteWheelAdapter adapter)
	{
		adapter.animateEnabled = false;
		adapter.animationDelay = 0;
		adapter.notifyDataSetChanged();
	}

/**
 * Puts a touch listener and a scroll listener on one wheel. Both get the same scrollState, tracked
 * and touching objects, so each sees what the other writes.
 */
public final void attachScrollListeners(final InfiniteWheelAdapter adapter, final ListView listView, final AtomicBoolean tracked,
									 final ScrollState scrollState, final i3_2 gesture, final AtomicBoolean touching)
{
	// InfiniteWheelAdapter.getView only runs its fade-in while scrollState.value is 0.
	scrollState.value = 0;

	// Track touches on the list.
	listView.setOnTouchListener(new PickerTouchListener2(this, listView, touching, scrollState, tracked,
			adapter, gesture, 1));

	// Track scrolling of the list.
	listView.setOnScrollListener(new PickerScrollListener2(this, scrollState, tracked,
			listView, adapter, touching, 1));
}

	@Override
	public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		hourListView = rootView.findViewById(R.id.hour_listview);
		minuteListView = rootView.findViewById(R.id.minute_listview);
		secondListView = rootView.findViewById(R.id.second_listview);
		new ColorDrawable(Color.rgb(255, 255, 255));
		minuteGesture = new i3_2(0);
		minuteGesture.a = true;
		hourGesture = new i3_2(0);
		secondGesture = new i3_2(0);
		minuteScroll = new ScrollState();
		hourScroll = new ScrollState();
		secondScroll = new ScrollState();
		// Only the minute wheel starts animated; the hour and second rows stay hidden, apart from
		// the selected one, until animateEnabled is turned on.
		minuteAdapter = new InfiniteWheelAdapter(getActivity(), minuteValues, minuteValues.length, minuteListView);
		minuteAdapter.animateEnabled = true;
		minuteAdapter.animationDelay = 0;
		hourAdapter = new InfiniteWheelAdapter(getActivity(), hourValues, hourValues.length, hourListView);
		secondAdapter = new InfiniteWheelAdapter(getActivity(), secondValues, secondValues.length, secondListView);
		hourAdapter.animateEnabled = false;
		hourAdapter.animationDelay = 0;
		secondAdapter.animateEnabled = false;
		secondAdapter.animationDelay = 0;

		int cTextClr = this.textColor;
		int cSelectedTextClr = this.selectedColor;
		int cBtnClr = this.buttonColor;
		int cBrdrClr = this.listBorder;

		hourAdapter.selectedTextColor = cSelectedTextClr;
		hourAdapter.normalTextColor = cTextClr;
		hourAdapter.selectedBackground = cBtnClr;
		hourAdapter.rowBackground = cBrdrClr;
		minuteAdapter.selectedTextColor = cSelectedTextClr;
		minuteAdapter.normalTextColor = cTextClr;
		minuteAdapter.selectedBackground = cBtnClr;
		minuteAdapter.rowBackground = cBrdrClr;
		secondAdapter.selectedTextColor = cSelectedTextClr;
		secondAdapter.normalTextColor = cTextClr;
		secondAdapter.selectedBackground = cBtnClr;
		secondAdapter.rowBackground = cBrdrClr;

		hourListView.setAdapter(hourAdapter);
		minuteListView.setAdapter(minuteAdapter);
		secondListView.setAdapter(secondAdapter);

		//Set initial selected positions.
		int initialHourOffset = Integer.parseInt(((TextView) hourAdapter.getView(1073741823, null, hourListView)
				.findViewById(R.id.row_number)).getText().toString());
		// Each getView call here inflates a spare row only to read its label; that row is never
		// added to a list.
		int initialMinuteOffset = Integer.parseInt(((TextView) minuteAdapter.getView(1073741823, null, minuteListView)
				.findViewById(R.id.row_number)).getText().toString());
		int initialSecondOffset = Integer.parseInt(((TextView) secondAdapter.getView(1073741823, null, secondListView)
				.findViewById(R.id.row_number)).getText().toString());

		// 1073741823 is Integer.MAX_VALUE / 2. Its label is 1073741823 % 24 = 15 for hours and
		// 1073741823 % 60 = 3 for minutes and seconds. Subtracting that label and adding the
		// initial value gives a position showing the initial value: initialHour 9 gives
		// 1073741817, and 1073741817 % 24 = 9. Being mid-range leaves room to scroll either way.
		this.hourOffset = (initialHour - initialHourOffset) + 1073741823;
		this.minuteOffset = (initialMinute - initialMinuteOffset) + 1073741823;
		this.secondOffset = (initialSecond - initialSecondOffset) + 1073741823;

		// This only highlights those positions; this method does not scroll the lists to them.
		hourAdapter.selectedPosition = this.hourOffset;
		minuteAdapter.selectedPosition = this.minuteOffset;
		secondAdapter.selectedPosition = this.secondOffset;

		rootLayout = rootView.findViewById(R.id.root_layout);
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new t_2(this, 3));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.view_picker_time, container, false);

		selectButton = rootView.findViewById(R.id.picker_select);
		cancelButton = rootView.findViewById(R.id.picker_cancel);
		titleView = rootView.findViewById(R.id.activity_title_textview);

		AppUtils.applyFont(selectButton);
		AppUtils.applyFont(cancelButton);

		// This runs on every view creation and replaces the field initial values; textColor
		// becomes the OK-button colour instead of White.
		this.buttonColor = R.color.OKButtonBackGroundColorNormal;
		this.listBorder = R.drawable.cal_list_border;
		this.textColor = R.color.OKButtonBackGroundColorNormal;
		this.selectedColor = R.color.White;

		Bundle args = getArguments();
		if (args != null) {
			// A missing key keeps the current field value, which is 0 on a fresh instance.
			initialMinute = args.getInt("minute",initialMinute);
			initialHour = args.getInt("hour",initialHour);
			initialSecond = args.getInt("second",initialSecond);
			dummyTime = args.getInt("dummy_time",dummyTime);
			this.title = args.getString("TITLE");
			if (titleView != null) {
				AppUtils.applyFont(titleView);
				// The checks run in order and each true flag overwrites the title, so with
				// timefrom and timeon both true the title shows hour_on.
				if ((args.containsKey("timefrom")) && (args.getBoolean("timefrom") == true))
					titleView.setText(getString(R.string.hour_from));
				if ((args.containsKey("timeto")) && (args.getBoolean("timeto") == true))
					titleView.setText(getString(R.string.hour_to));
				if ((args.containsKey("timeon")) && (args.getBoolean("timeon") == true))
					titleView.setText(getString(R.string.hour_on));
			}
		}

		//Fill the actual data used in the rows
		hourCount = 24;
		// Each label is its own index, "0" to "23" here, which matches the folded index the
		// adapter draws.
		hourValues = new String[hourCount];
		for (int k = 0; k < hourCount; k++) {
			hourValues[k] = String.valueOf(k);
		}
		minuteCount = 60;
		minuteValues = new String[minuteCount];
		for (int k = 0; k < minuteCount; k++) {
			minuteValues[k] = String.valueOf(k);
		}
		secondCount = 60;
		secondValues = new String[secondCount];
		for (int k = 0; k < secondCount; k++) {
			secondValues[k] = String.valueOf(k);
		}

		Dialog d = getDialog();
		if (d != null) {
			// getDialog returns null when the fragment is embedded rather than shown as a dialog,
			// and the title handling is then skipped.
			if (this.title != null) {
				d.setTitle(this.title);
			}
			else d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		if (getDialog() != null) {
			try {
				// An IllegalStateException from setRetainInstance is swallowed, and the fragment
				// then stays not retained.
				setRetainInstance(true);
			}
			catch (IllegalStateException exp) {

			}
		}

		Activity activity = getActivity();
		android.view.View rootView1 = rootView.findViewById(R.id.action_bar_space);
		if (activity != null) {
			android.view.View rootView =  activity.findViewById(android.R.id.content);
			// The listener goes on the activity content view but is given this fragment's
			// action_bar_space view, so onDestroyView has to remove it.
			ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(rootView1, activity, 0));
		}

		return rootView;

	}

	@Override
	public void onDestroyView() {
		Activity activity = getActivity();
		if (activity != null) {
			View content = activity.findViewById(android.R.id.content);
			if (content != null) {
				// After this the content view no longer calls a listener built around views this
				// fragment has dropped.
				ViewCompat.setOnApplyWindowInsetsListener(content, null);
			}
		}
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// The child fragment manager is left as it is: Fragment.performDetach reads it right after
		// onDetach and puts a new one in its place itself.
	}

}
