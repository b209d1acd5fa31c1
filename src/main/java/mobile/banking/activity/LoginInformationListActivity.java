/*
 * Shows the signed-in user's login-information records as a list. initForm inflates the basic list
 * layout and finds its ListView. setupForm then binds an adapter over the login infos held in the
 * static SessionState.userInfo, so it depends on listView having been set by initForm first.
 */
package mobile.banking.activity;

import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.session.SessionState;

public class LoginInformationListActivity extends BaseActivity {

    public ListView listView;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.login_information);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_basic_list);
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        // If there is no user info, or no login-info list, an empty list is used instead, so the
        // adapter is always given a list and the screen simply shows no rows.
        ArrayList items = SessionState.userInfo != null && SessionState.userInfo.getLoginInfos() != null ? SessionState.userInfo.getLoginInfos() : new ArrayList<>();
        MobileBankingListAdapter adapter = new MobileBankingListAdapter(4);
        new ArrayList<>();
        adapter.context = this;
        adapter.items = items;
        adapter.layoutResId = R.layout.view_login_information;
        listView.setAdapter(adapter);
    }
}
