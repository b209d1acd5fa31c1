/*
 * Handles a dialog button press for SettingsMenuFragment in one of two ways, chosen by kind. Kind
 * 0 opens ChangeMobileNumberActivity. Any other kind sends the user to the home screen and then
 * asks the system ActivityManager to clear this application's user data. Exceptions on that second
 * path are caught and dropped, so a failure there gives no visible sign.
 */
package mobile.banking.fragment;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.ChangeMobileNumberActivity;

public final class ChangeMobileNumberDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsMenuFragment fragment;

    public ChangeMobileNumberDialogListener(SettingsMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent resetIntent;
        // Only 0 is a distinct case; 1 or any other value takes the reset path.
        switch (kind) {
            case 0:
                SettingsMenuFragment settingsFragment = this.fragment;
                Intent intent = new Intent(settingsFragment.requireActivity(), ChangeMobileNumberActivity.class);
                settingsFragment.startActivity(intent);
                break;
            default:
                SettingsMenuFragment currentFragment = this.fragment;
                try {
                    resetIntent = new Intent("android.intent.action.MAIN");
                    resetIntent.addCategory("android.intent.category.HOME");
                    // FLAG_ACTIVITY_CLEAR_TOP
                    resetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    currentFragment.startActivity(resetIntent);
                    // The home intent is started before the data is cleared, so the user has
                    // already left the app's screens.
                    Object systemService = currentFragment.requireActivity().getSystemService("activity");
                    ((ActivityManager) systemService).clearApplicationUserData();
                } catch (Exception e) {
                    e.getMessage();
                }
        }

    }
}
