/*
 * Click handler whose action is fixed by the type given at construction. Type 0 reloads the
 * deposit-close list through the fragment's view model, passing the current error-event value.
 * Type 1 shows an explanation dialog while the "isFirstTimeAddDepositClose" preference is false;
 * once it is true, type 1 navigates to the close-deposit request screen instead. Every other type
 * navigates to a different screen. Both navigations use the same horizontal enter and leave
 * animations.
 */
package mobile.banking.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import app.dialog2.MessageDialogBuilder;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public final class CloseDepositClickListener implements View.OnClickListener {
    public final CloseDepositListFragment fragment;
    /**
     * 0 reloads the list, 1 starts a close request, and any other value takes the default
     * navigation.
     */
    public final int actionType;

    public CloseDepositClickListener(CloseDepositListFragment fragment, int type){
      this.actionType = type;
      this.fragment = fragment;
    }

        @Override
        public final void onClick(View view) {
            CloseDepositListFragment fragment = this.fragment;
            switch (this.actionType){
                case 0:
                    // The view model receives the error event's current value, which may be null
                    // if none has been posted.
                    fragment.getViewModel().loadDepositCloseList(fragment.getViewModel().errorEvent.getValue());
                    break;
                case 1:
                    // While the preference reads false, the user sees the dialog instead of
                    // navigating. The dialog's button is handled by DialogClickListener with type
                    // 2.
                    if (!AppHelper.getPrefBoolean("isFirstTimeAddDepositClose")) {
                        try {
                            LayoutInflater layoutInflater = LayoutInflater.from(fragment.requireActivity());
                            // The layout is inflated with no parent because the dialog builder
                            // takes it as a custom view and supplies its own container.
                            View dialogView = layoutInflater.inflate(R.layout.dialog_first_deposit_close, null);

                            ViewGroup rootView = dialogView.findViewById(R.id.constraintRoot);
                            // The app font is applied to the dialog's root view before it is
                            // shown, so its text matches the rest of the screens.
                            AppUtils.applyAppFont(rootView);
                            FragmentActivity activity = fragment.requireActivity();
                            MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(activity);
                            messageDialogBuilder.params.customView = dialogView;
                            messageDialogBuilder.setNeutralButtonText(fragment.getString(R.string.understood), new DialogClickListener(fragment, 2));
                            messageDialogBuilder.show();
                        } catch (Exception x) {
                            // A failure while building the dialog is swallowed, so the click has
                            // no visible effect.
                            x.getMessage();
                        }
                    } else {
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_DepositList_to_closeDepositRequest);
                        fragment.navigateWithDirections(directions, R.anim.animation_enter_horizontally, R.anim.animation_leave_horizontally);
                    }

                    break;
               // Any type other than 0 and 1 lands here, so a wrong type value silently triggers
               // this navigation.
               default:
                   ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_closeDepositListFragment_to_closeBradaRelFragment);
                   fragment.navigateWithDirections(directions, R.anim.animation_enter_horizontally, R.anim.animation_leave_horizontally);
            }
        }
    }
