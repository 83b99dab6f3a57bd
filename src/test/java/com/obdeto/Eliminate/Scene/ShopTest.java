/*
 * Drives the gift-pack dialog shown at start and the mall's top-up pages by taps, then checks the
 * stored pack count, gold, toasts and drawn buttons. The paid answer is set through a static call,
 * so the @After reset keeps one test's answer from reaching the next.
 */
package com.obdeto.Eliminate.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdeto.Eliminate.tool.Share;
import com.obdeto.Eliminate_mm_bpgln.Host;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Gift packs and the shop, through touches; the billing stand-in answers unpaid unless a test says. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	@After
	public void unpaidAgain() {
		Purchase.setPaidForTest(false);
	}

	private static Host startAtTheGiftPacks() {
		final Host host = new Host();
		// After one second the gift dialog is on top.
		host.waitSeconds(1);
		return host;
	}

	private static Host startAtTheTopUps() {
		final Host host = startAtTheGiftPacks();
		// These taps close the gift dialog, open the mall and then open its top-up page.
		host.tap(240, 700);
		host.tap(240, 590);
		host.tap(240, 400);
		return host;
	}

	@Test
	public void unpaidGiftPackClosesTheDialogAndChangesNothing() {
		final Host host = startAtTheGiftPacks();
		host.tap(330, 241);
		host.back();
		// After the unpaid tap and BACK, a gift dialog is still the top scene.
		assertTrue(host.top() instanceof LiBaoDialogScene);
		host.tap(330, 176);
		assertTrue(host.top() instanceof MenuScene);
		assertEquals(0, Share.getLiBao(host.activity));
		// Gold stays at its starting 400.
		assertEquals(400, Share.getMyGold(host.activity));
	}

	@Test
	public void paidGiftPackAddsItsGoldAndMarksTheNextOne() {
		// Set before the Host exists, so the activity reads a count of 4 when it starts.
		Share.setLiBao(RuntimeEnvironment.getApplication(), 4);
		final Host host = startAtTheGiftPacks();
		assertTrue(host.screen().contains("button libao_bt tile 1 at (280, 406)"));
		Purchase.setPaidForTest(true);
		// This tap falls inside the tile-1 button drawn at (280, 406).
		host.tap(330, 436);
		assertTrue(host.top() instanceof MenuScene);
		assertEquals(5, Share.getLiBao(host.activity));
		// The paid pack adds 400 gold to the starting 400.
		assertEquals(800, Share.getMyGold(host.activity));
		// A new game now marks the next pack, 65 units lower.
		assertTrue(startAtTheGiftPacks().screen().contains("button libao_bt tile 1 at (280, 471)"));
	}

	@Test
	public void unpaidTopUpShowsAToast() {
		final Host host = startAtTheTopUps();
		host.tap(340, 350);
		assertEquals("购买未成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(400, Share.getMyGold(host.activity));
		assertTrue(host.screen().contains("button buy_button tile 1 at (235, 305)"));
	}

	@Test
	public void paidTopUpAddsGoldShownOnPageOne() {
		final Host host = startAtTheTopUps();
		Purchase.setPaidForTest(true);
		host.tap(125, 560);
		// The paid top-up adds 10000 gold to the starting 400.
		assertEquals(10400, Share.getMyGold(host.activity));
		// Page one shows the new total.
		host.tap(145, 650);
		assertTrue(host.screen().contains("text \"10400\""));
	}

	@Test
	public void shopPagesAndClosing() {
		final Host host = startAtTheTopUps();
		assertTrue(host.screen().contains("ChargeLayout"));
		host.tap(145, 650);
		assertTrue(host.screen().contains("sprite shop_gold"));
		host.tap(240, 650);
		assertTrue(host.top() instanceof MenuScene);
		host.tap(240, 590);
		host.back();
		assertTrue(host.top() instanceof MenuScene);
	}
}
