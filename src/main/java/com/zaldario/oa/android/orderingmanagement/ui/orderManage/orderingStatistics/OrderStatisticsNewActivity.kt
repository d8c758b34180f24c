/*
 * Shows ordering statistics for the module, query type and food group passed in as intent extras,
 * as a list of group header rows and item rows plus a bottom summary bar. onCreate sets up the
 * list adapter and an empty-state fragment, then asks the presenter for the set-meal list and the
 * statistics. Both replies come back through getDataSuccess, told apart by their request path. The
 * set-meal reply builds two dropdown filters, and their changes rewrite mealId and orderStatusType
 * and request the statistics again. The statistics reply refills the list and summary texts and
 * toggles the empty state.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.orderingStatistics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zaldario.empty.EmptyFragment
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageMealListByIdBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageOrderStatisticsByAppParamsBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderStatisticsListBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLSelectOrderingListBean
import com.zaldario.oa.android.orderingmanagement.databinding.ActivityNewOrderStatisticsBinding
import com.zaldario.oa.android.orderingmanagement.util.Utils
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper.Filter
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper.FilterViewHelper
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper.list.ListFilter
import com.zaldario.resource.R
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean
import com.zaldario.utils.net.libray.ui.base.MvpActivity

/**
 * @Description: 订餐统计
 **/
class OrderStatisticsNewActivity : MvpActivity<OrderingStatisticsPresenter>(),
    OrderingStatisticsView {
    private lateinit var binding: ActivityNewOrderStatisticsBinding
    var selectOrderingPeopleAdapter: OrderStatisticsAdapter? = null//订餐记录数据
    private var emptyFragment: EmptyFragment? = null
    var orderManageMealListBean: OMLOrderStatisticsListBean? = null//订餐统计
    /**
     * Holds 0, 1 or 2, the keys of the options built in getMealStatusType; only the filter
     * listener changes it, and getListData sends it with every statistics request.
     */
    private var orderStatusType = 0//订单状态类型 0全部，1待领取 2已领取
    /**
     * Starts at 0, the key of the "全部套餐" option that getMealType puts first; the filter listener
     * replaces it with the chosen meal's foodSetMealId.
     */
    private var mealId = 0//套餐id

    companion object {
        private const val model_id = "modelId"
        private const val type_id = "typeId"
        private const val food_groupId = "foodGroupId"


        /**
         * Each extra is read back with a default of 0, so a caller that leaves one out sends 0 for
         * it in both requests.
         */
        fun start(activity: Activity, modelId: Int, type: Int, foodGroupId: Int) {
            activity.startActivity(
                Intent(
                    activity,
                    OrderStatisticsNewActivity::class.java
                ).putExtra(model_id, modelId).putExtra(type_id, type)
                    .putExtra(food_groupId, foodGroupId)
            )
        }
    }

    override fun createPresenter(): OrderingStatisticsPresenter {
        return OrderingStatisticsPresenter(this)
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewOrderStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    override fun onStart() {
        super.onStart()
        // The !! holds because initData assigns emptyFragment during onCreate, and onCreate runs
        // before onStart.
        emptyFragment!!.getTitle().setTextColor(resources.getColor(R.color.color_aaaaaa))
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        //初始化adapter
        binding.titleBarStatistics.setTitle("订餐统计")
        binding.rvOrderManageStatistic.apply {
            layoutManager = LinearLayoutManager(this@OrderStatisticsNewActivity)
            selectOrderingPeopleAdapter =
                OrderStatisticsAdapter(this@OrderStatisticsNewActivity, ArrayList())
            adapter = selectOrderingPeopleAdapter
        }
        //初始化空数据fragment
        emptyFragment = EmptyFragment.newInstance(
            "暂无数据",
            com.zaldario.oa.android.orderingmanagement.R.mipmap.oml_empty_normal
        )
        // The empty fragment is added in its own transaction; showEmpty then shows or hides it in
        // later transactions.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            com.zaldario.oa.android.orderingmanagement.R.id.fl_empty_layout,
            emptyFragment!!
        ).commit()
        // The adapter was just created with an empty list, so this shows the empty fragment and
        // hides the bottom bar until statistics arrive.
        showEmpty()
        // Both requests are started here, and both answer through getDataSuccess; the set-meal
        // reply is what builds the filter menu.
        mvpPresenter.getSetMealListById(
            this@OrderStatisticsNewActivity, intent.getIntExtra(model_id, 0)
        )
        getListData()
    }

    /**
     * 显示空数据
     */
    private fun showEmpty() {
        val transaction = supportFragmentManager.beginTransaction()
        // An empty or missing list shows the empty fragment and hides the summary bar; any rows do
        // the reverse.
        if (!Utils.isListNotEmpty(selectOrderingPeopleAdapter?.data)) {
            transaction.show(emptyFragment!!)
            binding.rlBottomStatistics.visibility = View.GONE
        } else {
            transaction.hide(emptyFragment!!)
            binding.rlBottomStatistics.visibility = View.VISIBLE
        }
        // commitAllowingStateLoss does not throw if the state has already been saved, which can
        // happen when this runs from a late network callback.
        transaction.commitAllowingStateLoss()
    }


    /**
     * 餐别状态类型选择
     * @return 返回当前选择的餐别状态类型和类型对应的名字
     */
    private fun getMealStatusType(): Filter<*> {
        val data: MutableList<Pair<Int?, String?>> = ArrayList()
        data.add(Pair(0, "全部状态"))
        data.add(Pair(1, "待领取"))
        data.add(Pair(2, "已领取"))
        // Only the Int key of the chosen pair reaches the filter listener: picking "待领取" yields
        // getFilterStatus = 1.
        return ListFilter<Pair<Int?, String?>?>(this@OrderStatisticsNewActivity)
            .setOptions(data).setDisplayConvert { item: Pair<Int?, String?>? -> item!!.second }
            .setTitleName("全部").setValue(data[0]).setValueConvert { item ->
                val result = HashMap<String, Any?>()
                result["getFilterStatus"] = item!!.first ?: ""
                result
            }
    }

    /**
     * 餐别种类
     * @param listDataBeans 餐别种类数据列表
     * @return 返回当前选择的餐别类型和类型对应的名字
     */
    private fun getMealType(listDataBeans: MutableList<OMLOrderManageMealListByIdBean.OMLOrderManageMealListDataBean>): Filter<*> {
        // The "all" entry always comes first, followed by one (foodSetMealId, mealName) pair per
        // meal; two meals give three options, with index 0 as the default value.
        var options: MutableList<Pair<Int?, String?>> = ArrayList()
        options.add(Pair(0, "全部套餐"))
        for (listDataBean in listDataBeans) {
            options.add(Pair(listDataBean.foodSetMealId, listDataBean.mealName))
        }
        return ListFilter<Pair<Int?, String?>?>(this@OrderStatisticsNewActivity)
            .setOptions(options).setDisplayConvert { item: Pair<Int?, String?>? -> item!!.second }
            .setTitleName("全部套餐").setValue(options[0]).setValueConvert { item ->
                val result: MutableMap<String, Any?> = HashMap()
                // The filter listener reads this key back into mealId.
                result["getFilterMealType"] = item!!.first ?: ""
                result
            }
    }

    /**
     * 获取列表数据
     */
    private fun getListData() {
        // Combines the current filter state with the intent extras; foodGroupId is sent as a
        // String while the other ids stay Int.
        val data = OMLOrderManageOrderStatisticsByAppParamsBean.Data()
        data.orderStatusType =
            orderStatusType //订单状态类型
        data.type = intent.getIntExtra(type_id, 0) //查询类型
        data.foodGroupId = intent.getIntExtra(food_groupId, 0).toString() //餐别id
        data.foodModelId = intent.getIntExtra(model_id, 0) //模块id
        data.foodSetMealId = mealId
        mvpPresenter.getOrderStatisticsByApp(this@OrderStatisticsNewActivity, data)
    }

    /**
     * Flattens the grouped response for the adapter. Each resultList entry becomes one header row
     * (true) followed by one row (false) per entry in its list. Groups with 3 and 1 entries
     * therefore give 2 + 4 = 6 rows.
     */
    private fun getSectionData(orderManageMealListBean: OMLOrderStatisticsListBean?) {
        val mData: MutableList<OMLSelectOrderingListBean> = ArrayList()
        // A null response returns before setNewInstance, so the previous rows stay. A null data or
        // resultList still replaces them with an empty list.
        if (orderManageMealListBean == null) return
        val data = orderManageMealListBean.data
        if (data != null) {
            val resultList = data.resultList
            if (resultList != null) {
                for (listDataBean in resultList) {
                    mData.add(OMLSelectOrderingListBean(true, listDataBean))
                    val list = listDataBean.list
                    for (userListDataBean in list) {
                        mData.add(OMLSelectOrderingListBean(false, userListDataBean))
                    }
                }
            }
        }

        selectOrderingPeopleAdapter?.setNewInstance(mData)
    }

    override fun getDataSuccess(baseJsonEntity: String?, requstDataType: String?) {
        // The request path string is the only thing that tells the two replies apart.
        if (requstDataType == "orderfood/manage/getSetMealListById") { // 获取餐别列表
            val mealListByIdBean = Gson().fromJson(
                baseJsonEntity, OMLOrderManageMealListByIdBean::class.java
            )
            // The builder runs on every set-meal reply. The listener receives one map holding the
            // keys produced by both filters' value converters.
            FilterViewHelper.Builder(binding.dropdownStatisticsMenu)
                .withDefaultChanged(true).addFilterView(getMealStatusType())
                .addFilterView(getMealType(mealListByIdBean.data))
                .addListener { _, updateData ->
                    try {
                        // If either value is not an Int, the cast throws; the exception is printed
                        // and no new request is made.
                        mealId = updateData["getFilterMealType"] as Int
                        orderStatusType = updateData["getFilterStatus"] as Int
                        getListData()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }.build()
        }
        if (requstDataType == "orderfood/manage/getOrderStatistics") {//订餐统计
            orderManageMealListBean = Gson().fromJson(
                baseJsonEntity, OMLOrderStatisticsListBean::class.java
            )
            // The rows must be replaced before showEmpty below, because showEmpty decides
            // visibility from the adapter's current data.
            getSectionData(orderManageMealListBean)
            val data = orderManageMealListBean?.data
            binding.tvStatisticsDes.text = data?.description
            binding.tvTotalPeople.text = "共计：" + data?.totalNum + "份"
            binding.tvTakeNum.text =
                "已领取：" + data?.takeNum + "份　待领取：" + data?.notTakeNum + "份"
            showEmpty()
            binding.flEmptyLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Failure of either request leaves the current rows untouched and only re-applies the empty
     * state to them.
     */
    override fun getDataFail(
        baseErrorDataModleBean: BaseErrorDataModleBean?,
        requstDataType: String?
    ) {
        showEmpty()
        binding.flEmptyLayout.visibility = View.VISIBLE
    }
}
