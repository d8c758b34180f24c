/*
 * Path and file helpers: split a path into directory, stem, number and extension; test for a
 * regular file; delete a file or directory tree; and copy a stream into a file. Failures are
 * logged through the shared logger and reported as false instead of being thrown.
 */
package com.syrovia.common;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Comparator;

public final class FileUtils {
    private static Logger logger = Logger.forName("DzCommon");

    /**
     * 文件名排序对比器
     */
    public static final Comparator<String> NAME_COMPARATOR;

    static {
        new FileNameComparator();
        NAME_COMPARATOR = new NumericAwareStringComparator();
    }

    /**
     * 将路径拆分为名称、序号和后缀。
     */
    public static final class NumberedName {
        public final String fileName; // 后缀（含 '.'；去除后缀的路径若以 )、]、} 结尾，该括号也归入此处）
        public final String stem; // 路径（不含后缀，不含序号）
        public final int number; // 文件序号，从最后开始向前取连续的数字，此数字部分为1~9位，负数表示没有序号

        /**
         * Example "dir/img(12).png": extension ".png", stem "dir/img(12"; the ')' moves to give
         * fileName ").png", then the digits "12" give number 12 and stem "dir/img(".
         */
        public NumberedName(String path) {
            // Null and empty paths give empty parts and number -1.
            if (TextUtils.isEmpty(path)) {
                stem = "";
                number = -1;
                fileName = "";
                return;
            }

            String name = getExtension(path);
            String stem = replaceExtension(path, null, "");

            if (stem.length() > 0) {
                char c = stem.charAt(stem.length() - 1);
                if (c == ')' || c == ']' || c == '}') {
                    name = c + name;
                    stem = stem.substring(0, stem.length() - 1);
                }
            }

            int number = 0;
            // At most nine digits are read, so parseInt stays within int range; "a1234567890"
            // gives number 234567890 and keeps "a1" as the stem.
            while (number < 9 && number < stem.length() && Character.isDigit(stem.charAt(stem.length() - number - 1))) {
                ++number;
            }

            if (number > 0) {
                this.stem = stem.substring(0, stem.length() - number);
                // Leading zeros are lost: "file007" gives number 7, not the digit count.
                this.number = Integer.parseInt(stem.substring(stem.length() - number, stem.length()));
            } else {
                this.stem = stem;
                this.number = -1;
            }
            fileName = name;
        }
    }

    /**
     * Returns false for a null stream or empty path; otherwise the result of copyStream. The input
     * stream is left open; only the output stream is closed here.
     */
    private static boolean copyToFile(InputStream is, String dstPath, boolean append) {
        if (is == null) {
            return false;
        } else if (TextUtils.isEmpty(dstPath)) {
            return false;
        }

        boolean ret;
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(dstPath);
            ret = copyStream(is, fos);
        } catch (FileNotFoundException e) {
            ret = false;
            // Reached when the file cannot be created, such as when its directory is missing.
            logger.info("DzFile.copy(.., %s) failed for %s", dstPath, e.toString());
        } finally {
            // A failed close is only printed and leaves ret as it was.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    private static boolean copyStream(InputStream is, OutputStream os) {
        if (is == null || os == null)
            return false;

        try {
            byte buf[] = new byte[4096];
            int l;
            // Stops at the end of the stream, where read returns -1.
            while ((l = is.read(buf)) > 0) {
                os.write(buf, 0, l);
            }

            // Flushed before reporting success so buffered bytes reach the stream.
            os.flush();
            return true;
        } catch (IOException e) {
            logger.info("DzFile.copy(.., ..) failed for %s", e.toString());
            return false;
        }
    }

    /**
     * 删除文件及其子目录
     *
     * @param path 要删除的文件或目录路径
     * @return 成功返回true；失败返回false
     */
    public static boolean deleteFile(String path) {
        try {
            // A null path makes File throw; that is caught here and gives false.
            return deleteFile(new File(path));
        } catch (Exception e) {
            logger.info("DzFile.delete(%s) failed for %s", path, e.toString());
            return false;
        }
    }

    /**
     * 删除文件及其子目录
     *
     * @param dir 要删除的文件或目录
     * @return 成功返回true；失败返回false
     */
    private static boolean deleteFile(File dir) {
        try {
            // true lets non-empty directories be emptied first and then removed.
            return deleteRecursively(dir, true);
        } catch (Exception e) {
            logger.info("DzFile.delete(%s) failed for %s", dir.getName(), e.toString());
            return false;
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param path 要判断的文件路径
     * @return 成功返回true（文件存在且为文件类型）；失败返回false
     */
    public static boolean isFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        return isFile(new File(path));
    }

    private static boolean isFile(File file) {
        try {
            // False for directories as well as missing paths.
            return file.exists() && file.isFile();
        } catch (Exception e) {
            logger.info("DzFile.exists(%s) failed for %s", file.getName(), e.toString());
            return false;
        }
    }

    /**
     * 获得路径末端的文件名
     *
     * @param fullPath 文件路径
     * @return 文件名。如果 fullPath 为空返回 fullPath，如果 fullPath 没有文件名返回空字符串
     */
    private static String getFileName(String fullPath) {
        if (TextUtils.isEmpty(fullPath)) {
            return fullPath;
        }

        // A path ending in the separator yields an empty name, e.g. "a/b/" gives "".
        int index = fullPath.lastIndexOf(File.separator);
        if (index < 0) {
            return fullPath;
        }
        return fullPath.substring(index + 1);
    }

    /**
     * 获得路径后缀
     *
     * @param fullPath 文件路径
     * @return 文件后缀（含 '.'）。如果文件名为空返回该文件名；如果没有后缀返回空字符串
     */
    public static String getExtension(String fullPath) {
        String fileName = getFileName(fullPath);
        if (TextUtils.isEmpty(fileName)) {
            return fileName; // 返回空
        }

        // Only the name part is searched: "a/b.tar.gz" gives ".gz", "a.b/c" gives "", and
        // ".hidden" gives the whole name.
        int index = fileName.lastIndexOf('.');
        if (index < 0) {
            return "";
        }
        return fileName.substring(index);
    }

    /**
     * 替换路径名的后缀
     *
     * @param fullPath    文件路径
     * @param oldExt      未使用
     * @param newExt      替换的新扩展名
     * @return 新路径：目录部分加上去除扩展名的文件名，再加上 newExt；
     * 如果 newExt 为null，则使用原扩展名；如果 fullPath 为null时，返回null。
     */
    public static String replaceExtension(String fullPath, String oldExt, String newExt) {
        // Example: ("dir/a.txt", null, ".bak") gives "dir/" + "a" + ".bak"; with newExt "" it
        // gives "dir/a", which is how NumberedName strips the extension.
        if (fullPath == null) {
            // 路径为null时不做处理
            return null;
        }

        // 路径
        String name = fullPath;
        if (TextUtils.isEmpty(name)) {
            name = "";
        } else {
            int index = name.lastIndexOf(File.separator);
            if (index < 0) { // 没有目录部分
                name = "";
            } else { // 保留前面的目录路径
                // Keeps the separator, so the directory part joins straight onto the name.
                name = name.substring(0, index + 1);
            }
        }
        if (newExt == null) {
            newExt = getExtension(fullPath);
        }

        // 原文件名
        String oldName = getFileName(fullPath);
        if (!TextUtils.isEmpty(oldName)) {
            int index = oldName.lastIndexOf('.');
            // Only the last dot is cut, so "x.tar.gz" keeps "x.tar".
            if (index >= 0) {
                oldName = oldName.substring(0, index);
            }
        }

        // 新路径名
        return name + oldName + newExt;
    }

    /**
     * 递归删除文件
     *
     * @param path            要删除的文件路径
     * @param deleteDirectory 是否删除非空目录；为false时只删除文件和空目录
     * @return 成功返回true，失败返回false
     */
    private static boolean deleteRecursively(File path, boolean deleteDirectory) {
        try {
            // 如果文件不存在，不做处理
            if (!path.exists()) {
                // A missing path counts as failure, so deleting something already gone returns
                // false.
                return false;
            }

            // 如果不是目录，直接删除
            if (path.isFile()) {
                return path.delete();
            } else if (path.isDirectory()) {
                // 如果不是递归删除的目录，不删除其它文件
                File[] files = path.listFiles();
                // listFiles gives null on an I/O error; the directory delete is still tried.
                if (files == null || files.length == 0) {
                    // 没有子目录，删除当前目录
                    return path.delete();
                } else if (files.length > 0 && !deleteDirectory) {
                    return false;
                }

                // 递归删除所有文件
                for (File f : files) {
                    // Stops at the first child that cannot be deleted, leaving the rest and the
                    // directory in place.
                    if (!deleteRecursively(f, deleteDirectory)) {
                        return false;
                    }
                }

                return path.delete();
            }
        } catch (Exception e) {
            logger.info("DzFile.delete(%s) failed for %s", path.getPath(), e.toString());
        }

        // Reached for a path that is neither file nor directory, or after an exception.
        return false;
    }

    /**
     * 复制文件到指定路径
     *
     * @param is 来源文件输入流
     * @param dstPath 目标文件路径
     * @return 复制成功返回true；失败返回false
     */
    public static boolean copyToFile(InputStream is, String dstPath) {
        return copyToFile(is, dstPath, true);
    }
}
