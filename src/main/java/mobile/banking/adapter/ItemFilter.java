/*
 * Filters an AutoCompleteAdapter's strings by prefix on the filter's worker thread, then swaps the
 * result into the adapter's displayed list.
 */
package mobile.banking.adapter;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Filter Items
 */
public final class ItemFilter extends Filter {
    public final AutoCompleteAdapter adapter;
    public ItemFilter(AutoCompleteAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence fullText) {
        FilterResults filterResults = new FilterResults();

        // The first filtering keeps the current displayed list as the full list, so later filters
        // search every item, not just the last result.
        if(this.adapter.allItems == null){
            this.adapter.allItems = this.adapter.displayedItems;
        }

        if (fullText != null) {
            ArrayList filteredItems = new ArrayList();

            if (this.adapter.allItems != null && this.adapter.allItems.size() > 0) {

                for (String str : (ArrayList<String>) this.adapter.allItems) {
                    // Case-sensitive prefix match: "ab" keeps "abc" but not "Abc", and an empty
                    // text keeps every item.
                    if (str.startsWith(fullText.toString())) {
                        filteredItems.add(str);
                    }
                }
            }
            filterResults.values = filteredItems;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {

        this.adapter.displayedItems = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();


    }
}
