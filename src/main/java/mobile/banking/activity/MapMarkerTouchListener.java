/*
 * Handles touches on the branch map screen. Touch-down marks the press, cancels any scheduled run
 * of longPressRunnable and re-shows the current marker's info window; touch-up schedules that
 * runnable 150 ms later; a cancel after a press clears the press the same way. performAction,
 * switched on the mode given at construction, reads text and BranchEntity tags from MapActivity's
 * detail views to show alerts, start an email, request directions, share branch details or offer
 * phone numbers to choose from.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.imageloader.UiTaskRunnable;

import app.map.MapMarkerItem;

import mob.banking.android.R;

import mobile.banking.map.BranchEntity;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

/**
 * Touch listener that runs a mode-specific action on the map screen each time a press is released.
 */
public final class MapMarkerTouchListener implements View.OnTouchListener {
  /**
   * Picks the performAction branch: 0 to 7 each have their own case, and any larger value falls to
   * the phone-number case.
   */
  public final int mode;
  public final MapActivity activity;

  public MapMarkerTouchListener(MapActivity activity, View view, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.handler = new Handler();
    this.pressed = false;
    // The runnable gets this listener and the code 18. The Handler is created on the constructing
    // thread's looper, so posts run there.
    this.longPressRunnable = new UiTaskRunnable(this, 18);
  }

  public final Handler handler;
  /**
   * True from touch-down until a cancel; touch-up does not reset it.
   */
  public boolean pressed;
  /**
   * Marker whose info window is re-shown on touch-down and on cancel; while it is null those steps
   * are skipped.
   */
  public Marker marker;
  public final UiTaskRunnable longPressRunnable;

  /**
   * Only cases 3 and 4 read the marker argument; the other cases work from the activity's views.
   */
  public final void performAction(Marker marker) {
    switch (mode) {
      case 0: {
        MapActivity activity = this.activity;
        // Passes the fax field's text to showMessageOnUi, then, if the manager field is tagged
        // with a BranchEntity, shows an alert whose wording depends on whether the branch is a
        // kiosk, an ATM or neither.
        try {
          AppUtils.showMessageOnUi(activity.faxText.getText().toString(), null);
          if (activity.managerText.getTag() != null && activity.managerText.getTag() instanceof BranchEntity) {
            if (((BranchEntity) (activity.managerText.getTag())).isKiosk())
              DialogUtil.showMessageDialog(activity, 0, activity.getString(R.string.map_Alert1_kiosk));
            else {
              if (((BranchEntity) activity.managerText.getTag()).isATM())
                DialogUtil.showMessageDialog(activity, 0, activity.getString(R.string.map_Alert1_atm));
              else DialogUtil.showMessageDialog(activity, 0, activity.getString(R.string.map_Alert1));
            }
          }
        } catch (Exception exception) {
          // Every case catches any exception and only reads its message, so a missing view, tag or
          // activity ends the action silently instead of propagating.
          exception.getMessage();
        }
        return;
      }
      case 1: {
        MapActivity activity2 = this.activity;
        // The postal-code case does nothing when the field is empty; otherwise it mirrors case 0
        // with the Alert2 strings and reads its tag from the postal-code field itself.
        if (activity2.postalCodeText.getText() != null && activity2.postalCodeText.getText().toString().length() > 0) {
          try {
            AppUtils.showMessageOnUi(activity2.postalCodeText.getText().toString(), null);
            if (activity2.postalCodeText.getTag() != null && activity2.postalCodeText.getTag() instanceof BranchEntity) {
              if (((BranchEntity) (activity2.postalCodeText.getTag())).isKiosk())
                DialogUtil.showMessageDialog(activity2, 0, activity2.getString(R.string.map_Alert2_kiosk));
              else {
                if (((BranchEntity) activity2.postalCodeText.getTag()).isATM())
                  DialogUtil.showMessageDialog(activity2, 0, activity2.getString(R.string.map_Alert2_atm));
                else DialogUtil.showMessageDialog(activity2, 0, activity2.getString(R.string.map_Alert2));
              }
            }
          } catch (Exception exception) {
            exception.getMessage();
          }
          return;
        }
        return;
      }
      case 2: {
        MapActivity activity3 = this.activity;
        if (activity3.emailText.getText() != null && activity3.emailText.getText().toString().length() > 0) {
          try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "");
            intent.putExtra("android.intent.extra.TEXT", "");
            // For email field text x, the data becomes mailto:x. The subject and body extras are
            // empty, and NEW_TASK is added to the intent.
            intent.setData(Uri.parse("mailto:" + activity3.emailText.getText()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity3.startActivity(intent);
          } catch (Exception exception) {
            exception.getMessage();
          }
          return;
        }
        return;
      }
      case 3: {
        MapActivity activity4 = this.activity;
        try {
          // With no lastLocation the origin stays null, and only the destination, the marker's
          // position, is passed on.
          LatLng lng = null;
          if (activity4.lastLocation != null) {
            lng = new LatLng(
                activity4.lastLocation.getLatitude(),
                activity4.lastLocation.getLongitude());
          }
          MapMarkerItem found = null;
          // Finds the first stored marker whose latitude and longitude both exactly equal this
          // marker's; with no match the name stays empty.
          for (int i = 0; i < activity4.markers.size(); ++i)
            if (activity4.markers.get(i).marker.getPosition().latitude == marker.getPosition().latitude)
              if (activity4.markers.get(i).marker.getPosition().longitude == marker.getPosition().longitude) {
                found = activity4.markers.get(i);
                break;
              }
          String name = "";
          if (found != null) name = found.branch.getName();
          MapActivity activity5 = activity4;
          AppUtils.openMapsDirections(lng, marker.getPosition(), name, activity5);
        } catch (Exception exception) {
          exception.getMessage();
        }
        return;
      }
      case 4: {
        MapActivity activity6 = this.activity;
        try {
          // If findEntryByMarker yields null, reading its branch throws and the catch ends the
          // action before anything is shared.
          MapMarkerItem found = activity6.findEntryByMarker(marker);
          BranchEntity branch = found.branch;
          String title, code, manager, phones;
          // ATM and Kiosk sites get their own four labels; every other site type uses the general
          // map labels.
          switch (branch.getSiteType()) {
            case ATM:
              title = activity6.getString(R.string.atm_name);
              code = activity6.getString(R.string.atm_code);
              manager = activity6.getString(R.string.atm_manager);
              phones = activity6.getString(R.string.atm_phone);
              break;
            case Kiosk:
              title = activity6.getString(R.string.kiosk_name);
              code = activity6.getString(R.string.kiosk_code);
              manager = activity6.getString(R.string.kiosk_manager);
              phones = activity6.getString(R.string.kiosk_phone);
              break;
            default:
              title = activity6.getString(R.string.map_name);
              code = activity6.getString(R.string.map_code);
              manager = activity6.getString(R.string.map_manager);
              phones = activity6.getString(R.string.map_phone);
              break;
          }
          // The shared text starts with the bank name line, followed by one formatDetailLine entry
          // each for name, code, address, manager, phones, fax, postal code and email.
          String shareText = activity6.getString(R.string.bank_name) + "\n";
          shareText = shareText + MapActivity.formatDetailLine(title, branch.getName());
          shareText = shareText + MapActivity.formatDetailLine(code, branch.getCode());
          shareText = shareText + MapActivity.formatDetailLine(activity6.getString(R.string.map_address), branch.getAddress());
          shareText = shareText + MapActivity.formatDetailLine(manager, branch.getManager());
          String phoneDisplay = "";
          if (branch.getPhone() != null) {
            String[] phonesList;
            // Splits on the first separator present, checked in the order dash, semicolon, comma.
            // 111;222 becomes 111 and 222, and a number with none stays whole.
            if (branch.getPhone().contains("-")) phonesList = branch.getPhone().split("-");
            else if (branch.getPhone().contains(";")) phonesList = branch.getPhone().split(";");
            else if (branch.getPhone().contains(",")) phonesList = branch.getPhone().split(",");
            else phonesList = new String[]{branch.getPhone()};
            if (phonesList != null) {
              int i = 0;
              for (int length = phonesList.length; i < length; ++i) {
                // Joins the parts with a spaced dash, so 111;222 is shown as 111 - 222; a null
                // phone leaves the line's value empty.
                if (phoneDisplay.length() > 0) phoneDisplay = phoneDisplay + " - ";
                phoneDisplay = phoneDisplay + phonesList[i];
              }
            }
          }
          shareText = shareText + MapActivity.formatDetailLine(phones, phoneDisplay);
          shareText = shareText + MapActivity.formatDetailLine(activity6.getString(R.string.map_fax), branch.getFax());
          shareText = shareText + MapActivity.formatDetailLine(activity6.getString(R.string.map_postal_code), branch.getPostalCode());
          shareText = shareText + MapActivity.formatDetailLine(activity6.getString(R.string.map_email), branch.getEmail());
          Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("text/plain");
          intent.putExtra("android.intent.extra.SUBJECT", activity6.getString(R.string.map_detail));
          intent.putExtra("android.intent.extra.TEXT", shareText);
          // Wraps the send intent in a chooser titled Share, so the user picks the target app.
          activity6.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception exception) {
          exception.getMessage();
        }
        return;
      }
      case 5: {
        MapActivity activity7 = this.activity;
        try {
          // The detail panel ends up visible either way; the search panel is hidden only when the
          // detail panel was not already showing.
          if (activity7.detailInsideLayout.getVisibility() == View.VISIBLE)
            activity7.detailInsideLayout.setVisibility(View.VISIBLE);
          else {
            activity7.detailInsideLayout.setVisibility(View.VISIBLE);
            activity7.hideSearchPanel();
          }
        } catch (Exception exception) {
          exception.getMessage();
        }
        return;
      }
      case 6: {
        MapActivity activity8 = this.activity;
        try {
          // Same as case 0, but with the address field's text and tag and the Alert3 strings.
          AppUtils.showMessageOnUi(activity8.addressText.getText().toString(), null);
          if (activity8.addressText.getTag() != null && activity8.addressText.getTag() instanceof BranchEntity) {
            if (((BranchEntity) (activity8.addressText.getTag())).isKiosk())
              DialogUtil.showMessageDialog(activity8, 0, activity8.getString(R.string.map_Alert3_kiosk));
            else {
              if (((BranchEntity) activity8.addressText.getTag()).isATM())
                DialogUtil.showMessageDialog(activity8, 0, activity8.getString(R.string.map_Alert3_atm));
              else DialogUtil.showMessageDialog(activity8, 0, activity8.getString(R.string.map_Alert3));
            }
          }
        } catch (Exception exception) {
          exception.getMessage();
        }
        return;
      }
      case 7: {
        MapActivity activity9 = this.activity;
        try {
          // Offers the manager field's text through showChoiceDialog with a kiosk, ATM or branch
          // title, and only when that field's tag is a BranchEntity.
          if (activity9.managerText.getText() != null && activity9.managerText.length() > 0) {
            String phoneText = activity9.managerText.getText().toString();
            if (activity9.managerText.getTag() != null && activity9.managerText.getTag() instanceof BranchEntity) {
              if (((BranchEntity) (activity9.managerText.getTag())).isKiosk())
                activity9.showChoiceDialog(phoneText, activity9.getString(R.string.map_manager_phones_kiosk));
              else {
                if (((BranchEntity) activity9.managerText.getTag()).isATM())
                  activity9.showChoiceDialog(phoneText, activity9.getString(R.string.map_manager_phones_atm));
                else activity9.showChoiceDialog(phoneText, activity9.getString(R.string.map_manager_phones));
              }
            }
          }
        } catch (Exception exception) {
          exception.getMessage();
        }
        return;
      }
      default: {
        MapActivity activity10 = this.activity;
        try {
          if (activity10.phoneText.getText() != null && activity10.phoneText.length() > 0) {
            String str = activity10.phoneText.getText().toString();
            // Reads the number from the phone field but the branch type from the manager field's
            // tag. A dash anywhere picks the map_phones_kiosks, _atms or _branches title, and no
            // dash picks map_phones_kiosk, _atm or _branch, so 111-222 at a branch uses
            // map_phones_branches.
            boolean containsDash = str.contains("-");
            if (activity10.managerText.getTag() != null && activity10.managerText.getTag() instanceof BranchEntity) {
              if (((BranchEntity) (activity10.managerText.getTag())).isKiosk())
                activity10.showChoiceDialog(str, activity10.getString(containsDash ? R.string.map_phones_kiosks :
                    R.string.map_phones_kiosk));
              else {
                if (((BranchEntity) activity10.managerText.getTag()).isATM())
                  activity10.showChoiceDialog(str, activity10.getString(containsDash ? R.string.map_phones_atms :
                      R.string.map_phones_atm));
                else activity10.showChoiceDialog(str, activity10.getString(containsDash ? R.string.map_phones_branches :
                    R.string.map_phones_branch));
              }
            }
          }
        } catch (Exception exception) {
          exception.getMessage();
        }
      }
    }
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent event) {
    // Action codes 0, 1 and 3 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_CANCEL; moves
    // and other actions change nothing.
    switch (event.getActionMasked()) {
      default:
        break;
      case 0: {
        // The action runs after release (the runnable posted on UP), not at the moment of touch-down.
        pressed = true;
        // Clearing any pending post here stops a quick second press from leaving an earlier
        // scheduled run alive.
        handler.removeCallbacks(longPressRunnable);
        Marker currentMarker = this.marker;
        if (currentMarker != null) currentMarker.showInfoWindow();
        break;
      }
      case 1: {
        // Each release schedules one run of longPressRunnable 150 ms later on the handler.
        handler.postDelayed(this.longPressRunnable, 150L);
        break;
      }
      case 3: {
        // Only a press that was recorded is undone: the flag is cleared, and a scheduled run is
        // removed before it fires.
        if (pressed) {
          pressed = false;
          handler.removeCallbacks(longPressRunnable);
          Marker currentMarker = this.marker;
          if (currentMarker != null) currentMarker.showInfoWindow();
        }
        break;
      }
    }

    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
