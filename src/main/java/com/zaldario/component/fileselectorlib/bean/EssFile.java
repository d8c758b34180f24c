package com.zaldario.component.fileselectorlib.bean;

import java.io.File;

/**
 * One file or folder found by the file selector (the entries of {@link EssFileListCallBack}).
 */
public class EssFile {

    private final File file;

    public EssFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
