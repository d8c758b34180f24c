/*
 * Bridges the Flutter MethodChannel "jvtd_oa_native_plugin" to native Android work: storing user
 * info and opening paystub screens. onAttachedToEngine creates the channel and registers this
 * object as handler, so onMethodCall only runs after it. The activity callbacks keep the current
 * Activity, which the paystub branches need to start screens. User info goes to OaUserManagement,
 * obtained with the application context.
 */
package com.example.jvtd_oa_native_plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zaldario.paystub.ui.detail.DetailActivity;
import com.zaldario.paystub.ui.home.PaystubActivity;
import com.zaldario.utils.net.libray.ui.base.OaUserManagement;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class JvtdOaNativePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * Set on attach and reattach, cleared on detach; the paystub branches start their screens from
     * it.
     */
    private Activity activity;
    /**
     * Application context from the engine binding, which stays valid across activity detach; used
     * to get the user management instance.
     */
    private Context context;
    private MethodChannel channel;

    private void notifySendUserInfo() {
        channel.invokeMethod("native_notify_send_user_info", null);
    }
    private void notifyApprovalReload()  {
        channel.invokeMethod("native_notify_approval_reload", null);
    }

    // ActivityAware 回调 - 当插件附加到 Activity 时调用
    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    // FlutterPlugin 生命周期 - 从 Flutter 引擎绑定到应用
    // 当插件被引擎加载时调用
    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        context = flutterPluginBinding.getApplicationContext();
        // The channel name must match the one the Dart side uses, or calls in either direction
        // find no handler.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "jvtd_oa_native_plugin");
        channel.setMethodCallHandler(this);
    }

    // FlutterPlugin 生命周期 - 从 Flutter 引擎解绑
    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Removing the handler stops incoming calls from reaching this plugin once the engine
        // releases it.
        channel.setMethodCallHandler(null);
    }

    // 方法调用处理 - 处理来自 Flutter 的 MethodChannel 调用
    // 当 Flutter 侧调用 channel.invokeMethod(...) 时触发
    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // 发送环境配置信息
        if (call.method.equals("send_environment")) {
            result.success(null);
        // 发送用户信息
        } else if (call.method.equals("send_user_info")) {
            // call.arguments() casts the payload to a string-keyed map, which goes unchanged to
            // the user manager.
            Map<String, Object> params = call.arguments();

            // 初始化用户信息到管理器
            OaUserManagement userManagement = OaUserManagement.getInstance(context);

            userManagement.initUserInfo(params);

            result.success(null);
        // 发送登出通知
        } else if (call.method.equals("send_logout_notify")) {
            result.success(null);
        // 审批流程相关方法
        } else if (call.method.equals("goto_approval_home")) {
            result.success(null);
        } else if (call.method.equals("goto_approval_submit")) {
            result.success(null);
        } else if (call.method.equals("goto_approval_detail")) {
            result.success(null);
        // 工资条相关方法 - 工资条模块
        } else if (call.method.equals("goto_paystub_home")) {
            // Explicit intent started from the attached Activity rather than the application
            // context.
            Intent intent = new Intent(activity, PaystubActivity.class);
            activity.startActivity(intent);

            result.success(null);
        } else if (call.method.equals("goto_paystub_detail")) {
            Map<String, Object> params = call.arguments();

            // Navigation happens only for a map holding bizId; otherwise the call still succeeds
            // and nothing opens.
            if (params != null && params.containsKey("bizId")) {
                // is_notify is parsed from its string form, so "1" or 1 becomes 1; id falls back
                // to an empty string when absent.
                Log.d("tag--", "bizId = " + params.get("bizId") +
                        " is_notify = " + params.get("is_notify") +
                        " time = " + params.get("time") +
                        " groupId = " + params.get("groupId"));

                // 跳转到工资条详情页
                DetailActivity.start(activity,
                        params.containsKey("id") ? params.get("id").toString() : "",
                        Integer.parseInt(params.get("is_notify").toString()),
                        params.get("time").toString(),
                        params.get("groupId").toString(),
                        params.get("bizId").toString());
            }

            result.success(null);
        } else {
            // Unknown method names report notImplemented, which the Dart caller sees as a
            // MissingPluginException.
            result.notImplemented();
        }
    }

    // ActivityAware 回调 - 当插件从 Activity 分离时调用
    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    // ActivityAware 回调 - 当配置改变导致 Activity 分离时调用
    @Override
    public void onDetachedFromActivityForConfigChanges() {
    }

    // ActivityAware 回调 - 当配置改变后 Activity 重新附加时调用
    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        // The recreated Activity replaces the one kept before the configuration change.
        activity = binding.getActivity();
    }
}
