/*
 * List adapter whose rows show ConfigStrings entries as text built by AppUtils.buildSessionInfo;
 * every element must be a ConfigStrings or the cast in toDisplayText throws.
 */
package mobile.banking.adapter;

import java.util.List;

import app.prefs.keys.ConfigStrings;

import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AppUtils;

public final class ReportCallback extends MobileBankingListAdapter {
    public ReportCallback(List list, BaseActivity baseActivity, int i) {
        super(list, baseActivity, i);
    }

    @Override
    public final String toDisplayText(Object obj) {
        ConfigStrings configStrings = (ConfigStrings) obj;
        return AppUtils.buildSessionInfo(configStrings);
    }
}
