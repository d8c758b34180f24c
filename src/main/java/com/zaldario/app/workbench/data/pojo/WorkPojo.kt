/*
 * Holds one workbench app entry as a serializable, mutable record. Every field can be left unset:
 * all are nullable and default to null, except appSource, which defaults to 0.
 */
package com.zaldario.app.workbench.data.pojo

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover all thirteen constructor properties, so two
 * entries are equal only when every field matches.
 */
data class WorkPojo(
    var appId:String?=null,            //应用Id
    var name:String?=null,              //应用名称
    var appType:Int?=null,            //应用类型
    var appSource: Int=0,          //应用来源
    var icon:String?=null,                   //应用图标
    var appUrl:String?=null,             //应用地址
    var actionKey:String?=null,         //按钮权限标识
    var showScope:Int?=null,               //是否显示
    var hasCollected:Int?=null,             //是否收藏
    var accessPortal:String?=null,         //访问门户
    var mainNavigationStatus:Int?=null,                   //主导航状态
    var lightAppIcon:String?=null,                       //图标
    var lightAppColor:String?=null                     //图标背景色


):Serializable
