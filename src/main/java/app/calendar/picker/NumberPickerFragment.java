/*
 * Builds a dialog for picking a number from 1 to 30 out of a scrolling list. onCreateView inflates
 * the layout, reads the starting number and the title flags from the arguments and fills the
 * labels. onActivityCreated uses the root view and labels made there: it builds a
 * NumberColumnAdapter over them and works out the list position that shows the starting number. In
 * mode 0, the touch and scroll listeners and both scroll runnables cast their fragment to this
 * class and share its public fields, mainly viewportHeight, scrollOffset, itemBottom, pickState,
 * hidden and centerPosition.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.t_2;

import io.sentry.i3_2;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.util.WindowInsetsListener;
import mobile.banking.util.AppUtils;

public class NumberPickerFragment extends DialogFragment {

    public static final int ZERO_OFFSET = 0;
    public ListView numberList;
    public RelativeLayout rootLayout;
    public View rootView;
    public String[] values;
    /**
     * The scroll and tap code treats viewportHeight / 3 as the y at which a selected row's top
     * should rest.
     */
    public int viewportHeight;
    /**
     * Midline of the selection band: viewportHeight / 3 plus half a row height. 0 means it is not
     * computed yet; PickerScrollListener2 fills it and itemBottom on the first idle state it
     * handles.
     */
    public int scrollOffset = 0;
    /**
     * Bottom of the selection band: viewportHeight / 3 plus a full row height.
     */
    public int itemBottom = 0;
    public Button selectButton;
    public Button cancelButton;
    public TextView titleView;
    public final AtomicBoolean scrolling = new AtomicBoolean(false);
    /**
     * Set to 1 once the finger moves during a touch. While it is 1, ACTION_UP does not treat the
     * touch as a tap.
     */
    public int pickState = 0;
    public i3_2 autoFlag;
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Set when a drag starts. While it is true, ACTION_DOWN on the number list leaves hintView as
     * it is.
     */
    public boolean hidden = false;

    /**
     * Adapter position that shows number, stored by onActivityCreated; the list is not moved
     * there.
     */
    public int scrollTarget;
    public ScrollState scrollState;
    public View hintView;
    /**
     * Child index, counted from the first visible row, at which a tap on ACTION_UP is ignored.
     */
    public int centerPosition;
    public int count;
    public String title;
    public MultiTargetCallback callback;
    /**
     * Starting value from the "number" argument.
     */
    public int number;
    public int dummyNumber;
    public NumberColumnAdapter numberAdapter;
    public int textColor;
    public int okColor;
    public int borderDrawable;
    public int bgColor;

    public NumberPickerFragment() {
        this.textColor = bgColor = R.color.White;
        this.okColor = R.color.OKButtonBackGroundColorNormal;
        this.borderDrawable = R.drawable.cal_list_border;
        this.bgColor = textColor;
    }

    /**
     * Inflates the layout and prepares the buttons, title and labels. The fields it sets are read
     * later by onActivityCreated.
     */
    @Nullable
    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        rootView = layoutInflater.inflate(
                R.layout.view_picker_number, viewGroup, false);
        selectButton = this.rootView.findViewById(R.id.picker_select);
        cancelButton = this.rootView.findViewById(R.id.picker_cancel);
        titleView = this.rootView.findViewById(R.id.activity_title_textview);
        AppUtils.applyFont(selectButton);
        AppUtils.applyFont(cancelButton);

        // These are resource ids, not resolved colors. After this, bgColor equals okColor, and
        // onActivityCreated passes it to the adapter as the normal text color.
        this.okColor = R.color.OKButtonBackGroundColorNormal;
        this.borderDrawable = R.drawable.cal_list_border;
        this.bgColor = this.okColor;
        this.textColor = R.color.White;

        // Initialize picker state
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // A missing "number" or "dummy_number" key keeps the field's current value, which is 0
            // on a newly constructed fragment.
            this.number = arguments.getInt("number", number);
            this.dummyNumber = arguments.getInt("dummy_number", dummyNumber);
            this.title = arguments.getString("TITLE");
            final TextView titleView = this.titleView;
            if (titleView != null) {
                AppUtils.applyFont(titleView);
                // The three flags are checked in order and each true one overwrites the text, so
                // the last one set wins. For example, with numberfrom and numberon both true the
                // title shows number_on.
                if (arguments.containsKey("numberfrom") && arguments.getBoolean("numberfrom")) {
                    this.titleView.setText(this.getString(R.string.number_from));
                }
                if (arguments.containsKey("numberto") && arguments.getBoolean("numberto")) {
                    this.titleView.setText(this.getString(R.string.number_to));
                }
                if (arguments.containsKey("numberon") && arguments.getBoolean("numberon")) {
                    this.titleView.setText(this.getString(R.string.number_on));
                }
            }
        }
        // Index idx holds the string of idx + 1, so the labels run from "1" at index 0 to "30" at
        // index 29.
        count = 30;
        values = new String[count];
        for (int idx = 0; idx < count; idx++) {
            values[idx] = String.valueOf(idx+1  );
        }
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // If there is a TITLE argument, the dialog shows it; otherwise the title bar is
            // removed. Android only allows that request before the dialog's content view is set.
            if (this.title != null)
                dialog.setTitle(this.title);
            else{
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
        }
        // Retaining the instance keeps these fields across a configuration change. An
        // IllegalStateException from the call is swallowed so the view is still returned.
        if( getDialog() != null ){
            try{
                setRetainInstance(true);
            }catch (IllegalStateException e){

            }
        }

        Activity activity = getActivity();
        View actionBarSpacer = this.rootView.findViewById(R.id.action_bar_space);
        if (activity != null) {
            View contentRoot = activity.findViewById(android.R.id.content);
            // Insets applied to the activity's content root go to a WindowInsetsListener built
            // with this layout's action_bar_space view. onDestroyView removes it again.
            ViewCompat.setOnApplyWindowInsetsListener(contentRoot,
                    new WindowInsetsListener(actionBarSpacer, activity, 0));
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        Activity activity = getActivity();
        if (activity != null) {
            // Clearing the listener stops the activity's content view from holding a listener that
            // references this fragment's destroyed views.
            ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The child fragment manager is left as it is: Fragment.performDetach reads it right after
        // onDetach and puts a new one in its place itself.
    }

    /**
     * Must run after onCreateView, because it looks up views on rootView and uses the labels
     * filled there.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        numberList = this.rootView.findViewById(R.id.number_listview);
        int transparent = Color.rgb(255, 255, 255);
        new ColorDrawable(transparent);
        this.autoFlag = new i3_2(0);
        autoFlag.a = true;
        this.scrollState = new ScrollState();

        FragmentActivity activity = this.getActivity();

        String[] values = this.values;
        ListView numberList = this.numberList;
        NumberColumnAdapter numberAdapter = new NumberColumnAdapter();
        numberAdapter.selectedIndex = 0;
        numberAdapter.visible = false;
        numberAdapter.animOffset = 0;
        numberAdapter.animating = new AtomicBoolean(false);
        numberAdapter.context = activity;
        numberAdapter.labels = values;
        numberAdapter.listView = numberList;
        // centerPosition and inflater are static, so every NumberColumnAdapter shares them, and
        // this resets them for all instances.
        NumberColumnAdapter.centerPosition = 0;
        NumberColumnAdapter.inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.numberAdapter = numberAdapter;
        numberAdapter.visible = true;
        numberAdapter.animOffset = 0;
        int bgColor = this.bgColor;
        int textColor = this.textColor;
        int okColor = this.okColor;
        int borderDrawable = this.borderDrawable;
        // Selected rows use textColor (white) on okColor. Other rows use bgColor, which equals
        // okColor here, as the text color on the border drawable.
        numberAdapter.selectedTextColor = textColor;
        numberAdapter.normalTextColor = bgColor;
        numberAdapter.selectedBackground = okColor;
        numberAdapter.normalBackground = borderDrawable;
        this.numberList.setAdapter(numberAdapter);

        // The list is endless; start from its middle, shifted to the current number
        NumberColumnAdapter adapter = this.numberAdapter;
        // Asks the adapter for the row at 1073741823, which is Integer.MAX_VALUE / 2, and reads
        // back the number that row shows. The text must parse as an int, or parseInt throws
        // NumberFormatException.
        View itemView = adapter.getView(1073741823, null, this.numberList);
        TextView textView = itemView.findViewById(R.id.row_number);
        String valueStr = textView.getText().toString();
        int value = Integer.parseInt(valueStr);
        // Example: if the middle row shows 5 and number is 12, then delta is 7 and target is
        // 1073741830. A number below the middle label gives a negative delta and a target before
        // the middle.
        int delta = this.number - value;
        int target = 1073741823 + delta;
        this.scrollTarget = target;
        this.numberAdapter.selectedIndex = target;
        this.rootLayout = rootView.findViewById(R.id.root_layout);
        // t_2(this, 2) is registered as a global layout listener, which the tree observer calls
        // after layout passes, when views have sizes.
        ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new t_2(this, 2));
    }



}
