package com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener;

/**
 * <p>
 * 描述：发送群聊消息或者单聊消息
 */

public interface ClickListener {
	
	/**
	 * 发送消息
	 *
	 * @param isGroupChat    true群聊  false单聊
	 * @param teamOrSenderId 群聊ID或者单聊ID
	 */
	void onClick(boolean isGroupChat, String teamOrSenderId);
}
