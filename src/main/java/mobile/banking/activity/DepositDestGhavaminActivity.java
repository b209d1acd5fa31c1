/*
 * Single-field variant of the three-part screen: the whole number is typed into one part with no
 * dots, and the focus-moving watcher and key callbacks do nothing.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.view.MonitoringEditText;

public class DepositDestGhavaminActivity extends DepositDestRQActivity
{
  @Override
  public final void bindViews()
  {
      // Only part one is bound, so every override here reads just that field.
      setContentView(R.layout.activity_dest_deposit_ghavamin);
      
      destNumber1 = ((MonitoringEditText)findViewById(R.id.alsaVioNumber1));
      
      destNumber1.addTextChangedListener(this);
      
      destNumber1.setOnClipCommandListener(this);
      
      destNumber1.setOnKeyListener(this);
  }
  
  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event)
  {
    return false;
  }
  
  @Override
  public final String getDepositNumber()
  {
    // Returned raw, without dots; if it is empty, handleOk skips the store lookup.
    return destNumber1.getText().toString();
  }

  @Override
  public final void fillDepositParts()
  {
    String depositNumber = currentDeposit.depositNumber;
    if (depositNumber != null) {
      destNumber1.setText(depositNumber);
    }
  }
   
  @Override
  public void onTextPaste(View view)
  {
    if (!destNumber1.isFocused()) {
      return;
    }
    String depositNumber = DepositUtil.normalizeDepositNumber(AppUtils.getClipboardText());
    // Dots are removed from the normalized clipboard text and the rest is set with no count or
    // digit check.
    depositNumber = depositNumber.replace(".", "");
    destNumber1.setText(depositNumber);
  }
  
  @Override
  public void onTextCopy(View view)
  {
    AppUtils.showMessageOnUi(getDepositNumber(), null);
  }
  
  @Override
  public void onTextCut(View view) {}
  
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  
  @Override
  public void onBackKey(View view) {}
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public final void afterTextChanged(Editable s) {}
  
  @Override
  public final boolean isNumberComplete()
  {
    // Complete once the field holds two or more characters.
    return (destNumber1.length() > 1);
  }
}
