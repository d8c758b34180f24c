/*
 * File filter that accepts any visible directory, and any file whose name ends with one of the
 * configured suffixes unless the file is hidden; when no suffixes are given, every entry passes,
 * hidden ones included.
 */
package com.zaldario.component.fileselectorlib.bean;

import java.io.File;
import java.io.FileFilter;

public class EssFileFilter implements FileFilter{

    private  String[] mTypes;

    public EssFileFilter(String[] types) {
        this.mTypes = types;
    }

    @Override
    public boolean accept(File pathname) {
        if(pathname.isDirectory() && !pathname.isHidden()){
            return true;
        }

        if(mTypes!=null && mTypes.length>0){
            for (String fileType : mTypes) {
                // Only the fully lower-case and fully upper-case forms of each suffix are
                // compared, so with type ".pdf" the name "a.PDF" matches but "a.Pdf" does not.
                if(pathname.getName().endsWith(fileType.toLowerCase())
                        || pathname.getName().endsWith(fileType.toUpperCase())){
                    return !pathname.isHidden();
                }
            }

            return false;
        }

        return true;
    }
}
