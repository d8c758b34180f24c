package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * An attachment picked for upload: which one it is and its local file.
 */
public class UploadBean implements Serializable {
    private com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEnclosure type;
    private String path;

    public UploadBean(com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEnclosure type, String path) {
        this.type = type; this.path = path;
    }

    public UploadBean() {
    }

    public com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEnclosure getType() {
        return type;
    }

    public void setType(com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEnclosure type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
