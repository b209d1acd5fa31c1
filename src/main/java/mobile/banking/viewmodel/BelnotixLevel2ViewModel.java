/*
 * List-backed step over the subclass's getItems list. Adding inserts a freshly built item at the
 * front and removing deletes by index, and each then fires the parent's ChangeAction.
 * validateInput adds a duplicate test, using equals through contains, after the parent rules pass.
 * getValidationError requires a non-empty list before deferring upward.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import mob.banking.android.R;

public abstract class BelnotixLevel2ViewModel extends BelnotixChequeParentViewModel {
    public BelnotixLevel2ViewModel(@NonNull Application application) {
        super(application);
    }


    public abstract ArrayList getItems();

    @Override
    public void setAddMode() {
        try {
            // Newest item goes first. The Add action is posted only after the list has changed,
            // and if the insert throws, no action is posted.
            getItems().add(0, buildItem());
            super.setAddMode();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setRemoveMode(int index) {
        try {
            if (getItems() != null) {
                // An out-of-range index throws here, is caught, and no Remove action is posted.
                getItems().remove(index);
                super.setRemoveMode(index);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String validateInput() {
        try {
            String validator = super.validateInput();

            // The duplicate check runs only when the parent rules passed, so a field error always
            // wins over cheque_Alert42.
            if (validator == null && isItemInList())
                return getApplication().getString(R.string.cheque_Alert42);

            return validator;

        } catch (Exception e) {
            e.getMessage();
        }

        return null;
    }

    public boolean isItemInList() {
        try {
            if (getItems() != null && getItems().size() != 0)
                return getItems().contains(buildItem());
        } catch (Exception e) {
            e.getMessage();
        }

        return false;
    }

    @Override
    public final String getValidationError() {
        // A null or empty list returns cheque_Alert41 without running the parent's checks.
        if (getItems() == null || getItems().size() == 0)
            return getApplication().getString(R.string.cheque_Alert41);
        else
            return super.getValidationError();
    }

}
