package com.zaldario.jim.data.bean

/**
 * @param type 9--》红包数据卡
 * @param sendType 10--》发送红包，11领取红包，22发送红包失败
 * @param desc
 *  发红包时：
 *      普通红包写  恭喜发财！
 *      拼手气红包，专属红包： 留言
 *  决策点时：
 *      拼手气红包：恭喜发财，大吉大利！
 *      专属红包： 领取
 * @param redpkId：红包的字符串ID
 * @param redpkType：红包的类型：0=普通红包，1=拼手气红包，2=专属红包
 * @param targetsNum：
 *  如果为拼手气红包，targetsNum就是红包份数
 */

class RedEnvelopeBean(
    val chatId: String? = null,
    val chatType: Int = 0,
    val type: Int = 0,
    val sendType: Int = 0,
    val sendTime: Long?=null,
    val redpkId:String? = null,
    val redpkType: Int = 0,
    val redpkStatus: Int?=20,
    val totalMoney: Double = 0.0, val desc: String? = null,
    val targetsNum: Int? = null,
    val redpkAssignUserList: List<RedEnvelopeReceiveBean>? = emptyList(),

)
