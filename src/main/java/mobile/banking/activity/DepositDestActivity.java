/*
 * Lets the user enter a destination deposit, as a number split over four part fields plus an owner
 * name, and returns it to the caller, storing it when asked. initForm builds the views through
 * bindViews and takes the deposit from the intent, keeping a clone as the original; setupForm
 * fills the fields and onResume shows or hides the name and save controls. The part fields share
 * this object as text watcher, key listener and clipboard listener, which move focus between parts
 * as they fill or empty. checkPolicy validates the input, then handleOk merges it with any stored
 * deposit of the same number, saves, and finishes with the result.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.report3.ReportManager;
import app.report3.ReportManagerProvider;
import app.ui2.EditTextActionListener;

import mob.banking.android.R;

import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.AlsaVio;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DialogUtilHelper;
import mobile.banking.view.MonitoringEditText;

import com.android.javax.microedition.rms.RecordStoreException;

/**
 * Subclasses change the number of parts by overriding bindViews, getDepositNumber,
 * fillDepositParts, isNumberComplete and the focus and clipboard callbacks; checkPolicy, handleOk
 * and setupForm reach the parts only through these overrides.
 */
public class DepositDestActivity
  extends BaseActivity
  implements TextWatcher, EditTextActionListener, View.OnKeyListener
{
  /**
   * Deposit returned by the last handleOk that finished; initForm resets it to null and onPause
   * reads it to pick the closing animation.
   */
  public static AlsaVio lastDeposit;
  public static boolean keyShowDestNameDeposit;
  public CheckBox saveCheckBox;
  public LinearLayout saveLayout;
  public TextView nameTitle;
  public EditText nameEdit;
  public AlsaVio currentDeposit;
  /**
   * Clone made in initForm, so handleOk can compare against the number the screen opened with and
   * delete that record when it is replaced.
   */
  public AlsaVio originalDeposit;
  public MonitoringEditText destNumber3;
  public MonitoringEditText destNumber4;
  public MonitoringEditText destNumber1;
  public MonitoringEditText destNumber2;
  public boolean showDestName;
  /**
   * handleOk increments this and writes it into bankCode of a deposit that has no stored match.
   */
  public int lastOrder;
  /**
   * Set in handleOk when the entered number matches a different stored record; deleted only after
   * a successful save.
   */
  public AlsaVio replacedDeposit = null;
  
  @Override
  public void afterTextChanged(Editable arg0)
  {
    try
    {
      boolean useArrow = false;
      // The callback does not say which part changed, so the focused part is taken as the edited
      // one; text set while no part has focus moves nothing.
      if ((!destNumber1.isFocused()) && (!destNumber2.isFocused()) && (!destNumber3.isFocused()) && (!destNumber4.isFocused())) {
        return;
      }
      // Parts one and two move on at four characters and part three at eight; e.g. the fourth
      // digit typed into part one (length 4 > 3) sends focus to the end of part two.
      if (((destNumber1.isFocused()) || (destNumber2.isFocused())) && (arg0.toString().length() > 3)) {
        useArrow = true;
      }
      if ((destNumber3.isFocused()) && (arg0.toString().length() > 7)) {
        useArrow = true;
      }
      boolean useBack = false;
      // Emptying a part moves focus back one part, so erasing continues into the previous field.
      if (arg0.toString().length() == 0) {
        useBack = true;
      }
      if (useArrow)
      {
        if (destNumber1.isFocused())
        {
          destNumber2.requestFocus();
          destNumber2.setSelection(destNumber2.getText().toString().length());
        }
        else if (destNumber2.isFocused())
        {
          destNumber3.requestFocus();
          destNumber3.setSelection(destNumber3.getText().toString().length());
        }
        else if (destNumber3.isFocused())
        {
          destNumber4.requestFocus();
          destNumber4.setSelection(destNumber4.getText().toString().length());
        }
      }
      else if (useBack)
      {
        if (destNumber4.isFocused())
        {
          destNumber3.requestFocus();
          destNumber3.setSelection(destNumber3.getText().toString().length());
        }
        else if (destNumber3.isFocused())
        {
          destNumber2.requestFocus();
          destNumber2.setSelection(destNumber2.getText().toString().length());
        }
        else if (destNumber2.isFocused())
        {
          destNumber1.requestFocus();
          destNumber1.setSelection(destNumber1.getText().toString().length());
        }
      }
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public final String checkPolicy()
  {
    // Null means the input passes. An empty name is reported first, then fewer than two characters
    // across the parts, then a number already in SessionState.depositsByKey. When onResume hides
    // the name it fills in a placeholder, so the name check passes.
    String checkPolicy = null;
    String destinationNumber = getDepositNumber();
    destinationNumber = AppHelper.persianDigitsToLatin(destinationNumber);
    if (nameEdit.getText().toString().trim().length() > 0)
    {
      if (!isNumberComplete()) {
        return getResources().getString(R.string.transfer_Alert20);
      }
      if (SessionState.depositsByKey.containsKey(destinationNumber)) {
        return getResources().getString(R.string.transfer_Alert38);
      }
    }
    else
    {
      return getResources().getString(R.string.transfer_Alert19);
    }
    return checkPolicy;
  }
  
  @Override
  public final String getActivityTitle()
  {
    return getString(R.string.transfer_Destination);
  }
  
  public String getDepositNumber()
  {
    // parts joined with dots
    StringBuilder builder = new StringBuilder();
    // Three dots are added whatever the parts hold, so the result is never empty; e.g. parts 0101,
    // 0202, 12345678 and 1 give 0101.0202.12345678.1.
    builder.append(destNumber1.getText().toString()).append(".");
    builder.append(destNumber2.getText().toString()).append(".");
    builder.append(destNumber3.getText().toString()).append(".");
    return builder.append(destNumber4.getText().toString()).toString();
  }
  
  @Override
  public final void handleOk()
  {
    try
    {
      // Name and number go into currentDeposit first, so the comparison with originalDeposit below
      // sees the edited number.
      String depositNumber = getDepositNumber();
      depositNumber = AppHelper.persianDigitsToLatin(depositNumber);
      currentDeposit.ownerName = AppUtils.replaceCommasWithSpace(nameEdit.getText().toString().trim());
      currentDeposit.depositNumber = depositNumber;
      
      // look for an already stored deposit with the same number
      AlsaVio oldAlsaVio = null;
      // Keeps the first AlsaVio from findAll whose number equals the entered one, skipping null
      // entries.
      if ((depositNumber != null) && (depositNumber.length() > 0))
      {
        BaseRecord[] records = ReportManagerProvider.getInstance().destDepositStore.findAll(AlsaVio.class, 1);
        if (records != null) {
          for (BaseRecord object : records) {
            if ((object != null) && 
              (((AlsaVio)object).depositNumber.equals(depositNumber)))
            {
              oldAlsaVio = (AlsaVio)object;
              break;
            }
          }
        }
      }
      if (oldAlsaVio != null)
      {
        // A deposit that already has a record id different from the match is being replaced: its
        // original is kept for deletion and the user is warned with the old number.
        if ((currentDeposit.getRecId() > -1) && (currentDeposit.getRecId() != oldAlsaVio.getRecId()))
        {
          replacedDeposit = originalDeposit;
          DialogUtilHelper.showDepositChangeWarning(replacedDeposit.depositNumber);
        }
        // The stored record becomes the result. The entered name overwrites its owner name unless
        // it is the placeholder that onResume sets when the name field is hidden, in which case
        // the stored name stays.
        currentDeposit = oldAlsaVio;
        if (!nameEdit.getText().toString().trim()
          .equals(getString(R.string.transfer_Dest_Unknown))) {
          currentDeposit.ownerName = AppUtils.replaceCommasWithSpace(nameEdit.getText().toString().trim());
        }
      }
      else
      {
        // With no stored match, the user is warned if the number differs from the starting one,
        // and the deposit gets the next order, e.g. lastOrder 5 gives bankCode 6.
        if (!currentDeposit.depositNumber.equals(originalDeposit.depositNumber)) {
          DialogUtilHelper.showDepositChangeWarning(originalDeposit.depositNumber);
        }
        lastOrder += 1;
        currentDeposit.bankCode = lastOrder;
      }
      // When unchecked, the deposit is still returned but nothing is stored or deleted.
      if (saveCheckBox.isChecked())
      {
        try
        {
          currentDeposit.isDefault = 1;
          ReportManagerProvider.getInstance().destDepositStore.save(currentDeposit);
          if (AppUtils.isLoggedIn()) {
            AppHelper.putPrefBoolean("insert_deposits_v2" + SessionState.getSessionKey(), true);
          }
        }
        catch (RecordStoreException e)
        {
          showError(e.getMessage() != null ? e.getMessage() : e.toString());
          // Returning before finish keeps the screen open and leaves the replaced record in place.
          return;
        }
        ReportManager manager = ReportManagerProvider.getInstance().destDepositStore;
        if (replacedDeposit != null) {
          // The replaced record is deleted only when saving is checked and the save above
          // succeeded.
          manager.delete(replacedDeposit);
        }
      }
      // Set before finish so onPause can choose the slide-out animation; the caller receives the
      // deposit under the extra "deposit".
      lastDeposit = currentDeposit;
      Intent intent = new Intent();
      intent.putExtra("deposit", currentDeposit);
      setResult(Activity.RESULT_OK, intent);
      finish();
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  @Override
  public boolean hasOkCommand()
  {
    return true;
  }
  
  @Override
  public final void initForm()
  {
    try
    {
      // bindViews calls setContentView, so it must run before the findViewById calls below;
      // subclasses choose their own layout there.
      bindViews();
      lastDeposit = null;
      okButton = ((Button)findViewById(R.id.saveAlsaVio));
      
      nameTitle = ((TextView)findViewById(R.id.alsaVioNameTitle));
      nameEdit = ((EditText)findViewById(R.id.alsaVioName));
      saveCheckBox = ((CheckBox)findViewById(R.id.alsaVioSaveCheckBox));
      saveLayout = ((LinearLayout)findViewById(R.id.alsaVioSaveLinearLayout));
      
      // Checked by default, so saving also happens when onResume hides the save controls.
      saveCheckBox.setChecked(true);
      
      Bundle bundle = getIntent().getExtras();
      if (bundle != null)
      {
        currentDeposit = ((AlsaVio)bundle.get("deposit"));
        originalDeposit = currentDeposit.clone();
      }
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  @Override
  public void onBackKey(View view) {}
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    try
    {
      super.onCreate(savedInstanceState);
      Bundle extras = getIntent().getExtras();
      // Both values are read only when this key is present; otherwise showDestName stays false and
      // lastOrder stays 0, and lastOrder becomes -1 only when the key exists without it.
      if ((extras != null) && (extras.containsKey("keyShowDestName")))
      {
        showDestName = extras.getBoolean("keyShowDestName", false);
        lastOrder = extras.getInt("lastOrder", -1);
      }
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event)
  {
    try
    {
      // Only part fields are handled, and false is returned throughout so the key still reaches
      // the field's normal editing.
      if ((v == null) || (!(v instanceof MonitoringEditText))) {
        return false;
      }
      MonitoringEditText edittext = (MonitoringEditText)v;
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        if ((destNumber1.isFocused()) || (destNumber2.isFocused()) || (destNumber3.isFocused()) || (destNumber4.isFocused()))
        {
          if (keyCode == KeyEvent.KEYCODE_DEL)
          {
            // Delete in an empty part or with the cursor at its start jumps to the end of the
            // previous part, so one delete key erases across parts.
            if ((edittext.getText().toString().length() == 0) || (edittext.getSelectionStart() == 0)) {
              if (edittext == destNumber4)
              {
                destNumber3.requestFocus();
                destNumber3.setSelection(destNumber3.getText().toString().length());
              }
              else if (edittext == destNumber3)
              {
                destNumber2.requestFocus();
                destNumber2.setSelection(destNumber2.getText().toString().length());
              }
              else if (edittext == destNumber2)
              {
                destNumber1.requestFocus();
                destNumber1.setSelection(destNumber1.getText().toString().length());
              }
            }
          }
          else if (edittext.getSelectionStart() == edittext.getSelectionEnd()) {
            // Any other key with no selected range on a full part moves forward, e.g. typing into
            // part one holding 1234 sends focus to part two.
            if (edittext.getText().toString().length() == 4)
            {
              if (edittext == destNumber1)
              {
                destNumber2.requestFocus();
                destNumber2.setSelection(destNumber2.getText().toString().length());
              }
              else if (edittext == destNumber2)
              {
                destNumber3.requestFocus();
                destNumber3.setSelection(destNumber3.getText().toString().length());
              }
            }
            else if ((edittext.getText().toString().length() == 8) && 
              (edittext == destNumber3))
            {
              destNumber4.requestFocus();
              destNumber4.setSelection(destNumber4.getText().toString().length());
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      e.getMessage();
    }
    return false;
  }
  
  @Override
  public final void onPause()
  {
    try
    {
      super.onPause();
      // lastDeposit is non-null only once handleOk has finished since initForm reset it, so the
      // slide-out plays just after a confirmed result.
      if ((keyShowDestNameDeposit) && (lastDeposit != null)) {
        overridePendingTransition(R.anim.animation_none, R.anim.slide_out_from_top);
      }
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  @Override
  public final void onResume()
  {
    try
    {
      super.onResume();
      // A negative record id marks a deposit not yet stored. If such a deposit has its name
      // hidden, the name field gets the unknown-destination placeholder and the save option is
      // shown; in the other cases the save option is hidden while saveCheckBox stays checked.
      if (currentDeposit.getRecId() < 0) {
        if (!showDestName)
        {
          nameTitle.setVisibility(View.GONE);
          nameEdit.setVisibility(View.GONE);
          nameEdit.setText(getString(R.string.transfer_Dest_Unknown));
          saveLayout.setVisibility(View.VISIBLE);
        }
        else
        {
          saveLayout.setVisibility(View.GONE);
        }
      } else {
        saveLayout.setVisibility(View.GONE);
      }
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}
  
  @Override
  public void onTextCopy(View view)
  {
    // Builds the same dotted string as getDepositNumber, without digit conversion.
    StringBuilder builder = new StringBuilder();
    builder.append(destNumber1.getText().toString()).append(".");
    builder.append(destNumber2.getText().toString()).append(".");
    builder.append(destNumber3.getText().toString()).append(".");
    String depositNumber = builder.append(destNumber4.getText().toString()).toString();
    AppUtils.showMessageOnUi(depositNumber, null);
  }
  
  @Override
  public void onTextCut(View view) {}
  
  @Override
  public void onTextPaste(View view)
  {
    try
    {
      if ((destNumber1.isFocused()) || (destNumber2.isFocused()) || (destNumber3.isFocused()) || (destNumber4.isFocused()))
      {
        // The clipboard text must split into exactly four pieces that AppUtils.isNumeric accepts
        // once dots are removed; e.g. 1.2.3. gives three pieces because split drops trailing empty
        // strings.
        String depositNumber = DepositUtil.normalizeDepositNumber(AppUtils.getClipboardText());
        String[] deposits = depositNumber.split("\\.");
        if ((deposits.length == 4) && (AppUtils.isNumeric(depositNumber.replace(".", ""))))
        {
          // Watchers are removed while the parts are set, so afterTextChanged does not move focus
          // partway through the fill.
          destNumber1.removeTextChangedListener(this);
          destNumber2.removeTextChangedListener(this);
          destNumber3.removeTextChangedListener(this);
          destNumber4.removeTextChangedListener(this);
          
          destNumber1.setText(deposits[0]);
          destNumber2.setText(deposits[1]);
          destNumber3.setText(deposits[2]);
          destNumber4.setText(deposits[3]);
          
          destNumber1.addTextChangedListener(this);
          destNumber2.addTextChangedListener(this);
          destNumber3.addTextChangedListener(this);
          destNumber4.addTextChangedListener(this);
          
          destNumber4.requestFocus();
          destNumber4.setSelection(destNumber4.getText().toString().length());
        }
      }
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  public boolean isNumberComplete()
  {
    // True once the parts hold two or more characters in total; a single character anywhere gives
    // false.
    return (destNumber1.length() + destNumber2.length() + destNumber3.length() + destNumber4.length() > 1);
  }
  
  @Override
  public final void setupForm()
  {
    try
    {
      super.setupForm();
      if (currentDeposit.ownerName != null) {
        nameEdit.setText(AppHelper.fixReversedText(currentDeposit.ownerName));
      }
      fillDepositParts();
      saveLayout.setOnClickListener(new ActionClickListener2(this, 6));
      // Cursor goes to the end of the loaded name.
      nameEdit.setSelection(nameEdit.length());
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  public void bindViews()
  {
    try
    {
      // Loads the four-part layout and registers this activity as each part's text watcher,
      // clipboard listener and key listener.
      setContentView(R.layout.activity_dest_deposit);
      destNumber1 = ((MonitoringEditText)findViewById(R.id.alsaVioNumber1));
      destNumber2 = ((MonitoringEditText)findViewById(R.id.alsaVioNumber2));
      destNumber3 = ((MonitoringEditText)findViewById(R.id.alsaVioNumber3));
      destNumber4 = ((MonitoringEditText)findViewById(R.id.alsaVioNumber4));
      
      destNumber1.addTextChangedListener(this);
      destNumber2.addTextChangedListener(this);
      destNumber3.addTextChangedListener(this);
      destNumber4.addTextChangedListener(this);
      
      destNumber1.setOnClipCommandListener(this);
      destNumber2.setOnClipCommandListener(this);
      destNumber3.setOnClipCommandListener(this);
      destNumber4.setOnClipCommandListener(this);
      
      destNumber1.setOnKeyListener(this);
      destNumber2.setOnKeyListener(this);
      destNumber3.setOnKeyListener(this);
      destNumber4.setOnKeyListener(this);
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
  
  public void fillDepositParts()
  {
    String depositNumber = currentDeposit.depositNumber;
    if (depositNumber != null)
    {
      // Pieces fill the parts in order and any past the fourth are dropped; e.g. 0101.0202 sets
      // parts one and two and leaves the rest unchanged.
      String[] deposits = depositNumber.split("\\.");
      if (deposits.length > 0) {
        destNumber1.setText(deposits[0]);
      }
      if (deposits.length > 1) {
        destNumber2.setText(deposits[1]);
      }
      if (deposits.length > 2) {
        destNumber3.setText(deposits[2]);
      }
      if (deposits.length > 3) {
        destNumber4.setText(deposits[3]);
      }
    }
  }
}
