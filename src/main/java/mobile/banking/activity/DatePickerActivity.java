package mobile.banking.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.calendar.picker.CalendarPickerFragment;
import mob.banking.android.R;

import mobile.banking.util.AppUtils;

/**
 * Hosts the calendar picker. The caller passes the shown date as "date" ("yyyy/MM/dd"), a
 * "title" and the picker's range flags; the picked date comes back through
 * MultiTargetCallback.onDatePicked under result code 303 in the "date" extra.
 */
public class DatePickerActivity extends FragmentActivity {

  public CalendarPickerFragment picker;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_date_picker);

    Bundle extras = getIntent().getExtras();
    String date = extras != null ? extras.getString("date") : null;
    // A missing or malformed date opens the picker on today.
    if (date == null || date.split("/").length != 3) {
      date = AppUtils.getDateAfterDays(0);
    }
    String[] parts = date.split("/");

    Bundle bundle = new Bundle();
    try {
      bundle.putInt("year", Integer.parseInt(parts[0].trim()));
      bundle.putInt("month", Integer.parseInt(parts[1].trim()));
      bundle.putInt("day", Integer.parseInt(parts[2].trim()));
    } catch (NumberFormatException e) {
      e.getMessage();
    }
    if (extras != null) {
      for (String flag : new String[] {"support_year_to_1483", "support_year_to_1410", "birth_date_picker"}) {
        if (extras.containsKey(flag)) {
          bundle.putBoolean(flag, extras.getBoolean(flag));
        }
      }
      if (extras.containsKey("title")) {
        bundle.putString("title", extras.getString("title"));
      }
    }

    picker = new CalendarPickerFragment();
    picker.setArguments(bundle);
    getSupportFragmentManager().beginTransaction().replace(R.id.container, picker).commit();

    // onDatePicked reads no kind: it always answers this activity with the picked date.
    picker.hostActivity = new MultiTargetCallback(this, 3);
  }
}
