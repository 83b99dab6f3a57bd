/*
 * Builds a shop page with seven purchase tiers and a back button, and turns a tier click into a
 * billing request whose success adds gold to the player's balance. initView lays the seven tier
 * buttons out in a two-column grid and centres a label sprite on each one. Clicking a tier records
 * it in the static buyType, starts the purchase through MMSDK with the matching APP_CODE entry,
 * and highlights that button by giving it tile 1 while the other six get tile 0. The shared
 * mmsdkBack callback credits gold through Share on success and sets the static isBuy flag. The
 * back button resets both statics and returns the owning MallScene to page 1.
 */
package com.obdeto.Eliminate.Scene.Layout;

import android.widget.Toast;

import com.obdeto.Eliminate.Scene.MallScene;
import com.obdeto.Eliminate.audio.SoundManager;
import com.obdeto.Eliminate.mm.MMSDK;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.engine.entity.view.widget.ButtonEntity;

public class ChargeLayout extends ViewGroupEntity{

	/**
	 * The yuanN buttons all share one listener, so onClick tells them apart only by reference
	 * comparison against these fields.
	 */
	ButtonEntity yuan1, yuan2, yuan3, yuan4,yuan5,yuan6,yuan7,back;
	PackerSprite ps_yuan1, ps_yuan2, ps_yuan3, ps_yuan4,ps_yuan5, ps_yuan6, ps_yuan7;
	ButtonEntity buy;
	/**
	 * Static, so it is shared by every instance: paySuccess sets it to true and the back button
	 * resets it to false.
	 */
	public static boolean isBuy=false;

	/**
	 * Static tier number from 1 to 7, where tier N maps to MMSDK.APP_CODE[N-1] in Buy; the back
	 * button resets it to 1.
	 */
	public static int buyType = 1;
	MallScene scene;
	public ChargeLayout(float pX, float pY, float pWidth, float pHeight, MallScene s) {
		super(pX, pY, pWidth, pHeight);
		this.scene=s;
		initView();
	}

	/**
	 * Children are placed relative to earlier siblings, so the creation order matters: each
	 * right-hand button reads its left neighbour's right edge, and each row reads the bottom edge
	 * of the row above. Each label sprite is created at 0,0 and then centred, which only works
	 * after its button has been positioned.
	 */
	private void initView() {

		yuan1 = new ButtonEntity(getX()+20, getCentreY()-200, "buy_button");
		attachChild(yuan1);
		yuan1.setOnClickListener(onClickListener);
		
		ps_yuan1 = new PackerSprite(0, 0, "buy_font_pay1");
		ps_yuan1.setCentrePosition(yuan1.getCentreX(), yuan1.getCentreY());
		attachChild(ps_yuan1);

		// Sits 5 px to the right of yuan1 on the same row; yuan3 then starts a new row 15 px
		// below, giving rows 1-2, 3-4 and 5-6.
		yuan2 = new ButtonEntity(yuan1.getRightX()+5, yuan1.getY(), "buy_button");
		attachChild(yuan2);
		yuan2.setOnClickListener(onClickListener);
		
		
		ps_yuan2 = new PackerSprite(0, 0, "buy_font_pay2");
		ps_yuan2.setCentrePosition(yuan2.getCentreX(), yuan2.getCentreY());
		attachChild(ps_yuan2);

		yuan3 = new ButtonEntity(yuan1.getX(), yuan1.getBottomY()+15, "buy_button");
		attachChild(yuan3);
		yuan3.setOnClickListener(onClickListener);
		
		ps_yuan3 = new PackerSprite(0, 0, "buy_font_pay3");
		ps_yuan3.setCentrePosition(yuan3.getCentreX(), yuan3.getCentreY());
		attachChild(ps_yuan3);

		yuan4 = new ButtonEntity(yuan3.getRightX()+5, yuan3.getY(), "buy_button");
		attachChild(yuan4);
		yuan4.setOnClickListener(onClickListener);
		
		
		ps_yuan4 = new PackerSprite(0, 0, "buy_font_pay4");
		ps_yuan4.setCentrePosition(yuan4.getCentreX(), yuan4.getCentreY());
		attachChild(ps_yuan4);
		
		yuan5 = new ButtonEntity(yuan3.getX(), yuan3.getBottomY()+15, "buy_button");
		attachChild(yuan5);
		yuan5.setOnClickListener(onClickListener);
		
		ps_yuan5 = new PackerSprite(0, 0, "buy_font_pay5");
		ps_yuan5.setCentrePosition(yuan5.getCentreX(), yuan5.getCentreY());
		attachChild(ps_yuan5);

		yuan6 = new ButtonEntity(yuan5.getRightX()+5, yuan5.getY(), "buy_button");
		attachChild(yuan6);
		yuan6.setOnClickListener(onClickListener);
		
		
		ps_yuan6 = new PackerSprite(0, 0, "buy_font_pay6");
		ps_yuan6.setCentrePosition(yuan6.getCentreX(), yuan6.getCentreY());
		attachChild(ps_yuan6);
		
		// The seventh tier is alone on a fourth row under yuan5, in the left column.
		yuan7 = new ButtonEntity(yuan5.getX(), yuan5.getBottomY()+15, "buy_button");
		attachChild(yuan7);
		yuan7.setOnClickListener(onClickListener);
		
		ps_yuan7 = new PackerSprite(0, 0, "buy_font_pay7");
		ps_yuan7.setCentrePosition(yuan7.getCentreX(), yuan7.getCentreY());
		attachChild(ps_yuan7);
		
		// Placed 180 px above the layout's bottom edge, with its right edge aligned 20 px left of
		// the layout's horizontal centre.
		back = new ButtonEntity(0, getBottomY()-180, "shop_back");
		back.setRightPositionX(getCentreX()-20);
		back.setOnClickListener(onClickListener);
		attachChild(back);
		
		// Positioned 40 px to the right of back, on the same row, but never passed to attachChild.
		buy = new ButtonEntity(0, 0, "shop_buy");
		buy.setPosition(back.getRightX()+40, back.getY());
	}

	/**
	 * Each tier branch does the same three things: it stores the tier, starts the purchase, and
	 * sets that tier's button to tile 1 while setting the other six to tile 0, so exactly one tier
	 * looks selected.
	 */
	private ButtonEntity.OnClickListener onClickListener = new ButtonEntity.OnClickListener() {
		@Override
		public void onClick(ButtonEntity pEntity, float pX, float pY) {
			if (pEntity == back) {
				buyType=1;
				isBuy=false;
				scene.setPage(1);
				SoundManager.getSound().playerSound("button.ogg");
			} else if (pEntity == yuan1) {
				buyType=1;
				Buy(buyType);
				yuan1.setCurrentTileIndex(1);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (pEntity == yuan2) {
				buyType=2;
				Buy(buyType);
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(1);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (pEntity == yuan3) {
				buyType=3;
				Buy(buyType);
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(1);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (pEntity == yuan4) {
				buyType=4;
				Buy(buyType);
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(1);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (pEntity == yuan5) {
				buyType=5;
				Buy(buyType);
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(1);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (pEntity == yuan6) {
				buyType=6;
				Buy(buyType);
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(1);
				yuan7.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (pEntity == yuan7) {
				buyType=7;
				Buy(buyType);
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(1);
				SoundManager.getSound().playerSound("button_bo.ogg");
			}else if (pEntity == buy) {
				SoundManager.getSound().playerSound("button_click.ogg");
				Buy(buyType);
			
			}
		}
	};
	
	/**
	 * The payment code is matched against APP_CODE in order, and each index credits a fixed
	 * amount: 1000, 2000, 4000, 5000, 6000, 8000 or 10000 gold. For example, clicking yuan3 sends
	 * APP_CODE[2], and its success adds 4000 to the stored gold.
	 */
	private MMSDK.MMSDKCallBack mmsdkBack=new MMSDK.MMSDKCallBack(){

		@Override
		public void paySuccess(String payCode) {
			// Reads the current gold from Share and writes back the sum, so every successful
			// payment adds to the balance instead of replacing it.
			if (payCode.equals(MMSDK.APP_CODE[0])) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+1000);
			}else if (payCode.equals(MMSDK.APP_CODE[1])) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+2000);
			}else if (payCode.equals(MMSDK.APP_CODE[2])) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+4000);
			}else if (payCode.equals(MMSDK.APP_CODE[3])) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+5000);
			}else if (payCode.equals(MMSDK.APP_CODE[4])) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+6000);
			}else if (payCode.equals(MMSDK.APP_CODE[5])) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+8000);
			}else if (payCode.equals(MMSDK.APP_CODE[6])) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+10000);
			}
			// Reached for any code, including one that matches none of the seven, in which case no
			// gold is added.
			isBuy=true;
			
		}

		@Override
		public void payFailed(String msg) {
			// Shows a short toast that reads "Purchase was not successful!" and changes nothing
			// else.
			Toast.makeText(scene.getActivity(), "购买未成功！", Toast.LENGTH_SHORT).show();
		}
		
	};

	/**
	 * Maps tiers 1 to 7 onto APP_CODE indices 0 to 6 and passes the shared callback; any other
	 * value sends no request.
	 */
	private void Buy(int type) {
		if (type == 1) {
			MMSDK.getInstance().buy(MMSDK.APP_CODE[0],mmsdkBack);
			
		} else if (type==2) {
			MMSDK.getInstance().buy(MMSDK.APP_CODE[1],mmsdkBack);
		}  else if (type==3) {
			MMSDK.getInstance().buy(MMSDK.APP_CODE[2],mmsdkBack);
		} else if (type==4) {
			MMSDK.getInstance().buy(MMSDK.APP_CODE[3],mmsdkBack);
		} else if (type==5) {
			MMSDK.getInstance().buy(MMSDK.APP_CODE[4],mmsdkBack);
		} else if (type==6) {
			MMSDK.getInstance().buy(MMSDK.APP_CODE[5],mmsdkBack);
		} else if (type==7) {
			MMSDK.getInstance().buy(MMSDK.APP_CODE[6],mmsdkBack);
		}

	}
	
	private void which(){
	}
	
}
