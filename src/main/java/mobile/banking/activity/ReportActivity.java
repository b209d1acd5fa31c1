/*
 * Base for report screens that show an earlier transaction request received in the "report" extra.
 * onCreate stores the request, fillFields copies its date, time, reference number, amount and
 * trace number into reportData, and buildRequest hands the same request back to the base flow. On
 * each resume the trace button is hidden unless the status allows tracing. The content panel is
 * then emptied for the onContentReady hook to refill, and a view tagged "myDivider" is hidden.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import mob.banking.android.R;

import unnamed.ReportData;
import unnamed.TransactionData;
import unnamed.TransactionRequest;

public abstract class ReportActivity extends TransactionBaseActivity {
	protected LinearLayout contentPanel;
	protected Button traceButton ;
	

	/** 1. Common Events and Overriden Methods */
	protected final String								 getStatusText	(String status) {
		// "W" maps to waiting and "S" to success; any other status, "SF" included, reads as
		// failed.
		return status.equals("W") ? getResources().getString(R.string.report_Waiting) : 
		(status.equals("S") ? getResources().getString(R.string.report_Success) : getResources().getString(R.string.report_Fail));
	}
	
	@Override protected final void 	     		   initViews() {
		setContentView(R.layout.activity_report);
		contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
		traceButton = (Button) findViewById(R.id.reportTrace);
	}
	@Override protected final void 	     		   setupViews() { 
		super.setupViews();
	}
	@Override protected final boolean showsHomeButton() { return false; }
	protected abstract void							 loadContent();
	@Override  protected final TransactionData 		 buildData() { return new ReportData(); }
	@Override  protected final TransactionRequest 	 buildRequest() { return request; }
	
	/** 2. Activity state handlers and event handlers */
	protected boolean										 canTrace() {
		// Tracing is offered only for the statuses "W" and "SF".
		return request.getStatus().equals("W")||
		request.getStatus().equals("SF");}
	@Override protected final String						 validate() { return null; }
	@Override public final void							 onMainAction() { super.onMainAction(); }
	protected void 										 onContentReady() {}
	
	/** 3. Common Methods */
	@Override protected final void onPreSubmit() {}
	@Override protected final void fillFields() {
		reportData.setDate(request.getDate());
		reportData.setTime(request.getTime());
		// The reference number must be numeric text: "0042" becomes 42, and non-numeric text
		// throws NumberFormatException.
		reportData.setRefNumber(Integer.parseInt(request.getRefNumber()));
		reportData.setAmount(request.getAmount());
		// Stores the trace number as given, e.g. "41" stays "41".
		reportData.setTraceNumber(request.getTraceNumber());
	}
	
	@Override public void onClick(View view) {
		// A trace button click runs the base main action; every other click takes the base click
		// path.
		if (view == traceButton) super.onMainAction();
		else super.onClick(view);
	}
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// Without extras, request keeps its earlier value, and canTrace in onResume reads its
		// status.
		if(bundle != null) 
			request = (TransactionRequest) bundle.get("report");
	}
	
	View divider;
	/**
	 * Depth-first search of the view tree that tests only non-group views and keeps the last match
	 * found in divider.
	 */
	private void findDivider(ViewGroup  parent){
		for (int i = 0; i < parent.getChildCount(); i++) {
		    View child = parent.getChildAt(i);
		    if (child instanceof ViewGroup) {
		    	findDivider((ViewGroup) child);
		    }
		    else {
			    if(child != null && child.getTag() != null && child.getTag().toString().equals("myDivider")) {
			    	divider =   child;
			    }
		    }
		}
	}
	
	@Override protected void onResume() {
		super.onResume();
		
		if (!canTrace()) traceButton.setVisibility(View.GONE); 
		else traceButton.setOnClickListener(this); 
		
		// Cleared before onContentReady, so a subclass that fills the panel on each resume does
		// not stack duplicate views.
		contentPanel.removeAllViewsInLayout();
		onContentReady();

		ViewGroup rv = (ViewGroup)this.findViewById(android.R.id.content).getRootView();
		
		// Reset first, so a divider found on an earlier resume is not reused when none is found
		// now.
		divider = null;
		findDivider(rv);
        
        if(divider != null) {
          	View myDivider = divider;
          	myDivider.setVisibility(View.GONE);
        }
	}
}
