/*
 * Loads the translation file for the stored language from the app's i18n asset folder and merges
 * its entries into the shared LangagesEntry map. getLanguageFromAssets reads the language code
 * from Store, matches it against the asset file names, and passes the matching path to parserFile.
 * parserFile reads the whole file into one string and turns it into a map with LanguageJsonParser.
 */
package com.zaldario.utils.multilanguages;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

@SuppressWarnings("PMD")
public class LanguagesUtils {
    private static LanguagesUtils instance;
    private static Object object = new Object();
    public final static String i18nPath = "i18n"; //语言文件存储相对路径

    public static LanguagesUtils getInstance() {
        if (instance == null) {
            synchronized (object) {
                if (instance == null) {
                    instance = new LanguagesUtils();
                }
            }
        }
        return instance;
    }

    public LangagesEntry getLanguageFromAssets(Context context) {
        String local = Store.getLanguageLocal(context);
        AssetManager assetManager = context.getAssets();
        String fileName = null;
        String[] assets = null;
        try {
            assets = assetManager.list(i18nPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If listing the folder failed, assets stays null and no file is matched, so the shared
        // map comes back unchanged.
        if (assets != null) {
            for (int i = 0; i < assets.length; i++) {
                // A file matches when the text before its first dot equals the stored code, so
                // "en.json" matches "en"; the first match in listing order wins.
                if (local.equals(assets[i].split("\\.")[0])) {
                    fileName = i18nPath + "/" + assets[i];
                    break;
                }
            }
        }
        HashMap<String, String> map = parserFile(assetManager, fileName);
        LangagesEntry instance = LangagesEntry.getInstance();
        // When no file matched or reading failed, map is null and the existing entries are kept as
        // they are.
        if (map != null) {
            instance.lruCache.putAll(map);
        }
        return instance;
    }

    /**
     * 解析文件
     */
    private HashMap<String, String> parserFile(AssetManager assetManager, String fileName) {
        // 未找到对应语言文件
        if (fileName == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // The reader uses the platform default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // The lines are joined without line breaks, and the whole text is then parsed as a
            // single JSON object.
            return LanguageJsonParser.getInstance().JsonToMap(builder.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
