package com.syrovia.common;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class CachedAssets {
    private static Logger logger = Logger.forName("DzCommon");

    /**
     * 将 assets 中的指定文件复制到 "fonts" 缓存目录中，并返回相应的绝对路径名。
     *
     * @param name 相对于 assets 目录的路径名。
     * @param style 未使用，总是缓存到 "fonts" 目录中。
     * @return 缓存的文件的绝对路径名，失败时返回 null。
     */
    public static String getCachedFile(String name, int style) {
        // The style argument is ignored. 5601 always selects the private "fonts" directory.
        return resolveCachedFile(null, name, 5601);
    }

    /**
     * 从 assets 目录中复制指定文件到相应的缓存目录，并返回缓存的文件的绝对路径名。
     *
     * @param context 未使用，总是使用 App.getContext()。
     * @param name 相对于 assets 目录的路径名。
     * @param style 值域决定将缓存到哪个父目录中：
     *              0: 决定将参数的文件缓存到 "assets" 目录中；
     *              5601: 决定将参数的文件缓存到 "fonts" 目录中 - 缺省值；
     *              其它: 决定将参数的文件缓存到 "assets_pub" 目录中，并以该值作为目录的创建模式；
     * @return 缓存的文件的绝对路径名，失败时返回 null。
     */
    private static String resolveCachedFile(Context context, String name, int style) {
        if (TextUtils.isEmpty(name))
            return null;

        // The context argument is always replaced, so callers cannot choose which context is used.
        if ((context = App.getContext()) == null)
            return null;

        String dstDir;
        int mode;

        switch (style) {
            case 0:
                dstDir = "assets";
                mode = Context.MODE_PRIVATE;
                break;

            case 5601:
                dstDir = "fonts";
                mode = Context.MODE_PRIVATE;
                break;

            // Any style other than 0 and 5601 is passed to getDir as the directory mode.
            default:
                dstDir = "assets_pub";
                mode = style;
                break;
        }

        String dir;
        // getDir may create the directory, so the lookup is done under the class lock to keep
        // concurrent callers from racing on it.
        synchronized (CachedAssets.class) {
            try {
                dir = context.getDir(dstDir, mode).getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }

        // The name is appended as a relative path, so a name with subdirectories needs those
        // directories under the cache root.
        return copyAssetToFile(context, name, PathUtils.withTrailingSeparator(dir) + name);
    }

    /**
     * 将指定的以 "assets/" 为父目录的内容复制到指定的文件路径名；目标文件已存在时直接返回。
     *
     * @param context 用于读取 assets 里的文件的环境对象，为 null 时使用 App.getContext()。
     * @param name 以 "assets/" 为父目录的路径名或其变体。
     * @param path 目标文件的完整路径名。
     * @return 成功时返回目标文件的路径名，失败时返回 null。
     */
    private static String copyAssetToFile(Context context, String name, String path) {
            if (TextUtils.isEmpty(name))
                return null;

            // An existing target is returned without being compared to the asset, so a changed
            // asset is not copied again while the old file stays.
            if (FileUtils.isFile(path))
                return path;

            if (context == null)
                if ((context = App.getContext()) == null)
                    return null;

            InputStream is = null;
            // Data is copied to a ".tmp" file and renamed only after a full copy. A failed or
            // partial copy therefore never leaves a file at the target path that would later count
            // as a cache hit.
            String tmp = path + ".tmp";
            try {
                is = context.getAssets().open(name);
                if (!FileUtils.copyToFile(is, tmp)) {
                    FileUtils.deleteFile(tmp);
                    return null;
                } else {
                    (new File(tmp)).renameTo(new File(path));
                    return path;
                }
            } catch (IOException e) {
                logger.error("DzAssets.getClonedFile(%s) failed for %s", name, e.toString());
                FileUtils.deleteFile(tmp);
                return null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
    }
}
