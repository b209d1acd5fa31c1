/*
 * Base for preview screens that show two lists and a submit button. initForm inflates a fixed
 * layout, runs the subclass's initViews and binds the view model; setupForm then attaches the two
 * adapters and the click listener. Pressing submit opens the next screen with CLEAR_TOP.
 * refreshData asks the view model to submit. handleResult shows the outcome in a confirm dialog,
 * using the title and detail text that the subclass supplies.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.adapter.BindingListAdapter;
import mobile.banking.databinding.ButtonWithProgressBinding;
import mobile.banking.databinding.BelnotixBaseBinding;
import mob.banking.android.R;
import mobile.banking.util.AppUtils;

/**
 * Base for the Belnotix preview screens showing two lists and a submit button.
 */
public abstract class BelnotixPreviewBaseActivity extends BelnotixBaseActivity
{
	public BelnotixBaseBinding binding;
	public BindingListAdapter firstAdapter, secondAdapter;
	
	public BelnotixPreviewBaseActivity(int mode)
	{
		super(mode);
	}
	
	public abstract void initViews();
	
	public abstract void setupFirstList();
	
	public abstract void setupSecondList();
	
	public abstract void loadData();
	
	public abstract void prepareData();
	
	public abstract String getDetailText(Object response);
	
	public abstract String getErrorTitle(Object response);
	
	public abstract Class getNextActivityClass();
	
	/**
	 * Finishes the static last activity, not necessarily this one, after setting OK as this
	 * activity's result.
	 */
	public final void finishWithOk()
	{
		try
		{
			setResult(RESULT_OK);
			BaseActivity.lastActivity.finish();
		}
		catch (Exception e)
		{
			e.getMessage();
		}
	}
	
	@Override
	public final ButtonWithProgressBinding getBinding()
	{
		// Progress button binding inside the preview layout; it would throw if called before
		// initForm assigns binding.
		return binding.includedLayout;
	}
	
	@Override
	public void initForm()
	{
		try
		{
			binding = DataBindingUtil.setContentView(this, R.layout.activity_belnotix_preview);
			initViews();
			binding.setBelnotixViewModel(viewModel);
		}
		catch (Exception x)
		{
			x.getMessage();
		}
	}
	
	
	@Override
	public void setupForm()
	{
		try
		{
			binding.secondList.setExpanded(true);
			// Setup RecyclerView
			LinearLayoutManager secondlinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
					false);
			// setupFirstList fills firstAdapter, which this list (secondList) shows.
			binding.secondList.setLayoutManager(secondlinearLayoutManager);
			// Adapter
			setupFirstList();
			binding.secondList.setAdapter(firstAdapter);
			binding.secondList.setNestedScrollingEnabled(false);
			
			binding.firstList.setExpanded(true);
			// Setup RecyclerView
			LinearLayoutManager firstlinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
					false);
			binding.firstList.setLayoutManager(firstlinearLayoutManager);
			// Adapter
			setupSecondList();
			// firstList shows secondAdapter, the adapter that setupSecondList fills.
			binding.firstList.setAdapter(secondAdapter);
			binding.firstList.setNestedScrollingEnabled(false);
			
			
			// Listeners
			binding.submitButton.setOnClickListener(this);
			
			// Base setup runs after both lists and the listener are wired; any earlier exception
			// skips it.
			super.setupForm();
		}
		catch (Exception x)
		{
			x.getMessage();
		}
	}
	
	@Override
	public final boolean hasOkCommand()
	{
		return false;
	}
	
	@Override
	public void onClick(View v)
	{
		try
		{
			if (v == binding.submitButton)
			{
				Intent intent = new Intent(this, getNextActivityClass());
				// CLEAR_TOP: if the next activity is already in the task, the activities above it
				// are closed instead of a new copy being stacked.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			super.onClick(v);
		}
		catch (Exception x)
		{
			x.getMessage();
		}
	}
	
	@Override
	public void refreshData()
	{
		// Submission goes through the view model, which decides whether the input is valid.
		viewModel.submitIfValid();
	}
	
	@Override
	public final String getDefaultMessage()
	{
		return getString(R.string.cmd_Ok);
	}
	
	@Override
	public final void handleResult(Object response)
	{
		try
		{
			String errorTitle = getErrorTitle(response);
			// For example, a detail of "X" gives the trace ID label, then " : ", a line break and
			// "X".
			String errorDetail = getString(R.string.traceId) + " : \n" + getDetailText(response);
			// Case 18 of MultiTargetCallback handles the close and detail buttons.
			MultiTargetCallback multiActionCallback = new MultiTargetCallback(this, 18);
			AppUtils.showConfirmDialog(errorTitle, errorDetail,
					getString(R.string.cmd_close), getString(R.string.cmd_detail), multiActionCallback);
		}
		catch (Exception e)
		{
			e.getMessage();
		}
	}
}
