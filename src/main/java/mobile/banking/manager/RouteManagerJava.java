package mobile.banking.manager;

import android.app.Activity;
import android.content.Intent;

import mobile.banking.activity.DatePickerActivity;

/**
 * Opens the screens a Java form routes to, for the form that asks (getInstance(activity)); the
 * result comes back to that activity's onActivityResult.
 */
public final class RouteManagerJava {
    private final Activity activity;

    private RouteManagerJava(Activity activity) {
        this.activity = activity;
    }

    public static RouteManagerJava getInstance(Activity activity) {
        return new RouteManagerJava(activity);
    }

    /** Opens the date picker on the given date ("date" extra); the picked one comes back under result code 303. */
    public void openDatePicker(String date, int requestCode) {
        Intent intent = new Intent(activity, DatePickerActivity.class);
        intent.putExtra("date", date);
        activity.startActivityForResult(intent, requestCode);
    }
}
