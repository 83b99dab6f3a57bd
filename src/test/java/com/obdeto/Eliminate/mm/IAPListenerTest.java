/*
 * Feeds billing result codes to IAPListener and records, in order, which callback each one
 * reaches.
 */
package com.obdeto.Eliminate.mm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAPListenerTest {

	@Test
	public void billingCodesDecideTheCallback() {
		final List<String> calls = new ArrayList<String>();
		final IAPListener listener = new IAPListener(Robolectric.buildActivity(Activity.class).get());
		listener.setCallBack(new MMSDK.MMSDKCallBack() {
			@Override
			public void paySuccess(String paycode) {
				calls.add("paid " + paycode);
			}

			@Override
			public void payFailed(String msg) {
				calls.add("failed " + msg);
			}
		});
		final HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", "30000903374501");
		// Codes 102, 104 and 1001 with a result map all report success with the map's Paycode.
		listener.onBillingFinish(102, result);
		listener.onBillingFinish(104, result);
		listener.onBillingFinish(1001, result);
		// A success code with no result map adds no call.
		listener.onBillingFinish(102, null);
		listener.onBillingFinish(401, null);
		// Code 401 reaches payFailed with the fixed prefix followed by Purchase's reason for that
		// code.
		assertEquals(List.of("paid 30000903374501", "paid 30000903374501", "paid 30000903374501",
				"failed 订购结果：" + Purchase.getReason(401)), calls);
	}
}
