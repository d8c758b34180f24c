/*
 * Callback that receives the combined count of child files and folders for a path and an sdcard
 * string.
 */
package com.zaldario.component.fileselectorlib.bean;

public interface EssFileCountCallBack {

    /**
     * @param childFileAndFolderCount 子文件和文件夹的总数
     */
    void onFindChildFileAndFolderCount(int childFileAndFolderCount, String path, String sdcard);
}
