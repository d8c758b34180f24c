/*
 * Reads and writes SharedPreferences by file name and key. The convenience methods fix the file to
 * the literal "share_data". Values are stored and read according to their runtime type. Every
 * write goes through EditorCompat, which uses apply found by reflection when it can, and commit
 * otherwise.
 */
package com.zaldario.bop_device_id;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 共享首选项
 *
 */

class SharePrefs {

    /**
     * Holds the same text as the "share_data" literal used by the default methods. Changing only
     * this constant does not change which file they use.
     */
    public static final String DEFAULT_FILE = "share_data";

    public static void removeDefault(Context context, String key) {
        remove(context, "share_data", key);
    }

    public static Map<String, ?> getAllPrefs(Context context, String fileName) {
        // Mode 0 is MODE_PRIVATE. getAll returns every key in the named file.
        return context.getSharedPreferences(fileName, 0).getAll();
    }

    public static void put(Context context, String key, Object value) {
        putValue(context, "share_data", key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return getValue(context, "share_data", key, defaultValue);
    }

    public static void putValue(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, 0).edit();
        // Values that are not String, Integer, Boolean, Float or Long are stored via toString. For
        // example, the Double 1.5 is stored as "1.5" and can only be read back with a String
        // default.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value).longValue());
        } else {
            editor.putString(key, value.toString());
        }

        EditorCompat.applyEditor(editor);
    }

    public static Object getValue(Context context, String fileName, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, 0);
        // The default's runtime type chooses the getter, so it must match the stored type, or
        // SharedPreferences throws ClassCastException. A default of any other type, or null,
        // returns null without reading the file.
        if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return Integer.valueOf(prefs.getInt(key, ((Integer) defaultValue).intValue()));
        } else if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(prefs.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        } else if (defaultValue instanceof Float) {
            return Float.valueOf(prefs.getFloat(key, ((Float) defaultValue).floatValue()));
        } else {
            return defaultValue instanceof Long ? Long.valueOf(prefs.getLong(key, ((Long) defaultValue).longValue())) : null;
        }
    }

    public static void clearDefault(Context context) {
        clearFile(context, "share_data");
    }

    public static void clearFile(Context context, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, 0).edit();
        // Once applied, this removes every key in the file, not just those written through this
        // class.
        editor.clear();
        EditorCompat.applyEditor(editor);
    }

    public static void remove(Context context, String file, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, 0).edit();
        editor.remove(key);
        EditorCompat.applyEditor(editor);
    }

    public static boolean contains(Context context, String file, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, 0);
        return sharedPreferences.contains(key);
    }

    public static boolean containsDefault(Context context, String key) {
        return contains(context, "share_data", key);
    }

    public static Map<String, ?> getAllDefault(Context context) {
        return getAllPrefs(context, "share_data");
    }

    // Uses Editor.apply() when available, otherwise falls back to commit()
    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first initialised. It is null if Editor has no
         * apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> editorClass = SharedPreferences.Editor.class;
                return editorClass.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply queues an asynchronous write. The return skips the commit below, so
                    // the edit is not saved twice.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            // Reached when apply is missing or its reflective call threw. commit writes
            // synchronously, and its success flag is ignored.
            editor.commit();
        }
    }
}
