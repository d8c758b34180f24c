package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles;

/**
 * Kinds of personnel field or list a selection is made for.
 */
public enum PersonnelListEnum {
    MainDepart, //入职部门
    Post, //岗位
    StaffType, //用工类型
    State, //状态
    JoinDate, //入集团时间
    PlanTurnDate, //计划转正时间
    TurnDate, //转正时间
    QuitDate, //离职时间
    Birthday, //出生年月日
    GraduateDate, //毕业时间
    StratAt, //入职时间
    EndAt, //合同截至时间
    Probation, //试用期时长
    Sex,  //性别
    Family, //民族
    HouseholdRegisterType, //户口性质
    MaritalStatus,  //婚姻状况
    PoliticsFace, //政治面貌
    Education, //学历
    ContractCompany, //合同公司
    ContractType, //合同类型
    ContractDateVal, //合同时长
    Relation, //家庭关系
    IdType, //证件类型
    FirstWorkDate, //参加工作时间
    ChangeType; //变动表异动类型

}
