package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request confirming a leave.
 */
public class SPLConfirmRequestParams extends BaseJsonEntity implements Serializable {
}
