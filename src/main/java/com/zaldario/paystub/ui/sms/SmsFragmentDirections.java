/*
 * Supplies the navigation action from SmsFragment to SafeCodeSetFragment as an action-only
 * NavDirections carrying no arguments.
 */
package com.zaldario.paystub.ui.sms;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldario.paystub.R;

public class SmsFragmentDirections {
  private SmsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmsFragmentToSafeCodeSetFragment() {
     return new ActionOnlyNavDirections(R.id.action_smsFragment_to_safeCodeSetFragment);
  }
}
