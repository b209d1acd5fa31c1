/*
 * Moves input focus among the year, month and CVV2 fields of a CardActivity as the user types,
 * with its behavior chosen by the mode given at construction. Only afterTextChanged acts: modes 0
 * and 1 choose the next field from the typed text and the year field's value, and every other mode
 * moves to the month field once more than three characters are typed. Each path puts the cursor at
 * the end of the field it focuses, and exceptions are discarded, leaving focus where it was.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.util.AppUtils;

public final class CardInputWatcher implements TextWatcher {
    public final int mode;
    public final CardActivity activity;

    public CardInputWatcher(CardActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0: {
                CardActivity activity = this.activity;
                try {
                    // Acts only once more than one character is typed. A year field holding a
                    // number from 1 to 12 inclusive sends focus to CVV2; for example "07" passes,
                    // while "13" or "ab" sends focus back to the year field.
                    if (editable.length() > 1) {
                        if (activity.expireYearField.length() > 0
                                && AppUtils.isNumeric(activity.expireYearField.getText().toString())
                                && Integer.valueOf(activity.expireYearField.getText().toString()) > 0
                                && Integer.valueOf(activity.expireYearField.getText().toString()) < 13) {
                            activity.cvv2Field.requestFocus();
                            activity.cvv2Field.setSelection(activity.cvv2Field.getText().toString().length());
                        } else {
                            activity.expireYearField.requestFocus();
                            activity.expireYearField.setSelection(activity.expireYearField.getText().toString().length());
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            case 1: {
                // A null editable does nothing.
                if (editable != null) {
                    try {
                        CardActivity activity = this.activity;
                        // A full two-digit entry or a valid month moves the focus on
                        boolean monthComplete = editable.length() == 2
                                || (editable.length() > 0
                                && AppUtils.isNumeric(editable.toString())
                                && Integer.valueOf(activity.expireYearField.getText().toString()) > 1
                                && Integer.valueOf(activity.expireYearField.getText().toString()) < 13);
                        // True only when the month condition holds while the month field is still
                        // empty. For example, with this field "5" and the year field "7": the
                        // length is 1, the text is numeric and 7 lies in 2..12, so monthComplete
                        // is true, and an empty month field takes focus instead of CVV2.
                        boolean monthFieldEmpty = monthComplete && activity.expireMonthField.length() == 0;
                        // Clearing this field also sends focus to the month field.
                        if (editable.toString().length() == 0 || monthFieldEmpty) {
                            activity.expireMonthField.requestFocus();
                            activity.expireMonthField.setSelection(activity.expireMonthField.getText().toString().length());
                            return;
                        }
                        // A non-numeric year field makes Integer.valueOf throw when the length is
                        // not 2; the catch then leaves focus unchanged.
                        if (monthComplete) {
                            activity.cvv2Field.requestFocus();
                            activity.cvv2Field.setSelection(activity.cvv2Field.getText().toString().length());
                        }
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                return;
            }
            default: {
                try {
                    // Four or more characters move focus to the month field; shorter input leaves
                    // it where it is.
                    if (editable.length() > 3) {
                        this.activity.expireMonthField.requestFocus();
                        this.activity.expireMonthField.setSelection(this.activity.expireMonthField.getText().toString().length());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
        }
    }

    private void onStepOne(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onStepTwo(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onStepThree(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onStepFour(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onStepFive(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onStepSix(int i, int i2, int i3, CharSequence charSequence) {
    }
}
