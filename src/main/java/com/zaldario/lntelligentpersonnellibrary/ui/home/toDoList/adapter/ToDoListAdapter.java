/*
 * Binds each to-do row of a load-more list. The row's searchType code chooses the label texts and
 * the colored category tag, the order time is formatted into the date line, and an overdue badge
 * and the avatar are filled in. setAllType decides whether the category tag is visible, which
 * matters only for the list that mixes all categories. The flag is read on each bind, so a change
 * appears as rows are rebound.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.common.net.Net;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToDoListItemBean;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import java.util.List;

/**
 * Items are the inner ListBean of the to-do response; implementing LoadMoreModule lets
 * BaseQuickAdapter attach its load-more behaviour.
 */
public class ToDoListAdapter extends BaseQuickAdapter<SPLToDoListItemBean.SPLToDoListItemDataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * False by default, so the category tag stays hidden unless setAllType(true) is called.
     */
    private boolean isAllType=false;

    /**
     * The context argument is not stored; resources are read later through the base adapter's
     * getContext().
     */
    public ToDoListAdapter(Context context,int layoutResId, List<SPLToDoListItemBean.SPLToDoListItemDataBean.ListBean> data) {
        super(layoutResId, data);
    }
    public void setAllType(boolean isAllType){
        this.isAllType=isAllType;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SPLToDoListItemBean.SPLToDoListItemDataBean.ListBean bean) {
        // Rows with no searchType are bound like an unknown code, with empty texts.
        String searchType = bean.getSearchType()==null ? "" : bean.getSearchType();
        // These defaults remain when searchType is not 1 to 4; detailTime is the placeholder shown
        // when orderTime is empty.
        String timeStr="";
        String sure="";
        String title="";
        String detailTime="----/--/--";
          LinearLayout rlTodoTitle =  baseViewHolder.getView(R.id.ll_todo_title);
        // Codes 1 (entry), 2 (regularization), 3 (separation) and 4 (contract expiry) each set the
        // date prefix, the action button text, the tag text and the tag colors. For example, code
        // "2" with an empty orderTime gives "转正时间:----/--/--" and the button text "办理转正". Other
        // codes set no tag colors here.
        switch (searchType){
            case "1"://待入职
                timeStr="入职时间:";
                sure="确认入职";
                if (!TextUtils.isEmpty(bean.getOrderTime())){
                    timeStr+= DateUtils.exchangeTime(bean.getOrderTime());
                }else {
                    timeStr+= detailTime;
                }
                baseViewHolder.setBackgroundResource(R.id.tv_to_dp_adapter_time_text,R.drawable.spl_solid_6ff_radius_1);
                baseViewHolder.setTextColor(R.id.tv_to_dp_adapter_time_text, this.getContext().getResources().getColor(com.zaldario.resource.R.color.color_1890FF));
                title="待入职";
                break;
            case "2"://待转正
                timeStr="转正时间:";
                sure="办理转正";
                if (!TextUtils.isEmpty(bean.getOrderTime())){
                    timeStr+= DateUtils.exchangeTime(bean.getOrderTime());
                }else {
                    timeStr+= detailTime;
                }
                baseViewHolder.setBackgroundResource(R.id.tv_to_dp_adapter_time_text,R.drawable.spl_solid_7e8_radius_1);
                baseViewHolder.setTextColor(R.id.tv_to_dp_adapter_time_text, this.getContext().getResources().getColor(com.zaldario.resource.R.color.color_5ABB3C));
                title="待转正";
                break;
            case "3"://待离职
                timeStr="离职时间:";
                sure="确认离职";
                if (!TextUtils.isEmpty(bean.getOrderTime())){
                    timeStr+= DateUtils.exchangeTime(bean.getOrderTime());
                }else {
                    timeStr+= detailTime;
                }
                baseViewHolder.setBackgroundResource(R.id.tv_to_dp_adapter_time_text,R.drawable.spl_solid_3e0_radius_1);
                baseViewHolder.setTextColor(R.id.tv_to_dp_adapter_time_text, this.getContext().getResources().getColor(com.zaldario.resource.R.color.color_FF9801));
                title="待离职";
                break;
            case "4"://合同到期
                timeStr="合同到期时间:";
                sure="添加合同";
                if (!TextUtils.isEmpty(bean.getOrderTime())){
                    timeStr+= DateUtils.exchangeTime(bean.getOrderTime());
                }else {
                    timeStr+= detailTime;
                }
                baseViewHolder.setBackgroundResource(R.id.tv_to_dp_adapter_time_text,R.drawable.spl_solid_de9_radius_1);
                baseViewHolder.setTextColor(R.id.tv_to_dp_adapter_time_text, this.getContext().getResources().getColor(R.color.color_FF7657));
                title="合同到期";
                break;
        }
        baseViewHolder.setText(R.id.tv_to_dp_adapter_name,bean.getStaffName())
                .setText(R.id.tv_to_dp_adapter_enter_time,timeStr)
                .setText(R.id.tv_to_dp_adapter_sure,sure)
                .setText(R.id.tv_to_dp_adapter_overTime_text,"超期")
                .setText(R.id.tv_to_dp_adapter_time_text,title);
        // The overdue badge stays visible only while getOverdueDay returns a positive count for
        // orderTime; zero or a negative count hides it.
        baseViewHolder.setGone(R.id.tv_to_dp_adapter_overTime_text, DateUtils.getOverdueDay(bean.getOrderTime())<=0);//超期
        // The category tag is gone unless isAllType is true.
        baseViewHolder.setGone(R.id.tv_to_dp_adapter_time_text,!isAllType);//全部
        // A null avatar leaves an empty URL. Otherwise the file name is appended to the host's
        // file/ path, so an avatar of "a.png" gives HOST + "file/a.png".
        String avatar = "";
        if (bean.getAvatar()!=null){
            avatar=Net.Companion.getHOST()+"file/"+bean.getAvatar();//头像
        }

        CircleTxtImageView iv_to_do_head =baseViewHolder.getView(R.id.iv_to_do_head);
        iv_to_do_head.setImageText(avatar, bean.getStaffName(), 16);
    }

}
