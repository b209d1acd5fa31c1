package mobile.banking.viewholder;

import androidx.databinding.ViewDataBinding;

/**
 * Signer row of the cheque register preview (layout_belnotix_preview_signer_row): the base signer
 * bind alone, with no delete action, as the preview list only shows the signers.
 */
public class BelnotixPreviewSignerViewHolder extends BelnotixBaseSignerViewHolder {
    public BelnotixPreviewSignerViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
