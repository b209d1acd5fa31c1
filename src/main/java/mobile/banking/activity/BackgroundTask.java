/*
 * Thread whose run body is picked by kind, fixed at construction, with payload holding the object
 * that kind works on. The kinds update the loan, deposit, dialog and session screens, start a
 * Looper thread that hands its Handler back through a SynchronousQueue, or repeatedly check the
 * runtime environment and end the process. The default kind opens the socket connection kept in a
 * SocketConnectionHolder. The no-argument constructor selects kind 3 and leaves payload null, so
 * the queue must be assigned before start.
 */
package mobile.banking.activity;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.SynchronousQueue;

import mob.banking.android.R;

import mobile.banking.adapter.DepositDragAdapter;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.KeyValueParser;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.EnumEntriesHelper;

import app.prefs.keys.DisplayItem;

public final class BackgroundTask extends Thread {
    public final int kind;

    /**
     * Untyped: each kind casts payload to what it needs. A mismatched payload throws
     * ClassCastException, which is caught only in kinds 1 and 5.
     */
    public Object payload;

    public BackgroundTask() {
        this.kind = 3;
    }

    public BackgroundTask(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0, 1, 2 and 6 change views, which Android allows only on the thread that
            // created them, so these kinds must be run there rather than on a new thread.
            case 0:
                LoanListActivity2 activity = (LoanListActivity2) payload;
                activity.dismissDialog(true);
                activity.emptyLayout.setVisibility(View.GONE);
                activity.loanListView.setVisibility(View.GONE);
                DialogUtil.showMessage(activity, Toast.LENGTH_LONG, activity.getString(R.string.alert_Internet1), MessageType.Fail);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.emptyView.showError();
                break;
            case 1:
                try {
                    ((DepositDragAdapter) payload).notifyDataSetChanged();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 2:
                DialogHelper.currentDialog.setMessage((String) payload);
                break;
            case 3:
                // Looper.prepare must come before new Handler(), which binds to this thread's
                // Looper. put blocks until the consumer takes the Handler, and loop then serves
                // messages until the Looper quits.
                Looper.prepare();
                try {
                    ((SynchronousQueue) payload).put(new Handler());
                } catch (InterruptedException ignored) {
                }
                Looper.loop();
                break;
            case 4:
                // Each pause lasts between 15000 and 29999 ms, because nextInt(15000) yields 0 to
                // 14999 before 15000 is added.
                Random rnd = new SecureRandom();
                // periodically kill the process when a debugger, a debuggable build or an unsafe environment is found
                try {
                    while (true) {
                        Thread.sleep(rnd.nextInt(15000) + 15000);
                        // The loop goes on only when no debugger is attached, the application
                        // flags have bit 2 clear and isEmulator is false; failing any of these
                        // reaches killProcess.
                        if (!Debug.isDebuggerConnected()) {
                            Context context = (StartActivity) payload;
                            if ((context.getApplicationContext().getApplicationInfo().flags & 2) == 0
                                    && !KeyValueParser.isEmulator()) {
                                continue;
                            }
                        }
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                } catch (Exception ignored) {
                }
                // Reached only when an exception ends the loop, such as an interrupt during sleep
                // or a payload that is not a StartActivity.
                break;
            case 5:
                // Removes the device whose id is carried in the response entity's amountText. It
                // relies on BaseActivity.lastActivity being an ActiveDevicesActivity, and any
                // failure is dropped.
                try {
                    ((ActiveDevicesActivity) BaseActivity.lastActivity).removeDevice(((app.bankrequest.ResponseHandler) this.payload).entity.amountText);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 6:
                // Kind 6 has no catch: lastActivity must be an ActiveSessionsActivity and payload
                // a ResponseHandler, or run throws.
                ActiveSessionsActivity activity2 = (ActiveSessionsActivity) BaseActivity.lastActivity;
                String sessionId = ((app.bankrequest.ResponseHandler) this.payload).entity.amountText;
                // Removes only the first item whose key equals the session id, from both the
                // static sessionList and the adapter items. equals is called on the item's key, so
                // a null key throws.
                for (int i = 0; i < activity2.sessionAdapter.items.size(); i++) {
                    if (((DisplayItem) activity2.sessionAdapter.getItem(i)).key.equals(sessionId)) {
                        ActiveSessionsActivity.sessionList.remove(activity2.sessionAdapter.getItem(i));
                        activity2.sessionAdapter.items.remove(i);
                        break;
                    }
                }
                activity2.sessionAdapter.notifyDataSetChanged();
                // With no items left, the list is hidden and the empty view is shown; otherText is
                // made visible in both branches.
                if (activity2.sessionAdapter.items.size() == 0) {
                    activity2.otherText.setVisibility(View.VISIBLE);
                    activity2.sessionListView.setVisibility(View.GONE);
                    activity2.emptyListView.setVisibility(View.VISIBLE);
                    break;
                }
                activity2.otherText.setVisibility(View.VISIBLE);
                activity2.sessionListView.setVisibility(View.VISIBLE);
                activity2.emptyListView.setVisibility(View.GONE);
                break;
            default:
                app.socket.SocketConnectionHolder holder = (app.socket.SocketConnectionHolder) payload;
                try {
                    // Default kind opens the socket, using the cached resolved address if there is
                    // one; signalAck runs on success and on failure so the waiting caller is
                    // always released.
                    String lHost = app.socket.SocketConnectionHolder.resolvedHost == null ? "gateway.example" : app.socket.SocketConnectionHolder.resolvedHost;
                    holder.connection = (app.connection.SocketConnection) EnumEntriesHelper.openConnection(mobile.banking.rest.RestUtils.socketUrl("socket://" + lHost + ":46322"));
                    holder.connected = true;
                    try {
                        // Caching happens only above Android P, when no address is cached yet and
                        // the default host is a name rather than an IP literal.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && app.socket.SocketConnectionHolder.resolvedHost == null && !AppHelper.isValidIpAddress("gateway.example")) {
                            // remember the address the default host resolved to
                            String address = holder.connection.socket.getInetAddress().toString();
                            if (address != null && address.contains("/")) {
                                address = address.split("/", -1)[1];
                                if (address != null && AppHelper.isValidIpAddress(address)) {
                                    app.socket.SocketConnectionHolder.resolvedHost = address;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure while caching the address does not undo the connection;
                        // connected stays true.
                        e.getMessage();
                    }
                    holder.signalAck();
                    break;
                } catch (Exception e) {
                    // When opening fails, connection and connected keep whatever values they held
                    // before.
                    e.getMessage();
                    holder.signalAck();
                    break;
                }
        }
    }
}
