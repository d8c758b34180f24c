/*
 * Loads the strings for the stored language from the app's assets. It lists the i18n folder and
 * picks the first file whose name before the first dot equals the language. It then reads that
 * file as JSON into a string map and merges the map into the shared Translations instance. The
 * loader is a lazily created singleton with no other state.
 */
package com.zaldario.utils.multilanguages;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class TranslationLoader {

    private static TranslationLoader instance;
    public static final String I18N_DIR = "i18n";

    private static Object LOCK = new Object();

    public static TranslationLoader getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new TranslationLoader();
                }
            }
        }
        return instance;
    }

    public Translations loadTranslations(Context context) {
        String language = I18nLoader.getLanguage(context);
        AssetManager assets = context.getAssets();
        String[] files = null;
        try {
            files = assets.list(I18N_DIR);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String i18nFile = null;
        for (int i = 0; i < files.length; i++) {
            // Splitting on a literal dot keeps the text before the first dot, so "en.json" gives
            // "en", which matches language en.
            if (language.equals(files[i].split("\\.")[0])) {
                i18nFile = I18N_DIR + "/" + files[i];
                break;
            }
        }
        // With no matching file, i18nFile is null and no translations are read.
        HashMap<String, String> hashMap = i18nFile == null ? null : readFile(assets, i18nFile);
        Translations s = Translations.getInstance();
        if (hashMap != null) {
            // putAll merges into the shared map, so keys missing from the new file keep any value
            // loaded earlier.
            s.strings.putAll(hashMap);
        }
        return s;
    }

    private HashMap<String, String> readFile(AssetManager assets, String i18nFile) {
        String line;
        BufferedReader br;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream open = assets.open(i18nFile);
            br = new BufferedReader(new InputStreamReader(open));
            try {
                while ((line = br.readLine()) != null) {
                    // Lines are joined with no separator; JSON parsing still works because line
                    // breaks in JSON are only whitespace between tokens.
                    sb.append(line);
                }
            } finally {
                br.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return JsonHelper.getInstance().parseMap(sb.toString());
    }

}
