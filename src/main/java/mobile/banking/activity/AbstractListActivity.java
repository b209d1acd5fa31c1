/*
 * Base for list screens whose integer mode, fixed by the subclass constructor, selects both the
 * layout set up in initForm and the adapter and click listener wired in setupForm. initForm (or
 * initListView) must run before setupForm, since setupForm calls methods on listView. Subclasses
 * supply rows through getItems and handle taps in onRowClick. Mode 0 instead builds its own
 * card-operation menu and needs the instance to be a CardOperationListActivity.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.ActionListAdapter;
import mobile.banking.adapter.HeaderArrayAdapter;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import ui.list.HeaderItem;
import ui.list.MenuListItem;

public abstract class AbstractListActivity extends BaseActivity {

    /**
     * 0 selects the card-operation menu, 1 a header list with its extra panel hidden, and any
     * other value an ActionListAdapter list.
     */
    public final int mode;
    public ListView listView;
    public BaseAdapter adapter;

    public AbstractListActivity(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Returns false for every mode, and because it is final no subclass can turn the OK command
     * on.
     */
    @Override
    public final boolean hasOkCommand() {

        switch (mode) {
            case 0:
                return false;
            case 1:
                return false;
        }
        return false;
    }


    @Override
    public void initForm() {

        switch (mode) {
            case 0:
                setContentView(R.layout.activity_main);
                listView = findViewById(R.id.mainListView);
                break;
            case 1:
                setContentView(R.layout.activity_abstract_list);
                listView = findViewById(R.id.mainListView);
                // Mode 1 hides the extra panel when the layout has one; a layout without it is
                // left as is.
                FrameLayout extraLayout = findViewById(R.id.extraLayout);
                if (extraLayout != null) {
                    extraLayout.setVisibility(View.GONE);
                }
                break;
            default:
                setContentView(R.layout.activity_abstract_list);
                listView = findViewById(R.id.mainListView);
                // Only ReportBelnotixActivity gets a top margin on the list, which adds card_margin
                // above it and keeps the other margins.
                if (isReportBelnotix()) {

                    View listView = this.listView;
                    int defaultMargin = (int) getResources().getDimension(R.dimen.card_margin);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
                    layoutParams.setMargins(layoutParams.leftMargin, defaultMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                    listView.setLayoutParams(layoutParams);
                }
                break;
        }


    }

    /** Takes the list the screen shows (a screen with its own layout, as ReportMainActivity's initForm, hands it in). */
    public void initListView(ListView list) {
        this.listView = list;
    }

    public boolean isReportBelnotix() {
        return this instanceof ReportBelnotixActivity;
    }

    @Override
    public void setupForm() {

        switch (mode) {
            case 0:
                Activity activity = BaseActivity.lastActivity;
                // This cast throws ClassCastException for any subclass other than
                // CardOperationListActivity that uses mode 0.
                CardOperationListActivity context = (CardOperationListActivity) this;
                ArrayList items = new ArrayList<>();

                // Rows 10 and 1 appear only when no user is logged in, row 5 also needs
                // SessionState.isFirstRun, and row 6 is always added. Logged in, the list is row 6
                // plus the header; logged out on a first run it is four rows plus the header.
                if (!AppUtils.isLoggedIn())
                    items.add(new MenuListItem(10, context.getResources().getString(R.string.manage_deposit_for_card_title), R.drawable.manage_deposit_for_card, BaseActivity.lastActivity, R.layout.view_simple_row));

                if (!AppUtils.isLoggedIn())
                    items.add(new MenuListItem(1, context.getResources().getString(R.string.card_block), R.drawable.card_block, BaseActivity.lastActivity, R.layout.view_simple_row));

                if (AppUtils.isLoggedIn()){}


                if (!AppUtils.isLoggedIn() && SessionState.isFirstRun)
                    items.add(new MenuListItem(5, context.getResources().getString(R.string.card_Pin2_OTP_activation), R.drawable.card_otp, BaseActivity.lastActivity, R.layout.view_simple_row));


                items.add(new MenuListItem(6, context.getResources().getString(R.string.receiveCardOtp), R.drawable.card_otp_green, BaseActivity.lastActivity, R.layout.view_simple_row));

                // Row 6 is always present, so this block always runs. Backgrounds are set before
                // the header is inserted at index 0, so only menu rows get them.
                if (items.size() > 0) {

                    AppUtils.setListItemBackgrounds(items);

                    String titleTranslate = context.getString(R.string.setting_cardOperation);
                    items.add(0, new HeaderItem(titleTranslate, BaseActivity.lastActivity));
                    int headerSize = items.size();
                }


                adapter = new HeaderArrayAdapter(activity, items);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new ItemClickDispatcher(this, 0));
                super.setupForm();
                break;
            case 1:
                // Mode 1 calls the parent setupForm before the adapter and listener exist, while
                // mode 0 and the default case call it after they are in place.
                super.setupForm();
                adapter = new HeaderArrayAdapter(BaseActivity.lastActivity, getItems());
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new MultiItemClickListener(this, 6));
                break;
            default:
                ArrayList<MenuListItem> items1 = getItems();
                // The default mode renders getItems through ActionListAdapter, with the row layout
                // from getRowLayout and a null fourth argument.
                adapter = new ActionListAdapter(items1, this, getRowLayout(), null);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new MultiItemClickListener(this, 0));
                super.setupForm();
                break;
        }
    }


    /**
     * Supplies the rows for mode 1 and the default mode; mode 0 ignores it and builds its own
     * list.
     */
    public abstract ArrayList getItems();

    /**
     * Row layout for the default mode's adapter; a subclass overrides it to change every row.
     */
    public int getRowLayout() {
        return R.layout.view_simple_row;
    }

    /** The rows' popup actions of a list screen; a plain list has none (the card service and main lists override it). */
    protected ArrayList getActions() {
        return null;
    }

    /**
     * Row tap callback that each subclass must implement.
     */
    public abstract void onRowClick(AdapterView<?> p0, View p1, int p2);
}
