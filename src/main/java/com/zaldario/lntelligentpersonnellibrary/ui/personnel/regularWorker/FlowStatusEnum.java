package com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker;

/**
 * 流程的状态:
 * processing 处理中, approved 同意, refused 拒绝, canceled 取消流程, revoking 审批撤销中, rescinded 已撤销, modifying 审批修改中, modified 审批已修改, ended 已结束
 *
 */
public enum FlowStatusEnum {
    /**
     * Constant names are the status strings listed above, so they must keep exactly these
     * spellings.
     */
    processing,
    approved,
    refused,
    canceled,
    revoking,
    rescinded,
    modifying,
    modified,
    ended
}
