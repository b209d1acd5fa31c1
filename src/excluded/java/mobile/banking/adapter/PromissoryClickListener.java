package mobile.banking.adapter;

import android.view.View;

import mobile.banking.rest.entity.PromissoryInquiryModel;

/**
 * Click listener for a promissory row. An index of 0 runs the primary callback with the model, and
 * any other index runs the secondary one.
 */
public final class PromissoryClickListener implements View.OnClickListener {
    public PromissoryClickListener(FocusHelper focusHelper, PromissoryInquiryModel promissoryInquiryModel, int i) {
        this.index = i;
        this.owner = focusHelper;
        this.model = promissoryInquiryModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index){
            case 0:
                this.owner.primaryClickCallback.invoke(this.model);
                break;
            default:
                this.owner.secondaryClickCallback.invoke(this.model);
                break;
        }
    }
    public final FocusHelper owner;
    public final PromissoryInquiryModel model;
    public final int index;
}
