/*
 * Builds the route table for the "im" group by having loadInto write one entry per destination
 * into a map supplied by the caller, keyed by path string. Each RouteMeta records four things:
 * whether the target is an activity or a fragment, its class, a lowercased copy of the path, and
 * the group name "im". It also holds an optional map from extra-parameter name to an integer type
 * code, plus two trailing settings that are identical on every entry here. The class keeps no
 * state of its own, so everything it produces lives in the passed map. Load order against other
 * groups matters only if two groups ever put the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.jim.ui.admin.AdminActivity;
import com.zaldario.jim.ui.announcement.GroupAnnouncementHomeActivity;
import com.zaldario.jim.ui.announcement.add.GroupAnnouncementAddActivity;
import com.zaldario.jim.ui.announcement.detail.GroupAnnouncementDetailActivity;
import com.zaldario.jim.ui.at.atme.AtMeActivity;
import com.zaldario.jim.ui.chat.HChatActivity;
import com.zaldario.jim.ui.chatbg.BackgroundActivity;
import com.zaldario.jim.ui.chatlist.ImListFragment;
import com.zaldario.jim.ui.chatset.ChatSetActivity;
import com.zaldario.jim.ui.chatset.record.ChatRecordActivity;
import com.zaldario.jim.ui.chatset.record.live.LivePlayBackActivity;
import com.zaldario.jim.ui.deallater.DealLaterListActivity;
import com.zaldario.jim.ui.forwarding.SelectContactsActivity;
import com.zaldario.jim.ui.forwarding.mygroup.MyGroupActivity;
import com.zaldario.jim.ui.forwarding.screenshots.ScreenshotsActivity;
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchActivity;
import com.zaldario.jim.ui.forwarding.selected.SelectedContactsActivity;
import com.zaldario.jim.ui.group.AddGroupActivity;
import com.zaldario.jim.ui.meet.VideoMeetH5Activity;
import com.zaldario.jim.ui.member.MemberChooseActivity;
import com.zaldario.jim.ui.member.MemberShowActivity;
import com.zaldario.jim.ui.record.MessageChatRecordListActivity;
import com.zaldario.jim.ui.reminder.ReminderHomeActivity;
import com.zaldario.jim.ui.reminder.ReminderHomeFragment;
import com.zaldario.jim.ui.reminder.add.AddReminderActivity;
import com.zaldario.jim.ui.reminder.detail.ReminderDetailActivity;
import com.zaldario.jim.ui.search.SearchHomeActivity;
import com.zaldario.jim.ui.shooting.ShootingActivity;
import com.zaldario.jim.ui.topic.TopicActivity;
import com.zaldario.jim.ui.unread.MessageReadInfoActivity;
import com.zaldario.jim.ui.videoplay.VideoPlayActivity;
import com.zaldario.jim.ui.wps.WpsEditRecordActivity;
import com.zaldario.jim.ui.wps.webview.WpsWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so any instance fills a map identically and one instance can be reused for
 * several maps.
 */
public class ARouter$$Group$$im implements IRouteGroup {
  /**
   * Expects a non-null, writable map; each call puts the same 33 entries, and put replaces any
   * value already stored under an equal key, so repeated calls leave the map unchanged.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no typed extras at all, as opposed to an
    // empty declaration.
    atlas.put("/im/at/atme", RouteMeta.build(RouteType.ACTIVITY, AtMeActivity.class, "/im/at/atme", "im", null, -1, Integer.MIN_VALUE));
    // The key keeps its capital letter, "/im/chat/addGroup", while the path given to build is
    // "/im/chat/addgroup". Map lookups compare keys with equals, so only the exact mixed-case key
    // finds this entry.
    atlas.put("/im/chat/addGroup", RouteMeta.build(RouteType.ACTIVITY, AddGroupActivity.class, "/im/chat/addgroup", "im", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap fills itself in an instance initializer, giving a one-entry map
    // whose key "chatId" names the extra and whose value 8 is its type code.
    atlas.put("/im/chat/admin", RouteMeta.build(RouteType.ACTIVITY, AdminActivity.class, "/im/chat/admin", "im", new HashMap<String, Integer>() {{put("chatId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/chat/background", RouteMeta.build(RouteType.ACTIVITY, BackgroundActivity.class, "/im/chat/background", "im", new HashMap<String, Integer>() {{put("chatId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/chat/detail", RouteMeta.build(RouteType.ACTIVITY, HChatActivity.class, "/im/chat/detail", "im", null, -1, Integer.MIN_VALUE));
    // FRAGMENT marks the destination as a Fragment class rather than an Activity, so a caller gets
    // an instance to place in its own layout instead of starting a screen.
    atlas.put("/im/chat/list", RouteMeta.build(RouteType.FRAGMENT, ImListFragment.class, "/im/chat/list", "im", null, -1, Integer.MIN_VALUE));
    // Like addGroup, the key "/im/chat/record/recordList" keeps its camel case while the stored
    // path becomes "/im/chat/record/recordlist".
    atlas.put("/im/chat/record/recordList", RouteMeta.build(RouteType.ACTIVITY, MessageChatRecordListActivity.class, "/im/chat/record/recordlist", "im", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/chat/set", RouteMeta.build(RouteType.ACTIVITY, ChatSetActivity.class, "/im/chat/set", "im", new HashMap<String, Integer>() {{put("chatId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/chatset/record", RouteMeta.build(RouteType.ACTIVITY, ChatRecordActivity.class, "/im/chatset/record", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/chatset/replay", RouteMeta.build(RouteType.ACTIVITY, LivePlayBackActivity.class, "/im/chatset/replay", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/chooseMember", RouteMeta.build(RouteType.ACTIVITY, MemberChooseActivity.class, "/im/choosemember", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/deallater/list", RouteMeta.build(RouteType.ACTIVITY, DealLaterListActivity.class, "/im/deallater/list", "im", null, -1, Integer.MIN_VALUE));
    // Order of the put calls inside the initializer has no effect, because lookups are by name.
    // Here isMultiSelect carries code 0 while imList and chatForwardingBean carry 8, so each name
    // declares its own kind.
    atlas.put("/im/forwarding/mygroup", RouteMeta.build(RouteType.ACTIVITY, MyGroupActivity.class, "/im/forwarding/mygroup", "im", new HashMap<String, Integer>() {{put("imList", 8);put("isMultiSelect", 0);put("chatForwardingBean", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/forwarding/screenshots", RouteMeta.build(RouteType.ACTIVITY, ScreenshotsActivity.class, "/im/forwarding/screenshots", "im", new HashMap<String, Integer>() {{put("chatTitle", 8);put("pojoList", 8); }}, -1, Integer.MIN_VALUE));
    // forwardType is declared with code 3 here and in "/im/forwarding/selectContacts", so both
    // forwarding entry points expect the same kind of value under that name.
    atlas.put("/im/forwarding/search", RouteMeta.build(RouteType.ACTIVITY, ForwardingSearchActivity.class, "/im/forwarding/search", "im", new HashMap<String, Integer>() {{put("forwardType", 3);put("shareUrl", 8);put("chatForwardingBean", 8);put("dailyId", 8);put("fileBean", 8); }}, -1, Integer.MIN_VALUE));
    // This is the largest declaration in the group, with nine names. "file" is the only name in
    // this group using code 9, so a caller supplying it must pass that kind rather than the code-8
    // kind used by fileJson.
    atlas.put("/im/forwarding/selectContacts", RouteMeta.build(RouteType.ACTIVITY, SelectContactsActivity.class, "/im/forwarding/selectcontacts", "im", new HashMap<String, Integer>() {{put("fileJson", 8);put("file", 9);put("forwardType", 3);put("isForwarding", 0);put("chatMaxNum", 3);put("shareUrl", 8);put("chatForwardingBean", 8);put("dailyId", 8);put("defaultSelectedChat", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/forwarding/selected", RouteMeta.build(RouteType.ACTIVITY, SelectedContactsActivity.class, "/im/forwarding/selected", "im", new HashMap<String, Integer>() {{put("selectList", 8); }}, -1, Integer.MIN_VALUE));
    // Four extras, where chatType is the only one with code 3; the remaining three share code 8.
    atlas.put("/im/group/announcement/add", RouteMeta.build(RouteType.ACTIVITY, GroupAnnouncementAddActivity.class, "/im/group/announcement/add", "im", new HashMap<String, Integer>() {{put("chatId", 8);put("announcementId", 8);put("content", 8);put("chatType", 3); }}, -1, Integer.MIN_VALUE));
    // Declares five extras that all share code 8, including both reminderId and announcementId, so
    // one detail screen can be reached from either kind of record.
    atlas.put("/im/group/announcement/detail", RouteMeta.build(RouteType.ACTIVITY, GroupAnnouncementDetailActivity.class, "/im/group/announcement/detail", "im", new HashMap<String, Integer>() {{put("actionType", 8);put("chatId", 8);put("reminderId", 8);put("announcementId", 8);put("msgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/group/announcement/home", RouteMeta.build(RouteType.ACTIVITY, GroupAnnouncementHomeActivity.class, "/im/group/announcement/home", "im", new HashMap<String, Integer>() {{put("chatId", 8);put("chatType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/member/show", RouteMeta.build(RouteType.ACTIVITY, MemberShowActivity.class, "/im/member/show", "im", new HashMap<String, Integer>() {{put("bpId", 3); }}, -1, Integer.MIN_VALUE));
    // Mixes codes: msgType and jumpFrom are 3 while msgContent, chatId and msgId are 8.
    atlas.put("/im/message/unread", RouteMeta.build(RouteType.ACTIVITY, MessageReadInfoActivity.class, "/im/message/unread", "im", new HashMap<String, Integer>() {{put("msgContent", 8);put("msgType", 3);put("chatId", 8);put("msgId", 8);put("jumpFrom", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/reminder/add", RouteMeta.build(RouteType.ACTIVITY, AddReminderActivity.class, "/im/reminder/add", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/reminder/detail", RouteMeta.build(RouteType.ACTIVITY, ReminderDetailActivity.class, "/im/reminder/detail", "im", new HashMap<String, Integer>() {{put("actionType", 8);put("reminderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/reminder/home", RouteMeta.build(RouteType.ACTIVITY, ReminderHomeActivity.class, "/im/reminder/home", "im", null, -1, Integer.MIN_VALUE));
    // "/im/reminder/home" and "/im/reminder/home/fragment" are unrelated keys. A map does no
    // prefix matching, so the activity route and the fragment route resolve independently.
    atlas.put("/im/reminder/home/fragment", RouteMeta.build(RouteType.FRAGMENT, ReminderHomeFragment.class, "/im/reminder/home/fragment", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/search/searchHome", RouteMeta.build(RouteType.ACTIVITY, SearchHomeActivity.class, "/im/search/searchhome", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/shooting", RouteMeta.build(RouteType.ACTIVITY, ShootingActivity.class, "/im/shooting", "im", new HashMap<String, Integer>() {{put("chatId", 8);put("chatType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/topic/home", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/im/topic/home", "im", new HashMap<String, Integer>() {{put("bpId", 8);put("mid", 8); }}, -1, Integer.MIN_VALUE));
    // isCreateMeet uses code 0, the same code as isMultiSelect and isForwarding elsewhere in this
    // group.
    atlas.put("/im/videoMeetChatH5", RouteMeta.build(RouteType.ACTIVITY, VideoMeetH5Activity.class, "/im/videomeetchath5", "im", new HashMap<String, Integer>() {{put("isCreateMeet", 0);put("jumpUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/videoPlay", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/im/videoplay", "im", new HashMap<String, Integer>() {{put("videoUrl", 8); }}, -1, Integer.MIN_VALUE));
    // This route and the WPS webview route below declare identical parameters, but each builds its
    // own HashMap. Changing one declaration therefore leaves the other untouched.
    atlas.put("/im/wps/editRecord", RouteMeta.build(RouteType.ACTIVITY, WpsEditRecordActivity.class, "/im/wps/editrecord", "im", new HashMap<String, Integer>() {{put("wpsFileBean", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/wps/webview", RouteMeta.build(RouteType.ACTIVITY, WpsWebViewActivity.class, "/im/wps/webview", "im", new HashMap<String, Integer>() {{put("wpsFileBean", 8); }}, -1, Integer.MIN_VALUE));
  }
}
