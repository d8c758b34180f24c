/*
 * Callback that receives the list of files found in a chosen folder path.
 */
package com.zaldario.component.fileselectorlib.bean;

import java.util.List;

public interface EssFileListCallBack {
    /**
     * 返回选择文件夹中包含的文件列表
     */
    void onFindFileList(String path, List<EssFile> fileList);
}
