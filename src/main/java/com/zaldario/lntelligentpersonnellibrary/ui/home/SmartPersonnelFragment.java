/*
 * Home screen for personnel work: it binds the header, counters and shortcut rows, fills fixed
 * labels and a greeting, then refreshes two sets of counts each time it resumes. initDataView runs
 * initView, initText and initData in that order against the view tree that loadLayout caches in
 * mView. onResume asks the presenter for the to-do counts and the staff counts. Replies reach
 * getDataSuccess, which chooses a setter by request tag after parsing the JSON with Gson. onClick
 * opens the roster, management and to-do screens, and the to-do screens receive the last count
 * data that was stored.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLNumCountBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLStaffCountBean;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation.HandleResignationListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker.RegularWorkerListActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;

public class SmartPersonnelFragment extends MvpFragment<SmartPersonnelPresenter> implements
    View.OnClickListener, SmartPersonnelView {

  private BopNewTitleBarView titleBar;
  /**
   * 欢迎信息
   */
  private TextView tvIplName;
  /**
   * 部门信息
   */
  private TextView tvIplDepartment;
  /**
   * 待办事项
   */
  private TextView tvIplNeedThing;
  /**
   * 待办事件数量
   */
  private TextView tvIplNeedThingNum;

  /**
   * 花名册
   */
  private TextView tvSplRoster;

  /**
   * 在职员工
   */
  private TextView tvSplIncumbency;
  /**
   * 在职员工数量
   */
  private TextView tvSplIncumbencyNum;

  /**
   * 正式
   */
  private TextView tvSplRegular;
  /**
   * 正式数量
   */
  private TextView tvSplRegularNum;

  /**
   * 试用
   */
  private TextView tvSplProbationary;
  /**
   * 试用数量
   */
  private TextView tvSplProbationaryNum;

  /**
   * 待离职
   */
  private TextView tvSplWaitResign;
  /**
   * 待离职数量
   */
  private TextView tvSplWaitResignNum;

  /**
   * 基础人事
   */
  private TextView tvSplBasicPersonnel;

  /**
   * 入职管理
   */
  private TextView tvSplHandleInduction;
  /**
   * 转正管理
   */
  private TextView tvSplHandleEmployment;
  /**
   * 离职管理
   */
  private TextView tvSplHandleLevel;

  /**
   * 待转正
   */
  private LinearLayout llSplPositive;
  private TextView tvSplPositive;
  private TextView tvSplPositiveNum;
  /**
   * 待入职
   */
  private LinearLayout llSplEntry;
  private TextView tvSplEntry;
  private TextView tvSplEntryNum;
  /**
   * 待离职
   */
  private LinearLayout llSplQuit;
  private TextView tvSplQuit;
  private TextView tvSplQuitNum;
  /**
   * 合同到期
   */
  private LinearLayout llSplContract;
  private TextView tvSplContract;
  private TextView tvSplContractNum;

  /**
   * Holds the presenter built in createPresenter; the rest of this class calls through the
   * inherited mvpPresenter instead.
   */
  private SmartPersonnelPresenter mOrderRecordPresenter;
  /**
   * Cached root view that every findViewById in initView searches, so loadLayout must have set it
   * before initDataView runs.
   */
  private View mView;

  @Override
  protected SmartPersonnelPresenter createPresenter() {
    // Passes this fragment as the SmartPersonnelView that the presenter hands to its base class.
    mOrderRecordPresenter = new SmartPersonnelPresenter(this);
    return mOrderRecordPresenter;
  }

  @Override
  protected View loadLayout() {
    // Inflates only once, so later calls return the same tree and the references bound in initView
    // stay valid.
    if (mView == null) {
      // With a null parent the root is not attached, and its XML layout params are not resolved
      // against a container.
      mView = LayoutInflater.from(getActivity()).inflate(R.layout.spl_activity_intelligent_personnel, null);
    }
    return mView;
  }

  @Override
  protected void initDataView() {
    // initView must come first because initText and initData write into the fields it assigns.
    initView();
    initText();
    initData();
  }

  private void initView() {
    titleBar = mView.findViewById(R.id.spl_titleNewBar);
    tvIplName = mView.findViewById(R.id.tv_ipl_name);
    tvIplDepartment = mView.findViewById(R.id.tv_ipl_department);
    tvIplNeedThing = mView.findViewById(R.id.tv_ipl_need_thing);
    tvIplNeedThingNum = mView.findViewById(R.id.tv_ipl_need_thing_num);


    tvSplRoster = mView.findViewById(R.id.tv_spl_roster);
    tvSplBasicPersonnel = mView.findViewById(R.id.tv_spl_basic_personnel);
    tvSplHandleInduction = mView.findViewById(R.id.tv_spl_handle_induction);
    tvSplHandleEmployment = mView.findViewById(R.id.tv_spl_handle_employment);
    tvSplHandleLevel = mView.findViewById(R.id.tv_spl_handle_level);
    // The layout's back control is hidden on this screen.
    mView.findViewById(R.id.if_back).setVisibility(View.GONE);


    llSplPositive = mView.findViewById(R.id.ll_spl_positive);
    tvSplPositive = mView.findViewById(R.id.tv_spl_positive);
    tvSplPositiveNum = mView.findViewById(R.id.tv_spl_positive_num);
    llSplEntry = mView.findViewById(R.id.ll_spl_entry);
    tvSplEntry = mView.findViewById(R.id.tv_spl_entry);
    llSplQuit = mView.findViewById(R.id.ll_spl_quit);
    tvSplEntryNum = mView.findViewById(R.id.tv_spl_entry_num);
    llSplContract = mView.findViewById(R.id.ll_spl_contract);
    tvSplQuit = mView.findViewById(R.id.tv_spl_quit);
    tvSplQuitNum = mView.findViewById(R.id.tv_spl_quit_num);
    tvSplContract = mView.findViewById(R.id.tv_spl_contract);
    tvSplContractNum = mView.findViewById(R.id.tv_spl_contract_num);


    tvSplIncumbency = mView.findViewById(R.id.tv_spl_incumbency);
    tvSplIncumbencyNum = mView.findViewById(R.id.tv_spl_incumbency_num);
    tvSplRegular = mView.findViewById(R.id.tv_spl_regular);
    tvSplRegularNum = mView.findViewById(R.id.tv_spl_regular_num);
    tvSplProbationary = mView.findViewById(R.id.tv_spl_probationary);
    tvSplProbationaryNum = mView.findViewById(R.id.tv_spl_probationary_num);
    tvSplWaitResign = mView.findViewById(R.id.tv_spl_waitResign);
    tvSplWaitResignNum = mView.findViewById(R.id.tv_spl_waitResign_num);

    // These rows are told apart in onClick by view id, while the four to-do rows below are matched
    // by comparing against their fields.
    mView.findViewById(R.id.ll_spl_incumbency).setOnClickListener(this);
    mView.findViewById(R.id.ll_spl_regular).setOnClickListener(this);
    mView.findViewById(R.id.ll_spl_probationary).setOnClickListener(this);
    mView.findViewById(R.id.ll_spl_waitResign).setOnClickListener(this);

    mView.findViewById(R.id.ll_spl_handle_induction).setOnClickListener(this);
    mView.findViewById(R.id.ll_spl_handle_employment).setOnClickListener(this);
    mView.findViewById(R.id.ll_spl_handle_level).setOnClickListener(this);

    mView.findViewById(R.id.ll_ipl_need_thing).setOnClickListener(this);

    llSplPositive.setOnClickListener(this);
    llSplEntry.setOnClickListener(this);
    llSplQuit.setOnClickListener(this);
    llSplContract.setOnClickListener(this);
  }

  private void initText() {
    titleBar.setTitle("智能人事");
    titleBar.setThemColor(ContextCompat.getColor(getContext(), com.zaldario.resource.R.color.white), 2);
    tvIplNeedThing.setText("待办事项");
    tvSplPositive.setText("待转正");
    tvSplEntry.setText("待入职");
    tvSplQuit.setText("待离职");
    tvSplContract.setText("合同到期");
    tvSplRoster.setText("花名册");
    tvSplIncumbency.setText("在职员工");
    tvSplRegular.setText("正式");
    tvSplProbationary.setText("试用");
    tvSplWaitResign.setText("待离职");
    tvSplBasicPersonnel.setText("基础人事");
    tvSplHandleInduction.setText("入职管理");
    tvSplHandleEmployment.setText("转正管理");
    tvSplHandleLevel.setText("离职管理");

  }


  private void initData() {
    // Reads the current value kept under the "DataBusLoginUserInfo" key. When there is none, the
    // name part is empty, so "Hi，" is shown alone; a user named Li Lei gives "Hi，Li Lei".
    DataBusLoginUserInfo loginUserInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
    tvIplName.setText(String.format("Hi，%s", loginUserInfo != null ? loginUserInfo.getUserFullName() : ""));
  }

  SPLNumCountBean.SPLNumCountDataBean splNumCountDataBean;

  private void setNumCountData(SPLNumCountBean.SPLNumCountDataBean data) {
    splNumCountDataBean = data;
    // The overdue badge shows only for a positive count: 3 makes it visible with "已超期3条", while 0
    // hides it even though the text is still set.
    tvIplNeedThingNum.setVisibility(splNumCountDataBean.getAllOverdueNums() > 0 ? View.VISIBLE : View.GONE);
    tvIplNeedThingNum.setText(String.format("已超期%s条", splNumCountDataBean.getAllOverdueNums()));
    // Each row count is turned into text with toString and written to its number label.
    tvSplPositiveNum.setText(data.getPositiveNums().toString());
    tvSplEntryNum.setText(data.getEntryNums().toString());
    tvSplQuitNum.setText(data.getQuitNums().toString());
    tvSplContractNum.setText(data.getContractNums().toString());
  }

  @Override
  public void onResume() {
    super.onResume();
    //代办事项
    mvpPresenter.splNumCount(getContext());
    mvpPresenter.staffCount(getContext());
  }


  private void setNumRoster(SPLStaffCountBean.SPLStaffCountDataBean data) {
    // Fills the four roster counters from the staffCount reply: on-job, regular, probationary and
    // awaiting resignation.
    tvSplIncumbencyNum.setText(data.getIncumbencyStaffNum().toString());
    tvSplRegularNum.setText(data.getRegularStaffNum().toString());
    tvSplProbationaryNum.setText(data.getProbationaryStaffNum().toString());
    tvSplWaitResignNum.setText(data.getWaitResignStaffNum().toString());
  }


  private void setWindowColor() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getActivity().getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(getResources().getColor(com.zaldario.resource.R.color.color_0183FF));
    }
  }

  @Override
  protected void initViewListerner() {
  }

  @Override
  public void onClick(View view) {
    // The roster screen gets a filter string: empty for all on-job staff, "1" for regular, "2" for
    // probationary, "3" for awaiting resignation. The to-do screen gets an index: 0 for the
    // general list, 1 for entry, 2 for regularization, 3 for resignation and 4 for contract
    // expiry. This numbering does not follow the order in which the rows are bound.
    if (view.getId() == R.id.ll_spl_incumbency) {
      //花名主页
      FlowerRosterActivity.start(getActivity(), "");

    } else if (view.getId() == R.id.ll_spl_regular) {
      //正式
      FlowerRosterActivity.start(getActivity(), "1");
    } else if (view.getId() == R.id.ll_spl_probationary) {
      //试用
      FlowerRosterActivity.start(getActivity(), "2");
    } else if (view.getId() == R.id.ll_spl_waitResign) {
      //待离职
      FlowerRosterActivity.start(getActivity(), "3");
    } else if (view.getId() == R.id.ll_spl_handle_induction) {
      //入职管理
      InductionListActivity.start(getActivity(), 0);
    } else if (view.getId() == R.id.ll_spl_handle_employment) {
      //转正管理
      RegularWorkerListActivity.start(getActivity());
    } else if (view.getId() == R.id.ll_spl_handle_level) {
      //离职管理
      HandleResignationListActivity.start(getActivity());
    } else if (view.getId() == R.id.ll_ipl_need_thing) {
      //代办事项
      ToDoListActivity.start(getActivity(), splNumCountDataBean, 0);
    } else if (view == llSplPositive) {
      //待转正列表
      ToDoListActivity.start(getActivity(), splNumCountDataBean, 2);
    } else if (view == llSplEntry) {
      //待入职列表
      ToDoListActivity.start(getActivity(), splNumCountDataBean, 1);
    } else if (view == llSplQuit) {
      //待离职统计列表
      ToDoListActivity.start(getActivity(), splNumCountDataBean, 3);
    } else if (view == llSplContract) {
      //合同到期统计列表
      ToDoListActivity.start(getActivity(), splNumCountDataBean, 4);
    }
  }

  //**************************mvp**************************

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void getDataSuccess(String json, String tag) {
    // The tags compared here are the same strings the presenter passes when sending. A reply with
    // any other tag is ignored.
    if (tag.equals("v1/user/numsCount")) {
      //代办事项
      SPLNumCountBean pageModel = new Gson().fromJson(json, SPLNumCountBean.class);
      // The parsed envelope's data object is handed on, so the stored splNumCountDataBean is
      // replaced by each new reply.
      setNumCountData(pageModel.getData());
    } else if (tag.equals("v1/user/staffCount")) {
      //花名册
      SPLStaffCountBean pageModel = new Gson().fromJson(json, SPLStaffCountBean.class);
      setNumRoster(pageModel.getData());
    }
  }

  @Override
  public void getDataFail(BaseErrorDataModleBean model, String tag) {
    // Both requests share this failure path, which only passes the error code to
    // Utils.noJurisdiction.
    Utils.noJurisdiction(model.code);
  }
  //**************************mvp**************************
}
