package com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmploymentConfirmation;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLAllTodoListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListEnum;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class HandleEmploymentConfirmationPresenter extends NetWorkNewPersenter {

    public HandleEmploymentConfirmationPresenter(HandleEmploymentConfirmationView view) {
        super(view);
    }

    public void getAllTodoList(Context context, SPLAllTodoListRequestParams spalRequestParams, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(spalRequestParams));
        // If type matches no enum name, who stays empty, so the post goes to the bare base URL
        // with an empty tag; a null type throws at the first equals.
        String who = "";
        if (type.equals(ToDoListEnum.All.name())) {
            who = "v1/user/getAllTodoList";
        } else if (type.equals(ToDoListEnum.ToBeConfirmed.name())) {
            who = "v1/user/getConvertedTodoList";
        } else if (type.equals(ToDoListEnum.ToBeEmployed.name())) {
            who = "v1/user/getPendingEntryTodoList";
        } else if (type.equals(ToDoListEnum.ToBeLeave.name())) {
            who = "v1/user/getPendingSeparationTodoList";
        } else if (type.equals(ToDoListEnum.Expire.name())) {
            who = "v1/user/getContractExpirTodoList";
        }

        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + who, map, who, true);
    }
}
