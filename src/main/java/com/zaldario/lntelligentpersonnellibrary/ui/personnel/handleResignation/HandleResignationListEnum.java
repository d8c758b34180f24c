/*
 * Selects which resignation list a fragment shows: pending or resigned.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation;

public enum HandleResignationListEnum {
    /**
     * 待离职员工
     */
    PendingResignation,
    /**
     * 已离职员工
     */
    Resigned,
}
