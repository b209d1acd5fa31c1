/*
 * Hosts a NumberPickerFragment that is set up from the intent extras and restored after
 * recreation. onCreate first checks the session: when SessionState.sessionMessage is null, it
 * sends the user back to the start screen with a session-expired message. Otherwise it builds the
 * fragment arguments from the number, numberfrom, numberto and numberon extras, merges in any
 * saved state, and puts the fragment into the container. onSaveInstanceState reads the selected
 * number and the hint number back from the fragment's rows into the CALENDAR_SAVED_STATE bundle
 * that onCreate reads.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.calendar.picker.NumberPickerFragment;
import mob.banking.android.R;

import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public class NumberPickerActivity extends FragmentActivity {

  public NumberPickerFragment picker;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_number_picker);

    if (SessionState.sessionMessage == null) {
      Intent nextActivity = AppUtils.createStartIntent(this);
      // CLEAR_TOP removes any activities above the start screen if it is already in the task. The
      // session data is cleared before that screen starts.
      nextActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      nextActivity.putExtra("exitMessage", getString(R.string.session_Expired));
      AppUtils.clearSessionData();
      startActivity(nextActivity);
      finish();
      // Returning here means no fragment is set up for an activity that is finishing.
      return;
    }

    Intent intent = getIntent();
    Bundle extras = intent.getExtras();

    String number = "";
    if (extras.containsKey("number")) {
      number = extras.getString("number");
    }

    Bundle bundle = new Bundle();
    // The number extra is needed here and must be decimal integer text, because Integer.valueOf
    // parses it.
    bundle.putInt("number", Integer.valueOf(number));
    if (extras.containsKey("numberfrom")) {
      // Only whether each key is present matters. Its value is ignored and true is stored.
      bundle.putBoolean("numberfrom", true);
    }
    if (extras.containsKey("numberto")) {
      bundle.putBoolean("numberto", true);
    }
    if (extras.containsKey("numberon")) {
      bundle.putBoolean("numberon", true);
    }

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    picker = new NumberPickerFragment();
    picker.setArguments(bundle);

    // On recreation, the saved bundle is merged over the arguments, so the from/to/on flags
    // built above are kept.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("CALENDAR_SAVED_STATE")) {
        Bundle saved = savedInstanceState.getBundle("CALENDAR_SAVED_STATE");
        if (saved != null) {
          bundle.putAll(saved);
        }
        picker.setArguments(bundle);
      }
    }

    fragmentTransaction.replace(R.id.container, picker);
    fragmentTransaction.commit();

    // commit() schedules the transaction instead of running it at once, and the callback is
    // assigned right after it.
    picker.callback = new MultiTargetCallback(this, 17);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (picker != null) {
      Bundle state = new Bundle();
      try {
        // row of the selected number among the currently visible rows
        int visibleIndex = picker.numberAdapter.selectedIndex - picker.numberList.getFirstVisiblePosition();
        // getChildAt counts only the attached rows, so selectedIndex is shifted by the first
        // visible position. For example, selectedIndex 12 with first visible position 10 reads
        // child 2.
        TextView numberView = (TextView) picker.numberList.getChildAt(visibleIndex).findViewById(R.id.row_number);
        TextView dummyNumberView = (TextView) picker.hintView.findViewById(R.id.row_number);
        state.putInt("number", Integer.parseInt(numberView.getText().toString()));
        state.putInt("dummy_number", Integer.parseInt(dummyNumberView.getText().toString()));
        String title = picker.title;
        if (title != null) {
          state.putString("TITLE", title);
        }
      } catch (Exception e) {
        // No key is stored, so onCreate keeps the arguments built from the extras.
        state = null;
      }
      if (state != null) {
        outState.putBundle("CALENDAR_SAVED_STATE", state);
      }
    }
  }
}
