/*
 * Stand-in for the MM purchase SDK (billing service), which cannot be had here. It takes no
 * payment: every order is answered unpaid on the main thread. Only a test's own call to
 * setPaidForTest(true) makes it answer paid; no start, setting or scene does.
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;

	private static Purchase sInstance;
	private static boolean sPaidForTest;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private String mAppId;
	private String mAppKey;

	public static Purchase getInstance() {
		if (sInstance == null) {
			sInstance = new Purchase();
		}
		return sInstance;
	}

	/** For tests only: makes the orders that follow answer paid (true) or unpaid (false). */
	public static void setPaidForTest(final boolean paid) {
		sPaidForTest = paid;
	}

	public void setAppInfo(final String appId, final String appKey) {
		mAppId = appId;
		mAppKey = appKey;
	}

	public void init(final Context context, final OnPurchaseListener listener) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public void order(final Context context, final String paycode, final OnPurchaseListener listener) {
		final boolean paid = sPaidForTest;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					final HashMap<String, String> result = new HashMap<String, String>();
					result.put("Paycode", paycode);
					listener.onBillingFinish(ORDER_OK, result);
				} else {
					listener.onBillingFinish(ORDER_UNPAID, null);
				}
			}
		});
	}

	public static String getReason(final int code) {
		switch (code) {
		case INIT_OK:
			return "init finished";
		case ORDER_OK:
			return "order paid";
		case ORDER_UNPAID:
			return "order not paid: this billing stand-in takes no payment";
		default:
			return "unknown code " + code;
		}
	}
}
