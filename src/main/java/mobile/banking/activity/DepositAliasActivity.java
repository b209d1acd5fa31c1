package mobile.banking.activity;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;
import mobile.banking.entity.Deposit;
import mobile.banking.presentation.deposit.alias.ui.SourceDepositAliasViewModel;

/**
 * The alias of one of the customer's deposits (opened from DepositDetailActivity with the deposit
 * under "deposit"). OK stays disabled until the text differs from the current alias
 * (DepositAliasTextWatcher); the view model saves it, DepositAliasObserver shows its progress and
 * messages and closes the screen once the alias is saved, setting aliasSaved so the deposit list
 * reloads on its next resume.
 */
public class DepositAliasActivity extends BaseAliasActivity {

    /** Set when an alias was saved; DepositListFragment reloads its list and clears it. */
    public static boolean aliasSaved = false;

    public SourceDepositAliasViewModel viewModel;
    public Deposit deposit;
    public EditText aliasEditText;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.deposit_alias);
    }

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_deposit_alias);
        deposit = (Deposit) getIntent().getSerializableExtra("deposit");
        aliasEditText = findViewById(R.id.aliasEditText);
        okButton = findViewById(R.id.okButton);
        viewModel = new ViewModelProvider(this).get(SourceDepositAliasViewModel.class);
    }

    @Override
    protected void setupForm() {
        super.setupForm();
        String alias = deposit.getAlias() != null ? deposit.getAlias() : "";
        aliasEditText.setText(alias);
        // Until the text changes, OK is dimmed and disabled, as the watcher leaves it for the same text.
        okButton.setEnabled(false);
        okButton.setAlpha(0.3f);
        aliasEditText.addTextChangedListener(new DepositAliasTextWatcher(this, alias));
        viewModel.getAliasesLiveData().observe(this, new DepositAliasObserver(this, 0));
        viewModel.getAliasSummaryLiveData().observe(this, new DepositAliasObserver(this, 1));
    }

    @Override
    public void handleOk() {
        viewModel.updateAlias(deposit, aliasEditText.getText().toString());
    }
}
