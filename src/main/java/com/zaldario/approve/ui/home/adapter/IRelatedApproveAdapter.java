/*
 * Shows a list of approval items in a RecyclerView, one row per QueryApproveItemBean. Each bind
 * fills the row from the bean at that position: originator avatar and name, a composed title,
 * approval number, start time, current node, a status label, and an optional nested list of digest
 * lines. Tapping a row opens ApproveDetailsActivity, with flags taken from the `type` string given
 * at construction. The adapter keeps the caller's list itself, and updateList appends to that same
 * list, so the caller and the adapter share it.
 */
package com.zaldario.approve.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.approve.R;
import com.zaldario.approve.bean.QueryApproveDigestBean;
import com.zaldario.approve.bean.QueryApproveItemBean;
import com.zaldario.approve.ui.look.ApproveDetailsActivity;
import com.zaldario.approve.utils.ApproveCommonUtils;
import com.zaldario.approve.utils.BopDateUtil;
import com.zaldario.common.JvtdRes;
import com.zaldario.common.net.Net;
import com.zaldario.devkit.utils.CollectionUtils;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Pair;

public class IRelatedApproveAdapter extends RecyclerView.Adapter<IRelatedApproveAdapter.ViewHolderAdapter> {

    private Context mContext;

    /**
     * Used as given, with no copy: getItemCount and onBindViewHolder index into it and updateList
     * appends to it, so it must not be null.
     */
    private List<QueryApproveItemBean> mRelatedApproveResBeans;


    /**
     * Read only on row click: "4" turns off the remark display and "0" marks the details screen as
     * an approval record.
     */
    private String type;

    public IRelatedApproveAdapter(Context context, List<QueryApproveItemBean> relatedApproveResBeans, String type) {
        this.mContext = context;
        this.mRelatedApproveResBeans = relatedApproveResBeans;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolderAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.i_related_approve_item, parent, false);
        return new ViewHolderAdapter(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderAdapter holder, int position) {
        QueryApproveItemBean queryApproveItemBean = mRelatedApproveResBeans.get(position);


        // Joins originator name and process name with "的"; a null name becomes the text "null"
        // through string concatenation.
        String title = queryApproveItemBean.getOriginatorName() + "的" + queryApproveItemBean.getProcessName();
        String originatorHeadPortrait = queryApproveItemBean.getOriginatorHeadPortrait();
        // A stored relative path such as "/a/b.png" becomes HOST + "file/a/b.png"; an empty path
        // is passed on as null rather than as a bare host prefix.
        if (!TextUtils.isEmpty(originatorHeadPortrait)) {
            originatorHeadPortrait = Net.Companion.getHOST() + "file" + originatorHeadPortrait;
        } else {
            originatorHeadPortrait = null;
        }

        // The trailing + "" turns a null name into a non-null string before it reaches the views;
        // 10 is passed through to setImageText unchanged.
        holder.user_logo.setImageText(originatorHeadPortrait, queryApproveItemBean.getOriginatorName() + "",10);
        holder.tvFullOriginatorName.setText(queryApproveItemBean.getOriginatorName() + "");
        holder.title.setText(title);
        holder.approvalNumber.setText(JvtdRes.getString(R.string.approve_label_approve_number_is, queryApproveItemBean.getApprovalNum()));

        if (CollectionUtils.isEmpty(queryApproveItemBean.getDigest())) {
            holder.rvDigest.setVisibility(View.GONE);
        } else {
            BaseQuickAdapter<QueryApproveDigestBean, BaseViewHolder> digestAdapter = new BaseQuickAdapter<QueryApproveDigestBean, BaseViewHolder>(R.layout.item_related_approve_digest) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, QueryApproveDigestBean item) {

                    // A null value shows as an empty string after the colon, so a digest line
                    // never reads "null" for its value.
                    String content = item.getItemTitle() + "：" + (item.getItemValue() == null ? "" : item.getItemValue());

                    helper.setText(R.id.tv_digest, content);
                }
            };
            digestAdapter.addData(queryApproveItemBean.getDigest());
            holder.rvDigest.setVisibility(View.VISIBLE);
            holder.rvDigest.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rvDigest.setAdapter(digestAdapter);

        }

        // A start time of 0 counts as absent: the formatted timestamp is used first, then the raw
        // originatorTime text, and "--" only when both are missing.
        if (0L != queryApproveItemBean.getStartedTime()) {
            holder.time.setText(BopDateUtil.timeStamp2Date(queryApproveItemBean.getStartedTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            if (!TextUtils.isEmpty(queryApproveItemBean.getOriginatorTime())) {
                holder.time.setText(queryApproveItemBean.getOriginatorTime());
            } else {
                holder.time.setText("--");
            }

        }
        holder.curNodeName.setText(JvtdRes.getString(R.string.approve_label_approve_current_node_is, queryApproveItemBean.getCurNodeName()));

        int approveStatus = 0;
        // A processStatus of 0 falls back to the bean's status field.
        approveStatus = queryApproveItemBean.getProcessStatus() == 0 ? queryApproveItemBean.getStatus() : queryApproveItemBean.getProcessStatus();
        Pair<String, Drawable> statusText;
        statusText = ApproveCommonUtils.INSTANCE.getApproveStatusView(approveStatus, holder.approveStatus, false);
        // Hides the status view when the helper returns null or a pair whose text is empty.
        if (TextUtils.isEmpty(statusText != null ? statusText.getFirst() : null)) {
            holder.approveStatus.setVisibility(View.GONE);
        } else {
            holder.approveStatus.setVisibility(View.VISIBLE);
        }

        holder.item_click_view.setOnClickListener(view -> {
            // Both flags are worked out at click time from `type`; any type other than "4" shows
            // remarks.
            boolean isShowRemark = !TextUtils.equals("4", type);
            boolean isApproveRecord = TextUtils.equals("0", type);
            ApproveDetailsActivity.startActivity(mContext, queryApproveItemBean.getProcessName(), queryApproveItemBean.getInstId(), isShowRemark, isApproveRecord, null, false);
            //点击事件
        });

    }

    @Override
    public int getItemCount() {
        return mRelatedApproveResBeans.size();
    }

    public class ViewHolderAdapter extends RecyclerView.ViewHolder {
        // 头像
        CircleTxtImageView user_logo;
        //标题
        TextView title;
        //状态
        TextView approveStatus;
        // 发起时间
        TextView time;
        // 审核节点
        TextView curNodeName;

        // 审批编号文本
        TextView approvalNumber;

        // 完整 发起人姓名
        TextView tvFullOriginatorName;
        // 摘要
        RecyclerView rvDigest;

        View item_click_view;

        public ViewHolderAdapter(@NonNull View itemView) {
            super(itemView);

            user_logo = itemView.findViewById(R.id.user_logo);
            title = itemView.findViewById(R.id.tv_title);
            approveStatus = itemView.findViewById(R.id.tv_approve_status);
            time = itemView.findViewById(R.id.tv_time);
            curNodeName = itemView.findViewById(R.id.tv_curNodeName);

            approvalNumber = itemView.findViewById(R.id.tv_approval_number);
            tvFullOriginatorName = itemView.findViewById(R.id.tv_full_originatorName);
            rvDigest = itemView.findViewById(R.id.rv_digest);

            item_click_view = itemView.findViewById(R.id.item_click_view);

        }
    }

    /**
     * Appends to the existing list rather than replacing it, and refreshes every row, which suits
     * loading further pages.
     */
    public void updateList(List<QueryApproveItemBean> list) {
        mRelatedApproveResBeans.addAll(list);
        notifyDataSetChanged();
    }


}
