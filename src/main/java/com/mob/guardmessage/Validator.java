/*
 * Contract for a check that inspects a Dispatcher and reports pass or fail.
 */
package com.mob.guardmessage;

import com.mob.tools.location.Dispatcher;

public interface Validator {
	boolean validate(Dispatcher dispatcher);
}
