// Stand-in for zlylib MyPermission (com.zlylib.mypermissionlib), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.zlylib.mypermissionlib;

/**
 * A step of the request the app may hold up (to explain first, for instance); the request goes on
 * only when the interceptor calls {@link Executor#execute()}.
 */
public interface RequestInterceptor<T> {

    /** @param data the permissions concerned, joined by "," */
    void intercept(T data, Executor executor);

    interface Executor {
        void execute();
    }
}
