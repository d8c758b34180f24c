/*
 * Supplies the navigation action from SafeCodeSetFragment to SecretFragment as an action-only
 * NavDirections with no arguments, for use with NavController.navigate.
 */
package com.zaldario.paystub.ui.safecode;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldario.paystub.R;

public class SafeCodeSetFragmentDirections {
  private SafeCodeSetFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSafeCodeSetFragmentToSecretFragment() {
     return new ActionOnlyNavDirections(R.id.action_safeCodeSetFragment_to_secretFragment);
  }
}
