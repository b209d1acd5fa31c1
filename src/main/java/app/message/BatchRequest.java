package app.message;

import androidx.camera.core.impl.utils.a_2;
import androidx.compose.foundation.text.b_2;
import app.actions.StringHelpers;

/**
 * Signed request under code 85$ that sends a code, an account, two string arrays and four scalar
 * fields as one '#'-separated body. The two loops first fold each array into a single field, which
 * then takes its place in the body.
 */
public final class BatchRequest extends SignedRequest {

    public String code;
    public String account;
    public String[] selected;
    public String[] options;
    public int index;
    public int count;
    public String extra1;
    public String extra2;

    @Override
    public final String getTypeCode() {
        return "85$";
    }

    @Override
    public final String getBody() {
        String selectedJoined = "";
        String optionsJoined = "";

        // selected and options must be non-null, and an empty array leaves its field empty.
        // StringHelpers.joinTwoStrings receives the '&' separator only before the second and later
        // elements.
        for (int i = 0; i < this.selected.length; i++) {
            if (i > 0) {
                selectedJoined = StringHelpers.joinTwoStrings(selectedJoined, "&");
            }
            StringBuilder sb = a_2.t(selectedJoined);
            sb.append(this.selected[i]);
            selectedJoined = sb.toString();
        }

        for (int i = 0; i < this.options.length; i++) {
            if (i > 0) {
                optionsJoined = StringHelpers.joinTwoStrings(optionsJoined, "&");
            }
            StringBuilder sb = a_2.t(optionsJoined);
            sb.append(this.options[i]);
            optionsJoined = sb.toString();
        }

        StringBuilder result = new StringBuilder("#");
        result.append(this.code).append("#");
        b_2.y(result, this.account, "#", selectedJoined, "#");
        result.append(optionsJoined).append("#");
        // The tail order is positional and does not follow the field declarations: index, then
        // extra1, then count, then extra2.
        result.append(this.index).append("#");
        result.append(this.extra1).append("#");
        result.append(this.count).append("#");
        result.append(this.extra2);
        return result.toString();
    }
}
