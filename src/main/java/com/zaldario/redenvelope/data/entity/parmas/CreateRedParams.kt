package com.zaldario.redenvelope.data.entity.parmas

// 创建红包接口
class CreateRedParams {
    /**
     * Only read for type 2; other types may leave it null.
     */
    var assignedReceiverIdList: List<String>? = null //	存放专属红包接收者ID(红包类型为2时必填生效)

    var creator: String? = null  //	发放人ID
    var description: String? = null  //	红包祝福语描述
    var expire: Int = 0  //红包过期时长，以分钟为单位

    var notifyUrl: String? = null  //通知URL
    /**
     * Zero, the default, selects the normal type.
     */
    var redpkType: Int = 0  //	红包类型: 0：普通; 1：拼手气; 2：专属红包; 3: 固定金额; 4: 路演发现红包;
    var singleMoney: Int? = null  //	红包单笔金额(红包类型为1时必填生效)
    var totalMoney: Int? = null  //	红包总金额(红包类型为2时必填生效)
    var totalNum: Long = 0  //	红包支数(红包类型为1时必填生效)
    /**
     * Defaults to the Alipay red envelope channel.
     */
    var payChannel: String? = "ALIPAY_REDPK"  //付款通道编码
}
