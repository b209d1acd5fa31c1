package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** Layout parameters of the fields the old-shape forms add to their container: full width, wrapped height. */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static LinearLayout.LayoutParams labelParams(Context context) {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public static LinearLayout.LayoutParams inputParams(Context context) {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
