/*
 * Orders File objects by absolute path, using FileUtils.NAME_COMPARATOR on the two path strings.
 */
package com.syrovia.common;

import java.io.File;
import java.util.Comparator;

/**
 * 文件路径比较器
 *
 */
final class FilePathComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        File f1 = (File) o1;
        File f2 = (File) o2;
        // A null sorts before any non-null file, and two nulls compare equal.
        if (f1 == null) {
            return f2 != null ? -1 : 0;
        } else if (f2 == null) {
            return 1;
        } else {
            return FileUtils.NAME_COMPARATOR.compare(f1.getAbsolutePath(), f2.getAbsolutePath());
        }
    }
}
