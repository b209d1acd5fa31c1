/*
 * Receives SMS on the port given to the constructor, which opens the connection and registers
 * itself as listener. Each notification runs one worker thread that receives a single message,
 * prefixes its payload with the date and time, and passes it to GPRSManager only when the sender
 * is an accepted gateway number. Notifications that arrive while a worker runs are counted in
 * pending and replayed one at a time.
 */
package mobile.banking.sms;

import com.android.javax.microedition.io.Connector;
import com.android.javax.wireless.messaging.BinaryMessage;
import com.android.javax.wireless.messaging.Message;
import com.android.javax.wireless.messaging.MessageConnection;
import com.android.javax.wireless.messaging.MessageListener;
import com.android.javax.wireless.messaging.TextMessage;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import mobile.banking.entity.Setting;
import mobile.banking.message.handler.TelreVanHandler;
import mobile.banking.message.manager.GPRSManager;
import mobile.banking.message.manager.TransactionManager;
import mobile.banking.util.Log;

public class SMSReceiver implements Runnable, MessageListener {
	
	private static final String TAG = "SMSReceiver";
	
	String smsPort;
	String[] connections;
	MessageConnection smsconn = null;
	Message msg;
	Thread thread;
	boolean done;
	/**
	 * Used as a set: each number maps to itself and only key presence is checked.
	 */
	HashMap<String, String> validNumbers;
	String senderAddress;
	/**
	 * Notifications not yet served; guarded by this object's lock, like thread.
	 */
	int pending;
	

	protected void createValidNumbersHash(){
		validNumbers = new HashMap<String, String>();
		String[] s = "9800000000".split(",");
		for(int i=0; i<s.length; i++){
			validNumbers.put(s[i],s[i]);
		}
	}

	public SMSReceiver(String port) {
		smsPort = port;
		String url = "sms://" + ":" + port;
		
		createValidNumbersHash();
		
		if (smsconn == null) {
			try {
				smsconn = (MessageConnection) Connector.open(url);
				smsconn.setMessageListener(this);
			} catch (IOException ioe) {
				// On failure smsconn stays null and no listener is registered, so no messages
				// arrive.
				Log.e(TAG,"SMSReceiver",ioe);
			}

		}
	}

	
	/**
	 * Starts a worker only when none is running. A notification that arrives while a worker is
	 * busy is counted and served by a new worker once the busy one finishes.
	 */
	public synchronized void notifyIncomingMessage(MessageConnection conn) {

		if (thread == null) {
			done = false;
			smsconn = conn;
			thread = new Thread(this);
			thread.start();
		} else {
			pending++;
		}
	}

	/**
	 * Called from run's finally, so the worker slot frees even after an exception; if pending is
	 * 3, it drops to 2 and a new worker starts at once.
	 */
	private synchronized void finishWorker() {
		thread = null;
		if (pending > 0) {
			pending--;
			notifyIncomingMessage(smsconn);
		}
	}

	public void run() {
		try {
			msg = smsconn.receive();
			if (msg != null) { 
				
				senderAddress = msg.getAddress();
				
				Date timestamp = msg.getTimestamp();
				Calendar cal = Calendar.getInstance();
				cal.setTime(timestamp);
				
				
				String date = cal.get(Calendar.DAY_OF_MONTH)+"/"+cal.get(Calendar.MONTH)+"/"+cal.get(Calendar.YEAR);
				// Fields are not zero-padded, so 9:05:03 gives "9:5:3".
				String time = cal.get(Calendar.HOUR_OF_DAY)+":"+cal.get(Calendar.MINUTE)+":"+cal.get(Calendar.SECOND);
				
				String data;
				if(msg instanceof TextMessage){
					try {
						data = ((TextMessage) msg).getPayloadText();
					} catch (RuntimeException e) {
						Log.e(TAG,"run",e);
						data ="";
					}
					}else{
						String binaryData = new String(((BinaryMessage)msg).getPayloadData());
						data = binaryData;
					}
				data = date+","+time+","+data;

                // Every '+' is removed before the checks, while the raw address is still the one
                // forwarded below.
                String senderNumber = this.msg.getAddress().replaceAll("\\+", "");

                if (isGatewayNumber(senderNumber)) {
                    saveSMSGateWayNumber(senderNumber);

                    TelreVanHandler.count = 0;
                    GPRSManager.getInstanceDefault().manageReceive(this.msg.getAddress(),data, TransactionManager.ReceiveType.SMS);
                }

				// thread is cleared in finishWorker once the message is handled, whatever the outcome.
			}
		} catch (IOException e) {
			Log.e(TAG,"run",e);
		} catch (RuntimeException e) {
			Log.e(TAG,"run",e);
		} finally {
			finishWorker();
		}

	}


    /**
     * Accepts a number found in the built-in list, or one equal to the gateway number in Setting
     * when Setting exists.
     */
    private boolean isGatewayNumber(String number) {
        if (number == null)
            return false;
        if (validNumbers.get(number) != null)
            return true;
        Setting setting = Setting.getInstance(false);
        return setting != null && number.equals(setting.smsGatewayNumber);
    }

    /**
     * Stores a listed number as the gateway and persists Setting, unless it already is the stored
     * one; failures are only logged, so message handling goes on.
     */
    private void saveSMSGateWayNumber(String number) {
        try {
            if (number.equals(Setting.getInstance(false).smsGatewayNumber)) {
                return;
            } else if (validNumbers.get(number) != null) {
                if (Setting.getInstance(false) == null)
                    return;
                Setting.getInstance(false).smsGatewayNumber = number;
                Setting.persist(false);
            }
        } catch (Exception e) {
            Log.e(TAG, "saveSMSGateWayNumber", e);
        }
    }
	
	
}
