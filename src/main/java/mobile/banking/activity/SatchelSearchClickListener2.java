package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * Item click of the satchel search screen's type (kind 0) and state (kind 1) lists, which
 * SatchelSearchClickListener opens: the picked row's title goes on the button and its payload in the
 * button's tag, as the screen's own list dialogs do, and the dialog closes.
 */
public final class SatchelSearchClickListener2 implements DialogInterface.OnClickListener {

    public final SatchelSearchActivity activity;
    public final int kind;

    public SatchelSearchClickListener2(SatchelSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.typeButton.setText(activity.getTypeItems()[which].title);
                activity.typeButton.setTag(activity.getTypeItems()[which].payload);
                break;
            default:
                activity.stateButton.setText(activity.getStateItems()[which].title);
                activity.stateButton.setTag(activity.getStateItems()[which].payload.toString());
                break;
        }
        dialog.dismiss();
    }
}
