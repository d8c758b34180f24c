/*
 * Supplies the navigation action from SecretFragment to SmsFragment as an action-only
 * NavDirections carrying no arguments.
 */
package com.zaldario.paystub.ui.secret;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldario.paystub.R;

public class SecretFragmentDirections {
  private SecretFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSecretFragmentToSmsFragment() {
     return new ActionOnlyNavDirections(R.id.action_secretFragment_to_smsFragment);
  }
}
