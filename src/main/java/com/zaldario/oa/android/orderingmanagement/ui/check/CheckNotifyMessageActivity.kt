/*
 * Routes the user from a notification payload. The injected json string is parsed into a string
 * map, and checkParams picks a destination from its key, state and groupState entries. The
 * destination may be the order detail, the V2 home route or the meal-scan camera screen, or the
 * view model may be asked for order details. The orderDetailLiveData observer then either places
 * an order directly or opens the order info page, and branches close this activity once they have
 * navigated or a result arrives.
 */
package com.zaldario.oa.android.orderingmanagement.ui.check

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.GsonUtil
import com.zaldario.oa.android.orderingmanagement.R
import com.zaldario.oa.android.orderingmanagement.base.BaseActivity
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoResultBean
import com.zaldario.oa.android.orderingmanagement.bean.OrderInfoBean
import com.zaldario.oa.android.orderingmanagement.databinding.ActivityCheckNotifyMessageBinding
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.capture.OMCaptureActivity
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail.OrderDetailActivity
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo.OrderInfoActivity
import com.zaldario.oa.android.orderingmanagement.util.BopPermissionUtils
import com.zaldario.ui.toast.JvtdToast
import com.zlylib.mypermissionlib.RequestListener

class CheckNotifyMessageActivity :
    BaseActivity<CheckNotifyMessageViewModel, ActivityCheckNotifyMessageBinding>() {
    /**
     * Set from the json intent extra by the ARouter injector; onCreate parses it after
     * super.onCreate.
     */
    @JvmField
    var json: String? = null
    var map: Map<String,String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        map = GsonUtil.instance.jsonToMap(json)
        // A null map shows a data error toast and closes the screen before any observer is set.
        if (map==null){
            JvtdToast.show(R.string.dataException)
            finishAction()
            return
        }
        initObserver()
        checkParams(map!!)
    }

    private fun initObserver() {
        // Any add-order result message is toasted, and the screen then closes.
        viewModel.addOrderLiveData.observe(this) {
            JvtdToast.show(it)
            finishAction()
        }
        viewModel.orderDetailLiveData.observe(this) {
            if (it == null) {
                finishAction()
                return@observe
            }
            if (map==null){
                finishAction()
                return@observe
            }
            val setMealList = it.setMealList
            // For an existing record, its detail page opens; foodGroupId must be present and
            // numeric here, because toString().toInt() throws otherwise.
            if (it.isHasRecord){
                val bean= OrderInfoBean()
                bean.recordId=it.foodRecordId
                bean.foodGroupId=map!!["foodGroupId"].toString().toInt()
                OrderDetailActivity.start(this@CheckNotifyMessageActivity,bean)
                finishAction()
            }else{
                // Unlike the record branch, missing keys here become null through ?.toInt() and
                // are passed on as null.
                val foodGroupId = map!!["foodGroupId"]?.toInt()
                val foodModelId = map!!["foodModelId"]?.toInt()
                val activeType = map!!["activeType"]?.toInt()
                // Exactly one set meal places the order directly with its foodSetMealId, and
                // addOrderLiveData then closes the screen; zero or several meals open the order
                // info page instead.
                if (setMealList != null && setMealList.isNotEmpty()&&setMealList.size==1) {
                    viewModel.addOrder(foodGroupId,
                        foodModelId,
                        setMealList[0].foodSetMealId,
                        activeType)
                } else {
                    val bean=OrderInfoBean()
                    bean.foodGroupId=map!!["foodGroupId"].toString().toInt()
                    bean.foodModelId=map!!["foodModelId"].toString().toInt()
                    OrderInfoActivity.start(this@CheckNotifyMessageActivity,bean)
                    finishAction()
                }
            }
        }
    }

    private fun finishAction() {
        finish()
    }

    /**
     * Only payloads whose key is V2 are handled. Without groupState, state alone decides: 1 opens
     * the running order's detail, 2 opens the V2 home route, and any other value only closes.
     */
    private fun checkParams(map: Map<String, Any?>) {
        val key = map["key"]
        if (key == "V2") {//--V2版本
            //0无造作权限 1进行中，显示订餐详情页面 2未开始，跳转点餐列表
            val state=map["state"]
            if (!map.containsKey("groupState")){
                when(state){
                    "1"->{//进入进行中的订餐信息页面
                        val bean=OrderInfoBean()
                        bean.recordId=map["foodRecordId"].toString().toInt()
                        bean.foodGroupId=map["foodGroupId"].toString().toInt()
                        OrderDetailActivity.start(this@CheckNotifyMessageActivity,bean)
                        finishAction()
                    }
                    "2"->{//进入未开始的列表页面
                        ARouter.getInstance().build("/orderMeal/home/v2").navigation(binding.root.context)
                        finishAction()
                    }
                    else->{//无操作权限
                        finishAction()
                    }
                }
            }else{
                val groupState=map["groupState"]

                // With groupState 2 and state 1, the camera is requested for meal scanning. With
                // groupState 1 and state 2, order details are fetched for the observer. With
                // groupState 1 and any other state, the V2 home route opens. For example,
                // groupState 2 with state 2 only finishes.
                if (groupState=="2"&&state=="1"){
                    //本次考勤需打卡
                    startMealScan()
                }else if (groupState=="1"&&state=="2"){
                    //直接进入点餐页面
                    val foodGroupId = map["foodGroupId"]?.toString()
                    // A missing foodModelId or activeType becomes the string null here, while a
                    // missing foodGroupId stays null.
                    val foodModelId = map["foodModelId"].toString()
                    val activeType = map["activeType"].toString()
                    viewModel.orderDetailFood(foodGroupId, foodModelId, activeType)
                }else if (groupState=="1"&&state!="2"){
                    //进入点餐记录列表页面
                    ARouter.getInstance().build("/orderMeal/home/v2").navigation(binding.root.context)
                    finishAction()
                }else{
                    finishAction()
                }
            }
        } else {
            finishAction()
        }
    }

    private fun startMealScan() {
        // The scan screen opens only if camera permission is granted; either outcome closes this
        // activity.
        BopPermissionUtils.request(object : RequestListener {
            override fun onSuccess() {
                startActivity(Intent(this@CheckNotifyMessageActivity,OMCaptureActivity::class.java))
                finishAction()
            }

            override fun onFailed() {
                finishAction()
            }
            
        }, this , BopPermissionUtils.PermissionGroup.PERMISSIONS_CAMERA)
    }

    override fun onBackPressed() {
        finishAction()
    }
}
