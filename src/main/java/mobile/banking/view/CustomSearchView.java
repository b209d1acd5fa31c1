/*
 * A search box that turns the field's text into a query after every edit and hands it to the
 * registered listener with SearchMode.DEFAULT. The listener is set through setSearchInterface, and
 * with none set, typing runs no search. clearSearch empties the field without sending a query,
 * because it detaches this watcher while it sets the text.
 */
package mobile.banking.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.activity.SelectEntityActivityBase;
import mobile.banking.enums.SearchMode;
import mobile.banking.util.DialogUtil;

import ui.SearchQueryListener;

public class CustomSearchView extends LinearLayout implements TextWatcher {
    public EditText searchField;
    // The search icon beside the field; screens set their own click on it (SymeNexWithCardListActivity).
    public ImageView iconView;
    public SearchQueryListener searchListener = null;

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        try {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_search, this, true);
            searchField = view.findViewById(R.id.searchField);
            iconView = view.findViewById(R.id.iconView);
            // Sets the keyboard's action button to "done".
            searchField.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            searchField.addTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void setSearchInterface(SearchQueryListener listener) {
        this.searchListener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // The text is trimmed and lower-cased in the default locale before
            // DialogUtil.normalizeText is applied, so "  Card " becomes "card" ahead of
            // normalization.
            String searchQuery = DialogUtil.normalizeText(searchField.getText().toString().trim().toLowerCase(Locale.getDefault()));
            // A SearchInterface listener gets doSearch. Any other non-null listener is cast to
            // SelectEntityActivityBase and gets applySearch; if it is neither, the
            // ClassCastException lands in the catch and no search runs.
            if (searchListener instanceof SearchInterface) {
                ((SearchInterface) searchListener).doSearch(searchQuery, SearchMode.DEFAULT);
            } else if (searchListener != null) {
                ((SelectEntityActivityBase) searchListener).applySearch(searchQuery, SearchMode.DEFAULT);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void clearSearch() {
        try {
            // Without removing this watcher first, setting the text to "" would run
            // afterTextChanged and send an empty query to the listener.
            searchField.removeTextChangedListener(this);
            searchField.setText("");
            searchField.addTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** A screen that filters its own list with the search text (SuperCardDepositShebaSelectActivity). */
    public interface SearchInterface extends SearchQueryListener {
        void doSearch(String s, SearchMode searchType);
    }
}
