/*
 * Binds each regular-worker list item to a row, filling in status, regularisation date, action
 * label, application state, name and a circular avatar. BaseQuickAdapter calls convert once for
 * each row that is shown, passing that row's item. LoadMoreModule adds load-more support for paged
 * lists.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.common.net.Net;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRegularWorkerListBean;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import java.util.List;

public class RegularWorkerAdapter extends BaseQuickAdapter<SPLRegularWorkerListBean.RegularWorkerListDataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    private int type = 0;
    public RegularWorkerAdapter(int layoutResId, List<SPLRegularWorkerListBean.RegularWorkerListDataBean.ListBean> data, int type, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SPLRegularWorkerListBean.RegularWorkerListDataBean.ListBean item) {
        String posswordText = "";
        String StatusText = "";
        String SureText = "";

        // The label templates are filled only when type is 0. For any other value they stay empty,
        // so the status, action and date texts below come out blank.
        if(type == 0){
            posswordText = "转正日期 %s";
            StatusText = "待转正";
            SureText = "转正管理";
        }
        String Form = "";
        // Maps flow_status to the application label: null or "0" is not applied, "2" in approval,
        // "3" passed, "4" withdrawn and "5" rejected. Each later line keeps the earlier result
        // unless its own value matches, so any other value, such as "1", leaves the label empty.
        if(item.getFlow_status()==null){
            Form = String.format("转正申请%s","未申请");
        }else {
            Form = String.valueOf(0).equals(item.getFlow_status()) ? String.format("转正申请%s","未申请") : "";
            Form = String.valueOf(2).equals(item.getFlow_status()) ? String.format("转正申请%s","审批中") : Form;
            Form = String.valueOf(3).equals(item.getFlow_status()) ? String.format("转正申请%s","已通过") : Form;
            Form = String.valueOf(4).equals(item.getFlow_status()) ? String.format("转正申请%s","已撤回") : Form;
            Form = String.valueOf(5).equals(item.getFlow_status()) ? String.format("转正申请%s","已拒绝") : Form;
        }
        // The template's %s shows "----/--/--" when turnDate is null, and otherwise the value
        // converted by DateUtils.exchangeTime.
        helper.setText(R.id.tv_to_dp_adapter_status, StatusText)
                 .setText(R.id.tv_to_dp_adapter_enter_time, String.format(posswordText, item.getTurnDate() == null ? "----/--/--" : DateUtils.exchangeTime(item.getTurnDate())))
                .setText(R.id.tv_to_dp_adapter_sure, SureText)
                .setText(R.id.tv_to_dp_adapter_form, Form)
                .setText(R.id.tv_to_dp_adapter_name, item.getStaffName());

        // The avatar URL is the network host plus "file/" plus the avatar id. With no avatar, or
        // no name, empty strings are passed so the image view never gets null.
        String url = "";
        if(item.getAvatar()!=null){
            url = Net.Companion.getHOST()+"file/"+item.getAvatar();
        }
        String name = "";
        if(item.getStaffName()!=null){
            name = item.getStaffName();
        }
        CircleTxtImageView iv_to_do_head = helper.getView(R.id.iv_to_do_head);
        iv_to_do_head.setImageText(url,name , 16);
    }
}
