/*
 * Holds one page of red-envelope records together with its paging figures, each record a
 * RedEnvelopeBean carrying its RedMsg. Outside code can read but not assign the top-level
 * properties; they stay at 0, false or null unless set inside the class or by reflection.
 */
package com.zaldario.redenvelope.data.entity

class RedEnvelopeResult {
    var endRow: Int = 0
        private set
    var hasNextPage: Boolean = false
        private set
    var hasPreviousPage: Boolean = false
        private set
    var isFirstPage: Boolean = false
        private set
    var isLastPage: Boolean = false
        private set
    /**
     * Null means no list was supplied, which callers must tell apart from an empty page.
     */
    var list: List<RedEnvelopeBean>? = null
        private set
    var navigateFirstPage: Int = 0
        private set
    var navigateLastPage: Int = 0
        private set
    var navigatePages: Int = 0
        private set
    var navigatepageNums: List<Int>? = null
        private set
    var nextPage: Int = 0
        private set
    var pageNum: Int = 0
        private set
    var pageSize: Int = 0
        private set
    var pages: Int = 0
        private set
    var prePage: Int = 0
        private set
    var size: Int = 0
        private set
    var startRow: Int = 0
        private set
    var total: Int = 0
        private set

    /**
     * Every constructor parameter is non-null; receiveStatus, redpkEmpty and unpackId are typed
     * Any, so they accept a value of any type.
     */
    class RedEnvelopeBean(
        val appId: String,
        val creator: String,
        val pageNum: Int,
        val pageSize: Int,
        val receiveStatus: Any,
        val receivedId: String,
        val receivedMoney: Int,
        val receivedTime: String,
        val receiverId: String,
        val redMsg: RedMsg,
        val redpkEmpty: Any,
        val redpkId: String,
        val redpkType: Int,
        val transferId: String,
        val unpackId: Any,
        val userName: String,
        val payTime:String,
        val totalMoney: Int,
        val totalNum: Int,
        val receivedNum: Int
    ) {

        /**
         * Its totalMoney is a Double, whereas RedEnvelopeBean.totalMoney is an Int.
         */
        class RedMsg(
            val bpId: String,
            val chatId: String,
            val chatType: Int,
            val creator: String,
            val desc: String,
            val mid: String,
            val redpkAssignUserList: List<Any>,
            val redpkId: String,
            val redpkStatus: Int,
            val redpkType: Int,
            val sendType: Int,
            val senderId: String,
            val senderName: String,
            val targetsNum: Int,
            val totalMoney: Double,
            val type: Int
        )
    }
}
