/*
 * Drives the add/view work screen by keeping the task being edited in repository.requestAddWork
 * and mirroring each field into LiveData text for the page. Dates are stored as yyyy-MM-dd
 * HH:mm:ss strings and read back through parseCalendar. Setters take an update flag, and batch
 * restores pass false so that they do not save once per field. Setting the expiration clears
 * repeat, end of repeat and reminder, so restores set it first. Repository flows run on
 * Dispatchers.IO inside viewModelScope, and their failures are reported through toastShow.
 */
package com.zaldario.work.ui.add

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean
import com.zaldario.common.OriginalContext
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.work.data.pojo.WorkParticipate
import com.zaldario.work.data.pojo.WorkPojo
import com.zaldario.work.data.repository.TaskRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Holds no copy of the task fields: every setter writes into repository.requestAddWork, and the
 * getters parse the values back from there.
 */
class WorkAddViewModel(private val repository: TaskRepository) : JvtdViewModel() {

    /**
     * Set by showDetail. While it is null, isEditInfo treats the page as editable.
     */
    var currentWorkPojo: WorkPojo? = null

    /**
     * 未加载工作详情或当前工作可编辑时返回 true
     */
    fun isEditInfo() = (currentWorkPojo == null || currentWorkPojo?.isCanEdit() == true)

    /**
     * 初始化工作id
     */
    fun initWorkId(workId: String?) {
        // The id goes to the repository even when it is empty. Only a null or empty id fills the
        // creator from the logged-in user held in DataBus; if no user is there, createName stays
        // unset.
        repository.setInfoWorkId(workId)
        if (workId == null || TextUtils.isEmpty(workId)) {
            val userInfo =
                DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
            userInfo?.run {
                createName.postValue(CreateInfo(userFullName.toString(), headPortrait))
            }
        }
    }

    /**
     * 输入的工作内容
     */
    val inputContent by lazy {
        MutableLiveData<String>()
    }

    /**
     * 输入内容长度
     */
    val expirationInput by lazy {
        MutableLiveData<String>()
    }

    /**
     * 创建人名字
     */
    val createName by lazy {
        MutableLiveData<CreateInfo>()
    }

    /**
     * 过期时间
     */
    val expirationTime by lazy {
        MutableLiveData<String>()
    }

    /**
     * 当前选择的时间是否过期
     */
    val expirationTimeOver = MutableLiveData(false)

    private val dateExpirationFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm")
    }

    /**
     * Zero-based position in repeat_item_data for the stored repeat type. A stored 1 (no repeat)
     * gives -1, and a stored 3 gives 1.
     */
    val index get() = (repository.requestAddWork.repeatType - 2)

    /**
     * Stores the text and updates the counter at once, then saves 500 ms later from a timer
     * thread. Each call creates its own Timer and none is cancelled, so five calls lead to five
     * updateWork calls.
     */
    fun setInput(content: String?) {
        repository.requestAddWork.taskContent = content
        expirationInput.postValue("${content?.length}/350")
        //延迟 500 毫秒后再提交修改
        Timer().schedule(object : TimerTask() {
            override fun run() {
                updateWork()
            }
        }, 500L)
    }

    /**
     * A null datetime leaves every field untouched; only the optional save runs.
     */
    fun setExpirationTime(datetime: Calendar?, update: Boolean) {
        datetime?.also {
            expirationTime.postValue(dateExpirationFormat.format(it.time))
            // True when the chosen moment is now or earlier, compared in epoch milliseconds.
            expirationTimeOver.postValue(it.time.time <= Calendar.getInstance().time.time)
            // Stored with seconds so that parseCalendar can read it back; the displayed text drops
            // the seconds.
            repository.requestAddWork.expirationTime = endRepeatFormat.format(it.time)
            //更改了过期时间 重复、结束重复、提醒时间就被清空了
            setRepeatType(null, false)
            setEndRepeatDate(null, true, false)
            setRemindTime(null, false)
        }
        // This single save covers the new expiration and the three cleared fields, which were
        // cleared with update false.
        if (update) updateWork()
    }

    /**
     * 获取过期时间
     */
    fun getExpirationTime2() = repository.requestAddWork.expirationTime?.run {
        parseCalendar()
    }

    fun getExpirationTimeDefault() = (getExpirationTime2() ?: Calendar.getInstance())

    /**
     * 重复类型
     */
    val repeatType by lazy {
        MutableLiveData<String>()
    }

    /**
     * Example: position 0 stores 2 and shows array item 0. Null, -1 and -2 all store a value of 1
     * or less and take the no-repeat branch.
     */
    fun setRepeatType(position: Int?, update: Boolean = true) {
        //1 表示不重复，大于 1 时对应 repeat_item_data 的下标 + 2
        repository.requestAddWork.repeatType = if (position == null) 1 else (position + 2)
        if (repository.requestAddWork.repeatType <= 1) {
            repeatType.postValue("")
            endRepeatVisible.postValue(false)
            // The update flag is passed on here, so the save for this change comes from
            // setEndRepeatDate.
            setEndRepeatDate(null, true, update)
        } else {
            repeatType.postValue(OriginalContext.INSTANCE.context?.resources
                ?.getStringArray(com.zaldario.resource.R.array.repeat_item_data)
                ?.get(repository.requestAddWork.repeatType - 2))
            //如果选择了重复类型，相当于默认选择了一直重复
            endRepeatVisible.postValue(true)
            // With forever set, the stored end is copied from the expiration, so this Calendar
            // only needs to be non-null.
            setEndRepeatDate(Calendar.getInstance(), true, update)
        }
    }

    /**
     * 重复结束
     */
    val endRepeatDate by lazy {
        MutableLiveData<String>()
    }
    private val dateRepeatFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    /**
     * Null clears both the label and the stored value. Forever shows the fixed label and stores
     * the expiration. Any other date is shown without time and stored with seconds. forever is
     * ignored when datetime is null.
     */
    fun setEndRepeatDate(datetime: Calendar?, forever: Boolean = false, update: Boolean) {
        if (datetime == null) {
            repository.requestAddWork.endRepeatDate = ""
            endRepeatDate.postValue("")
        } else {
            if (forever) {
                endRepeatDate.postValue("一直重复")
                //传过期日期
                repository.requestAddWork.endRepeatDate = repository.requestAddWork.expirationTime
            } else {
                endRepeatDate.postValue(dateRepeatFormat.format(datetime.time))
                repository.requestAddWork.endRepeatDate =
                    endRepeatFormat.format(datetime.time)
            }
        }
        // Runs in all three branches, so a call through setRepeatType saves exactly once.
        if (update) updateWork()
    }

    /**
     * The empty string written on clear fails to parse and yields null. For a forever end this
     * returns the expiration moment, which addWorkOk compares against.
     */
    fun getEndRepeatType() = repository.requestAddWork.endRepeatDate?.run {
        parseCalendar()
    }

    /**
     * 是否显示结束重复
     */
    val endRepeatVisible by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Storage format for expiration, end of repeat and reminder, and the only format that
     * parseCalendar accepts.
     */
    private val endRepeatFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * 提醒时间
     */
    val remindTime by lazy {
        MutableLiveData<String>()
    }

    private val dateRemindFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm")
    }

    /**
     * Clearing writes empty values and never saves, even with update true. Setting a time aligns
     * its date to the expiration, then shows and stores it, and saves only when update is true.
     */
    fun setRemindTime(datetime: Calendar?, update: Boolean = true) {
        if (datetime == null) {
            repository.requestAddWork.remindTime = ""
            remindTime.postValue("")
        } else {
            // Must run before the formatting below, because it rewrites the calendar that both
            // formats read.
            resetRemindTimeDate(datetime)
            remindTime.postValue(dateRemindFormat.format(datetime.time))
            repository.requestAddWork.remindTime = endRepeatFormat.format(datetime.time)
            if (update) updateWork()
        }
    }

    /**
     * Changes the caller's calendar in place: year, month and day are taken from the expiration,
     * while hour and minute stay as chosen. With no parsable expiration, the calendar is left
     * unchanged.
     */
    private fun resetRemindTimeDate(calendar: Calendar) {
        getExpirationTime2()?.run {
            //提醒时间的日期与过期时间的日期保持一致
            calendar.set(Calendar.YEAR, this.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, this.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_MONTH, this.get(Calendar.DAY_OF_MONTH))
        }
    }

    /**
     * 参与人
     */
    val participate by lazy {
        MutableLiveData<ArrayList<SelectPopOkBean>>()
    }
    val participateCount by lazy {
        MutableLiveData<String>()
    }

    /**
     * Example: 9 participants show all 9; 10 show the first 8 plus a more entry. The add entry is
     * appended only while the page is editable. showParticipateFrag receives the full realData
     * list.
     */
    fun setParticipate(update: Boolean = true) {
        val list = arrayListOf<SelectPopOkBean>()
        //按照最多显示8个的标准来
        val size = repository.realData.size
        if (size <= 9) {
            list.addAll(repository.realData)
        } else {
            list.addAll(repository.realData.subList(0, 8))
            //更多的按钮
            list.add(getMoreBean())
        }

        //增加按钮 仅在编辑状态下显示这个按钮
        if (isEditInfo()) {
            list.add(getAddBean())
        }

        participate.postValue(list)
        participateCount.postValue(if (repository.realData.size > 0) "${
            repository.realData.size
        }人" else "")
        showParticipateFrag.postValue(repository.realData)

        if (update) updateWork()
    }

    /**
     * typeIndex -1 marks the more button, as opposed to 1 for the real participants built in
     * detailCreateInfo.
     */
    private fun getMoreBean() = SelectPopOkBean().apply {
        typeIndex = -1
    }

    /**
     * typeIndex -2 marks the add button.
     */
    private fun getAddBean() = SelectPopOkBean().apply {
        typeIndex = -2
    }

    /**
     * 可参加人员的列表
     */
    var participateList: ArrayList<SelectPopOkBean>
        get() = repository.getParticipateList()
        set(value) {
            // Writes replace the repository's list, and reads come from
            // repository.getParticipateList(); no state is kept here.
            repository.setParticipateList(value)
        }

    //搜索的字符串
    private var searchKey: String? = null

    /**
     * Remembers the key so that removeParticipate can repeat the search. loading is assigned
     * directly because collect and catch run on viewModelScope's main dispatcher; flowOn moves
     * only the repository work to IO.
     */
    fun searchParticipate(key: String?) {
        searchKey = key
        viewModelScope.launch {
            loading.value = true
            repository.searchFilter(key).flowOn(Dispatchers.IO).catch {
                loading.value = false
                toastShow.postValue("${it.message}")
            }.collect {
                //搜索成功，更新列表
                loading.value = false
                showParticipateFrag.postValue(it)
            }
        }
    }

    fun removeParticipate(bean: SelectPopOkBean) {
        viewModelScope.launch {
            // Errors from removing a participant are shown as a toast. When it succeeds, the last
            // search is run again and the grid is rebuilt and saved.
            repository.removeParticipate(bean).flowOn(Dispatchers.IO).catch {
                toastShow.postValue("${it.message}")
            }.collect {
                // searchParticipate launches its own coroutine, so setParticipate runs without
                // waiting for the search result. setParticipate's default update also saves the
                // task.
                searchParticipate(searchKey)
                setParticipate()
            }
        }
    }

    /**
     * 创建信息
     */
    val createInfo by lazy {
        MutableLiveData<String>()
    }

    private val createFormat by lazy {
        SimpleDateFormat("MM月dd日 HH:mm")
    }

    /**
     * 工作状态
     */
    val workState = MutableLiveData<Boolean>()

    /**
     * 删除状态
     */
    val delState = MutableLiveData<Boolean>()

    val emptyLiveData by lazy {
        MutableLiveData<String>()
    }
    /**
     * The full participant list, posted both by setParticipate and by search results.
     */
    val showParticipateFrag by lazy {
        MutableLiveData<ArrayList<SelectPopOkBean>>()
    }

    /**
     * Validation comes first: if checkAddOk returns a non-empty message, it is toasted and nothing
     * is sent.
     */
    fun addWorkOk() {
        val toastStr = repository.checkAddOk()
        if (!TextUtils.isEmpty(toastStr)) {
            toastShow.postValue(toastStr)
            return
        }
        viewModelScope.launch {
            loading.value = true
            repository.addWork().flowOn(Dispatchers.IO).catch {
                loading.value = false
                toastShow.postValue("${it.message}")
            }.collect {
                loading.value = false
                finishPage.postValue(Result.success("1"))
                // The repeat index and the end date are captured before setExpirationTime clears
                // them, and then restored. Example: a stored repeatType of 3 gives repeatIndex 1,
                // which setRepeatType turns back into 3 with a forever end.
                val repeatIndex = index
                val endRepeat = getEndRepeatType()
                setExpirationTime(getExpirationTime2(), false)
                // A fixed end date is put back only when the task repeats and its end differs from
                // the expiration. A forever end stores the expiration itself, and setRepeatType
                // has already restored it.
                setRepeatType(repeatIndex, false)
                //设置了结束重复  且不为一直重复的情况下 才保存设置
                if (repeatIndex > -1 && endRepeat?.time?.time != getExpirationTime2()?.time?.time) setEndRepeatDate(
                    endRepeat,
                    false,
                    false
                )
            }
        }
    }


    /**
     * Success values are "1" after an add, "0#true" or "0#false" after a detail load, and the
     * success text from StartWorkCollector. startWorkError posts a failure.
     */
    val finishPage by lazy {
        MutableLiveData<Result<String>>()
    }

    /**
     * currentWorkPojo is set before detailCreateInfo reaches setParticipate, so isEditInfo there
     * already reflects this task.
     */
    fun showDetail(workId: String) {
        viewModelScope.launch {
            loading.value = true
            repository.getWorkDetail(workId).flowOn(Dispatchers.IO).catch {
                loading.postValue(false)
                toastShow.postValue("${it.message}")
            }.collect {
                loading.value = false
                currentWorkPojo = it
                //通知页面是否可编辑
                finishPage.postValue(Result.success("0#${it.isCanEdit()}"))
                //设置任务内容
                inputContent.postValue(it.taskContent)

                //设置过期时间
                if (!it.expirationTime.isNullOrEmpty()) {
                    // Reapplies the expiration stored in the request. Because that call clears
                    // repeat, end of repeat and reminder, it has to come before those are set
                    // below.
                    setExpirationTime(getExpirationTime2(), false)
                } else {
                    expirationTime.postValue("")
                }

                //设置完成状态和删除按钮
                workState.postValue(it.isFinish())
                delState.postValue(it.isMe())
                //设置参与人和创建人
                repository.realData.clear()
                // realData was just emptied and is refilled from the detail's participants; the
                // setParticipate call inside does not save.
                detailCreateInfo(it)
                //设置执行周期
                val repeat = if ((it.repeatType ?: 1) > 1) {
                    // A null repeatType counts as 1. Example: 4 gives position 2, while 1 or null
                    // gives null.
                    it.repeatType!! - 2
                } else {
                    null
                }
                //如果没有过期日期 则隐藏重复时间
                if (it.expirationTime.isNullOrEmpty()) {
                    setRepeatType(null, false)
                } else {
                    setRepeatType(repeat, false)
                }
                //设置结束重复
                if ((!it.expirationTime.isNullOrEmpty()) && (it.repeatType ?: 1) > 1 && !it.endRepeatDate.isNullOrEmpty()) {
                    // If the stored end does not parse, this falls back to getEndRepeatType, which
                    // setRepeatType has just set to the expiration. The end counts as forever when
                    // the string contains "一直重复".
                    setEndRepeatDate(
                        it.endRepeatDate?.parseCalendar() ?: getEndRepeatType(), it.endRepeatDate?.contains("一直重复") == true, false
                    )
                }
            }
        }
    }

    /**
     * A null pojo or participant list leaves everything untouched. A participant with isCreator 1
     * fills the creator fields; the others become grid entries with typeIndex 1 and their id in
     * `object`. The grid is then rebuilt without saving.
     */
    private fun detailCreateInfo(pojo: WorkPojo?) {
        pojo?.participateList?.let { list ->
            repository.realData.clear()
            list.forEach { p ->
                //创建人
                if (p.isCreator == 1) {
                    detailCreateShow(pojo, p)
                } else {
                    repository.realData.add(SelectPopOkBean().apply {
                        name = p.participateName
                        iconLogo = p.headImg
                        typeIndex = 1
                        `object` = p.participateId
                    })
                }
            }
            setParticipate(false)
        }
    }

    private fun detailCreateShow(pojo: WorkPojo?, creator: WorkParticipate) {
        // createTime is parsed as yyyy-MM-dd HH:mm:ss and reformatted with createFormat.
        val createStr = pojo?.createTime?.parseCalendar()?.run {
            createFormat.format(this.time)
        }
        createName.postValue(CreateInfo(creator.participateName, creator.headImg))
        createInfo.postValue("由 ${creator.participateName} 于 ${createStr}创建")
    }

    /**
     * Accepts only yyyy-MM-dd HH:mm:ss. Any other shape, including the empty string, makes parse
     * throw, and the catch returns null, so callers never see the exception.
     */
    fun String.parseCalendar() = try {
        val date = endRepeatFormat.parse(this)
        if (date != null) {
            Calendar.getInstance().apply {
                time = date
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * DeleteWorkCollector handles success with this ViewModel; a failure clears loading and shows
     * a toast.
     */
    fun deleteWork(taskId: String) {
        viewModelScope.launch {
            loading.value = true
            repository.deleteWork(taskId).flowOn(Dispatchers.IO).catch {
                loading.value = false
                toastShow.postValue("${it.message}")
            }.collect(DeleteWorkCollector(this@WorkAddViewModel))
        }
    }

    /**
     * On success, workState becomes true; startWork below posts false.
     */
    fun finishWork(taskId: String) {
        viewModelScope.launch {
            loading.value = true
            repository.finishWork(taskId).flowOn(Dispatchers.IO).catch {
                loading.value = false
                toastShow.postValue("${it.message}")
            }.collect {
                loading.value = false
                workState.postValue(true)
            }
        }
    }

    fun startWork(taskId: String) {
        viewModelScope.launch {
            loading.value = true
            repository.startWork(taskId).flowOn(Dispatchers.IO).catch {
                loading.value = false
                toastShow.postValue("${it.message}")
            }.collect {
                loading.value = false
                workState.postValue(false)
            }
        }
    }

    /**
     * Sends repository.requestAddWork as it stands. loading is never set to true here, only
     * cleared on failure, and a successful reply is ignored.
     */
    fun updateWork() {
        viewModelScope.launch {
            repository.updateWork().flowOn(Dispatchers.IO).catch {
                loading.value = false
                toastShow.postValue("${it.message}")
            }.collect {
            }
        }

    }
}


/**
 * Content length limit; the counters in setInput and ShowDetailCollector write the same 350 as a
 * literal.
 */
const val WORK_INPUT_COUNT = 350
