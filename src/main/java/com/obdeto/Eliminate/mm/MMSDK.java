/*
 * Keeps one lazily created instance that connects the purchase SDK to a single IAPListener.
 * initSDK sets the app info and starts the SDK, then each buy stores its callback on that listener
 * and places the order. initSDK must run before buy, because buy reads the listener and purchase
 * that it creates.
 */
package com.obdeto.Eliminate.mm;

import android.util.Log;

import com.obdeto.engine.activity.SingleScreenActivity;

import mm.purchasesdk.Purchase;

/**
 * mm支付接口
 */
public class MMSDK {
	public static final String[] APP_CODE = { "30000903374501",
			"30000903374502", "30000903374503", "30000903374504",
			"30000903374505", "30000903374506", "30000903374507" };
	public static final String[] LiBao_CODE = { "30000903374508",
			"30000903374509", "30000903374510", "30000903374511",
			"30000903374512", "30000903374513", "30000903374514",
			"30000903374515" };;
	private static final String APPID = "YOUR_MM_APP_ID";
	private static final String APPKEY = "YOUR_MM_APP_KEY";
	public static Purchase purchase;
	private static MMSDK instance;
	private IAPListener mIAPListener;
	private SingleScreenActivity activity;

	public static MMSDK getInstance() {
		if (instance == null) {
			instance = new MMSDK();
		}
		return instance;
	}

	private MMSDK() {
	}

	/**
	 * Exceptions from setAppInfo and init are printed and swallowed. init is still tried after
	 * setAppInfo fails, and the caller is told of neither failure.
	 */
	public void initSDK(SingleScreenActivity pActivity) {
		this.activity = pActivity;
		Log.d("MMSDK", "activity: " + activity);
		mIAPListener = new IAPListener(activity);
		Log.d("MMSDK", "mIAPListener: " + mIAPListener);
		purchase = Purchase.getInstance();
		Log.d("MMSDK", "purchase: " + purchase);
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			purchase.init(activity, mIAPListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null callback places no order. Otherwise the callback replaces the one from any earlier
	 * buy, because the same listener serves every order.
	 */
	public void buy(String payCode, MMSDKCallBack callBack) {
		if (callBack != null) {
			mIAPListener.setCallBack(callBack);
			purchase.order(activity, payCode, mIAPListener);
		}
	}

	public void onDestroy() {

	}

	public interface MMSDKCallBack {
		public void paySuccess(String paycode);

		public void payFailed(String msg);
	}
}
