package mobile.banking.wincal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The calendar picker fragment a date form keeps (TelreVanActivity): its state goes into the
 * activity's saved state under a key of the form's choosing.
 */
public class DatePickerFragment extends Fragment {

    /** Saves the picker's state (its arguments: the shown date and bounds) in outState under key. */
    public void saveStatesToKey(Bundle outState, String key) {
        Bundle state = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        outState.putBundle(key, state);
    }
}
