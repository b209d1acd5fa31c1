/*
 * Abstract base binding shared by preview screens. It holds fifteen numbered rows, buttons, an
 * icon, a title, a nested progress-button binding, level navigation and a confirm checkbox.
 * Several of the same rows are exposed again under screen-specific names. The status row, fee row
 * and edit button are looked up by id, and the person block wraps the seventh row's title view.
 * The promissory request model is kept in mPromissoryRequest, and subclasses implement its setter.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class PreviewFragmentBinding extends ViewDataBinding {

    /**
     * Holds whatever setPromissoryRequest stores; this base never reads it.
     */
    public PromissoryRequestResponseModel mPromissoryRequest;
    public final Button submitButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final ResponsiveTextRowComponent firstRow;
    public final ResponsiveTextRowComponent secondRow;
    public final TextRowComponent thirdRow;
    public final RelativeLayout rootLayout;
    public final ResponsiveTextRowComponent fourthRow;
    public final TextRowComponent fifthRow;
    public final ResponsiveTextRowComponent sixthRow;
    public final ResponsiveTextRowComponent seventhRow;
    public final ResponsiveTextRowComponent eighthRow;
    public final TextRowComponent ninthRow;
    public final TextRowComponent tenthRow;
    public final TextRowComponent eleventhRow;
    public final ResponsiveTextRowComponent twelfthRow;
    public final TextRowComponent thirteenthRow;
    public final TextRowComponent fourteenthRow;
    public final TextRowComponent fifteenthRow;
    /**
     * A nested binding, not a view: the progress-button layout included in this preview.
     */
    public final ButtonWithProgressBinding inputRow;
    public final LevelNavigationLayout levelNavigation;
    public final CheckBox confirmCheckBox;
    /** The rows as the preview screen names them (the layout's order: amount, description, due date, issuer's name, IDs, issue date). */
    public final TextRowComponent amountRow;
    /**
     * The named fields are aliases for numbered rows. descriptionRow is fourthRow, and so on, so a
     * change through either name affects the same view.
     */
    public final ResponsiveTextRowComponent descriptionRow;
    public final TextRowComponent dueDateRow;
    public final ResponsiveTextRowComponent companyRow;
    public final TextRowComponent recipientIdRow;
    public final TextRowComponent issuerIdRow;
    public final TextRowComponent timestampRow;
    public final ResponsiveTextRowComponent statusRow;
    public final ResponsiveTextRowComponent feeRow;
    public final Button editButton;
    /** The guarantee preview's names: the address row, the due-date row and the person's full-name label. */
    public final ResponsiveTextRowComponent addressRow;
    /**
     * dueDateLayout and dueDateRow both refer to fifthRow.
     */
    public final TextRowComponent dueDateLayout;
    public final PersonInfo personInfo;

    /** The person block of the preview: its full-name row. */
    public static class PersonInfo {
        public final NameRow fullNameRow;

        public PersonInfo(NameRow fullNameRow) {
            this.fullNameRow = fullNameRow;
        }
    }

    /** One row's label view. */
    public static class NameRow {
        public final TextView label;

        public NameRow(TextView label) {
            this.label = label;
        }
    }

    public PreviewFragmentBinding(DataBindingComponent bindingComp, View root, Button submitButton, ImageView iconView, TextView titleText, ResponsiveTextRowComponent firstRow, ResponsiveTextRowComponent secondRow, TextRowComponent thirdRow, RelativeLayout rootLayout, ResponsiveTextRowComponent fourthRow, TextRowComponent fifthRow, ResponsiveTextRowComponent sixthRow, ResponsiveTextRowComponent seventhRow, ResponsiveTextRowComponent eighthRow, TextRowComponent ninthRow, TextRowComponent tenthRow, TextRowComponent eleventhRow, ResponsiveTextRowComponent twelfthRow, TextRowComponent thirteenthRow, TextRowComponent fourteenthRow, TextRowComponent fifteenthRow, ButtonWithProgressBinding inputRow, LevelNavigationLayout levelNavigation, CheckBox confirmCheckBox) {
        // Passes 1 as the observed local field count, leaving one observable slot for subclasses.
        super((Object) bindingComp, root, 1);
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.rootLayout = rootLayout;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.twelfthRow = twelfthRow;
        this.thirteenthRow = thirteenthRow;
        this.fourteenthRow = fourteenthRow;
        this.fifteenthRow = fifteenthRow;
        this.inputRow = inputRow;
        this.levelNavigation = levelNavigation;
        this.confirmCheckBox = confirmCheckBox;
        // Alias assignments: amountRow=thirdRow, descriptionRow=fourthRow, dueDateRow=fifthRow,
        // companyRow=seventhRow, timestampRow=ninthRow, recipientIdRow=tenthRow and
        // issuerIdRow=eleventhRow.
        this.amountRow = thirdRow;
        this.descriptionRow = fourthRow;
        this.dueDateRow = fifthRow;
        this.companyRow = seventhRow;
        this.recipientIdRow = tenthRow;
        this.issuerIdRow = eleventhRow;
        this.timestampRow = ninthRow;
        // These three are null when the inflated layout lacks the matching id.
        this.statusRow = root.findViewById(R.id.statusRow);
        this.feeRow = root.findViewById(R.id.feeRow);
        this.editButton = root.findViewById(R.id.editButton);
        // addressRow is firstRow, so the guarantee preview and the numbered field share one view.
        this.addressRow = firstRow;
        this.dueDateLayout = fifthRow;
        // Reads seventhRow.binding.titleView during construction, so seventhRow and its binding
        // must already be non-null; otherwise this line throws a NullPointerException.
        this.personInfo = new PersonInfo(new NameRow(seventhRow.binding.titleView));
    }

    public abstract void setPromissoryRequest(PromissoryRequestResponseModel promissoryRequest);
}
