package mobile.banking.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.calendar.picker.TimePickerFragment;
import mob.banking.android.R;

/**
 * Hosts the time picker as DatePickerActivity hosts the calendar one. The caller's extras
 * ("hour", "minute", "second", "dummy_time", "TITLE") are the picker's arguments; the picked time
 * comes back under result code 306 in the "time" extra ("HH:mm:ss", PickerClickListener3).
 */
public class TimePickerActivity extends FragmentActivity {

  public TimePickerFragment picker;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_date_picker);

    picker = new TimePickerFragment();
    Bundle extras = getIntent().getExtras();
    picker.setArguments(extras != null ? new Bundle(extras) : new Bundle());
    // PickerClickListener3 reads only the host's target: this activity.
    picker.host = new MultiTargetCallback(this, 0);
    getSupportFragmentManager().beginTransaction().replace(R.id.container, picker).commit();
  }
}
