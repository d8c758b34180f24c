/*
 * Shows the handover summary for a departing staff member as five cards filled with default texts,
 * then asks the server for that person's waiting approval count. The count reply is stored in
 * splCountMapBean, and when approvals are still waiting, it turns the approval card into a red
 * unprocessed notice. The Next button reads that same field and stops with a toast until a reply
 * has arrived showing no waiting approvals. A chats reply, if one arrives, puts the group-chat
 * count into the chat card.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLChatNumBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTaskCountBean;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplResignationHandoverView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

public class ResignationHandoverActivity extends MvpActivity<ResignationHandoverPresenter> implements View.OnClickListener,ResignationHandoverView {


    private SplResignationHandoverView rhv_handover_approve;
    private SplResignationHandoverView rhv_handover_framework;
    private SplResignationHandoverView rhv_handover_chat;
    private SplResignationHandoverView rhv_handover_office;
    private SplResignationHandoverView rhv_handover_jurisdiction;
    private TextView tv_handover_next;


    private String staffId;
    /**
     * Null until the taskCount reply is parsed; the Next button treats null as not yet allowed.
     */
    SPLTaskCountBean splCountMapBean;
    /**
     * Extra keys used by start; the caller passes the staff id, name and a type value.
     */
    public final static String data_staffId = "data_staffId";
    public final static String data_staffName = "data_staffName";
    public final static String data_type = "data_type";

    public static void start(Activity activity, String staffId, String staffName, int type) {
        // Plain startActivity, so unlike the reason screen, no result comes back to the caller.
        activity.startActivity(new Intent(activity, ResignationHandoverActivity.class).putExtra(data_staffId, staffId).putExtra(data_staffName, staffName).putExtra(data_type, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_resignation_handover);
        buildTitleBar();
        initView();
        initData();

    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBarView = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        titleBarView.setTitle("离职交接");
    }

    private void initView() {
        // data_type is only logged here, with 1 as the default when the extra is absent.
        Log.d("tag--", "离职 " + getIntent().getIntExtra(data_type, 1));
        rhv_handover_approve = (SplResignationHandoverView) findViewById(R.id.rhv_handover_approve);
        rhv_handover_framework = (SplResignationHandoverView) findViewById(R.id.rhv_handover_framework);
        rhv_handover_chat = (SplResignationHandoverView) findViewById(R.id.rhv_handover_chat);
        rhv_handover_office = (SplResignationHandoverView) findViewById(R.id.rhv_handover_office);
        rhv_handover_jurisdiction = (SplResignationHandoverView) findViewById(R.id.rhv_handover_jurisdiction);
        tv_handover_next = (TextView) findViewById(R.id.tv_handover_next);
        tv_handover_next.setOnClickListener((View v) -> {
            //有待处理的审批单时需先处理审批
            if (splCountMapBean == null || splCountMapBean.getData().getWaitTaskCount() > 0) {
                // This also blocks while the count request has not answered or has failed, because
                // the bean then stays null.
                toastShow("请先处理审批");
                return;
            }
        });

    }

    private void initData() {
        // Defaults describe the case with no waiting approvals; getDataSuccess overwrites the
        // approval card only when the count comes back above zero.
        rhv_handover_approve.setTopTitle("审批", "已处理");
        rhv_handover_approve.setFirstContent("离职时无待处理的审批单", "该员工离职后不会影响审批单进度");
        rhv_handover_framework.setTopTitle("组织架构", "离职后自动离职");
        rhv_handover_framework.setFirstContent("组织信息", "该员工退出组织架构");
        rhv_handover_chat.setTopTitle("聊天", "离职后自动离职");
        rhv_handover_chat.setFirstContent("群聊", "该员工退出所有内部群（共%s个）");
        rhv_handover_chat.setSecondContent("单聊", "该员工无法查看、收发同事消息，如果在离职前 已互相加好友，则可以正常查看、收发消息");
        rhv_handover_office.setTopTitle("智能办公", "离职后自动离职");
        rhv_handover_office.setFirstContent("智能办公", "该员工无法使用本组织员工身份登录人脉旺系统");
        rhv_handover_jurisdiction.setTopTitle("权限管理", "已处理");
        rhv_handover_jurisdiction.setFirstContent("基础权限", "无基础权限");
        rhv_handover_jurisdiction.setSecondContent("微应用权限", "无微应用权限");
        tv_handover_next.setText("下一步");

        rhv_handover_chat.setFirstContent("群聊", "该员工退出所有内部群（共%s个）");


        // The staff id extra must contain an underscore, and its second underscore-separated
        // segment is sent as userId; for example "s_1024" sends "1024", while an id without an
        // underscore throws when the split result is indexed.
        mvpPresenter.countMap(this, getIntent().getStringExtra(data_staffId).split("_")[1]);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(String json, String url) {
        // Replies are told apart by the path tag the presenter passed along with each request.
        if (url.equals("v1/userQuit/chats")) {
            SPLChatNumBean splChatNumBean = new Gson().fromJson(json, SPLChatNumBean.class);
            // Replaces the %s in the template with the group count taken from the reply.
            rhv_handover_chat.setFirstContent("群聊", String.format("该员工退出所有内部群（共%s个）", splChatNumBean.getData().getChatLists()));
        } else if (url.equals("v1/userQuit/taskCount")) {
            // Kept in the field so the Next button can check it later.
            splCountMapBean = new Gson().fromJson(json, SPLTaskCountBean.class);
            //有待处理的审批单时标记为未处理
            if (splCountMapBean.getData().getWaitTaskCount() > 0) {
                // For example, waitTaskCount 2 gives the red 未处理 state, while 0 leaves the 已处理
                // defaults from initData untouched.
                rhv_handover_approve.setRightTitleStyle(getResources().getColor(com.zaldario.resource.R.color.color_FF5046), R.drawable.spl_solid_10ff5046_radius_1);
                rhv_handover_approve.setTopTitle("审批", "未处理");
                rhv_handover_approve.setFirstContent("离职时有待处理的审批单", "请先处理完审批或将审批转移至其他成员");
            }
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String url) {
         Utils.noJurisdiction(bean.code);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected ResignationHandoverPresenter createPresenter() {
        return new ResignationHandoverPresenter(this);
    }
}
