/*
 * Base callback with one method for a typed result and one for failure.
 */
package com.mob;

import com.mob.tools.KeepRules;

public abstract class Dispatcher<T> implements KeepRules.PublicApi {

    public abstract void onSuccess(final T result);

    public abstract void onFailure(final Throwable throwable);
}
