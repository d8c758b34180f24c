/*
 * Builds this chat module's ViewModels: create compares the requested class against a fixed chain
 * of ViewModel types and constructs the first match, handing it its repository. Most repositories
 * are fields created once per factory instance. Every ViewModel this factory builds for the same
 * feature therefore shares one repository object and any state it holds. The remaining
 * repositories are constructed fresh on each call. Classes that no branch recognizes are passed to
 * the base factory.
 */
package com.zaldario.jim.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.devkit.base.JvtdVMFactory
import com.zaldario.jim.ui.admin.AdminViewModel
import com.zaldario.jim.ui.announcement.GroupAnnouncementHomeViewModel
import com.zaldario.jim.ui.announcement.add.AddOrUpdateAnnouncementViewModel
import com.zaldario.jim.ui.announcement.detail.GroupAnnouncementDetailViewModel
import com.zaldario.jim.ui.at.atme.AtMeRepository
import com.zaldario.jim.ui.at.atme.AtMeViewModel
import com.zaldario.jim.ui.call.CallViewModel
import com.zaldario.jim.ui.chat.CusMessageViewModel
import com.zaldario.jim.ui.chatbg.BackgroundViewModel
import com.zaldario.jim.ui.chatbg.local.BackgroundLocalViewModel
import com.zaldario.jim.ui.chatlist.ImChatViewModel
import com.zaldario.jim.ui.chatset.ChatSetViewModel
import com.zaldario.jim.ui.chatset.record.RecordViewModel
import com.zaldario.jim.ui.chatset.record.file.FileRecordViewModel
import com.zaldario.jim.ui.chatset.record.link.LinkRecordViewModel
import com.zaldario.jim.ui.chatset.record.live.LiveRecordViewModel
import com.zaldario.jim.ui.chattop.ChatTopViewModel
import com.zaldario.jim.ui.deallater.DealLaterListViewModel
import com.zaldario.jim.ui.feedback.FeedBackViewModel
import com.zaldario.jim.ui.forwarding.SelectContactsRepository
import com.zaldario.jim.ui.forwarding.SelectContactsViewModel
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchRepository
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchViewModel
import com.zaldario.jim.ui.group.MyGroupViewModel
import com.zaldario.jim.ui.group.frag.AddGroupViewModel
import com.zaldario.jim.ui.map.LocationViewModel
import com.zaldario.jim.ui.meet.VideoMeetViewModel
import com.zaldario.jim.ui.member.MemberChooseViewModel
import com.zaldario.jim.ui.redenvelope.RedEnvelopeViewModel
import com.zaldario.jim.ui.reminder.ReminderHomeViewModel
import com.zaldario.jim.ui.reminder.ReminderListViewModel
import com.zaldario.jim.ui.reminder.ReminderRepository
import com.zaldario.jim.ui.reminder.add.AddReminderViewModel
import com.zaldario.jim.ui.reminder.detail.ReminderDetailViewModel
import com.zaldario.jim.ui.reminder.reader.ReminderReadStateViewModel
import com.zaldario.jim.ui.search.SearchRepository
import com.zaldario.jim.ui.search.SearchViewModel
import com.zaldario.jim.ui.topic.TopicViewModel
import com.zaldario.jim.ui.unread.MessageReadInfoViewModel
import com.zaldario.jim.ui.wps.WpsEditRecordViewModel
import com.zaldario.jim.ui.wps.WpsRepository
import com.zaldario.jim.ui.wps.webview.WpsWebViewModel

/**
 * All repository fields below are initialized eagerly when the factory is constructed, including
 * those whose ViewModel is never requested.
 */
class ViewModelFactory : JvtdVMFactory() {

    /**
     * 提醒仓库
     */
    private val reminderRepository = ReminderRepository()

    /**
     * 帖子仓库
     */
    private val topicRepository = TopicRepository()

    /**
     * 聊天背景图片仓库
     */
    private val bgRepository = ImChatBgRepository()

    /**
     * 会话设置仓库
     */
    private val chatSetRepository = ImChatSetRepository()

    /**
     * 在线编辑仓库
     */
    private val wpsRepository = WpsRepository()

    /**
     * 群公告仓库
     */
    private val groupAnnouncementRepository = ImGroupAnnouncementRepository()

    /**
     * 红包仓库
     */
    private val sendRedRepository = ImRedEnvelopeRepository()

    /**
     * 转发搜索仓库
     */
    private val forwardingSearchRepository = ForwardingSearchRepository()

    /**
     * 地图位置仓库
     */
    private val locationRepository = LocationRepository()

    /**
     * 选择转发联系人仓库
     */
    private val selectContactsRepository = SelectContactsRepository()

    /**
     * 图片仓库
     */
    private val imageRecordRepository = RecordRepository()

    /**
     * 稍后处理仓库
     */
    private val dealLaterRepository = ImDealLaterRepository()

    /**
     * 文件仓库
     */
    private val fileRecordRepository = FileRecordRepository()

    /**
     * 意见反馈仓库
     */
    private val complainRepository = ComplainRepository()

    /**
     * 直播推流记录
     */
    private val liveRecordRepository = LiveRecordRepository()

    /**
     * 链接记录
     */
    private val linkRecordRepository = LinkRecordRepository()

    /**
     * @我
     */
    private val atMeRepository = AtMeRepository()

    /**
     * 会话内搜索
     */
    private val searchRepository = SearchRepository()

    /**
     * The unchecked cast to T holds because each branch returns an instance of the class it
     * tested. A passing isAssignableFrom check means that class is modelClass itself or a subtype
     * of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so branch order matters. For example, asking for ViewModel::class.java matches here
        // first and yields a CusMessageViewModel. Likewise, if a listed class were placed before
        // its own superclass, it would capture requests for that superclass.
        if (modelClass.isAssignableFrom(CusMessageViewModel::class.java)) {
            // The draft and history repositories are new for each CusMessageViewModel.
            // bgRepository is the same object that BackgroundViewModel and
            // BackgroundLocalViewModel receive.
            return CusMessageViewModel(
                ImDraftRepository(),
                bgRepository,
                ImHistoryRepository()
            ) as T
        } else if (modelClass.isAssignableFrom(ImChatViewModel::class.java)) {
            // Built with no repository argument, as are MemberChooseViewModel, ChatTopViewModel
            // and VideoMeetViewModel further down.
            return ImChatViewModel() as T
        } else if (modelClass.isAssignableFrom(ReminderHomeViewModel::class.java)) {
            // All five reminder ViewModels receive the single reminderRepository field, so any
            // state held in it is visible to each of them.
            return ReminderHomeViewModel(reminderRepository) as T
        } else if (modelClass.isAssignableFrom(ReminderListViewModel::class.java)) {
            return ReminderListViewModel(reminderRepository) as T
        } else if (modelClass.isAssignableFrom(ReminderDetailViewModel::class.java)) {
            return ReminderDetailViewModel(reminderRepository) as T
        } else if (modelClass.isAssignableFrom(ReminderReadStateViewModel::class.java)) {
            return ReminderReadStateViewModel(reminderRepository) as T
        } else if (modelClass.isAssignableFrom(AddReminderViewModel::class.java)) {
            return AddReminderViewModel(reminderRepository) as T
        } else if (modelClass.isAssignableFrom(TopicViewModel::class.java)) {
            // topicRepository keeps a mutable mid that both of its flows read at collection time.
            // Because every TopicViewModel from this factory shares this one instance, whichever
            // mid was assigned last is the value each of them reads on its next collection.
            return TopicViewModel(topicRepository) as T
        } else if (modelClass.isAssignableFrom(ChatSetViewModel::class.java)) {
            // chatSetRepository has only this one consumer, but it is still a field, so every
            // ChatSetViewModel from this factory gets the same instance.
            return ChatSetViewModel(chatSetRepository) as T
        } else if (modelClass.isAssignableFrom(BackgroundViewModel::class.java)) {
            // Shares bgRepository with the chat screen's CusMessageViewModel and with
            // BackgroundLocalViewModel below.
            return BackgroundViewModel(bgRepository) as T
        } else if (modelClass.isAssignableFrom(BackgroundLocalViewModel::class.java)) {
            return BackgroundLocalViewModel(bgRepository) as T
        } else if (modelClass.isAssignableFrom(WpsEditRecordViewModel::class.java)) {
            // Both WPS ViewModels receive the one wpsRepository field.
            return WpsEditRecordViewModel(wpsRepository) as T
        } else if (modelClass.isAssignableFrom(WpsWebViewModel::class.java)) {
            return WpsWebViewModel(wpsRepository) as T
        } else if (modelClass.isAssignableFrom(MemberChooseViewModel::class.java)) {
            return MemberChooseViewModel() as T
        } else if (modelClass.isAssignableFrom(AddOrUpdateAnnouncementViewModel::class.java)) {
            // The three announcement ViewModels share groupAnnouncementRepository, so add, home
            // and detail screens work against one object.
            return AddOrUpdateAnnouncementViewModel(groupAnnouncementRepository) as T
        } else if (modelClass.isAssignableFrom(GroupAnnouncementHomeViewModel::class.java)) {
            return GroupAnnouncementHomeViewModel(groupAnnouncementRepository) as T
        } else if (modelClass.isAssignableFrom(GroupAnnouncementDetailViewModel::class.java)) {
            return GroupAnnouncementDetailViewModel(groupAnnouncementRepository) as T
        } else if (modelClass.isAssignableFrom(AdminViewModel::class.java)) {
            // Gets a new ImChatAdminRepository on each call, unlike the field-backed repositories,
            // so nothing held in it carries over between AdminViewModel instances.
            return AdminViewModel(ImChatAdminRepository()) as T
        } else if (modelClass.isAssignableFrom(ChatTopViewModel::class.java)) {
            return ChatTopViewModel() as T
        } else if (modelClass.isAssignableFrom(SelectContactsViewModel::class.java)) {
            return SelectContactsViewModel(selectContactsRepository) as T
        } else if (modelClass.isAssignableFrom(MessageReadInfoViewModel::class.java)) {
            // ImMessageRepository is likewise built per call, so each MessageReadInfoViewModel has
            // its own.
            return MessageReadInfoViewModel(ImMessageRepository()) as T
        } else if (modelClass.isAssignableFrom(RedEnvelopeViewModel::class.java)) {
            return RedEnvelopeViewModel(sendRedRepository) as T
        } else if (modelClass.isAssignableFrom(ForwardingSearchViewModel::class.java)) {
            return ForwardingSearchViewModel(forwardingSearchRepository) as T
        } else if (modelClass.isAssignableFrom(LocationViewModel::class.java)) {
            return LocationViewModel(locationRepository) as T
        } else if (modelClass.isAssignableFrom(RecordViewModel::class.java)) {
            // imageRecordRepository backs the general RecordViewModel. File, live and link records
            // each have their own field in the branches below.
            return RecordViewModel(imageRecordRepository) as T
        } else if (modelClass.isAssignableFrom(DealLaterListViewModel::class.java)) {
            return DealLaterListViewModel(dealLaterRepository) as T
        } else if (modelClass.isAssignableFrom(FileRecordViewModel::class.java)) {
            return FileRecordViewModel(fileRecordRepository) as T
        } else if (modelClass.isAssignableFrom(FeedBackViewModel::class.java)) {
            return FeedBackViewModel(complainRepository) as T
        } else if (modelClass.isAssignableFrom(LiveRecordViewModel::class.java)) {
            return LiveRecordViewModel(liveRecordRepository) as T
        } else if (modelClass.isAssignableFrom(LinkRecordViewModel::class.java)) {
            return LinkRecordViewModel(linkRecordRepository) as T
        } else if (modelClass.isAssignableFrom(AddGroupViewModel::class.java)) {
            // AddGroupViewModel, CallViewModel and MyGroupViewModel all receive repositories
            // created fresh on each call.
            return AddGroupViewModel(ImGroupRepository()) as T
        } else if (modelClass.isAssignableFrom(AtMeViewModel::class.java)) {
            // atMeRepository is constructed here in the data layer but comes from the at-me UI
            // package, as the search and forwarding repositories do.
            return AtMeViewModel(atMeRepository) as T
        } else if (modelClass.isAssignableFrom(CallViewModel::class.java)) {
            return CallViewModel(CallRepository()) as T
        } else if (modelClass.isAssignableFrom(MyGroupViewModel::class.java)) {
            return MyGroupViewModel(MyGroupRepository()) as T
        } else if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(searchRepository) as T
        } else if (modelClass.isAssignableFrom(VideoMeetViewModel::class.java)) {
            return VideoMeetViewModel() as T
        }
        // Reached only when none of the branches matched. The requested class is handed to the
        // base factory unchanged.
        return super.create(modelClass)
    }
}
