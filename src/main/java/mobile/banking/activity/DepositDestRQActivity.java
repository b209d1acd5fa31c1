/*
 * Three-part variant of the destination deposit screen: parts of four, eight and at most four
 * characters joined as a.b.c. It rebinds the layout, narrows the last part, and redoes focus
 * movement, paste, copy, number building and the completeness check for three parts. Validation,
 * saving and returning the result still come from the four-part class, which reaches the parts
 * through these overrides.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.view.MonitoringEditText;

public class DepositDestRQActivity extends DepositDestActivity
{
  @Override
  public void bindViews()
  {
      setContentView(R.layout.activity_dest_deposit_rq);

      destNumber1 = ((MonitoringEditText)findViewById(R.id.alsaVioNumber1));
      destNumber2 = ((MonitoringEditText)findViewById(R.id.alsaVioNumber2));
      destNumber3 = ((MonitoringEditText)findViewById(R.id.alsaVioNumber3));
      
      destNumber1.addTextChangedListener(this);
      destNumber2.addTextChangedListener(this);
      destNumber3.addTextChangedListener(this);
      
      destNumber1.setOnClipCommandListener(this);
      destNumber2.setOnClipCommandListener(this);
      destNumber3.setOnClipCommandListener(this);
      
      destNumber1.setOnKeyListener(this);
      destNumber2.setOnKeyListener(this);
      destNumber3.setOnKeyListener(this);

      // the last part holds at most four digits and gets a weight of 4
      MonitoringEditText text = destNumber3;
      try
      {
        // Width 0 with WRAP_CONTENT height lets the weight decide the width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 4.0F);
        text.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
        text.setLayoutParams(params);
      }
      catch (Exception e)
      {
        e.getMessage();
      }
  }
  
  
  @Override
  public void afterTextChanged(Editable arg0)
  {
    // Focus moves forward when part one reaches four characters or part two reaches eight, e.g.
    // the eighth digit in part two sends focus to the end of part three; emptying part two or
    // three moves back one part. Text set while no part has focus moves nothing.
    if ((!destNumber1.isFocused()) && (!destNumber2.isFocused()) && (!destNumber3.isFocused())) {
      return;
    }
    boolean useArrow = false;
    if ((destNumber1.isFocused()) && (arg0.toString().length() > 3)) {
      useArrow = true;
    }
    if ((destNumber2.isFocused()) && (arg0.toString().length() > 7)) {
      useArrow = true;
    }
    boolean useBack = false;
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
    }
    else if (useBack)
    {
      if (destNumber3.isFocused())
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
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event)
  {
    if ((v == null) || (!(v instanceof MonitoringEditText))) {
      return false;
    }
    MonitoringEditText edittext = (MonitoringEditText)v;
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      if (keyCode == KeyEvent.KEYCODE_DEL)
      {
        // Delete in an empty part or at its start jumps to the end of the previous part.
        if ((edittext.getText().toString().length() == 0) || (edittext.getSelectionStart() == 0)) {
          if (edittext == destNumber3)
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
        if (edittext.getText().toString().length() == 4)
        {
          if (edittext == destNumber1)
          {
            destNumber2.requestFocus();
            destNumber2.setSelection(destNumber2.getText().toString().length());
          }
        }
        else if ((edittext.getText().toString().length() == 8) && 
          (edittext == destNumber2))
        {
          destNumber3.requestFocus();
          destNumber3.setSelection(destNumber3.getText().toString().length());
        }
      }
    }
    return false;
  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}
  
  @Override
  public void onTextPaste(View view)
  {
    if ((destNumber1.isFocused()) || (destNumber2.isFocused()) || (destNumber3.isFocused()))
    {
      // Pasted text must split into exactly three pieces that are numeric once dots are removed,
      // e.g. 0101.12345678.1234, so four-part numbers are rejected. Watchers are removed during
      // the fill so afterTextChanged does not jump focus.
      String depositNumber = DepositUtil.normalizeDepositNumber(AppUtils.getClipboardText());
      
      String[] deposits = depositNumber.split("\\.");
      if ((deposits.length == 3) && (AppUtils.isNumeric(depositNumber.replace(".", ""))))
      {
        destNumber1.removeTextChangedListener(this);
        destNumber2.removeTextChangedListener(this);
        destNumber3.removeTextChangedListener(this);
        
        destNumber1.setText(deposits[0]);
        destNumber2.setText(deposits[1]);
        destNumber3.setText(deposits[2]);
        
        destNumber1.addTextChangedListener(this);
        destNumber2.addTextChangedListener(this);
        destNumber3.addTextChangedListener(this);
        
        destNumber3.requestFocus();
        destNumber3.setSelection(destNumber3.getText().toString().length());
      }
    }
  }
  
  @Override
  public void onTextCopy(View view)
  {
    // Shows the dotted three-part number through AppUtils.showMessageOnUi.
    AppUtils.showMessageOnUi(getDepositNumber(), null);
  }
  
  @Override
  public void onTextCut(View view) {}
  
  @Override
  public boolean hasOkCommand()
  {
    return true;
  }
  
  @Override
  public void onBackKey(View view) {}
  
  @Override
  public String getDepositNumber()
  {
    // parts joined with dots
    StringBuilder builder = new StringBuilder();
    // Two dots are always added, so the result is never empty and handleOk always runs its store
    // lookup.
    builder.append(destNumber1.getText().toString()).append(".");
    builder.append(destNumber2.getText().toString()).append(".");
    return builder.append(destNumber3.getText().toString()).toString();
  }
  
  @Override
  public boolean isNumberComplete()
  {
    // Complete once the three parts hold two or more characters together.
    return (destNumber1.length() + destNumber2.length() + destNumber3.length() > 1);
  }
}
