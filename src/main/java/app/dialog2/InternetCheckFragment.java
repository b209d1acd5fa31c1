/*
 * Base bottom-sheet fragment offering a connectivity check: checkInternet returns true when
 * connected, and otherwise shows a short failure message and returns false so the caller can stop.
 */
package app.dialog2;

import android.widget.Toast;
import androidx.compose.runtime.internal.StabilityInferred;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

@StabilityInferred(parameters = 0)
public class InternetCheckFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final boolean checkInternet() {
        // requireContext throws when the fragment is not attached, so this must run while it is
        // attached.
        if (!AppUtils.isNetworkConnected(requireContext())) {
            DialogUtil.showMessage(requireContext(), Toast.LENGTH_SHORT, getString(R.string.alert_Internet1), MessageType.Fail);
            return false;
        } else {
            return true;
        }
    }
}
