/*
 * Base binding holding final references to a navigation screen's views: back and next buttons, an
 * input field, three text rows, a title and a navigation layout. Subclasses supply each view
 * through the constructor, and nothing else is stored.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.TextRowComponent;

public abstract class LevelNavigationBaseBinding extends ViewDataBinding {

    public final Button backButton;
    public final EditText inputEdit;
    public final TextRowComponent firstRow;
    public final TextRowComponent secondRow;
    public final TextRowComponent thirdRow;
    public final TextView titleText;
    public final LevelNavigationLayout navigationLayout;
    public final Button nextButton;

    public LevelNavigationBaseBinding(
            DataBindingComponent component, View view, Button backButton,
            EditText inputEdit, TextRowComponent firstRow,
            TextRowComponent secondRow, TextRowComponent thirdRow,
            TextView titleText, LevelNavigationLayout navigationLayout,
            Button nextButton) {
        // Zero local observable fields are registered, so no onFieldChange index is tracked for
        // this layout.
        super((Object) component, view, 0);
        this.backButton = backButton;
        this.inputEdit = inputEdit;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleText = titleText;
        this.navigationLayout = navigationLayout;
        this.nextButton = nextButton;
    }

}
