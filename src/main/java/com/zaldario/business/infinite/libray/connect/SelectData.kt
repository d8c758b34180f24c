/*
 * A single shared instance holds the state of a contact picker in LiveData: a stack of opened
 * entries (dataTop), the list currently shown with per-item selection flags (dataShow), and the
 * chosen results (resultData). Selection changes go through setSelected or setSelectedAll, which
 * set flags on the shown list, post it, and then call addResult. addResult turns each flagged
 * entry into a SelectPopOkBean, adds it unless isExis finds a match by dept or staff id, and
 * removes unflagged matches. getResultStr and setOutData move results through resultOut for output
 * as JSON or for restoring. Many methods force-unwrap the LiveData values, so they rely on the
 * initial empty lists never being replaced by null.
 */
package com.zaldario.business.infinite.libray.connect

import androidx.lifecycle.MutableLiveData
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean
import com.zaldario.business.infinite.libray.connect.adress.bean.RoleBean
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean
import com.zaldario.business.infinite.libray.connect.search.SearchBean
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity
import com.zaldario.common.util.GsonUtil

class SelectData {

    /**
     * Ordered entries that addTop appends to and removeTopPosition truncates; isExisTopBean looks
     * them up by name.
     */
    var dataTop: MutableLiveData<ArrayList<AdressCompanyListBean>> = MutableLiveData<ArrayList<AdressCompanyListBean>>().apply {
        value = arrayListOf()
    }
    /**
     * The Boolean is false after loading or clearing and true whenever a selection change posts
     * the list, so observers can tell the two kinds of update apart.
     */
    var dataShow: MutableLiveData<Pair<Boolean, ArrayList<AdressCompanyListBean>>> = MutableLiveData<Pair<Boolean, ArrayList<AdressCompanyListBean>>>().apply {
        value = Pair(false, arrayListOf())
    }
    /**
     * add and delete helpers change this list in place and then post it, so the value changes at
     * once and observers are notified later.
     */
    var resultData: MutableLiveData<ArrayList<SelectPopOkBean>> = MutableLiveData<ArrayList<SelectPopOkBean>>().apply {
        value = arrayListOf()
    }
    val title: MutableLiveData<String> = MutableLiveData()
    /**
     * Used as a set of staff ids; every value stored is null and only the keys are checked.
     */
    val cannotPerson : HashMap<String,SelectPopOkBean?> by lazy {
        hashMapOf<String,SelectPopOkBean?>()
    }
    /**
     * Copy of the results handed out by getResultStr or restored by setOutData.
     */
    private val resultOut: ArrayList<SelectPopOkBean> by lazy {
        arrayListOf<SelectPopOkBean>()
    }

    /**
     * Example: one department with staffNum 12 plus two people gives 14. Entries with any other
     * typeIndex, or a department entry whose inner object is not a Dept, add nothing.
     */
    fun getSelectCount(): Int {
        var count = 0
        // typeIndex 0 is a department (counts its staff), 1 is a single person
        for (each in resultData.value!!) {
            if (each.typeIndex == 0) {
                val selectPopOkBean = each.`object`
                if (selectPopOkBean is AdressCompanyListBean) {
                    val deptListByParentBean = selectPopOkBean.`object`
                    if (deptListByParentBean is DeptListByParentBean.Data.Dept) {
                        count += deptListByParentBean.staffNum
                    }
                }

            } else if (each.typeIndex == 1) {
                count++
            }
        }
        return count
    }

    fun getSelectNumber(): Int {
        // In "all" mode the count is heads, expanding departments; otherwise it is the number of
        // result entries.
        if (SelectConnectNewActivity.business_type_cur == "all") {
            return getSelectCount()
        } else {
            return resultData.value!!.size
        }
    }

    /**
     * A wrapped AdressCompanyListBean may not be the stored instance, so the stored result is
     * found by id first; other beans are removed by equality.
     */
    fun delBottom(bean: SelectPopOkBean) {
        val each = bean.`object`
        if (each is AdressCompanyListBean) {
            val isExis = isExis(each)
            if (isExis != null) {
                delResult(isExis)
            }
        } else {
            delResult(bean)
        }
    }


    fun delResult(bean: SelectPopOkBean) {
        val data = resultData.value
        data?.remove(bean)
        resultData.postValue(data)
    }

    fun addItemResult(bean: SelectPopOkBean) {
        val data = resultData.value
        data?.add(bean)
        resultData.postValue(data)
    }
    /**
     * Entries with count -1 are skipped, neither added nor removed. Count 0 gives typeIndex 0
     * (department) and anything else gives 1; id and icon are filled in only when count is exactly
     * 1.
     */
    fun addResult(aBeanList: ArrayList<AdressCompanyListBean>) {
        for (each in aBeanList) {
            if (each.count == -1) {
                continue
            }
            if (each.isSelect) {
                val bean = SelectPopOkBean()
                bean.typeIndex = if (each.count == 0) 0 else 1
                bean.name = each.name
                if (each.count == 1) {
                    val any = each.`object`
                    if (any is DeptListByParentBean.Data.Staff) {
                        bean.id = any.staffId
                        any.user?.let {
                            bean.iconLogo = it.headPortrait + ""
                        }
                    } else if (any is SearchBean.Data) {
                        bean.id = any.id
                        any.user?.let {
                            bean.iconLogo = it.headPortrait + ""
                        }
                    } else if (any is RoleBean.Data.Staff) {
                        bean.id = any.staffId
                        bean.iconLogo = any.headPortrait + ""
                    }
                }
                bean.`object` = each

                // Adding is skipped when an entry with the same dept or staff id is already in the
                // results, so reselecting does not duplicate it.
                val isExisBean = isExis(each)
                var isExis = false
                if (isExisBean != null) {
                    isExis = true
                }
                if (!isExis) {

                    // In single-choice mode earlier results are cleared before adding, so at most
                    // one entry remains.
                    if (SelectConnectNewActivity.chooseSingle) {
                        if (resultData.value!!.size > 0) {
                            clearResult()
                        }
                    }
                    addItemResult(bean)

                }

            } else {
                // Unflagged entries are removed when present, so each call brings the results in
                // line with every entry of the list passed in.
                val isExisBean = isExis(each)
                if (isExisBean != null) {
                    delResult(isExisBean)
                }
            }
        }

    }

    /**
     * Departments match only other departments, by deptId. Staff, search and role entries match
     * each other through equalsId, so one person reached by different routes counts once. A stored
     * object may also be a SearchBean.Data or a bare String id rather than a wrapper.
     */
    fun isExis(abean: AdressCompanyListBean): SelectPopOkBean? {
        val newData = resultData.value!!
        for (isUpdate in newData) {
            val any =isUpdate.`object`
            if (any is AdressCompanyListBean) {
                val each = any.`object`
                if (each is DeptListByParentBean.Data.Dept) {
                    val result = abean.`object`
                    if (result is DeptListByParentBean.Data.Dept) {
                        if (each.deptId == result.deptId) {
                            return isUpdate
                        }
                    }
                }else if (each is DeptListByParentBean.Data.Staff) {
                    if(equalsId(each.staffId,abean)){
                        return isUpdate
                    }
                }else if ( each is RoleBean.Data.Staff) {
                    if(equalsId(each.staffId,abean)){
                        return isUpdate
                    }
                } else {
                    if (each is SearchBean.Data) {
                        if(equalsId(each.id,abean)){
                            return isUpdate
                        }
                    }
                }
            } else if (any is SearchBean.Data) {
                if(equalsId(any.id,abean)){
                    return isUpdate
                }
            }
            else if(any is String){
                if(equalsId(any,abean)){
                    return isUpdate
                }
            }
        }
        return null

    }

    /**
     * Returns false when the bean wraps a department or any other type.
     */
    private fun equalsId(oldId:String,abean: AdressCompanyListBean): Boolean{
        val result = abean.`object`
        if(result is DeptListByParentBean.Data.Staff){
            if( oldId == result.staffId){
                return true
            }
        }else if(result is SearchBean.Data){
            if( oldId == result.id){
                return true
            }
        }
        else if(result is RoleBean.Data.Staff){
            if( oldId == result.staffId){
                return true
            }
        }
        return false
    }

    fun clearTop() {
        dataTop.value = arrayListOf()
    }

    fun clearShow() {
        dataShow.value = Pair(false, arrayListOf())
    }

    fun clearResult() {
        resultData.value = arrayListOf()
    }

    /**
     * Keeps indices 0 to position. Example: with size 5 and position 1, indices 4, 3 and 2 are
     * removed, leaving two. If position is at or past the last index, nothing is removed but the
     * list is still posted.
     */
    fun removeTopPosition(position: Int) {
        val data = dataTop.value
        if (data != null && data.size - 1 >= position + 1) {
            for (each in (data.size - 1) downTo position + 1) {
                data.removeAt(each)
            }
        }
        dataTop.postValue(data)
    }

    fun addTop(bean: AdressCompanyListBean) {
        val data = dataTop.value
        data?.add(bean)
        dataTop.postValue(data)
    }


    /**
     * Appends without changing the flag in the pair, so this reads as a load rather than a
     * selection change.
     */
    fun addShowData(bean: AdressCompanyListBean) {
        val data = dataShow.value
        data?.second?.add(bean)
        dataShow.postValue(data)
    }

    fun getShowSelectedNumber(): Int {
        var true_num = 0
        val s = dataShow.value?.second
        // Throws if dataShow holds null.
        for (each in s!!) {
            if (each.isSelect)
                true_num++
        }
        return true_num
    }

    /**
     * Positions past the end give false; a negative position would throw.
     */
    fun getSelected(position: Int): Boolean {
        val datas = dataShow.value?.second
        var totalSize = datas?.size ?: 0
        if (position < totalSize) {
            val state = datas?.get(position)
            state?.let {
                return it.isSelect
            }
        }
        return false
    }

    /**
     * Sets the flag, posts with the selection flag true, then resyncs the results with the whole
     * shown list.
     */
    fun setSelected(position: Int, selected: Boolean) {
        val datas = dataShow.value?.second
        var totalSize = datas?.size ?: 0
        if (position < totalSize) {
            val state = datas?.get(position)
            state?.let {
                it.isSelect = selected
                dataShow.postValue(Pair(true, datas!!))
                addResult(datas!!)
            }

        }
    }

    /**
     * Same as the two-argument form, but it flips the current flag.
     */
    fun setSelected(position: Int) {
        val datas = dataShow.value?.second
        var totalSize = datas?.size ?: 0
        if (position < totalSize) {
            val state = datas?.get(position)
            state?.let {
                it.isSelect = !it.isSelect
                dataShow.postValue(Pair(true, datas!!))
                addResult(datas!!)
            }

        }
    }

    /**
     * Unflagging every shown entry removes its match from the results; clearResult then drops
     * results not in the shown list, and the post notifies observers.
     */
    fun checkSingleResult(){
        setSelectedAll(false)
        clearResult()
        resultData.postValue(resultData.value)
    }

    /**
     * Returns the deptId when the entry at position has count 0 and wraps a Dept, else -1,
     * including for an out-of-range position.
     */
    fun checkSingleDept(position:Int):Int{
        var post = -1
        val same = dataShow.value
        if (same != null && same.second.size > position) {
            if (dataShow.value!!.second[position].count == 0 &&
                    dataShow.value!!.second[position].`object` is DeptListByParentBean.Data.Dept) {
                post = (dataShow.value!!.second.get(position).`object` as DeptListByParentBean.Data.Dept).deptId
            }

        }
        return post
    }


    fun setSelectedAll(selected: Boolean) {
        val datas = dataShow.value?.second
        if (datas != null) {
            datas.forEach { each ->
                each.isSelect = selected
            }
            dataShow.postValue(Pair(true, datas))
            addResult(datas)
        }
    }

    /**
     * Index 0 is never counted. Example: with four entries where only index 2 is selected, the
     * result is 2, from indices 1 and 3.
     */
    fun getNoSelectNumber(): Int {
        var uncheck_summary = 0
        val s = dataShow.value?.second
        if (s == null) {
            return uncheck_summary
        }
        for (i in 0 until s.size) {
            val item_nav = s[i]
            if (i > 0 && !item_nav.isSelect) {
                uncheck_summary++
            }
        }
        return uncheck_summary
    }

    fun getShowData(): ArrayList<AdressCompanyListBean>? {
        return dataShow.value?.second
    }

    companion object {
        /**
         * Created once under a lock and shared, so the picker state persists between uses until
         * the clear methods reset it.
         */
        val ins: SelectData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SelectData()
        }

    }

    fun isExisTopBean(groupName: String): Boolean {
        if (dataTop.value == null) {
            return false
        }
        for (item in dataTop.value!!) {
            if (item.name == groupName) {
                return true
            }
        }
        return false
    }

    /**
     * The maximum number of selections as a string: "1" in single-choice mode, otherwise "999".
     */
    fun getTotal(): String {
        return if (!SelectConnectNewActivity.chooseSingle) {
            "999"
        } else {
            "1"
        }
    }

    fun getResultStr(resultObj: List<SelectPopOkBean>?): String {
        // The list is copied before resultOut is cleared, so passing resultOut itself still keeps
        // its items. Null input empties resultOut.
        val res = resultObj?.toList()
        resultOut.clear()
        if (res != null) {
            resultOut.addAll(res)
        }
        return GsonUtil.getInstance().toJson(res)
    }

    fun getOutData(): ArrayList<SelectPopOkBean> {
        return resultOut
    }

    fun setOutData(res: ArrayList<SelectPopOkBean>) {
        resultOut.clear()
        if (res.isNotEmpty()) {
            resultOut.addAll(res)
        }
        // resultData now holds resultOut itself, so later add or delete calls on the results also
        // change resultOut.
        resultData.value = (resultOut)
    }
    /**
     * A null list just clears the set.
     */
    fun setCannotEditPerson(persons: ArrayList<String>?){
        cannotPerson.clear()
        persons?.forEach {
            cannotPerson[it] = null
        }
    }
    fun isCannotEdit(staffId: String) :Boolean{
        return cannotPerson.containsKey(staffId)
    }
}
