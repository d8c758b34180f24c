/*
 * Process types whose constant names approveGetProcessId sends to the server.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles;

public enum ProcessIdEnum {

    approve_entry, //入职
    approve_flow,//正式员工异动
    approve_out;//离职

}
