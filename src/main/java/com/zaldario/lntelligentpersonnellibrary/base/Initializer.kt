/*
 * Registers this library's relative API paths in the shared WhiteUrl list during AndroidX App
 * Startup; the String result carries no data and no other initializer has to run first.
 */
package com.zaldario.lntelligentpersonnellibrary.base

import android.content.Context

import androidx.startup.Initializer as AndroidXInitializer

import com.zaldario.common.net.WhiteUrl

class Initializer : AndroidXInitializer<String> {

    override fun create(context: Context): String {
        addWhite()
        // App Startup requires a return value; this empty string holds nothing.
        return ""
    }

    /**
     * An empty list puts no ordering constraint on when App Startup runs this initializer relative
     * to others.
     */
    override fun dependencies(): List<Class<out AndroidXInitializer<*>>> = arrayListOf()

    /**
     * Called only from create, so the paths are registered each time this initializer's create
     * runs.
     */
    private fun addWhite() {
        // with(WhiteUrl) brings its ins member into scope, and run makes every following add call
        // target that instance.
        with(WhiteUrl) {
            ins.run {
                add("v1/user/numsCount")
                add("v1/user/staffCount")
                add("v1/user/getAllTodoList")
                add("v1/user/getConvertedTodoList")
                add("v1/user/getPendingEntryTodoList")
                add("v1/user/getPendingSeparationTodoList")
                add("v1/user/getContractExpirTodoList")
                add("v1/rank/list")
                add("v1/contractCompany/list")
                add("v2/entry/detail")
                add("v1/userQuit/chats")
                add("v1/userQuit/countMap")
                add("v1/userQuit/taskCount")
                add("v1/userQuit/confirm")
                // Unlike the other entries, this path starts with a service name rather than a
                // version segment.
                add("bpmn-service/bpmn/cancel")
                add("v1/user/city")
                add("v1/user/list")
                add("v1/user/pageList")
                add("v1/user/update")
                add("v1/user/detail")
                add("v2/entry/sendSms")
                add("v1/user/update")
                add("v2/entry/pageList")
                add("v2/entry/create")
                add("v1/user/modifyWorkInfo")
                add("v1/user/modifyPersonalInfo")
                add("v1/user/modifyBankIndo")
                add("v1/user/modifyOrAddcontactInfo")
                add("v1/user/modifyOrAddEduInfo")
                add("v1/user/modifyOrAddFamliyInfo")
                add("v1/user/saveContractRelation")
                add("v1/user/deleteInfo")
                add("v1/common/upload")
                add("v1/user/addAccessories")
                add("v2/userChangeFormal/pageList")
                add("v1/userQuit/pageList")
                add("v1/userQuit/quitPageList")
                add("v1/entry/flow")
                add("v1/userChangeFormal/flow")
                add("v2/move/myOwn")
                add("v1/oa/getHrRules")
                add("v2/entry/confirmArrival")
                add("v2/userChangeFormal/handTurnWorker")
                add("v2/resourceTransfer/findResource")
                add("v2/resourceTransfer/resourceTransfer")
                add("v1/userQuit/confirmInfo")
                add("v2/entry/saveRecord")
                add("v1/oa/send")
                add("v1/user/workChange")
                add("v2/entry/adjustDate")
                add("v2/entry/delete")
                add("v1/userQuit/updateTime")
            }
        }
    }
}
