/*
 * Base for the cheque list screens. initForm inflates the subclass layout, lets the subclass bind
 * its views, attaches the view model and loads the identification code types. setupForm reads the
 * binding that initForm assigns, so it only works after initForm has succeeded. Pressing the type
 * button opens a choice dialog over codeTypes. handleOk opens the next screen for a result, and an
 * OK result for the same request code closes the last activity with OK. Every step swallows its
 * exceptions, so a failure leaves the screen partly set up instead of crashing.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import mob.banking.android.R;

import app.binding.adapter.BindingListAdapter;
import mobile.banking.databinding.BelnotixChequeBaseBinding;
import mobile.banking.databinding.ButtonWithProgressBinding;
import mobile.banking.adapter.AutoCompleteAdapter;
import mobile.banking.application.MobileApplication;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.viewmodel.BelnotixChequeParentViewModel;
import app.bank.model.RequestData;

/**
 * Base for the Belnotix cheque list screens; subclasses supply the layout, views, adapter, items and
 * the next screen.
 */
public abstract class BelnotixChequeParentActivity extends BelnotixBaseActivity
{
	/**
	 * Null until initForm runs; every other method reads its views.
	 */
	public BelnotixChequeBaseBinding binding;
	public BindingListAdapter adapter;
	/**
	 * Autocomplete helper attached to searchInput in setupForm.
	 */
	public AutoCompleteAdapter inputWatcher;
	/**
	 * Filled in initForm; while it is null the type button opens no dialog.
	 */
	public RequestData[] codeTypes;
	public final BelnotixChequeCallback identificationCodeListener = new BelnotixChequeCallback(this);
	
	public BelnotixChequeParentActivity()
	{
		super(0);
	}

	// Mode 0 (the list screens) has no progress button and no request of its own: setBusy, the
	// button click (ActivityClickListener 22) and the result observers of these four members run
	// only in mode 1, so the list screens leave them empty.
	@Override
	public ButtonWithProgressBinding getBinding()
	{
		return null;
	}

	@Override
	public String getDefaultMessage()
	{
		return "";
	}

	@Override
	public void handleResult(Object value)
	{
	}

	@Override
	public void refreshData()
	{
	}
	
	public abstract boolean isScanEnabled();
	
	public abstract int getLayoutId();
	
	public abstract int getRequestCode();
	
	@Override
	public final void initForm()
	{
		try
		{
			// Inflates and sets the content view in one step, so bindViews can read binding's
			// views straight away.
			binding = DataBindingUtil.setContentView(this, getLayoutId());
			bindViews();
			// The cast requires a BelnotixChequeParentViewModel; otherwise the exception is caught
			// here, codeTypes stays null, and the type button later does nothing.
			binding.setViewModel((BelnotixChequeParentViewModel) viewModel);
			codeTypes = AppHelper.getBelnotixIdentificationTypes();
		}
		catch (Exception x)
		{
			x.getMessage();
		}
	}
	
	public abstract void bindViews();
	
	
	public abstract void initAdapter();
	
	
	@Override
	public void setupForm()
	{
		try
		{
			binding.descriptionText.setText(getTitleText());
			binding.itemList.setExpanded(true);
			// Setup RecyclerView
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
					false);
			binding.itemList.setLayoutManager(linearLayoutManager);
			// Adapter
			try
			{
				// initAdapter must assign adapter before the next line uses it; its own try lets
				// the rest of setup continue if it fails.
				initAdapter();
				binding.itemList.setAdapter(adapter);
				binding.itemList.setNestedScrollingEnabled(false);
			}
			catch (Exception x)
			{
				x.getMessage();
			}
			// Empty
			updateEmptyState();
			// Listeners
			binding.cancelButton.setOnClickListener(this);
			binding.formLayout.setOnClickListener(this);
			// Tabs
			binding.navigationLayout.setActiveLevel(getDefaultTabIndex());
			// Observers
			((BelnotixChequeParentViewModel) viewModel).actionLiveData.observe(this, new ResultObserver(this, 5));
			
			// Attaches to the static BaseActivity.lastActivity rather than to this instance.
			inputWatcher = AppHelper.setupAutoComplete(BaseActivity.lastActivity, isScanEnabled(),
					binding.searchInput);
			
			// Base setup runs last, after this screen's views are wired; an exception on any
			// earlier line in this try skips it.
			super.setupForm();
		}
		catch (Exception x)
		{
			x.getMessage();
		}
	}

	/**
	 * Replaces any existing filters on searchInput with one length cap taken from the view model;
	 * for example, a length of 10 rejects an 11th character.
	 */
	public void applyLengthFilter() {
		try {
			int length = ((BelnotixChequeParentViewModel) viewModel).getIdentificationLength();
			binding.searchInput.setFilters(new InputFilter[] {
					new InputFilter.LengthFilter(length)
			});
		} catch (Exception x) {
			x.getMessage();
		}
	}
	
	
	@Override
	public final void handleOk()
	{
		try
		{
			// The request code comes from the subclass, so onActivityResult can recognise the
			// reply. The form is reset right away, so the user sees it empty on return.
			Intent intent = new Intent(this, getNextActivityClass());
			startActivityForResult(intent, getRequestCode());
			resetForm();
		}
		catch (Exception e)
		{
			e.getMessage();
		}
	}
	
	@Override
	public final boolean hasOkCommand()
	{
		return false;
	}
	
	@Override
	public String getActivityTitle()
	{
		return getString(R.string.cheque_Register);
	}
	
	public abstract Class getNextActivityClass();

	
	@Override
	public void onClick(View v)
	{
		try
		{
			// cancelButton serves as the identification code type picker (resetForm restores its
			// type label).
			if (v == binding.cancelButton)
			{
				BelnotixChequeCallback callback = new BelnotixChequeCallback(this);
				if (codeTypes != null) {
					BankingUtils.showOperatorChoiceDialog(getString(R.string.identificationCodeType), codeTypes, binding.cancelButton, callback);
				}
			}
			// The base click handling runs for every view, including the type button.
			super.onClick(v);
		}
		catch (Exception x)
		{
			x.getMessage();
		}
	}

	/**
	 * Returns the search field and labels to their starting state and removes the field's
	 * suggestion adapter.
	 */
	public void resetForm()
	{
		try
		{
			binding.searchInput.setAdapter(null);
			binding.titleText.setText(getString(R.string.identificationCode));
			binding.searchInput.setText("");
			binding.searchInput.setHint(getString(R.string.identificationCodeHint));
			binding.cancelButton.setText(getString(R.string.identificationCodeType));
		}
		catch (Exception e)
		{
			e.getMessage();
		}
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		try
		{
			// Only an OK reply to this screen's own request code closes it; a cancelled reply or
			// another code leaves it open.
			if (requestCode == getRequestCode() && resultCode == RESULT_OK)
			{
				setResult(RESULT_OK);
				BaseActivity.lastActivity.finish();
			}
		}
		catch (Exception x)
		{
			x.getMessage();
		}
	}
	
	public abstract ArrayList getItems();
	
	public abstract int getDefaultTabIndex();
	
	public abstract String getTitleText();
	
	public final void updateEmptyState()
	{
		try {
			// An empty list hides listLayout; if getItems returns null, the exception is swallowed
			// and visibility stays as it was.
			if (getItems().size() == 0) {
				binding.listLayout.setVisibility(View.GONE);
			} else {
				binding.listLayout.setVisibility(View.VISIBLE);
			}
		} catch (Exception x) {
			x.getMessage();
		}
	}
	
	public void showDeleteDialog(View view)
	{
		try {
			// Case 6 of MultiActionCallback, bound to the tapped view, decides what the dialog's
			// buttons do.
			MultiActionCallback multiActionCallback = new MultiActionCallback(this , view , 6);
			AppUtils.postDialogOnUiThread(multiActionCallback , getDeleteMessage() , MobileApplication.instance.getString(R.string.cmd_Cancel) , MobileApplication.instance.getString(R.string.cmd_Ok));
		} catch (Exception x) {
			x.getMessage();
		}
	}
	
	public abstract String getDeleteMessage();
}
