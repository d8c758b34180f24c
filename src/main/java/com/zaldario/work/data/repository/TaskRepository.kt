/*
 * Wraps task request objects in NetRequest, sends them through the ApiTask service from Net.of,
 * parses the reply and emits it from cold flows that do nothing until collected. Two pieces of
 * state span calls. requestAddWork is filled by setInfoWorkId and getWorkDetail and then sent by
 * addWork or updateWork. realData holds the chosen participants; it is changed by
 * setParticipateList and removeParticipate and read by searchFilter and when building the
 * submitted id list. flutterGetWorkCensus offers the census fetch through a callback instead of a
 * flow.
 */
package com.zaldario.work.data.repository

import android.text.TextUtils
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean
import com.zaldario.business.infinite.libray.connect.search.SearchBean
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.work.data.api.ApiTask
import com.zaldario.work.data.api.request.RequestCensus
import com.zaldario.work.data.api.request.RequestList
import com.zaldario.work.data.api.request.RequestWorkAdd
import com.zaldario.work.data.api.request.RequestWorkDetail
import com.zaldario.work.data.pojo.CensusPojo
import com.zaldario.work.data.pojo.PagePojo
import com.zaldario.work.data.pojo.WorkPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TaskRepository {

    /**
     * Set only when a getCensus flow is collected; flutterGetWorkCensus does not update it.
     */
    var data:CensusPojo ?= null

    var requestAddWork = RequestWorkAdd()
    /**
     * getParticipateList returns this same instance, so a caller that changes the returned list
     * changes the repository's selection.
     */
    val realData:ArrayList<SelectPopOkBean> by lazy { ArrayList() }

    fun getCensus() = flow {
        val nr = NetRequest(RequestCensus())
        data = Net.of<ApiTask>().census(nr).parse() as CensusPojo
        emit(data)
    }

    fun getList(taskType: Int, taskStatus: Int, orderBy: Int = 2) = flow {
        // Only orderBy 3 maps to 2; every other value maps to 1, so the default 2 gives oby 1.
        val oby = if (orderBy == 3) 2 else 1
        val list = RequestList(taskType, taskStatus, orderBy, oby, pageNum = 0, isPage = 0)
        val nr = NetRequest(list)

        val pp = Net.of<ApiTask>().list(nr).parse() as PagePojo<WorkPojo>
        emit(pp)
    }

    fun setParticipateList(data: ArrayList<SelectPopOkBean>) {
        realData.clear()
        realData.addAll(data)
    }

    fun getParticipateList(): ArrayList<SelectPopOkBean> {
        return realData
    }

    fun addWork() = flow {
        // The id list is rebuilt from realData each time the flow is collected, so it reflects the
        // selection at send time.
        requestAddWork.participateList = getParticipateAdd()
        val nr = NetRequest(requestAddWork)
        val data = Net.of<ApiTask>().add(nr).parse()
        emit(data)
    }

    /**
     * Keeps realData's order and one id per entry, including repeated ids.
     */
    private fun getParticipateAdd(): ArrayList<String> {
        val list = ArrayList<String>()
        for (b in realData) {
            list.add(getBopId(b))
        }
        return list
    }

    // Resolves the id to submit for a selected participant, depending on where it was picked from.
    private fun getBopId(bean: SelectPopOkBean): String {
        val ali = bean.`object`
        // A String payload is used directly as the id. A nested staff or search entry gives its
        // own id, and anything else falls back to bean.id.
        if (ali is String) return ali.toString()
        if (ali is AdressCompanyListBean) {
            val ali2 = ali.`object`
            if(ali2 is DeptListByParentBean.Data.Staff){
                return ali2.staffId
            }else if(ali2 is SearchBean.Data){
                return ali2.id
            }
        }
        return bean.id
    }

    /**
     * Returns the message text for the caller to show, or null when the form may be submitted;
     * content made only of spaces passes.
     */
    fun checkAddOk(): String? {
        if (requestAddWork.taskContent.isNullOrEmpty()
            || TextUtils.isEmpty(requestAddWork.taskContent)
        ) {
            return "请添加任务事项"
        }
        return null
    }

    fun searchFilter(key: String?) = flow {
        // With no key, the live realData instance is emitted, not a copy.
        if (key.isNullOrEmpty() || TextUtils.isEmpty(key)) {
            emit(realData)
        } else {
            val list = ArrayList<SelectPopOkBean>()
            for (b in realData) {
                // The match is a case-sensitive substring test on name.
                if (b.name.contains(key)) list.add(b)
            }
            emit(list)
        }
    }

    fun removeParticipate(bean: SelectPopOkBean) = flow {
        val list = ArrayList<SelectPopOkBean>()
        for (b in realData) {
            // Removal matches by the resolved participant id, so only the chosen entry is dropped.
            if (getBopId(b) != getBopId(bean)) {
                list.add(b)
            }
        }
        // setParticipateList refills realData in place, so the flow emits the repository's own
        // list.
        setParticipateList(list)
        emit(realData)
    }

    fun getWorkDetail(workId: String) = flow {
        val nr = NetRequest(RequestWorkDetail(workId))
        val data = Net.of<ApiTask>().detail(nr).parse() as WorkPojo
        // the detail fills the form that edits send back
        requestAddWork.taskContent = data.taskContent
        requestAddWork.expirationTime = data.expirationTime
        emit(data)
    }

    fun deleteWork(workId: String) = flow {
        val nr = NetRequest(RequestWorkDetail(workId))
        val data = Net.of<ApiTask>().remove(nr).parse()
        emit(data)
    }

    fun finishWork(workId: String) = flow {
        // finishWork and startWork call the same changeStatus endpoint and differ only in the
        // second argument to RequestWorkDetail.
        val nr = NetRequest(RequestWorkDetail(workId, 10))
        val data = Net.of<ApiTask>().changeStatus(nr).parse()
        emit(data)
    }

    fun startWork(workId: String) = flow {
        val nr = NetRequest(RequestWorkDetail(workId, 1))
        val data = Net.of<ApiTask>().changeStatus(nr).parse()
        emit(data)
    }

    fun setInfoWorkId(workId: String?) {
        requestAddWork.taskIntanceId = workId
    }

    fun updateWork() = flow {
        // If there is no task id or no content, the flow completes without emitting anything, so a
        // collector gets no result and no error.
        if (requestAddWork.taskIntanceId.isNullOrEmpty()
            || TextUtils.isEmpty(requestAddWork.taskIntanceId)
        ) {
            return@flow
        }
        if (requestAddWork.taskContent.isNullOrEmpty()
            || TextUtils.isEmpty(requestAddWork.taskContent)
        ) {
            return@flow
        }
        requestAddWork.participateList = getParticipateAdd()
        val nr = NetRequest(requestAddWork)
        val data = Net.of<ApiTask>().update(nr).parse()
        emit(data)
    }

    /**
     * For callers that take results through callbacks rather than by collecting a flow.
     */
    interface OnFlutterListener{
        fun onFailure(res: Throwable?)
        fun onSuccess(res:CensusPojo)
    }

    fun flutterGetWorkCensus(listener:OnFlutterListener ) {
        // flowOn moves only the request onto the IO dispatcher. catch handles errors from the
        // request and parse, not errors thrown inside onSuccess. Both callbacks run on
        // GlobalScope's default dispatcher, not the main thread.
        GlobalScope.launch {
            flow<CensusPojo> {
                val nr = NetRequest(RequestCensus())
                emit(Net.of<ApiTask>().census(nr).parse() as CensusPojo)
            }.flowOn(Dispatchers.IO)
                .catch {
                    listener.onFailure(it)
                }.collect {
                    listener.onSuccess(it)
                }
        }
    }

}
