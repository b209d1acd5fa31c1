/*
 * Lists stored cheque reminders (PelmeLia records) with a status filter and opens an editor for a
 * new or a chosen entry. Records are read from ReportManagerProvider's chequeReminders store and
 * sorted with SortComparator(18). filterReminders keeps those whose status matches the ActionType
 * held in filterButton's tag, or all of them when the tag is All. setupForm builds the adapter
 * from that list, and onResume refreshes it through reloadReminders. The filter button opens a
 * status-choice dialog, and the add icon opens the editor with a fresh record.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import app.bank.model.RequestData;
import app.deposit.SortComparator;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.report3.ReportManagerProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import mob.banking.android.R;

import mobile.banking.adapter.ChequeListAdapter2;
import mobile.banking.entity.PelmeLia;
import mobile.banking.enums.ActionType;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.BankListHelper;

public class PelmeLiaListActivity extends BaseActivity {

    public ImageView addImageView;
    public static final int defaultFilter = 0;

    public Button filterButton;
    public ListView listView;
    public ChequeListAdapter2 adapter;
    /**
     * Replaced by both reloadReminders and filterReminders. After either, it holds the full sorted
     * list, not the filtered one.
     */
    public ArrayList<PelmeLia> reminders;
    public ArrayList<RequestData> items;

    public final void reloadReminders() {
        @SuppressWarnings("unchecked")
        ArrayList<PelmeLia> temp = new ArrayList(Arrays.asList(
                ReportManagerProvider.getInstance().chequeReminders.findAll(PelmeLia.class, -1
                )));

        // Uses the same comparator as filterReminders, so both lists come out in the same order.
        Collections.sort(temp, new SortComparator(18));

        // This sorted list is replaced at once, because filterReminders reloads and sorts reminders
        // from the store itself.
        reminders = temp;

        // Needs the adapter built in setupForm; a null adapter throws here.
        adapter.clear();

        // The adapter gets the filtered, sorted list from filterReminders.
        adapter.addAll(filterReminders());

        adapter.notifyDataSetChanged();
    }

    public final void openReminderEditor(PelmeLia reminder) {

        if (reminder == null) {

            // A null argument means add. The fresh record is enabled, in Default status, with
            // today's Persian date as its cheque date and notified cleared.
            reminder = new PelmeLia();
            reminder.enabled = true;
            reminder.status = ActionType.Default.ordinal();
            reminder.chequeDate = DateUtil.getCurrentPersianDate();
            // The record's alarm date/time (date, time: getTimeMillis), its alarm switch (repeat:
            // BankingUtils schedules the due alarm only when it is set) and its bank (chequeId:
            // every reader looks the bank up by it) hold what the new reminder's alert fields name.
            reminder.date = DateUtil.getCurrentPersianDate();
            reminder.repeat = true;
            reminder.time = "08:00:00";
            // The first bank in the list is the default. An empty bank array would throw here.
            reminder.chequeId = BankListHelper.arrayBanks(this)[0].typeCode;
            reminder.notified = false;
            reminder.alertType = 1;

        }


        // The editor is started without waiting for a result. The list picks up changes because
        // onResume calls reloadReminders on return.
        Intent intent = new Intent(getApplicationContext(), PelmeLiaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("cheque_reminder", reminder);
        intent.putExtra("alert_bundle", bundle);
        startActivity(intent);
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_check_reminder_list);
        listView = findViewById(R.id.mainListView);

        addImageView = findViewById(R.id.rightImageView);
        addImageView.setVisibility(ImageView.VISIBLE);
        addImageView.setImageDrawable(ContextCompat.getDrawable(lastActivity, R.drawable.config_add));

        filterButton = findViewById(R.id.buttonFilter);

        // The tag holds the ordinal of All as an Integer. filterReminders reads it back through
        // toString and Integer.valueOf.
        filterButton.setTag(ActionType.All.ordinal());
        filterButton.setText(R.string.cheque_reminder_filter_all);

        filterButton.setOnClickListener(this);

        addImageView.setOnClickListener(this);

        // Placeholders only: setupForm replaces the item-click listener with
        // ItemClickDispatcher(this, 4), while the long-click one stays.
        listView.setOnItemClickListener(new EmptyItemClickListener());
        listView.setOnItemLongClickListener(new EmptyItemLongClickListener());

    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.cheque_List);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void handleOk() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        reloadReminders();
    }

    @Override
    public final void setupForm() {
        ArrayList<PelmeLia> list = filterReminders();
        // The same list object is passed to the constructor and also stored in adapter.items.
        adapter = new ChequeListAdapter2(this, 0, list, 1);
        new ArrayList<>();
        adapter.activity = this;
        adapter.items = list;

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ItemClickDispatcher(this, 4));

        super.setupForm();
    }

    public final ArrayList<PelmeLia> filterReminders() {
        // Each call rereads and resorts the whole store, so the result reflects the current
        // records even when called alone.
        reminders = new ArrayList(Arrays.asList(ReportManagerProvider.getInstance().chequeReminders.findAll(PelmeLia.class, -1)));
        Collections.sort(reminders, new SortComparator(18));

        ArrayList<PelmeLia> temp = new ArrayList<>();

        // A tag that is not an integer string makes Integer.valueOf throw, so the tag must be set,
        // as initForm does, before this runs.
        ActionType selectedFilterStatus = ActionType.fromValue(
                Integer.valueOf(filterButton.getTag().toString())
        );

        for (int i = 0; i < reminders.size(); i++) {

            PelmeLia cheque = reminders.get(i);

            // A record is kept if its status maps to the chosen ActionType, or for any status when
            // All is chosen. With Passed selected, only records whose status gives Passed are
            // kept.
            if (selectedFilterStatus == ActionType.fromValue(cheque.status) ||
                    selectedFilterStatus == ActionType.All)
                temp.add(cheque);
        }

        return temp;
    }

    @Override
    public void onClick(View v) {
        if (v == filterButton) {

            // The options are All, Default, Passed, Return, Back and Spend in that order. Each
            // RequestData carries that ActionType's ordinal and its label.
            ArrayList<RequestData> list = new ArrayList<>();

            list.add(new RequestData(null, ActionType.All.ordinal(), 0, getString(R.string.cheque_reminder_filter_all)));
            list.add(new RequestData(null, ActionType.Default.ordinal(), 0, getString(R.string.cheque_reminder_filter_default)));
            list.add(new RequestData(null, ActionType.Passed.ordinal(), 0, getString(R.string.cheque_reminder_filter_passed)));
            list.add(new RequestData(null, ActionType.Return.ordinal(), 0, getString(R.string.cheque_reminder_filter_return)));
            list.add(new RequestData(null, ActionType.Back.ordinal(), 0, getString(R.string.cheque_reminder_filter_back)));
            list.add(new RequestData(null, ActionType.Spend.ordinal(), 0, getString(R.string.cheque_reminder_filter_spend)));

            RequestData[] array = new RequestData[list.size()];
            list.toArray(array);

            MessageDialogBuilder dialog=createAlertDialogBuilder();

            dialog.setTitleRes(R.string.cheque_reminder_filter_select);

            AlertDialogParams params = dialog.params;
            params.themeResId = R.layout.view_cheque_filter;

            // The same option array given to the dialog is passed to DialogActionListener3(6,
            // this, array).
            dialog.setItemsArray(array,new DialogActionListener3(6,this,array));

            dialog.setNeutralButtonRes(R.string.cmd_Cancel, null);

            params.hasTitle=true;

            dialog.show();


        } else if (v == addImageView)
            openReminderEditor(null);

        else super.onClick(v);
    }
}
