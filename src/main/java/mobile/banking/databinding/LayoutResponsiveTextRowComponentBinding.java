/*
 * Binds a responsive text row that has no binding expressions. The image, texts, line, status view
 * and multi-line title are passed straight to the superclass, and the methods here only keep a
 * single pending flag. invalidateAll sets the flag and schedules a pass, executeBindings clears
 * it, and nothing is observed and no variable is stored.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.CustomTextViewMultiLine;
import mobile.banking.view.StatusTextView;

/**
 * @see StatusRowBinding
 */
public final class LayoutResponsiveTextRowComponentBinding extends StatusRowBinding
{
    @Nullable
    public static final SparseIntArray idMap;

    static
    {
        // Seven id-only views get slots 1 to 7, with the root at 0. The constructor here takes the
        // views directly instead of a mapped array.
        idMap = new SparseIntArray ();
        idMap.put (R.id.relative_container, 1);
        idMap.put (R.id.imageViewRow, 2);
        idMap.put (R.id.line, 3);
        idMap.put (R.id.textViewValue, 4);
        idMap.put (R.id.textViewStatus, 5);
        idMap.put (R.id.textViewTitle, 6);
        idMap.put (R.id.myDivider, 7);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags;

    public LayoutResponsiveTextRowComponentBinding (@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View root, ImageView imageView, TextView firstTextView, View lineView,
            StatusTextView statusTextView, TextView secondTextView, CustomTextViewMultiLine multiLineTextView)
    {
        super (dataBindingComponent, root, imageView, firstTextView, lineView, statusTextView, secondTextView,
                multiLineTextView);
    }

    @Override
    public void executeBindings ()
    {
        synchronized (this)
        {
            // With no expressions, clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings ()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll ()
    {
        synchronized (this)
        {
            // Any non-zero value marks a pending pass; 1 is used for a full rebind.
            this.dirtyFlags = 1;
        }
        requestRebind ();
    }

    @Override
    public boolean onFieldChange (final int localFieldId, final Object object, final int fieldId)
    {
        // No field is registered, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable (final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

}
