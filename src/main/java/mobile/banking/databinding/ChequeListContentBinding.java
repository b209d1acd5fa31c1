/*
 * Holds the views of the cheque-list layout as final fields for callers to use directly. These are
 * a segmented group with confirmed and rejected radio buttons, a search field, the report list,
 * empty and loading views, the content layout and an action button. The constructor only stores
 * them and tells ViewDataBinding that no observed fields are used.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class ChequeListContentBinding extends ViewDataBinding {

    public final Button actionButton;

    public final LinearLayout contentLayout;

    public final EmptyMessageWithImageView emptyView;

    public final SegmentedRadioGroup segmentedGroup;

    public final EditText searchField;

    public final RadioButton rejectedRadio;

    public final ListView reportListView;

    public final RadioButton confirmedRadio;

    public final LoadingTryAgainView loadingTryView;


    public ChequeListContentBinding(DataBindingComponent _bindingComponent, View _root, SegmentedRadioGroup segmentedGroup, RadioButton rejectedRadio, LinearLayout contentLayout, Button actionButton, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingTryView, RadioButton confirmedRadio, ListView reportListView, EditText searchField) {

        // Zero local fields, because no included binding or observable is tracked, so subclasses
        // have no field slots to watch.
        super((Object) _bindingComponent, _root, 0);

        this.segmentedGroup = segmentedGroup;
        this.rejectedRadio = rejectedRadio;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.loadingTryView = loadingTryView;
        this.confirmedRadio = confirmedRadio;
        this.reportListView = reportListView;
        this.searchField = searchField;
    }
}
