/*
 * Concrete loan-cell binding that receives its nine views already found and passes them to
 * LoanCellBaseBinding. It binds no variables and observes nothing. invalidateAll sets a single
 * dirty bit and schedules a rebind, executeBindings only clears that bit, and onFieldChange
 * reports every change as unhandled.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class LoanCellBinding2 extends LoanCellBaseBinding {
  /**
   * Id-to-slot table with 23 entries, numbered 1 to 23 in the order listed; no id is given slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * 0 after construction, since the constructor never calls invalidateAll; 0x1 is the only bit
   * ever set.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.loan_cell_date_relative, 1);
    sViewsWithIds.put(R.id.generate_qr_code_layout, 2);
    sViewsWithIds.put(R.id.loan_cell_type_textview, 3);
    sViewsWithIds.put(R.id.progressEmptyView, 4);
    sViewsWithIds.put(R.id.progressFillView, 5);
    sViewsWithIds.put(R.id.loan_cell_start_date_textview, 6);
    sViewsWithIds.put(R.id.loan_cell_end_date_textview, 7);
    sViewsWithIds.put(R.id.loan_cell_total_amount_icon, 8);
    sViewsWithIds.put(R.id.loan_cell_total_amount_textview, 9);
    sViewsWithIds.put(R.id.loan_cell_total_amount_title_textview, 10);
    sViewsWithIds.put(R.id.loanRemainLayout, 11);
    sViewsWithIds.put(R.id.loan_cell_remain_amount_icon, 12);
    sViewsWithIds.put(R.id.loan_cell_remain_amount_textview, 13);
    sViewsWithIds.put(R.id.loan_cell_remain_amount_title_textview, 14);
    sViewsWithIds.put(R.id.loan_cell_pay_immediate_layout, 15);
    sViewsWithIds.put(R.id.loan_cell_pay_immediate_textview, 16);
    sViewsWithIds.put(R.id.loan_cell_pay_immediate_image, 17);
    sViewsWithIds.put(R.id.loan_cell_pay_layout, 18);
    sViewsWithIds.put(R.id.loan_cell_pay_textview, 19);
    sViewsWithIds.put(R.id.loan_cell_pay_image, 20);
    sViewsWithIds.put(R.id.loan_cell_installments_layout, 21);
    sViewsWithIds.put(R.id.loan_cell_installments_textview, 22);
    sViewsWithIds.put(R.id.loan_cell_installments_image, 23);
  }

  public LoanCellBinding2(DataBindingComponent bindingComponent, View root,
      TextView dateText, LinearLayout firstLayout, LinearLayout secondLayout, TextView typeText,
      TextView totalAmountText, TextView remainAmountText, TextView remainTitleText,
      View progressEmptyView, View progressFillView) {
    super(bindingComponent, root, dateText, firstLayout, secondLayout, typeText,
        totalAmountText, remainAmountText, remainTitleText, progressEmptyView, progressFillView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning the bit rather than or-ing it is enough, because 0x1 is this binding's only
        // flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any variable id and value are accepted and ignored, and the call still reports true.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, matching the 0 local field slots the base class reserves.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is written to views; clearing the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
