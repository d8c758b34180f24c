/*
 * Carries filters and paging for a list query as public fields, and toString turns the chosen
 * filters into a one-line display label. Names and ids are kept in separate lists; the label uses
 * only the name lists plus the state and staffType codes looked up through DataUtils.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import android.text.TextUtils;

import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class SPLFlowerPageListRequestParams extends BaseJsonEntity {
    public String name = "";
    /**
     * Paging starts at page 1 with 10 per page; every list field stays null until assigned.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public List<Integer> staffType;
    public List<Integer> state;
    public List<String> position;
    public List<Integer> deptIds;
    public List<String> deptNames;
    public List<String> positionNames;
    public List<String> contractCompanyId;
    public List<String> contractCompanyNames;
    public List<String> immediateSuperiorName;
    public List<Integer> immediateSuperior;

    public SPLFlowerPageListRequestParams() {
    }

    @Override
    public String toString() {
        // Each non-empty part is appended after two spaces, then the first pair becomes a
        // full-width colon. For example, name "abc" plus one state shown as "X" gives "  abc  X",
        // which becomes "：abc  X". With no filters set, the result is empty.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(name)) {
            stringBuffer.append("  ").append(name);
        }
        if (state != null && state.size() > 0) {
            for (Integer item : state) {
                // Each state code is turned into text with item.toString(), so a null entry in the
                // list throws here.
                String value = DataUtils.getInductionValue(DataUtils.getUserAllStatus(), item.toString());
                stringBuffer.append("  ").append(value);
            }
        }
        if (staffType != null && staffType.size() > 0) {
            for (Integer item : staffType) {
                String value = DataUtils.getInductionValue(DataUtils.getInductionType(), item.toString());
                stringBuffer.append("  ").append(value);
            }
        }
        if (immediateSuperiorName != null && immediateSuperiorName.size() > 0) {
            for (String item : immediateSuperiorName) {
                stringBuffer.append("  ").append(item);
            }
        }
        if (positionNames != null && positionNames.size() > 0) {
            for (String item : positionNames) {
                stringBuffer.append("  ").append(item);
            }
        }
        if (contractCompanyNames != null && contractCompanyNames.size() > 0) {
            for (String item : contractCompanyNames) {
                stringBuffer.append("  ").append(item);
            }
        }
        if (deptNames != null && deptNames.size() > 0) {
            for (String item : deptNames) {
                stringBuffer.append("  ").append(item);
            }
        }
        return stringBuffer.toString().replaceFirst("  ", "：");
    }

}
