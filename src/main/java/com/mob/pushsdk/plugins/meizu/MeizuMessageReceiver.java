/*
 * Singleton receiver that turns Meizu push SDK callbacks, keyed by an integer event code, into
 * this SDK's own reports and dispatches. Code 2 carries a registration status. Once it yields a
 * push id, the id is reported and a background thread drains MeizuMessageQueue, where
 * MeizuPushPlugin parks alias and tag operations made before any push id existed. Codes 0, 1 and 6
 * carry an MzPushMessage, which is rebuilt as a PushMessage using flags read from nested JSON in
 * its content. Codes 4 and 5 report alias and tag results, and any Throwable from the whole
 * handler is caught and logged.
 */
package com.mob.pushsdk.plugins.meizu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.mob.pushsdk.PushMessage;
import com.mob.pushsdk.base.receiver.PushReceiver;
import com.mob.pushsdk.core.ChannelLog;
import com.mob.pushsdk.core.PushCallbacks;
import com.mob.pushsdk.log.MobLog;
import com.mob.tools.location.Json;

import java.util.HashMap;

public class MeizuMessageReceiver extends PushReceiver {

	/**
	 * Eagerly built single instance; the private constructor below makes getInstance the only way
	 * to obtain it.
	 */
	private static final MeizuMessageReceiver INSTANCE = new MeizuMessageReceiver();

	private MeizuMessageReceiver() {
	}

	public static MeizuMessageReceiver getInstance() {
		return INSTANCE;
	}

	@Override
	public void onEvent(Context context, int eventCore, Object o) {
		try {
			HashMap<String, Object> os;
			// 注册结果
			if (eventCore == 2) {
				RegisterStatus rStatus = (RegisterStatus) o;
				String token = rStatus.getPushId();
				// String concatenation turns a null token into the text "null", so the log line is
				// written even when registration returned no id.
				ChannelLog.getInstance().log(token + "");
				if (TextUtils.isEmpty(token)) {
					// Falls back to the id the Meizu PushManager already holds when the status
					// itself carries none.
					token = PushManager.getPushId(context);
				}
				if (!TextUtils.isEmpty(token)) {
					onPushIdReceived("", token);
					// The queue is drained only after the id has been reported, and on a new
					// thread so this callback does not wait for queued operations to replay.
					new Thread() {
						@Override
						public void run() {
							MeizuMessageQueue.getInstance().drain();
						}
					}.start();
				} else {
					ChannelLog.getInstance().log("[MEIZU] channel register failure, errorcode:" + rStatus.getCode());
				}
				return;
			}

			// 接收消息
			if (eventCore == 0 || eventCore == 1 || eventCore == 6) {
				MzPushMessage mMessage = (MzPushMessage) o;
				//标题
				String title = mMessage.getTitle();
				//内容
				String content = mMessage.getContent();
				String extra = null;
				// The numeric notify id, as text, becomes the task id of the PushMessage.
				String mTaskId = String.valueOf(mMessage.getNotifyId());
				// Defaults used when the content is not JSON or lacks the nested maps: action 0,
				// no extra, and notice, vibrate and light all on.
				int mAction = 0;
				long mInsTime = System.currentTimeMillis();
				boolean isNotice = true;
				boolean isVibrate = true;
				boolean isLight = true;
				// Parse or cast failures inside this block are only logged, so the message is
				// still built and dispatched with the defaults above.
				try {
					String contentS = mMessage.getContent();
					Json json = new Json();
					HashMap<String, Object> contenttot = json.parse(contentS);
                    /*-------------------获取extra、data数据进行后续逻辑判断--------------------*/
					if (contenttot.containsKey("data")) {
						HashMap<String, Object> data = (HashMap<String, Object>) contenttot.get("data");
						if (null != data && data.isEmpty() == false) {
							if (data.containsKey("extra")) {
								HashMap<String, Object> extra_js = (HashMap<String, Object>) data.get("extra");
								if (null != extra_js && extra_js.isEmpty() == false) {
									HashMap<String, Object> taskInfo = (HashMap<String, Object>) extra_js.get("");
									if (null != taskInfo && taskInfo.isEmpty() == false) {
										// The first branch that finds a non-empty string wins and
										// gives action 1; otherwise the second branch gives action
										// 2; if neither matches, action stays 0.
										if (taskInfo.containsKey("") && !TextUtils.isEmpty((String) taskInfo.get(""))) {
											mAction = 1;
											extra = (String) taskInfo.get("");
										} else if (taskInfo.containsKey("") && !TextUtils.isEmpty((String) taskInfo.get(""))) {
											mAction = 2;
											extra = (String) taskInfo.get("");
										}
									}
									// Read from extra_js whether or not the task info above
									// matched, so the flags can change independently of the
									// action.
									os =(HashMap<String, Object>) extra_js.get("");
									if (null != os && os.isEmpty() == false) {
										if (os.containsKey("") && os.get("") != null) {
											HashMap<String, Object> tpush = (HashMap<String, Object>) os.get("");
											if (null != tpush && tpush.isEmpty() == false) {
												// Each flag is true only when its value unboxes to
												// exactly 1; for example, a value of 0 or 2 turns
												// that flag off.
												if ((Integer) tpush.get("") == 1) {
													isNotice = true;
												} else {
													isNotice = false;
												}
												if ((Integer) tpush.get("") == 1) {
													isVibrate = true;
												} else {
													isVibrate = false;
												}
												if ((Integer) tpush.get("") == 1) {
													isLight = true;
												} else {
													isLight = false;
												}
											}
										}
									}
								}
							}
						}
					}
				} catch (Throwable t) {
					MobLog.getInstance().d("MobPush-MEIZU: transfer meizu massage error:" + t.getMessage(), new Object[0]);
				}

				//自定义字段
				HashMap<String, Object> cusmsg = PushReceiver.JSON_PARSER.parse(mMessage.getSelfDefineContentString());
				//组装消息结构
				PushMessage msg = new PushMessage(mAction, title, content, extra, null, cusmsg, mTaskId, mInsTime,
						isLight, isNotice, isVibrate);
				msg.setType(3);

				Bundle bundle = new Bundle();
				bundle.putSerializable("msg", msg);

				// A removed notification is dispatched with action -1 and returns early, so it
				// never reaches the regular dispatch below.
				if (eventCore == 6) {
					bundle.putInt("action", -1);
					pushDispatcher.dispatchNotificationRemoved(bundle);
					return;
				}
				// Only event 0 is passed to the external callbacks; event 1 goes to the dispatcher
				// alone.
				if (eventCore == 0) {
					// 对外回调
					PushCallbacks.onMessageReceived(msg);
				}

				// For events 0 and 1, the action in the bundle is the raw event code.
				bundle.putInt("action", eventCore);
				pushDispatcher.dispatch(bundle);
			}

			// 标签或别名变化
			if (eventCore == 4 || eventCore == 5) {
				Bundle bundle;
				if (eventCore == 4) {
					SubAliasStatus subAliasStatus = (SubAliasStatus) o;
					bundle = new Bundle();
					bundle.putString("operation", "alias");
					// Success means the status code equals the string "200" exactly, and calling
					// equals on the literal makes a null code count as failure.
					bundle.putBoolean("result", "200".equals(subAliasStatus.getCode()));
					pushDispatcher.dispatchOperationResult(bundle);
				} else {
					SubTagsStatus subTagStatus = (SubTagsStatus) o;
					bundle = new Bundle();
					bundle.putString("operation", "tags");
					bundle.putBoolean("result", "200".equals(subTagStatus.getCode()));
					pushDispatcher.dispatchOperationResult(bundle);
				}
			}

		} catch (Throwable t) {
			MobLog.getInstance().d("MobPush-MEIZU: receiver message android handle error: " + t, new Object[0]);
		}
	}
}
