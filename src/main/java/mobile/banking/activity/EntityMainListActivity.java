/*
 * Builds the top-level notebook menu, with one row for each destination kind enabled in
 * OptionUtil, and opens the matching list activity when a row is tapped. Each row carries a fixed
 * id (1 card, 2 CydeRex, 3 Sheba, 4 loan) set in getItems. onRowClick switches on that id rather
 * than on the row position, so hidden options do not shift the mapping. The header search icon
 * opens EntityMainListSearchActivity, and every other click is passed to AbstractListActivity.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.Action;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.OptionUtil;

public class EntityMainListActivity extends AbstractListActivity {


    ImageView vSearch;

    public EntityMainListActivity() {
        super(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initForm() {
        // Binds the list view and turns the header's right image into a visible search button
        // whose clicks come back to onClick here.
        setContentView(R.layout.activity_notebook_main);
        listView = (ListView) findViewById(R.id.mainListView);
        vSearch = (ImageView) findViewById(R.id.rightImageView);
        vSearch.setVisibility(View.VISIBLE);
        vSearch.setImageDrawable(ContextCompat.getDrawable(GeneralActivity.lastActivity, R.drawable.nb_search));
        vSearch.setOnClickListener(this);
    }

    @Override
    public void setupForm() {
        super.setupForm();
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.destination_notebook_menu);
    }

    @Override
    public void onClick(View v) {
        if (vSearch == v) {
            Intent intent = new Intent(this, EntityMainListSearchActivity.class);
            startActivity(intent);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onRowClick(AdapterView<?> parent, View view, int position) {
        Intent intent = null;
        // For example, with the card option disabled the Sheba row sits at position 1 but keeps id
        // 3, so it still opens EntityDestinationShebaListActivity.
        int menuId = ((BaseMenuModel) adapter.getItem(position)).getId();
        switch (menuId) {
            case 1:
                intent = new Intent(this, EntityDestinationCardListActivity.class);
                break;
            case 2:
                intent = new Intent(this, EntityCydeRexListActivity.class);
                break;
            case 3:
                intent = new Intent(this, EntityDestinationShebaListActivity.class);
                break;
            case 4:
                intent = new Intent(this, EntityLannoRaListActivity.class);
                break;
            // An id outside 1 to 4 leaves intent null, and no activity is started.
            default:
                intent = null;
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public ArrayList<BaseMenuModel> getItems() {
        ArrayList<BaseMenuModel> items = new ArrayList<BaseMenuModel>();
        // Rows are added in the fixed order card, CydeRex, Sheba, loan, each only when its option
        // is enabled; with none enabled the menu is empty.
        if (OptionUtil.hasDestinationCardOption()) {
            BaseMenuModel card = new BaseMenuModel(1, getResources().getString(R.string.transfer_Dest), R.drawable.notebook_card2, null);
            items.add(card);
        }
        if (OptionUtil.hasCydeRexOption()) {
            BaseMenuModel deposit = new BaseMenuModel(2, getResources().getString(R.string.transfer_Destination), R.drawable.notebook_deposit2, null);
            items.add(deposit);
        }
        if (OptionUtil.hasDestinationShebaOption()) {
            BaseMenuModel sheba = new BaseMenuModel(3, getResources().getString(R.string.transfer_Sheba), R.drawable.notebook_sheba2, null);
            items.add(sheba);
        }
        if (OptionUtil.hasDestinationLoanOption()) {
            BaseMenuModel loan = new BaseMenuModel(4, getResources().getString(R.string.transfer_Other_Loan), R.drawable.notebook_other_loan, null);
            items.add(loan);
        }
        return items;
    }

    @Override
    protected boolean checkSessionNull() {
        return false;
    }

    @Override
    protected ArrayList<Action> getActions() {
        return null;
    }

}
