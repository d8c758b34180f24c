/*
 * Builds the POST requests for the personnel to-do screens. Each method picks an endpoint path,
 * puts its parameters in a map and passes both to the inherited loadTwoHundredDataPostJson, which
 * uses the view given to the constructor. Request objects are serialized with the shared Gson
 * instance under the single key parame_entry_json. The endpoint path is passed again as its own
 * argument, next to the full URL built from NetHelper's base address. No state is kept between
 * calls, so the methods can run in any order.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLAllTodoListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description :智慧人事待办事项入口
 */
public class ToDoListPresenter extends NetWorkNewPersenter {


    public ToDoListPresenter(ToDoListView view) {
        super(view);
    }

    public void getAllTodoList(Context context, SPLAllTodoListRequestParams allTodoListRequestParams, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(allTodoListRequestParams));
        String apiKey = "";
        if (type.equals(ToDoListEnum.All.name())) {//全部
            apiKey = "v1/user/getAllTodoList";
        } else if (type.equals(ToDoListEnum.ToBeConfirmed.name())) {//待确认
            apiKey = "v1/user/getConvertedTodoList";
        } else if (type.equals(ToDoListEnum.ToBeEmployed.name())) {//待入职
            apiKey = "v1/user/getPendingEntryTodoList";
        } else if (type.equals(ToDoListEnum.ToBeLeave.name())) {//待离职
            apiKey = "v1/user/getPendingSeparationTodoList";
        } else if (type.equals(ToDoListEnum.Expire.name())) {//合同到期
            apiKey = "v1/user/getContractExpirTodoList";
        }
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + apiKey, map, apiKey, true);
    }

    /**
     * 校验即将入职的状态
     *
     * @param context
     */
    public void entryFlow(Context context) {
        Map<String, Object> mEntryActivitiesFlowMap = new HashMap<>();
        // The map is serialized before the put runs, while it is still empty, so parame_entry_json
        // carries an empty JSON object.
        mEntryActivitiesFlowMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(mEntryActivitiesFlowMap));
        String apiKey = "v1/entry/flow";
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + apiKey, mEntryActivitiesFlowMap, apiKey, true);

    }

    /**
     * 校验转正的状态
     *
     * @param context
     */
    public void userChangeFormalFlow(Context context) {
        Map<String, Object> mEntryActivitiesFlowMap = new HashMap<>();
        mEntryActivitiesFlowMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(mEntryActivitiesFlowMap));
        String apiKey = "v1/userChangeFormal/flow";
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + apiKey, mEntryActivitiesFlowMap, apiKey, true);

    }

    /****
     * 获取所有人数统计
     *
     * @param context
     */
    public void splNumCount(Context context) {
        // There are no parameters, so the body map stays empty, without even a parame_entry_json
        // entry.
        HashMap<String, Object> mNumCountMap = new HashMap<>();

        String apiKey = "v1/user/numsCount";

        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + apiKey, mNumCountMap, apiKey, true);

    }

    /***
     * 查看详情
     * @param context
     */
    public void detail(Context context, SPLDetailRequestParams splDetailRequestParams) {
        Map<String, Object> map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splDetailRequestParams));
        String apiKey = "v1/user/detail";
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + apiKey, map, apiKey, true);
    }
}
