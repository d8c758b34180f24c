/*
 * One item of the meeting list response, holding room details, empty by default.
 */
package com.zaldario.app.oldapprove.data.bean

/**
 *   desc   : 我的会议列表返回格式
 */
class MyMeetListResult {
    var contentsList: ArrayList<RoomDetailBean> = arrayListOf()
}
