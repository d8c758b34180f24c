/*
 * Shows the result of a staff member's resignation handover as five status panels: approvals,
 * organization, chats, smart office and permissions. Each panel is first filled with fixed
 * "processed" text, and initData then starts two presenter requests. Their responses return
 * through getDataSuccess, which tells them apart by endpoint path. The chat response fills in the
 * group count, and the task-count response switches the approval panel to a red "unprocessed"
 * state when tasks are pending. The integer type extra set by start decides, in back, which list
 * screen opens when the back key is pressed.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLChatNumBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTaskCountBean;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation.HandleResignationListActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.SplResignationHandoverView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

public class ResignationHandoverSuccessActivity extends MvpActivity<ResignationHandoverPresenter> implements View.OnClickListener, ResignationHandoverView {
    /**
     * Extra keys. start stores its orderId argument under data_staffId, its orderCode under
     * data_staffName and its type under data_type.
     */
    public static final String data_staffId = "data_staffId";
    public static final String data_staffName = "data_staffName";
    public static final String data_type = "data_type";

    private TextView tv_handover_next;

    private SplResignationHandoverView rhv_handover_approve,rhv_handover_framework,rhv_handover_chat,rhv_handover_office,rhv_handover_jurisdiction;
    /**
     * Last parsed task-count response; it is set only when the v1/userQuit/taskCount request
     * succeeds.
     */
    SPLTaskCountBean splCountMapBean;
    /**
     * Read in initData from data_type, with 1 as the default, and used by back to choose the
     * destination screen.
     */
    private int dataType;

    private String staffId;

    public static void start(Activity mActivity,String orderId,String orderCode,int type){
        mActivity.startActivity(new Intent(mActivity,ResignationHandoverSuccessActivity.class)
                .putExtra(data_staffId,orderId)
                .putExtra(data_staffName,orderCode)
                .putExtra(data_type,type)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_resignation_handover_success);
        initView();
        initData();
    }

    private void initView() {
        rhv_handover_approve = findViewById(R.id.rhv_handover_approve);
        rhv_handover_framework = findViewById(R.id.rhv_handover_framework);
        rhv_handover_chat = findViewById(R.id.rhv_handover_chat);
        rhv_handover_office = findViewById(R.id.rhv_handover_office);
        rhv_handover_jurisdiction = findViewById(R.id.rhv_handover_jurisdiction);
        tv_handover_next = findViewById(R.id.tv_handover_next);
        // The next button starts hidden and gets no click listener here.
        tv_handover_next.setVisibility(View.GONE);
    }

    private void initData() {
        rhv_handover_approve.setTopTitle("审批", "已处理");
        rhv_handover_approve.setFirstContent("离职时无待处理的审批单", "该员工离职后不会影响审批单进度");


        rhv_handover_framework.setTopTitle("组织架构", "已处理");
        rhv_handover_framework.setFirstContent("组织信息", "该员工退出组织架构");


        rhv_handover_chat.setTopTitle("聊天", "已处理");
        // The %s stays literal until the chats response replaces this line with the real group
        // count.
        rhv_handover_chat.setFirstContent("群聊", "该员工退出所有内部群（共%s个）");
        rhv_handover_chat.setSecondContent("单聊", "该员工无法查看、收发同事消息，如果在离职前 已互相加好友，则可以正常查看、收发消息");

        rhv_handover_office.setTopTitle("智能办公", "已处理");
        rhv_handover_office.setFirstContent("智能办公", "该员工无法使用本组织员工身份登录人脉旺系统");

        rhv_handover_jurisdiction.setTopTitle("权限管理", "已处理");
        rhv_handover_jurisdiction.setFirstContent("基础权限", "无基础权限");
        rhv_handover_jurisdiction.setSecondContent("微应用权限", "无微应用权限");
        tv_handover_next.setText("下一步");

        // Both requests below read the data_staffId extra. countMap sends only the second
        // underscore-separated segment, so for "a_b_c" it sends "b". The id must therefore contain
        // an underscore, or split(...)[1] throws.
        dataType = getIntent().getIntExtra(data_type,1);

        /**
         * 获取离职后群聊
         */
        mvpPresenter.getChats(this,getIntent().getStringExtra(data_staffId));

        /**
         * 获取审批单数量
         */
        mvpPresenter.countMap(this,getIntent().getStringExtra(data_staffId).split("_")[1]);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getDataSuccess(String data, String s) {
        // The second argument is the endpoint path of the finished request and is the only way the
        // two responses are told apart.
        if (s.equals("v1/userQuit/chats")) {
            SPLChatNumBean sPLChatNumBean = new Gson().fromJson(data, SPLChatNumBean.class);
            rhv_handover_chat.setFirstContent("群聊", String.format("该员工退出所有内部群（共%s个）",
                    sPLChatNumBean.getData().getChatLists()));
        } else if (s.equals("v1/userQuit/taskCount")) {
            splCountMapBean = new Gson().fromJson(data, SPLTaskCountBean.class);
            // A pending count of zero or less keeps the default "processed" approval text set in
            // initData.
            if (splCountMapBean.getData().getWaitTaskCount() > 0) {
                //只有未处理审批单才标红
                rhv_handover_approve.setRightTitleStyle(getResources().getColor(com.zaldario.resource.R.color.color_FF5046), R.drawable.spl_solid_10ff5046_radius_1);
                rhv_handover_approve.setTopTitle("审批", "未处理");
                rhv_handover_approve.setFirstContent("离职时有待处理的审批单", "请先处理完审批或将审批转移至其他成员");
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorBean, String s) {
        // Only the error code is used. It goes to Utils.noJurisdiction, and the panels keep the
        // text they already had.
        Utils.noJurisdiction(errorBean.code);
    }

    @Override
    protected ResignationHandoverPresenter createPresenter() {
        return new ResignationHandoverPresenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // back() only starts the destination screen. Calling super.onKeyDown afterwards lets the
        // framework's default back handling still run for this screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back(){
        // Type 1 returns to the to-do list, 2 refreshes the list and opens the roster, and 3 opens
        // the resignation list. Any other value opens nothing.
        if (dataType == 1) {
            ToDoListActivity.start(this);
        } else if (dataType == 2) {
            // Posts an empty value on the notifyListRefresh channel before the roster screen is
            // started.
            DataBus.INSTANCE.with("notifyListRefresh",false).postValue("");
            FlowerRosterActivity.start(this);
        } else if(dataType == 3){
            HandleResignationListActivity.start(this);
        }
    }
}
