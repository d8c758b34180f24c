package com.zaldario.lntelligentpersonnellibrary.config;

/**
 * 新增流程处理-类型
 */
public enum AddHandleTypeEnum {
    /**
     * The constants carry no codes of their own, so only their names and ordinals tell them apart.
     */
    ToDoList,               // 待办
    FlowerRoster,           //本人发起
    Induction,              //员工入职
    RegularWorker,          //员工转正
    HandleResignation//办理离职
}
