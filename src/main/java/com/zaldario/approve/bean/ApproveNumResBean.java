/*
 * Response model whose nested Data holds one int, waitTaskCount, the number of approvals waiting.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class ApproveNumResBean extends BaseDataModleBean {


    public Data data;



    public static class Data extends BaseJsonEntity{

        /**
         * 审批数
         */
        public int waitTaskCount;
    }

}
