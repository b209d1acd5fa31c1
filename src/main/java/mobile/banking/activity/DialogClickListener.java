/*
 * Click handler for an update message box and a confirmation dialog; kind selects the branch and
 * action holds the object that branch casts. For a view click, kind 0 runs action as an
 * ActivityTaskRunnable and any other kind calls onCancel on action as an UpdateCallback; both then
 * dismiss the activity's messageBoxUpdate. For a dialog click, kind 1 empties the cache directory
 * before the dialog is dismissed, and any other kind only dismisses it.
 */
package mobile.banking.activity;

import android.view.View;

import app.callback.UpdateCallback;

public final class DialogClickListener implements View.OnClickListener, android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final Object action;
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity activity, Object obj, int i) {
	    this.kind = i;
	    this.activity = activity;
	    this.action = obj;
    }

    /**
     * The settings menu's clear-cache question (SettingListActivity): kind 1 is OK, which empties
     * the app's cache folder (where FileCacheManager keeps its files); kind 0 is Cancel.
     */
    public DialogClickListener(BaseActivity activity, int i) {
	    this(activity, null, i);
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
	    if (this.kind == 1)
		    deleteContents(this.activity.getCacheDir());
	    if (dialog != null)
		    dialog.dismiss();
    }

    private static void deleteContents(java.io.File folder) {
	    java.io.File[] files = folder != null ? folder.listFiles() : null;
	    if (files == null)
		    return;
	    for (java.io.File file : files) {
		    // Subfolders are emptied first because File.delete fails on a directory that still has
		    // entries.
		    if (file.isDirectory())
			    deleteContents(file);
		    file.delete();
	    }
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
