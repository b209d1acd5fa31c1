package mobile.banking.view;

import android.widget.TextView;

/**
 * The label and value views of one text row, as the preview screens read them
 * ({@code row.content.labelText}, {@code row.content.valueText}).
 */
public class RowContent {

    public final TextView labelText;
    public final TextView valueText;

    public RowContent(TextView labelText, TextView valueText) {
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
