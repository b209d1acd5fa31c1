/*
 * Watches LiveData for a ZaltaRexListActivity, choosing its behaviour by kind. Kind 0 gets a map
 * keyed by durations as number strings; it builds a sorted list of labeled durations, stores it on
 * the activity, shows the action button tagged with the map and loads the packages under "-1". Any
 * other kind gets an error message: it hides the empty and progress views and shows the message if
 * it has text.
 */
package mobile.banking.activity;

import android.app.Activity;

import android.view.View;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.ChargeNameResolver;
import mobile.banking.util.EntityComparator;
import app.bank.model.RequestData;

public final class ZaltaRexObserver implements Observer {
    public final int kind;
    public final ZaltaRexListActivity activity;

    public ZaltaRexObserver(ZaltaRexListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onChanged(Object value) {
        int kind = this.kind;
        ZaltaRexListActivity activity = this.activity;
        switch (kind) {
            case 0:
                Map data = (Map) value;
                Activity currentActivity = BaseActivity.lastActivity;
                HashMap chargeNames = ChargeNameResolver.chargeNameCache;
                ArrayList durations = new ArrayList();

                try {
                    Set keys = data.keySet();
                    ArrayList objectList = new ArrayList(keys);
                    // The keys are sorted by EntityComparator(3) before they are labeled.
                    Collections.sort(objectList, new EntityComparator(3));
                    int index = 0;
                    int count = objectList.size();

                    while (index < count) {
                        // Null or empty keys are skipped.
                        if (AppHelper.isNotNullOrEmpty((String) objectList.get(index))) {
                            // A non-numeric key makes parseInt throw. The catch below ends the
                            // loop, and only the durations built before it are kept.
                            int k = Integer.parseInt((String) objectList.get(index));
                            String mapKey = (String) objectList.get(index);
                            String label;
                            // Fixed labels are used for "1", "7", "-1", "365" and "366". Any other
                            // key gets a label from the daily resource together with the key and a
                            // trailing space, e.g. "30" is passed as "30 ".
                            switch (mapKey) {
                                case "1":
                                    label = currentActivity.getString(R.string.internet_package_dayly);
                                    break;
                                case "7":
                                    label = currentActivity.getString(R.string.internet_package_weekly);
                                    break;
                                case "-1":
                                    label = currentActivity.getString(R.string.internet_packaeges_all);
                                    break;
                                case "365":
                                case "366":
                                    label = currentActivity.getString(R.string.internet_package_yearly);
                                    break;
                                default:
                                    label = io.sentry.c.e(currentActivity, R.string.internet_packages_daily,
                                            androidx.camera.core.impl.utils.a_2.u(mapKey, " "));
                            }

                            RequestData item = new RequestData(objectList.get(index), k, 0, label);
                            durations.add(item);
                        }

                        ++index;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                // Stored even when it is empty or was cut short, and the button is shown either
                // way.
                activity.durations = durations;
                activity.binding.actionButton.setVisibility(View.VISIBLE);
                activity.binding.actionButton.setTag(data);
                // Packages are only updated when at least one duration was built. The
                // initial package list is always the "-1" entry, whichever duration sorts first.
                if (durations.isEmpty()) break;
                // If the map has no "-1" key, the update gets null for the package list.
                ZaltaRexListActivity.updatePackages(activity, (RequestData) activity.durations.get(0),
                        (ArrayList) data.get("-1"));
                break;
            default:
                String message = (String) value;
                try {
                    // The loading views are hidden before the message is checked, so an empty
                    // message clears loading and shows no error.
                    activity.binding.emptyView.hide();
                    activity.binding.progressLayout.setVisibility(View.GONE);
                    if (!AppHelper.isNotNullOrEmpty(message)) {
                        return;
                    }

                    activity.showError(message);
                } catch (Exception e) {
                    e.getMessage();
                }
        }

    }
}
