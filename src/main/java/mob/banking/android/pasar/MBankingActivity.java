/*
 * Hosts the app's main Android activity: it shows a splash layout on create, and on each resume
 * either starts a StartupThread while no menu controller exists or forwards the resume to the
 * existing controller. It also acts as the UiThreadHost, so other code can read and set its state
 * and mode and run work on the UI thread through runOnUi. Orientation is captured in onPause and
 * reapplied in onResume. An options menu created before the controller exists is kept until
 * createMenuController adds it. Scan results from onActivityResult become a ScanResult handed to
 * AppContext.scanHandler.
 */
package mob.banking.android.pasar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import mob.banking.android.R;

import mob.camera.ScanResult;

import unnamed.ActivityMenuController;
import unnamed.AppContext;
import unnamed.ContextMenuHandler;
import unnamed.MainMenuController;
import unnamed.UiThreadHost;

public class MBankingActivity extends Activity implements UiThreadHost {
	/**
	 * Monitor that runOnUi callers wait on while their task is queued on the UI thread.
	 */
	Object				uiLock;
	private Handler		uiHandler;
	private Thread 		uiThread;
	/**
	 * Set in the constructor, so it always refers to the most recently constructed activity.
	 */
	public static MBankingActivity	instance;
	
	View				splashView;
	ActivityMenuController	mainMenuController;
	private ContextMenuHandler contextMenuHandler;
	
	public int			state;
	public int			mode;
	/**
	 * Requested orientation saved in onPause; it starts at -1, which is
	 * SCREEN_ORIENTATION_UNSPECIFIED, so the first onResume imposes no orientation.
	 */
	private int orientation;
	
	/**
	 * Holds an options menu created before mainMenuController exists; createMenuController adds it
	 * to the new controller and clears it.
	 */
	Menu optionsMenu;
	
	public MBankingActivity() {
		uiLock = new Object();
		orientation = -1;
		
		instance = this;
	}
	
	// Creates the menu controller and hands it an options menu that was created before it existed
	static ActivityMenuController createMenuController(MBankingActivity activity) {
		// The static fields are set before the controller is constructed, so they are already in
		// place when it is created.
		ActivityMenuController.activity = activity;
		ActivityMenuController.uiHost = activity;
		ActivityMenuController controller = new MainMenuController();
		if (activity.optionsMenu != null) {
			controller.addOptions(activity.optionsMenu);
			// Cleared so the same menu is not added a second time.
			activity.optionsMenu = null;
		}
		return controller;
	}
	
	@Override public final Handler getHandler() { return uiHandler; }
	@Override public final void setState(int newState) { 
		this.state = newState; 
	}
	
	// Runs the task on the UI thread and blocks the caller until it has been run
	@Override public final void runOnUi(Runnable task) {
		// On the UI thread the task runs inline, because waiting there would block the thread that
		// has to run it.
		if (Thread.currentThread() == uiThread) task.run();
		else {
			UiThreadTask uiTask = new UiThreadTask(this, task);
			// Posting while holding uiLock means any code that synchronizes on uiLock to notify
			// cannot get the lock until wait() releases it, so a notify cannot slip in before this
			// thread waits. An interrupt ends the wait early, and the caller continues without
			// knowing whether the task ran.
			synchronized (uiLock) {
				uiHandler.post(uiTask);
				try { uiLock.wait(); }
				catch (InterruptedException e) { e.printStackTrace(); }
			}
		}
	}
	@Override public final int getMode() { return mode; }
	@Override public final void setMode(int mode) { this.mode = mode; }
	@Override public final int getState() { return state; }
	
	/** 2. Activity state handlers and event handlers */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The handler and thread are captured here, so runOnUi can only work after onCreate has
        // run.
        uiHandler = new Handler();
        uiThread = Thread.currentThread();
        setContentView(splashView = getLayoutInflater().inflate(R.layout.splash, null, false));
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
		if(resultCode == Activity.RESULT_OK) {
			// Request code 1 returns a ready ScanResult object; any other code returns plain text
			// that is split into two parts.
			if(requestCode == 1) {
				ScanResult payment = (ScanResult)data.getSerializableExtra("SCAN_RESULT");				
				AppContext.scanHandler.handleScan(payment);
			}
			else {
			 String txtNumber = data.getStringExtra("SCAN_RESULT");
			 data.getStringExtra("SCAN_RESULT_FORMAT");

			 // The first 13 characters and the rest are each parsed as a long and printed back,
			 // which drops leading zeros. For example, "000012345678900042" gives "123456789" and
			 // "42". Text shorter than 13 characters, non-digit text or missing data throws, and
			 // the catch below handles it.
			 String part1 = new Long(txtNumber.substring(0,13)).toString();
			 String part2 = new Long(txtNumber.substring(13)).toString();

			 ScanResult payment = new ScanResult();
			 payment.setFirstPart(part1);
			 payment.setSecondPart(part2);

			 AppContext.scanHandler.handleScan(payment);
			}
		}		
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
	
	@Override public boolean onContextItemSelected(MenuItem item) {
		return contextMenuHandler.onItemSelected(item);
	}
	
	@Override protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Returning false without calling super means no key, back included, gets the base Activity
	 * handling.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
    protected void onPause() {
        // Turns the current configuration orientation into the matching requested-orientation
        // constant, so onResume locks the screen to the orientation it was left in. Any other
        // value maps to unspecified.
        int current = getResources().getConfiguration().orientation;
        orientation = current == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : current == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        super.onPause();
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		setRequestedOrientation(orientation);
		// Every resume without a controller starts a new StartupThread; exceptions from the
		// controller's onResume are ignored.
		if (mainMenuController == null) {
			new StartupThread(this).start();
		}
		else { try { mainMenuController.onResume(); } catch (Exception e2) {} }
	}
	
	@Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// The long-pressed view must implement ContextMenuHandler or the cast throws; it is kept
		// so onContextItemSelected routes the chosen item back to it.
		contextMenuHandler = (ContextMenuHandler) v;
		contextMenuHandler.populate(menu, v, menuInfo); 
	} 

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// Before the controller exists, the menu is parked in optionsMenu for createMenuController
		// to add.
		if (mainMenuController != null) mainMenuController.addOptions(menu);
		else optionsMenu = menu;
		return super.onCreateOptionsMenu(menu);
	}
}
