/*
 * Binds one pending-entry staff row per list item, and supports load-more paging through
 * LoadMoreModule. For each row it chooses the status, button and date labels from the type field.
 * It maps the entry form status code to a label and builds an avatar URL from the server host. The
 * results go to the row's text views and to the circular image view.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.common.net.Net;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLInductionListBean;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import java.util.List;

public class InductionAdapter extends BaseQuickAdapter<SPLInductionListBean.InductionListDataBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    /**
     * Fixed at 0 by this initializer; the constructor's type argument is not stored here.
     */
    private int type = 0;

    public InductionAdapter(int layoutResId, List<SPLInductionListBean.InductionListDataBean.DataBean> data, int type, Context context) {
        super(layoutResId, data);
        // The context is kept as a field so it outlives the constructor call.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLInductionListBean.InductionListDataBean.DataBean dataBean) {
        String status = "";
        String sure = "";
        String enterTime = "";
        // Type 0 selects the pending-entry labels; any other value leaves status, button text and
        // the date template empty, so the date view would show an empty string.
        if (type == 0) {
            status = "待入职";
            sure = "查看详情";
            enterTime = "%s 入职";
        }

        String form = "";
        // Codes 0, 1 and 2 map to not sent, awaiting submission and submitted; any other code
        // leaves the form label empty.
        switch (dataBean.getEntry_table_status()) {
            case 0:
                form = String.format("%s登记表",  "未发送");
                break;
            case 1:
                form = String.format("%s登记表",  "待提交");

                break;
            case 2:
                form = String.format("%s登记表",  "已提交");
                break;

        }
        // The enter-time text fills the template's %s with the converted join date, giving for
        // example "<date> 入职".
        helper
                .setText(R.id.tv_to_dp_adapter_status, status)
                .setText(R.id.tv_to_dp_adapter_enter_time, String.format(enterTime, DateUtils.exchangeTime(dataBean.getJoin_date())))
                .setText(R.id.tv_to_dp_adapter_sure, sure)
                .setText(R.id.tv_to_dp_adapter_name, dataBean.getStaff_name())
                .setText(R.id.tv_to_dp_adapter_form,form);

        CircleTxtImageView circleTxtImageView = helper.getView(R.id.iv_to_do_head);
        String avatar;
        // A null avatar becomes an empty string; otherwise the URL is HOST + "file/" + avatar, so
        // "a.png" becomes HOST + "file/a.png".
        if (dataBean.getAvatar() == null) {
            avatar = "";
        } else {
            avatar = Net.Companion.getHOST() + "file/" + dataBean.getAvatar();
        }

        // Passes the URL or empty string along with the staff name to the circle view.
        circleTxtImageView.setImageText(avatar, dataBean.getStaff_name(), 16f);
    }
}
