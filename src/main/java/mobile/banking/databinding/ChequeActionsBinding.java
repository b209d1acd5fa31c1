/*
 * Holds final references to a cheque action screen's views: two buttons with their container, a
 * second container, five text rows, a nested progress-button binding and a bottom button in its
 * own container. It binds no data; callers drive the views directly.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public abstract class ChequeActionsBinding extends ViewDataBinding {
    public ChequeActionsBinding(final DataBindingComponent bindingComponent, final View root, final Button firstButton, final Button secondButton, final LinearLayout firstContainer, final ButtonWithProgressBinding buttonWithProgress, final LinearLayout secondContainer, final TextRowComponent firstRow, final TextRowComponent secondRow, final TextRowComponent thirdRow, final TextRowComponent fifthRow, final TextRowComponent sixthRow, final LinearLayout bottomContainer, final Button bottomButton) {
        // One local field slot is reserved for observed changes.
        super((Object) bindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstContainer = firstContainer;
        this.buttonWithProgress = buttonWithProgress;
        this.secondContainer = secondContainer;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        // The fourthRow field takes the fifthRow argument and fifthRow takes sixthRow, so callers
        // must match arguments by position rather than by parameter name.
        this.fourthRow = fifthRow;
        this.fifthRow = sixthRow;
        this.bottomContainer = bottomContainer;
        this.bottomButton = bottomButton;
    }

    public final Button firstButton;
    public final Button secondButton;
    public final LinearLayout firstContainer;
    public final ButtonWithProgressBinding buttonWithProgress;
    public final LinearLayout secondContainer;
    public final TextRowComponent firstRow;
    public final TextRowComponent secondRow;
    public final TextRowComponent thirdRow;
    public final TextRowComponent fourthRow;
    public final TextRowComponent fifthRow;
    public final LinearLayout bottomContainer;
    public final Button bottomButton;
}
