package mobile.banking.activity;

import android.view.View;

import app.callback.UpdateCallback;

/**
 * Kind 0 runs the given task and any other kind cancels the update callback; both close
 * messageBoxUpdate afterwards.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object action;
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity activity, Object obj, int i) {
	    this.kind = i;
	    this.activity = activity;
	    this.action = obj;
    }

    @Override
    public final void onClick(View view) {
	    switch (this.kind) {
		    case 0:
			    ((ActivityTaskRunnable) this.action).run();
			    this.activity.messageBoxUpdate.dismiss();
			    break;
		    default:
			    UpdateCallback callback = (UpdateCallback) this.action;
			    BaseActivity activity = this.activity;
			    activity.getClass();
			    callback.onCancel();
			    activity.messageBoxUpdate.dismiss();
			    break;
	    }
    }
}
