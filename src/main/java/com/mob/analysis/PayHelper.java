/*
 * Hides the pay SDK behind a cached availability check, so orders can be built and payments
 * started without knowing whether the PAYSDK state is 1. pay unwraps a PayOrderWrapper or
 * TicketOrderWrapper to its SDK order, picks AliPayAPI for type 50 or WXPayAPI for type 22, and
 * starts the payment. SDK messages and the final result go to an optional PayCallback, which
 * receives the caller's original wrapper. Wrappers create and touch their SDK order only after the
 * check passes; otherwise setters do nothing and getters return an empty string or 0.
 */
package com.mob.analysis;

import com.mob.paysdk.AliPayAPI;
import com.mob.paysdk.MobPayAPI;
import com.mob.paysdk.OnPayListener;
import com.mob.paysdk.Order;
import com.mob.paysdk.PayOrder;
import com.mob.paysdk.PayResult;
import com.mob.paysdk.PaySDK;
import com.mob.paysdk.TicketOrder;
import com.mob.paysdk.WXPayAPI;

public class PayHelper extends SdkHelper implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {


	// 0：尚未检测；1：支付SDK可用
	private static int sdkState;

	private static synchronized boolean isPaySdkAvailable() {
		if(sdkState == 0) {
			sdkState = SdkHelper.getSdkState("PAYSDK");
		}
		return sdkState == 1;
	}

	public static int pay(final OrderBase order, final int payType, final PayCallback listener) throws SdkUnavailableError, InvalidOrderException, UnsupportedPayTypeException {
		// SdkUnavailableError extends Error, so it is unchecked, unlike the two exceptions below.
		if(!isPaySdkAvailable()) throw new SdkUnavailableError();
		Order $order;
		// Only the two wrapper classes are accepted; null or any other OrderBase subclass fails
		// both instanceof checks and raises InvalidOrderException.
		if(order instanceof PayOrderWrapper) {
			$order = ((PayOrderWrapper)order).payOrder;
		}else if(order instanceof TicketOrderWrapper) {
			$order = ((TicketOrderWrapper)order).ticketOrder;
		}else {
			throw new InvalidOrderException();
		}

		Class $clazz;
		// Any payType other than 50 or 22, for example 0, is rejected before any SDK call is made.
		if(50 == payType) {
			$clazz = AliPayAPI.class;
		}else if(22 == payType) {
			$clazz = WXPayAPI.class;
		}else {
			throw new UnsupportedPayTypeException();
		}
		// Each call creates a new pay API. The anonymous listener captures the original wrapper
		// and payType, so callbacks report those rather than the unwrapped SDK order.
		PaySDK.createMobPayAPI($clazz).pay($order, new OnPayListener() {
			@Override
			public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String s, Object o, MobPayAPI mobPayAPI) {
				// With no listener, false is handed back to the SDK as this callback's return
				// value.
				return listener != null && listener.onPayMessage(order, payType, s);
			}

			@Override
			public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PayResult payResult, Object o, MobPayAPI mobPayAPI) {
				if(listener != null) {
					// The result is passed as the enum's ordinal, so reordering PayResult
					// constants would change the codes callers receive.
					listener.onPayFinished(order, payType, payResult.ordinal());
				}
			}
		});
		// Returns 0 whenever payment is started; the outcome arrives only through onPayFinished.
		return 0;
	}


	/**
	 * 支付回调接口 用于监听支付完成
	 */
	public static interface PayCallback {

		/**
		 * 支付信息回调
		 *
		 * @param order 支付订单
		 * @param payType 支付类型
		 * @param msg 返回信息
		 * @return 交给支付SDK的返回值
		 */
		boolean onPayMessage(OrderBase order, int payType, String msg);

		/**
		 * 支付结果回调
		 *
		 * @param order 支付订单
		 * @param payType 支付类型
		 * @param payCode 支付结果序号
		 */
		public void onPayFinished(OrderBase order, int payType, int payCode);
	}

	public static class SdkUnavailableError extends Error {}
	public static class InvalidOrderException extends Exception {}
	public static class UnsupportedPayTypeException extends Exception {}

	/**
	 * 订单基类
	 */
	public static abstract class OrderBase {

	}

	/**
	 * 订票支付订单
	 */
	public static class TicketOrderWrapper extends OrderBase implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
		/**
		 * Stays null if the SDK state was not 1 when this wrapper was constructed.
		 */
		private TicketOrder ticketOrder;

		public TicketOrderWrapper() {
			if(isPaySdkAvailable()) {
				ticketOrder = new TicketOrder();
			}
		}

		public void setTicketId(String s) {
			if(isPaySdkAvailable()) {
				ticketOrder.setTicketId(s);
			}
		}

		public String getTicketId() {
			if(isPaySdkAvailable()) {
				return ticketOrder.getTicketId();
			}
			return "";
		}
	}


	/**
	 * 支付订单
	 */
	public static class PayOrderWrapper extends OrderBase implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
		private PayOrder payOrder;

		/**
		 * Each accessor below repeats the availability check before touching payOrder.
		 */
		public PayOrderWrapper() {
			if(isPaySdkAvailable()) {
				payOrder = new PayOrder();
			}
		}

		public String getTicketId() {
			if(isPaySdkAvailable()) {
				return payOrder.getTicketId();
			}
			return "";
		}

		public String getSubject() {
			if(isPaySdkAvailable()) {
				return payOrder.getSubject();
			}
			return "";
		}

		public String getOrderNo() {
			if(isPaySdkAvailable()) {
				return payOrder.getOrderNo();
			}
			return "";
		}

		public void setOrderNo(String s) {
			if(isPaySdkAvailable()) {
				payOrder.setOrderNo(s);
			}
		}

		public String getDescription() {
			if(isPaySdkAvailable()) {
				return payOrder.getDescription();
			}
			return "";
		}

		public String getBody() {
			if(isPaySdkAvailable()) {
				return payOrder.getBody();
			}
			return "";
		}

		/**
		 * When the SDK is unavailable, this returns 0 instead of reading the order.
		 */
		public int getAmount() {
			if(isPaySdkAvailable()) {
				return payOrder.getAmount();
			}
			return 0;
		}

		public void setSubject(String s) {
			if(isPaySdkAvailable()) {
				payOrder.setSubject(s);
			}
		}

		public String getMetadata() {
			if(isPaySdkAvailable()) {
				return payOrder.getMetadata();
			}
			return "";
		}

		public void setMetadata(String s) {
			if(isPaySdkAvailable()) {
				payOrder.setMetadata(s);
			}
		}

		public void setDescription(String s) {
			if(isPaySdkAvailable()) {
				payOrder.setDescription(s);
			}
		}

		/**
		 * The amount is passed through unchanged; no range check is made here.
		 */
		public void setAmount(int i) {
			if(isPaySdkAvailable()) {
				payOrder.setAmount(i);
			}
		}

		public void setBody(String s) {
			if(isPaySdkAvailable()){
				payOrder.setBody(s);
			}
		}
	}
}
