package app.task;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * A Callable that loads a String by passing its Context and HashMap to the loader.
 */
class MapLoadTask implements Callable {
    final HashMap values;
    final Context context;
    final listView loader;

    MapLoadTask(listView loader, Context context, HashMap values) {
        this.loader = loader;
        this.context = context;
        this.values = values;
    }

    /**
     * Exceptions thrown by the loader propagate unchanged to call().
     */
    public String loadString() throws Exception {
        return loader.load(context, values);
    }

    @Override
    public Object call() throws Exception {
        // Raw Callable, so the String from loadString is returned as Object; callers must cast the
        // result back to String.
        return loadString();
    }
}
