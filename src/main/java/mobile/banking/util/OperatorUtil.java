package mobile.banking.util;

import android.content.Context;
import android.util.Pair;

/**
 * Written from its caller (OperatorCardBinding): an operator package's data volume as the amount
 * and its unit label, the pair BankingUtils.formatDataSize gives for the same two values.
 */
public final class OperatorUtil {

    private OperatorUtil() {
    }

    public static Pair<Long, String> parseDataVolume(Context context, String dataVolume, String dataUnit) {
        android.util.Pair<Long, String> size = BankingUtils.formatDataSize(context, dataVolume, dataUnit);
        return new Pair<>(size.first, size.second);
    }
}
