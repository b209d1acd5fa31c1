/*
 * Base screen driven by a BelnotixViewModel. setupForm attaches observers to the view model's
 * LiveData according to the constructor's mode, then observeViewModel adds the error observer and
 * runs BaseActivity's setupForm. Subclasses supply the button binding, its idle message and result
 * handling, while setBusy switches that binding between loading and idle. Scan results arrive in
 * onActivityResult under request code 1107 and go to onScanResult. viewModel must be assigned
 * before setupForm runs; otherwise the NullPointerException is swallowed and no observers are
 * attached.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import mobile.banking.databinding.ButtonWithProgressBinding;
import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.BelnotixViewModel;

public abstract class BelnotixBaseActivity extends BaseActivity {
  public BelnotixViewModel viewModel;

  /**
   * Picks the wiring in setupForm: 0 observes only the event channel, and any other value wires
   * the button, result, loading and session-expired observers.
   */
  public final int mode;

  public BelnotixBaseActivity(int mode) {
    this.mode = mode;
  }

  public void onScanResult(String str) {
  }

  public abstract String getDefaultMessage();

  public abstract ButtonWithProgressBinding getBinding();

  public abstract void handleResult(Object value);

  public abstract void refreshData();

  public final void observeViewModel() {
    try {
      viewModel.errorLiveData.observe(this, new ActivityObserver(this, 11));
      // Calls BaseActivity's setupForm directly, skipping this class's override, so the mode
      // switch is not entered again.
      super.setupForm();
    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override // mobile.banking.activity.BaseActivity
  public boolean hasOkCommand() {
    return false;
  }

  @Override // mobile.banking.activity.BaseActivity
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1107) {
      try {
        if (resultCode == Activity.RESULT_OK) {
          // A null data intent or missing extras throws inside the try and is dropped without any
          // message.
          onScanResult(data.getExtras().getString("SCAN_RESULT"));
        } else if (resultCode == Activity.RESULT_CANCELED && data != null && data.hasExtra("SCAN_RESULT") && data.getStringExtra("SCAN_RESULT").equals("FAILED")) {
          DialogUtil.showMessage(lastActivity, Toast.LENGTH_LONG, getString(R.string.QRCodeError), MessageType.Fail);
        }
      } catch (Exception e) {
        e.getMessage();
      }
    }
  }

  public final void requestScanPermission() {
    try {
      startPermissionActivity(1302, new ActivityTaskRunnable(this, 10), null);
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * While busy the message becomes the alert_Busy string; when idle it goes back to the subclass's
   * getDefaultMessage.
   */
  public void setBusy(boolean isBusy) {
    try {
      getBinding().setLoading(isBusy);
      if (isBusy) {
        getBinding().setMsg(getString(R.string.alert_Busy));
      } else {
        getBinding().setMsg(getDefaultMessage());
      }
    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override // mobile.banking.activity.BaseActivity
  public void setupForm() {
    switch (this.mode) {
      case 0:
        try {
          viewModel.eventChannel.observe(this, new ResultObserver(this, 4));
          observeViewModel();
        } catch (Exception e) {
          e.getMessage();
        }
        break;
      default:
        try {
          // Starts idle, so the button shows the default message before any observer fires.
          setBusy(false);
          getBinding().button.setOnClickListener(new ActivityClickListener(this, 22));
          viewModel.resultLiveData.observe(this, new ObserverDispatcher(this, 0));
          viewModel.loadingLiveData.observe(this, new ObserverDispatcher(this, 1));
          viewModel.sessionExpiredLiveData.observe(this, new ResultObserver(this, 6));
          observeViewModel();
        } catch (Exception e) {
          e.getMessage();
        }
        break;
    }
  }
}
