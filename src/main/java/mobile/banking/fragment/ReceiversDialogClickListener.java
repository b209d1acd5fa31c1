package mobile.banking.fragment;

import android.content.DialogInterface;

/**
 * One dialog listener class serves the two buttons of the legal-receivers confirmation. Branch 0
 * continues the issue; any other branch closes the dialog so the user returns to editing.
 */
public final class ReceiversDialogClickListener implements DialogInterface.OnClickListener {
  public final int branch;
  public final DigitalChequeReceiversFragment fragment;
  public ReceiversDialogClickListener(DigitalChequeReceiversFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (branch) {
      case 0:
        fragment.continueIssue();
        return;
      default:
        dialog.dismiss();
        return;
    }
  }
}
