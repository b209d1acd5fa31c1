/*
 * Forwards a click to one of two callbacks of a DownloadItemViewHolder, passing the promissory
 * inquiry model. Index 0 calls the item-selected callback, and any other index calls the download
 * callback.
 */
package mobile.banking.adapter;

import android.view.View;

import mobile.banking.rest.entity.PromissoryInquiryModel;

public final class PromissoryClickListener implements View.OnClickListener {
    public PromissoryClickListener(DownloadItemViewHolder focusHelper, PromissoryInquiryModel promissoryInquiryModel, int i) {
        this.index = i;
        this.owner = focusHelper;
        this.model = promissoryInquiryModel;
    }

    @Override
    public final void onClick(View view) {
        // The casts to Function1 fail at click time if the callback is not a Function1. The
        // callback's return value is discarded.
        switch (this.index){
            case 0:
                ((kotlin.jvm.functions.Function1<Object, Object>) this.owner.getItemSelectedListener()).invoke(this.model);
                break;
            default:
                ((kotlin.jvm.functions.Function1<Object, Object>) this.owner.getDownloadClickListener()).invoke(this.model);
                break;
        }
    }
    public final DownloadItemViewHolder owner;
    public final PromissoryInquiryModel model;
    public final int index;
}
