/*
 * Receives the purchase SDK's callbacks and reports each billing result to the MMSDKCallBack last
 * set on it: paySuccess with the pay code, or payFailed with a reason. The download, apply, query
 * and unsubscribe hooks do nothing.
 */
package com.obdeto.Eliminate.mm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private Activity context = null;

	private MMSDK.MMSDKCallBack callBack;

	/**
	 * The context is cast to Activity, so passing a Context that is not an Activity throws
	 * ClassCastException here.
	 */
	public IAPListener(Context context) {
		this.context = (Activity) context;
	}

	public void setCallBack(MMSDK.MMSDKCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		// 102、104、1001 为购买成功的状态码
		if (code == 102
				|| code == 104 || code == 1001) {
			// 此处添加购买成功后操作
			if (arg1 != null) {
				// On success the pay code goes to paySuccess even when it is null or blank. If the
				// map itself is null, neither callback runs.
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0)
					result += ",Paycode:" + paycode;
				callBack.paySuccess(paycode);
			}
		} else {
			result = "订购结果：" + Purchase.getReason(code);
			callBack.payFailed(result);
		}
		System.out.println(result);
	}

	@Override
	public void onInitFinish(int code) {
		Log.d("tag", "Init finish, status code = " + code);
	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {

	}

	@Override
	public void onUnsubscribeFinish(int arg0) {
	}
}
