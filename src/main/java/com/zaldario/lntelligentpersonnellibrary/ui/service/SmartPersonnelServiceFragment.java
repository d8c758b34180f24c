/*
 * Builds the personnel service desk page: a title bar and four entry rows that open the approval
 * record list and the onboarding, regularisation and resignation screens. The MvpFragment base
 * gets its layout from loadLayout and its presenter from createPresenter. initDataView looks up
 * the views, sets their texts and icons and tints the status bar. The four rows share one onClick
 * handler, which tells them apart by reference. Presenter failures hand their error code to
 * Utils.noJurisdiction.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.service;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLNumCountBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLStaffCountBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelView;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation.HandleResignationListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker.RegularWorkerListActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplSmartPersonnelServiceItemView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;

/**
 * 智能人事
 */
public class SmartPersonnelServiceFragment extends MvpFragment<SmartPersonnelPresenter> implements View.OnClickListener, SmartPersonnelView {
    private SmartPersonnelPresenter mOrderRecordPresenter;
    private View mView;
    private BopNewTitleBarView titleServiceBar;
    private TextView spl_item_apply_title;
    private TextView spl_item_application_title;
    private SplSmartPersonnelServiceItemView spl_item_apply;
    private SplSmartPersonnelServiceItemView spl_item_induction;
    private SplSmartPersonnelServiceItemView spl_item_worker;
    private SplSmartPersonnelServiceItemView spl_item_quit;
    @Override
    protected SmartPersonnelPresenter createPresenter() {
        mOrderRecordPresenter = new SmartPersonnelPresenter(this);
        return mOrderRecordPresenter;
    }

    @Override
    protected View loadLayout() {
        // The view is inflated once and cached, so repeated calls return the same tree instead of
        // building a new one. Inflating with a null parent means no layout params are taken from a
        // container.
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.spl_fragment_smart_personnel_service, null);
        }
        return mView;
    }

    /**
     * Order matters here. initView fills the view fields that initText dereferences, so running
     * initText first would throw a NullPointerException.
     */
    @Override
    protected void initDataView() {
        initView();
        initText();
        initData();
        setWindowColor();
    }

    @Override
    protected void initViewListerner() {

    }

    private void initView() {
        titleServiceBar = mView.findViewById(R.id.spl_service_titleNewBar);
        spl_item_apply_title = mView.findViewById(R.id.spl_item_apply_title) ;
        spl_item_apply = mView.findViewById(R.id.spl_item_apply) ;
        spl_item_application_title = mView.findViewById(R.id.spl_item_application_title) ;
        spl_item_induction = mView.findViewById(R.id.spl_item_induction) ;
        spl_item_worker = mView.findViewById(R.id.spl_item_worker) ;
        spl_item_quit = mView.findViewById(R.id.spl_item_quit) ;

        // All four rows report to this fragment's onClick, which matches the clicked view by
        // identity.
        spl_item_apply.setOnClickListener(this);
        spl_item_induction.setOnClickListener(this);
        spl_item_worker.setOnClickListener(this);
        spl_item_quit.setOnClickListener(this);

        mView.findViewById(R.id.if_back).setVisibility(View.GONE);
    }

    private void initText() {
        titleServiceBar.setTitle("服务台");
        titleServiceBar.setThemColor(ContextCompat.getColor(getContext(), com.zaldario.resource.R.color.white),2);
        spl_item_apply_title.setText("申请服务");
        spl_item_apply.setIconNameAndValue(R.mipmap.spl_record_icon, "申请记录", "查看我发起的审批");
        spl_item_application_title.setText("人事申请");
        spl_item_induction.setIconNameAndValue(R.mipmap.spl_service_enter_icon, "入职管理", "用于发起候选人的入职申请");
        spl_item_worker.setIconNameAndValue(R.mipmap.spl_service_worker_icon, "转正管理", "用于试用期员工申请转");
        spl_item_quit.setIconNameAndValue(R.mipmap.spl_service_quit_icon, "离职管理", "用于员工申请离职");
    }

    private void initData() {
    }

    /**
     * 设置头部颜色--沉浸式状态栏
     */
    private void setWindowColor() {
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar. The flag lets the window draw the system bar background; without it the color would
        // not be applied.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_3370FF));
        }
    }

    private void setNumCountData(SPLNumCountBean.SPLNumCountDataBean sPLNumCountBean) {
    }

    private void setNumRoster(SPLStaffCountBean.SPLStaffCountDataBean sPLStaffCountBean) {

    }

    @Override
    public void getDataSuccess(String msg, String code) {

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String msg) {
        // Only the error code is passed on and the message is not used here. Because bean is read
        // directly, a null bean would throw.
        Utils.noJurisdiction(bean.code);
    }

    @Override
    public void onClick(View v) {
        // The approval list is opened through ARouter by path, with a string extra "type" of "2".
        // The other rows start their activities directly, and onboarding passes 0. A click on any
        // other view does nothing.
        if (v == spl_item_apply) {
            ARouter.getInstance().build("/approve/list")
                    .withString("type", "2").navigation();
        } else if (v == spl_item_induction) {
            InductionListActivity.start(getActivity(), 0);
        } else if (v == spl_item_worker) {
            RegularWorkerListActivity.start(getActivity());
        } else if (v == spl_item_quit) {
            HandleResignationListActivity.start(getActivity());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
