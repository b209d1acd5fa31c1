package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.viewmodel.BelnotixChequeStatusViewModel;

/**
 * Written from its caller (BelnotixChequeStatusActivity): the cheque status receipt's binding as the screen reads
 * it, the base of the layout's generated binding (BelnotixChequeStatusBinding). layoutHeader is the receipt's top
 * (the cheque's bank: its logo and name), recyclerHolders the holders list (the layout's receivers list).
 */
public abstract class SayadChequeStatusBinding extends ViewDataBinding {

    /** The bank row of the receipt's top. */
    public static final class BankRow {
        public final TextView textBankName;
        public final ImageView imageBankLogo;

        public BankRow(View root) {
            textBankName = root.findViewById(R.id.chequeBankTextView);
            imageBankLogo = root.findViewById(R.id.chequeBankImageView);
        }
    }

    /** The receipt's top. */
    public static final class Header {
        public final BankRow layoutBank;

        public Header(View root) {
            layoutBank = new BankRow(root);
        }
    }

    public final Header layoutHeader;
    public final ExpandableHeightRecyclerView recyclerHolders;

    protected SayadChequeStatusBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        layoutHeader = new Header(root);
        recyclerHolders = root.findViewById(R.id.recyclerViewReceivers);
    }

    /** The view model the rows read: the binding's viewModel variable (id 6, as the generated setVariable reads it). */
    public void setViewModel(BelnotixChequeStatusViewModel viewModel) {
        setVariable(6, viewModel);
    }
}
