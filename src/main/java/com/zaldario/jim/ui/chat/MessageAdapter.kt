/*
 * Keeps the chat screen's message list in an Epoxy adapter, building one BaseChatModel per
 * ImInfoItemPojo and finding existing models by mid with linear scans. New data arrives through
 * addNewsMessage, addMessage, addJumpMessage and addMiddenMessage, which differ in where unknown
 * messages are inserted; a message whose mid is already present is updated in place instead of
 * added again. Unless it returns early on empty input, each of these ends with
 * enableMutable(multiSelect), which rebinds every chat model so its selection state is redrawn.
 * After new messages, checkAddOne decides whether the last message shows a +1 marker, and
 * currentAddOne tracks the one holder. The hosting Context must implement IChatEventListener;
 * scrolling and +1 taps are forwarded to it.
 */
package com.zaldario.jim.ui.chat

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAdapter
import com.airbnb.epoxy.EpoxyModel
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.model.BaseChatModel
import com.zaldario.jim.ui.chat.model.MessageAppModel
import com.zaldario.jim.ui.chat.model.MessageAudioModel
import com.zaldario.jim.ui.chat.model.MessageCallModel
import com.zaldario.jim.ui.chat.model.MessageCardModel
import com.zaldario.jim.ui.chat.model.MessageChatNewMember
import com.zaldario.jim.ui.chat.model.MessageChatRecordModel
import com.zaldario.jim.ui.chat.model.MessageFileEditModel
import com.zaldario.jim.ui.chat.model.MessageFileModel
import com.zaldario.jim.ui.chat.model.MessageGetRedEnvelopeModel
import com.zaldario.jim.ui.chat.model.MessageGroupAnnouncementModel
import com.zaldario.jim.ui.chat.model.MessageImageModel
import com.zaldario.jim.ui.chat.model.MessageLinkModel
import com.zaldario.jim.ui.chat.model.MessageLocationModel
import com.zaldario.jim.ui.chat.model.MessageMeetModel
import com.zaldario.jim.ui.chat.model.MessageNoticeModel
import com.zaldario.jim.ui.chat.model.MessagePraiseModel
import com.zaldario.jim.ui.chat.model.MessageRedEnvelopeAssisModel
import com.zaldario.jim.ui.chat.model.MessageRedEnvelopeModel
import com.zaldario.jim.ui.chat.model.MessageReminderModel
import com.zaldario.jim.ui.chat.model.MessageReminderReplyModel
import com.zaldario.jim.ui.chat.model.MessageTxtModel
import com.zaldario.jim.ui.chat.model.MessageUnKnowModel
import com.zaldario.jim.ui.chat.model.MessageVideoModel
import com.zaldario.jim.ui.chat.view.TimeLineItemDecoration
import com.zaldario.service.ossfile.JvtdOSS
import java.net.URLDecoder

/**
 * Also supplies the timeline titles to TimeLineItemDecoration through getTimeLineTitle.
 */
class MessageAdapter(val context: Context) : EpoxyAdapter(), TimeLineItemDecoration.TimeLineAble {
    var multiSelect: Boolean = false
    /**
     * Selected messages keyed by the string form of their mid; it is non-null only while
     * multi-select is on, because enableMutable creates or drops it.
     */
    var multiSelectMap: HashMap<String, ImInfoItemPojo>? = null
    var isScreenshots = false
    var hiddenNickname: Boolean = false
    /**
     * Data of the message currently showing the +1 marker, so checkAddOne can clear the old model
     * before marking a newer one.
     */
    private var currentAddOne: ImInfoItemPojo? = null
    var isScrolled = false
    var bpId = "2"

    init {
        // Construction fails unless the context is an IChatEventListener, so the casts to it in
        // the other methods hold.
        if (context !is IChatEventListener) {
            throw IllegalArgumentException("Must implement IChatEventListener")
        }
    }

    val picCache: MutableMap<String, ImChatMemberEntity> = mutableMapOf()
    /**
     * Removes every model; currentAddOne and multiSelectMap keep their values.
     */
    fun clearMessage() {
        removeAllModels()
    }

    /**
     * Returns the index of the first model whose data mid equals mid, or null. Every model must be
     * a BaseChatModel, since the cast throws otherwise; a null mid matches a model whose data or
     * mid is null.
     */
    fun getPositionOfMid(mid: String?): Int? {
        models?.forEachIndexed { index, epoxyModel ->
            val model = epoxyModel as BaseChatModel<*>
            val data = model.data
            if (data?.mid == mid){
                return index
            }
        }
        return null
    }

    /**
     * Same scan as getPositionOfMid, but it returns the model itself.
     */
    fun getModelItemByMid(mid: String?): BaseChatModel<*>? {
        models?.forEachIndexed { index, epoxyModel ->
            val model = epoxyModel as BaseChatModel<*>
            val data = model.data
            if (data?.mid == mid){
                return model
            }
        }
        return null
    }

    /**
     * Every matching model, not only the first, gets dealHighlight and a rebind.
     */
    fun dealHighlight(mid: String?){
        models?.forEach {
            it as BaseChatModel<*>
            val data = it.data
            if (data?.mid == mid){
                it.dealHighlight()
                notifyModelChanged(it)
            }
        }
    }

    /**
     * Collects one URL per image message (type 1, as getNewViewModel maps it) in list order: the
     * pojo's url when FileUtils treats it as a network URL, otherwise the thumbnail's OSS URL in
     * ImConst.bucket, URL-decoded as UTF-8.
     */
    fun getImageUrls(): ArrayList<String>{
        val list = ArrayList<String>()
        models?.forEach {
            it as BaseChatModel<*>
            val data = it.data
            if (data?.type == 1){
                list.add("""${
                    if (FileUtils.isNetUrl(data.imagePojo?.url)) data?.imagePojo?.url
                    else URLDecoder.decode(
                        JvtdOSS.instance.getOssUrl("${ImConst.bucket}", "${data?.imagePojo?.thumbnail}"),
                        "UTF-8"
                    )
                }""")
                // Each image model is also rebound.
                notifyModelChanged(it)
            }
        }
        return list
    }



    /**
     * Handles newly arrived messages at the bottom, then scrolls to the bottom, redraws selection
     * and rechecks the +1 marker.
     */
    fun addNewsMessage(data: List<ImInfoItemPojo>?) {
        // preModel is the last model before any insert and stays fixed for the whole batch; it is
        // null only when the adapter starts empty, and then every new model is appended.
        var preModel: BaseChatModel<*>? = null
        if (models != null && models.size != 0) {
            preModel = models?.last() as BaseChatModel<*>?
        }
        data?.forEach {
            val itemOfEntity = getItemOfEntity(it)

            if (itemOfEntity == null) {
                // 没找到对应消息，则说明是发送的中没获取到消息Id的消息
                val newVm = getNewViewModel(it)
                if (preModel == null) {
                    // 之前没有消息，则添加到最后，并放入缓存
                    addModel(newVm)
                } else {
                    // 如果服务器消息顺序小于该条消息的，则插入到这条消息的前面
                    if ("${it.order}" < "${preModel.data?.order}") {
                        // The orders are compared as their string forms, character by character;
                        // for example "1005" < "1010" puts the new message before preModel, while
                        // an equal or greater order goes after it.
                        insertModelBefore(newVm, preModel)
                    } else {
                        // Every new model is inserted directly after the same preModel, so each
                        // one lands ahead of those inserted earlier in this call.
                        insertModelAfter(newVm, preModel)
                    }
                }
            } else {
                // A model with this mid already exists, so it takes the new data and is rebound.
                itemOfEntity.update(it)
                notifyModelChanged(itemOfEntity!!)
            }
        }
        (context as IChatEventListener).scrollBottom()
        enableMutable(multiSelect)
        // Runs last so it sees the list after this batch's inserts.
        checkAddOne()
    }

    /**
     * Clears the +1 flag on the model that holds currentAddOne's mid; only text and praise models
     * carry the flag here.
     */
    private fun removeOldAddOne(){
        currentAddOne?.let {
            val itemOfEntity = getItemOfEntity(it)
            if (itemOfEntity is MessageTxtModel){
                itemOfEntity.showAddOne = false
            }else
                if (itemOfEntity is MessagePraiseModel){
                    itemOfEntity.showAddOne = false
                }
            notifyModelChanged(itemOfEntity)
        }
    }

    /**
     * Decides the marker for the last model only. It skips messages sent by the logged-in user and
     * the model already stored as currentAddOne, so a repeated call leaves the marker alone.
     * Otherwise the flag is written on a text or praise last model, true or false; when true, the
     * old holder is cleared before currentAddOne is replaced, because removeOldAddOne finds the
     * old holder through currentAddOne.
     */
    private fun checkAddOne() {
        if (models == null || models.isEmpty()) {
            return
        }
        val model = models[models.size - 1]
        if (model is BaseChatModel<*>) {
            if (model.data?.senderUid == ImConst.loginUserInfo?.userId || currentAddOne?.mid == model.data?.mid )
                return
            val showAddOne = checkAddOneData()
            when (model) {
                is MessageTxtModel -> {
                    model.showAddOne = showAddOne
                }
                is MessagePraiseModel -> {
                    model.showAddOne = showAddOne
                }
            }
            if (showAddOne){
                //移除旧消息的+1标记
                removeOldAddOne()
                currentAddOne = model.data
            }
            notifyModelChanged(model)
        }
    }

    /**
     * True when the last two models were sent less than 10 minutes apart by serverSendTime (a
     * missing time counts as 0) and are both praise messages, or both text messages with equal
     * content. Example: times 1,500,000 and 1,000,000 differ by 500,000 ms, under the 600,000 ms
     * limit, so two praise models give true.
     */
    private fun checkAddOneData(): Boolean {
        if (models == null || models.isEmpty()) {
            return false
        }
        var modelA: EpoxyModel<*>? = null
        var modelB: EpoxyModel<*>? = null
        if (models.size > 0) {
            modelA = models[models.size - 1]
        }
        if (models.size > 1) {
            modelB = models[models.size - 2]
        }
        if (modelA != null && modelB != null) {
            modelA as BaseChatModel<*>
            modelB as BaseChatModel<*>
            if ((modelA.data?.serverSendTime?: 0L) - (modelB.data?.serverSendTime?: 0L) < 10* 60* 1000){
                if (modelA is MessagePraiseModel && modelB is MessagePraiseModel)
                    return true
                if (modelA is MessageTxtModel && modelB is MessageTxtModel)
                    if (modelA.data?.content == modelB.data?.content)
                        return true
            }
        }
        return false
    }

    /**
     * 接受服务器消息
     *
     * 更新原消息状态
     */
    fun notifyMessageChange(data: List<ImInfoItemPojo>) {
        // Only messages already in the list are updated; pojos with no matching mid are ignored,
        // unlike in the add methods.
        data.forEach {
            val itemOfEntity = getItemOfEntity(it)
            if (itemOfEntity != null) {
                itemOfEntity.update(it)
                notifyModelChanged(itemOfEntity!!)
            }
        }
    }
    /**
     * Inserts a batch by order. getIndexModel finds the model that the first pojo belongs before;
     * if the first pojo's numeric order is below the top model's, the batch goes in front of the
     * top model and the list is not scrolled.
     */
    fun addMessage(data: List<ImInfoItemPojo>?, isBottom: Boolean = true) {
        if (data == null || data.isEmpty()) return
        var findPreModel = getIndexModel(data.first())
        val topModel = if (models.isNotEmpty()) models?.first() as BaseChatModel<*>? else null
        var needScroll = true
        if (findPreModel != null) {
            val firstOrder = data.first().order?.toLongOrNull()
            val topOrder = topModel?.data?.order?.toLongOrNull()
            // 新消息早于当前最早的消息时，插入到最前面且不滚动到底部
            if (firstOrder != null && topOrder != null && firstOrder < topOrder) {
                findPreModel = topModel
                needScroll = false
            }
        }
        data.forEach {
            val itemOfEntity = getItemOfEntity(it)
            if (itemOfEntity == null) {
                // 没找到对应消息，则说明是发送的中没获取到消息Id的消息
                val newVm = getNewViewModel(it)
                // With no anchor, the first new model is appended and becomes the anchor for the
                // rest.
                if (findPreModel == null) {
                    // 之前没有消息，则添加到最后，并放入缓存
                    addModel(newVm)
                } else {
                    insertModelBefore(newVm, findPreModel)
                }
                // Each new model is inserted before the one handled just before it, so the batch
                // appears in the reverse of data's order: data [c, b, a] before model P gives a,
                // b, c, P.
                findPreModel = newVm
            } else {
                itemOfEntity.update(it)
                notifyModelChanged(itemOfEntity!!)
                // An existing model becomes the anchor, so the next new messages go before it.
                findPreModel = itemOfEntity
            }
        }
        if (isBottom && needScroll) {
            (context as IChatEventListener).scrollBottom()
        }
        enableMutable(multiSelect)
    }

    /**
     * 根据订单值（order），找到快速定位，需要插入的index位置
     */
    private fun getIndexModel(startPojo: ImInfoItemPojo): BaseChatModel<*>? {
        // Walks up from the bottom. An equal order returns that model at once; otherwise the
        // candidate moves up while orders are greater as strings, and the first smaller order
        // after that stops the walk. Example: for orders 1, 3, 5, 7 and start 4, it visits 7 and 5
        // (both greater, candidate 5), then 3 stops it, so 4 goes before 5. If no order is
        // greater, the result is null and the caller appends.
        var preModel: BaseChatModel<*>? = null
        for (it in models.asReversed()) {
            it as BaseChatModel<*>
            if (it.data?.order == startPojo.order) {
                // 找到历史最后一条消息：消息order相等
                preModel = it
                break
            }
            if ("${it.data?.order}" > "${startPojo.order}") {
                // 找到这次消息中需插入的位置 把消息顺序小，这个消息大的当做上级
                preModel = it
            }
            if (preModel != null && "${it.data?.order}" < "${startPojo.order}") {
                // 找到这次消息中需插入的位置 把消息顺序小，这个消息大的当做上级
                break
            }
        }
        return preModel
    }

    /** 隐藏昵称 */
    fun enableHiddenNickname(hiddenNickname: Boolean) {
        this.hiddenNickname = hiddenNickname
        notifyItem()
    }

    fun enableScreenshots(enable: Boolean) {
        isScreenshots = enable
    }

    /**
     * 接受跳转的历史消息。
     * 这个入口只能加入消息，不能移除已有消息。
     * 所已加入的都为前面已有消息的前面或者包含
     * 所以肯定出来第一个重叠得消息之后，其他的都A是它之前的，B在它之后
     */
    fun addJumpMessage(data: List<ImInfoItemPojo>?) {
        if (data == null || data.isEmpty()) return
        // Each new model goes in front of the current first model, so later items of data end up
        // higher in the list. A null model is skipped, and only an empty list gets an append and a
        // scroll to the bottom.
        data.forEach {
            val itemOfEntity = getItemOfEntity(it)
            if (itemOfEntity == null) {
                // 没找到对应消息，则说明是发送的中没获取到消息Id的消息
                val newVm = getNewViewModel(it) ?: return@forEach
                if (models.size > 0) {
                    insertModelBefore(newVm, models[0])
                } else {
                    addModel(newVm)
                    (context as IChatEventListener).scrollBottom()
                }
            } else {
                itemOfEntity.update(it)
                notifyModelChanged(itemOfEntity!!)
            }
        }
        enableMutable(multiSelect)
    }

    /**
     * 接受跳转的历史消息。
     * 这个入口只能加入消息
     */
    fun addMiddenMessage(data: List<ImInfoItemPojo>?, lastPojo: ImInfoItemPojo?) {
        // Returns early only when there is neither data nor lastPojo.
        if ((data == null || data.isEmpty()) && lastPojo == null) return
        // The anchor is lastPojo's model. Each new model becomes the next anchor, so new messages
        // follow it in data order. Existing models are updated but do not move the anchor.
        var findPreModel = getItemOfEntity(lastPojo)
        data?.forEach {
            val itemOfEntity = getItemOfEntity(it)
            if (itemOfEntity == null) {
                // 没找到对应消息，则说明是发送的中没获取到消息Id的消息
                val newVm = getNewViewModel(it)
                if (findPreModel == null) {
                    // 之前没有消息，则添加到最后，并放入缓存
                    addModel(newVm)
                } else {
                    insertModelAfter(newVm, findPreModel)
                }
                findPreModel = newVm
            } else {
                itemOfEntity.update(it)
                notifyModelChanged(itemOfEntity!!)
            }
        }
        enableMutable(multiSelect)
    }

    /** 开启多选 */
    fun enableMutable(enable: Boolean) {
        // Turning it on keeps an existing selection map or creates an empty one; turning it off
        // drops the selection.
        multiSelect = enable
        multiSelectMap = if (enable) multiSelectMap ?: HashMap() else null
        models?.forEach {
            if (it is BaseChatModel<*>) notifyModelChanged(it)
        }
    }

    /** 多选处理 */
    fun enableMutableMessage(pojo: ImInfoItemPojo) {
        // Does nothing unless multi-select is on, because the map is null otherwise.
        multiSelectMap?.let {
            // Toggles selection by mid. A null mid is checked, removed and stored under the key
            // "null".
            if (it.containsKey("${pojo.mid}")) {
                it.remove("${pojo.mid}")
            } else {
                it["${pojo.mid}"] = pojo
            }
            notifyModelChanged(getItemOfEntity(pojo))
        }
    }

    /**
     * Refreshes the whole list through notifyDataSetChanged, once per model; with no models
     * nothing is notified.
     */
    private fun notifyItem() {
        models?.let {
            for (position in it.indices) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes the model with pojo's mid, the same as deleteItem.
     */
    fun moveItemToLast(pojo: ImInfoItemPojo) {
        removeModel(getItemOfEntity(pojo))
    }

    fun deleteItem(pojo: ImInfoItemPojo) {
        removeModel(getItemOfEntity(pojo))
    }

   /**
    * 更新序号
    * */
    fun updateItem(pojo: ImInfoItemPojo) {
        // Rebuilds the model from pojo, so a changed type or sendState can pick another model
        // class. The new model is inserted before the old one, which is then removed, so it keeps
        // the old position.
        val itemOfEntity = getItemOfEntity(pojo) ?: return
        val newVm = getNewViewModel(pojo)
        insertModelBefore(newVm, itemOfEntity)
        removeModel(itemOfEntity)
    }

    /**
     * Returns the first model whose data mid equals pojo's mid. A null pojo or null mid matches a
     * model whose data or mid is null.
     */
    private fun getItemOfEntity(pojo: ImInfoItemPojo?): BaseChatModel<*>? {
        models?.forEach {
            it as BaseChatModel<*>
            if (it.data?.mid == pojo?.mid) {
                return it
            }
        }
        return null
    }

    /**
     * Picks the model class from the pojo type. isOther is true when the sender is not the
     * logged-in user, and sendState 3 forces the notice model whatever the type. Type 0 becomes a
     * reminder model when it carries reminderPojo, and unlisted types fall back to
     * MessageUnKnowModel.
     */
    private fun getNewViewModel(pojo: ImInfoItemPojo?): BaseChatModel<*>? {
        pojo ?: return null
        val isOther = pojo.senderUid != ImConst.loginUserInfo?.userId
        var type = pojo.type
        // 发送状态为3的消息按通知消息展示
        if (pojo.sendState == 3) {
            type = 5
        }
        return when (type) {
            5 -> MessageNoticeModel(this, pojo, isOther)
            0 -> {
                if (pojo.reminderPojo == null) MessageTxtModel(this,pojo, isOther)
                else MessageReminderModel(this,pojo, isOther)
            }
            8 -> MessageReminderModel(this,pojo, isOther)
            17 -> MessageReminderReplyModel(this,pojo, isOther)
            1 -> MessageImageModel(this,pojo, isOther)
            2 -> MessageAudioModel(this,pojo, isOther)
            11 -> MessageCardModel(this,pojo, isOther)
            13 -> MessagePraiseModel(this,pojo, isOther)
            4 -> MessageFileModel(this,pojo, isOther)
            18 -> MessageFileEditModel(this,pojo, isOther)
            16 -> MessageGroupAnnouncementModel(this, pojo, isOther)
            19 -> MessageRedEnvelopeModel(this,pojo, isOther)
            20 -> MessageGetRedEnvelopeModel(this,pojo, isOther)
            // Types 21 and 23 are built without isOther.
            21 -> MessageRedEnvelopeAssisModel(this,pojo)
            6 -> MessageLocationModel(this,pojo, isOther)
            15 -> MessageChatRecordModel(this,pojo, isOther)
            14 -> MessageLinkModel(this,pojo, isOther)
            7 -> MessageCallModel(this,pojo, isOther)
            3 -> MessageVideoModel(this,pojo, isOther)
            22 -> MessageChatNewMember(this,pojo, isOther)
            24 -> MessageMeetModel(this,pojo, isOther)
            23 -> MessageAppModel(this, pojo)
            else -> MessageUnKnowModel(this,pojo, isOther)
        }
    }

    /**
     * Gives the decoration a title for a position, or null outside the list or for a model that is
     * not a chat model. Each time is the numeric order, or localSendTime when the order is
     * missing, not numeric or 0. Position 0 passes null as the previous time, and a missing
     * current time becomes now. DateUtils.getTimeByMoreThen5Minute decides the title.
     */
    override fun getTimeLineTitle(position: Int): String? {
        if (position < 0) return null
        if (models.isNotEmpty() && position < models.size) {
            val epoxyModel = models[position]
            if (models[position] is BaseChatModel<*>) {
                var currentTime: Long? =
                    (epoxyModel as BaseChatModel<*>).data?.order?.toLongOrNull()
                if (currentTime == null || currentTime == 0L) {
                    currentTime = epoxyModel.data?.localSendTime
                }
                var preTime: Long? = null
                if (position - 1 >= 0) {
                    val preModel = models[position - 1]
                    val order = (preModel as BaseChatModel<*>).data?.order?.toLongOrNull()
                    if (order == null || order == 0L) {
                        preTime = preModel.data?.localSendTime
                    } else {
                        preTime = order
                    }
                }
                return DateUtils.getTimeByMoreThen5Minute(currentTime ?: System.currentTimeMillis(), preTime)
            }
        }
        return null
    }

    /**
     * Only audio models with this mid receive the translated text and are rebound.
     */
    fun updateTranslate(mid: String, txt: String?) {
        models.forEach {
            if (it is MessageAudioModel) {
                if (it.data?.mid == mid) {
                    it.updateTranslate(txt)
                    notifyModelChanged(it)
                }
            }
        }
    }

    /**
     * Forwards a +1 tap, with its view and message, to the hosting listener.
     */
    fun addOne(view: View, pojo: ImInfoItemPojo?) {
        (context as IChatEventListener).onAddOne(view, pojo)
    }

    /**
     * Returns each chat model's data in list order, skipping models without data.
     */
    fun getModelAllData(): List<ImInfoItemPojo> {
        val arrayList = ArrayList<ImInfoItemPojo>()
        models.forEach {
            if (it is BaseChatModel<*>){
                it.data?.let { arrayList.add(it) }
            }
        }
        return arrayList
    }

}
