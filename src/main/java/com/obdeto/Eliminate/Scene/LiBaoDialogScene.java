/*
 * Shows a dialog of eight packs in a fixed order, and only the pack at the saved progress index
 * can be bought. onCreate reads that index through Share.getLiBao, and initView builds three
 * columns: a label tile, a reward image, and a buy button with a price sprite centred on it. It
 * then marks the current button. A click on that button passes its 1-based slot to Buy, which
 * sends the matching MMSDK.LiBao_CODE entry to MMSDK with mmsdkBack as the callback. On success
 * the callback stores the next index and adds the reward to the stored gold; success and failure
 * both close the scene.
 */
package com.obdeto.Eliminate.Scene;

import android.util.Log;
import android.view.KeyEvent;

import com.obdeto.Eliminate.mm.MMSDK;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.engine.entity.scene.DialogScene;
import com.obdeto.engine.entity.scene.tool.SceneBundle;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.widget.ButtonEntity;

public class LiBaoDialogScene extends DialogScene {
	/**
	 * back closes the dialog; libao_btn1 to libao_btn8 are the rows from top to bottom, and the
	 * click listener tells them apart by reference identity.
	 */
	ButtonEntity back,libao_btn1,libao_btn2,libao_btn3,libao_btn4,libao_btn5,libao_btn6,libao_btn7,libao_btn8;
	/**
	 * Set in onCreate; the payment callback reaches the activity through it, so it must be
	 * assigned before any purchase can start.
	 */
	LiBaoDialogScene scene;
	/**
	 * Index 0 to 7 of the only buyable row, read once in onCreate. A value of 8 or more matches no
	 * button, so no row is marked and no click buys anything.
	 */
	int libaoNum=0;
	@Override
	public void onCreate(SceneBundle bundle) {
		super.onCreate(bundle);
		scene=this;
		// Must be read before initView, because initView ends by marking the row for this index.
		libaoNum =Share.getLiBao(getActivity());
		initView();
	}
	private void initView(){
		PackerSprite libaobg=new PackerSprite(0, 0, "shop_bd");
		libaobg.setCentrePosition(getCentreX(), getCentreY());
		attachChild(libaobg);
		
		PackerSprite libao_wrod=new PackerSprite(0, 0, "libao_login_word");
		// The title sits 43 px below the top edge of the centred background.
		libao_wrod.setPosition(0, libaobg.getY()+43);
		libao_wrod.setCentrePositionX(getCentreX());
		attachChild(libao_wrod);
		
		back=new ButtonEntity(0, getBottomY()-130, "shop_back");
		back.setCentrePositionX(getCentreX());
		back.setOnClickListener(onClickListener);
		attachChild(back);
		// Rows are 65 apart; labels and rewards start at y 150 and buttons at y 146. For example,
		// row 3 puts its label at 150 + 3*65 = 345 and its button at 146 + 195 = 341.
		float word_x=50,word_y=150,word_y2=146,interval_x=100,interval_y=65,interval_x2=30;
		float status=0;
		// status is the row index, and each label uses the tile of the "libbao" region with the
		// same index as its row.
		PackerSprite libao1=new PackerSprite(word_x, word_y+status*interval_y, "libbao");
		libao1.setCurrentTileIndex(0);
		attachChild(libao1);
		status=1;
		PackerSprite libao2=new PackerSprite(word_x, word_y+status*interval_y, "libbao");
		libao2.setCurrentTileIndex(1);
		attachChild(libao2);
		status=2;
		PackerSprite libao3=new PackerSprite(word_x, word_y+status*interval_y, "libbao");
		libao3.setCurrentTileIndex(2);
		attachChild(libao3);
		status=3;
		PackerSprite libao4=new PackerSprite(word_x, word_y+status*interval_y, "libbao");
		libao4.setCurrentTileIndex(3);
		attachChild(libao4);
		status=4;
		PackerSprite libao5=new PackerSprite(word_x, word_y+status*interval_y, "libbao");
		libao5.setCurrentTileIndex(4);
		attachChild(libao5);
		status=5;
		PackerSprite libao6=new PackerSprite(word_x, word_y+status*interval_y, "libbao");
		libao6.setCurrentTileIndex(5);
		attachChild(libao6);
		status=6;
		PackerSprite libao7=new PackerSprite(word_x, word_y+status*interval_y, "libbao");
		libao7.setCurrentTileIndex(6);
		attachChild(libao7);
		status=7;
		PackerSprite libao8=new PackerSprite(word_x, word_y+status*interval_y, "libbao");
		libao8.setCurrentTileIndex(7);
		attachChild(libao8);
		
		
		
		status=0;
		// The reward column sits at x 50 + 100 = 150; the eight reward images correspond to the
		// amounts added in paySuccess.
		PackerSprite libao_gold1=new PackerSprite(word_x+interval_x, word_y+status*interval_y, "libao_10_jb");
		attachChild(libao_gold1);
		status=1;
		PackerSprite libao_gold2=new PackerSprite(word_x+interval_x, word_y+status*interval_y, "libao_20_jb");
		attachChild(libao_gold2);
		status=2;
		PackerSprite libao_gold3=new PackerSprite(word_x+interval_x, word_y+status*interval_y, "libao_30_jb");
		attachChild(libao_gold3);
		status=3;
		PackerSprite libao_gold4=new PackerSprite(word_x+interval_x, word_y+status*interval_y, "libao_40_jb");
		attachChild(libao_gold4);
		status=4;
		PackerSprite libao_gold5=new PackerSprite(word_x+interval_x, word_y+status*interval_y, "libao_400_jb");
		attachChild(libao_gold5);
		status=5;
		PackerSprite libao_gold6=new PackerSprite(word_x+interval_x, word_y+status*interval_y, "libao_450_jb");
		attachChild(libao_gold6);
		status=6;
		PackerSprite libao_gold7=new PackerSprite(word_x+interval_x, word_y+status*interval_y, "libao_500_jb");
		attachChild(libao_gold7);
		status=7;
		PackerSprite libao_gold8=new PackerSprite(word_x+interval_x, word_y+status*interval_y, "libao_550_jb");
		attachChild(libao_gold8);
		
		
		status=0;
		// Every button takes its x from libao_gold1's right edge plus 30, not from its own row, so
		// all buttons share one column even if reward images differ in width.
		libao_btn1=new ButtonEntity(libao_gold1.getRightX()+interval_x2, word_y2+status*interval_y, "libao_bt");
		libao_btn1.setOnClickListener(onClickListener);
		attachChild(libao_btn1);
		status=1;
		libao_btn2=new ButtonEntity(libao_gold1.getRightX()+interval_x2, word_y2+status*interval_y, "libao_bt");
		libao_btn2.setOnClickListener(onClickListener);
		attachChild(libao_btn2);
		status=2;
		libao_btn3=new ButtonEntity(libao_gold1.getRightX()+interval_x2, word_y2+status*interval_y, "libao_bt");
		libao_btn3.setOnClickListener(onClickListener);
		attachChild(libao_btn3);
		status=3;
		libao_btn4=new ButtonEntity(libao_gold1.getRightX()+interval_x2, word_y2+status*interval_y, "libao_bt");
		libao_btn4.setOnClickListener(onClickListener);
		attachChild(libao_btn4);
		status=4;
		libao_btn5=new ButtonEntity(libao_gold1.getRightX()+interval_x2, word_y2+status*interval_y, "libao_bt");
		libao_btn5.setOnClickListener(onClickListener);
		attachChild(libao_btn5);
		status=5;
		libao_btn6=new ButtonEntity(libao_gold1.getRightX()+interval_x2, word_y2+status*interval_y, "libao_bt");
		libao_btn6.setOnClickListener(onClickListener);
		attachChild(libao_btn6);
		status=6;
		libao_btn7=new ButtonEntity(libao_gold1.getRightX()+interval_x2, word_y2+status*interval_y, "libao_bt");
		libao_btn7.setOnClickListener(onClickListener);
		attachChild(libao_btn7);
		status=7;
		libao_btn8=new ButtonEntity(libao_gold1.getRightX()+interval_x2, word_y2+status*interval_y, "libao_bt");
		libao_btn8.setOnClickListener(onClickListener);
		attachChild(libao_btn8);
		
		// Each price sprite is centred on its button; rows 1 to 4 use "libao_001yuan" and rows 5
		// to 8 use "libao_01yuan".
		PackerSprite libao_001yuan1=new PackerSprite(0, 0, "libao_001yuan");
		libao_001yuan1.setCentrePosition(libao_btn1.getCentreX(), libao_btn1.getCentreY());
		attachChild(libao_001yuan1);
		PackerSprite libao_001yuan2=new PackerSprite(0, 0, "libao_001yuan");
		libao_001yuan2.setCentrePosition(libao_btn2.getCentreX(), libao_btn2.getCentreY());
		attachChild(libao_001yuan2);
		PackerSprite libao_001yuan3=new PackerSprite(0, 0, "libao_001yuan");
		libao_001yuan3.setCentrePosition(libao_btn3.getCentreX(), libao_btn3.getCentreY());
		attachChild(libao_001yuan3);
		PackerSprite libao_001yuan4=new PackerSprite(0, 0, "libao_001yuan");
		libao_001yuan4.setCentrePosition(libao_btn4.getCentreX(), libao_btn4.getCentreY());
		attachChild(libao_001yuan4);
		PackerSprite libao_001yuan5=new PackerSprite(0, 0, "libao_01yuan");
		libao_001yuan5.setCentrePosition(libao_btn5.getCentreX(), libao_btn5.getCentreY());
		attachChild(libao_001yuan5);
		PackerSprite libao_001yuan6=new PackerSprite(0, 0, "libao_01yuan");
		libao_001yuan6.setCentrePosition(libao_btn6.getCentreX(), libao_btn6.getCentreY());
		attachChild(libao_001yuan6);
		PackerSprite libao_001yuan7=new PackerSprite(0, 0, "libao_01yuan");
		libao_001yuan7.setCentrePosition(libao_btn7.getCentreX(), libao_btn7.getCentreY());
		attachChild(libao_001yuan7);
		PackerSprite libao_001yuan8=new PackerSprite(0, 0, "libao_01yuan");
		libao_001yuan8.setCentrePosition(libao_btn8.getCentreX(), libao_btn8.getCentreY());
		attachChild(libao_001yuan8);
		
		// Called last because it dereferences the buttons, which exist only from this point on.
		libaoTrue(libaoNum);
	}
	/**
	 * Maps index 0 to 7 onto its button and sets tile 1 there; the other buttons keep their
	 * initial tile, and any other value changes nothing.
	 */
	private void libaoTrue(int libaoNum2) {
		if (libaoNum2==0) {
			libao_btn1.setCurrentTileIndex(1);
		}else if (libaoNum2==1) {
			libao_btn2.setCurrentTileIndex(1);
		}else if (libaoNum2==2) {
			libao_btn3.setCurrentTileIndex(1);
		}else if (libaoNum2==3) {
			libao_btn4.setCurrentTileIndex(1);
		}else if (libaoNum2==4) {
			libao_btn5.setCurrentTileIndex(1);
		}else if (libaoNum2==5) {
			libao_btn6.setCurrentTileIndex(1);
		}else if (libaoNum2==6) {
			libao_btn7.setCurrentTileIndex(1);
		}else if (libaoNum2==7) {
			libao_btn8.setCurrentTileIndex(1);
		}
	}
	/**
	 * Shared by back and all eight buttons. A buy button acts only if its row equals libaoNum;
	 * with libaoNum 2, only libao_btn3 calls Buy(3) and the other buttons are ignored.
	 */
	private ButtonEntity.OnClickListener onClickListener = new ButtonEntity.OnClickListener(){
		@Override
		public void onClick(ButtonEntity pButtonSprite, float pTouchAreaLocalX,float pTouchAreaLocalY) {
			if (pButtonSprite==back) {
				finish();
			}else if (pButtonSprite==libao_btn1&&libaoNum==0) {
				Buy(1);
			}else if (pButtonSprite==libao_btn2&&libaoNum==1) {
				Buy(2);
			}else if (pButtonSprite==libao_btn3&&libaoNum==2) {
				Buy(3);
			}else if (pButtonSprite==libao_btn4&&libaoNum==3) {
				Buy(4);
			}else if (pButtonSprite==libao_btn5&&libaoNum==4) {
				Buy(5);
			}else if (pButtonSprite==libao_btn6&&libaoNum==5) {
				Buy(6);
			}else if (pButtonSprite==libao_btn7&&libaoNum==6) {
				Buy(7);
			}else if (pButtonSprite==libao_btn8&&libaoNum==7) {
				Buy(8);
			}
		}
	}; 
	/**
	 * type 1 to 8 selects LiBao_CODE[type-1], and any other value starts no purchase; only type 1
	 * logs its code.
	 */
	protected void Buy(int type) {
		if (type==1) {
			Log.d("TAG", "type: "+type+"  MMSDK.LiBao_CODE[0]: "+MMSDK.LiBao_CODE[0]);
			MMSDK.getInstance().buy(MMSDK.LiBao_CODE[0], mmsdkBack);
		}else if (type==2) {
			MMSDK.getInstance().buy(MMSDK.LiBao_CODE[1], mmsdkBack);
		}else if (type==3) {
			MMSDK.getInstance().buy(MMSDK.LiBao_CODE[2], mmsdkBack);
		}else if (type==4) {
			MMSDK.getInstance().buy(MMSDK.LiBao_CODE[3], mmsdkBack);
		}else if (type==5) {
			MMSDK.getInstance().buy(MMSDK.LiBao_CODE[4], mmsdkBack);
		}else if (type==6) {
			MMSDK.getInstance().buy(MMSDK.LiBao_CODE[5], mmsdkBack);
		}else if (type==7) {
			MMSDK.getInstance().buy(MMSDK.LiBao_CODE[6], mmsdkBack);
		}else if (type==8) {
			MMSDK.getInstance().buy(MMSDK.LiBao_CODE[7], mmsdkBack);
		}
	}
	
	/**
	 * Matches the returned code against LiBao_CODE to find the pack. It stores index + 1 as the
	 * new progress, so the next opening marks the following row, and it adds that pack's reward.
	 * For example, LiBao_CODE[4] stores 5 and adds 400 gold.
	 */
	private MMSDK.MMSDKCallBack mmsdkBack=new MMSDK.MMSDKCallBack(){

		@Override
		public void paySuccess(String code) {
			if (code.equals(MMSDK.LiBao_CODE[0])) {
				Share.setLiBao(scene.getActivity(), 1);
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+10);
			}else if (code.equals(MMSDK.LiBao_CODE[1])) {
				Share.setLiBao(scene.getActivity(), 2);
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+20);
			}else if (code.equals(MMSDK.LiBao_CODE[2])) {
				Share.setLiBao(scene.getActivity(), 3);
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+30);
			}else if (code.equals(MMSDK.LiBao_CODE[3])) {
				Share.setLiBao(scene.getActivity(), 4);
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+40);
			}else if (code.equals(MMSDK.LiBao_CODE[4])) {
				Share.setLiBao(scene.getActivity(), 5);
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+400);
			}else if (code.equals(MMSDK.LiBao_CODE[5])) {
				Share.setLiBao(scene.getActivity(), 6);
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+450);
			}else if (code.equals(MMSDK.LiBao_CODE[6])) {
				Share.setLiBao(scene.getActivity(), 7);
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+500);
			}else if (code.equals(MMSDK.LiBao_CODE[7])) {
				Share.setLiBao(scene.getActivity(), 8);
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene.getActivity())+550);
			}
			// Reached for any code, including one that matches no entry, so the dialog closes even
			// when nothing was stored.
			finish();
		}

		@Override
		public void payFailed(String code) {
			// A failure closes the dialog without touching progress, so the same pack is offered
			// next time.
			finish();
		}};
	@Override
	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent) {

		// The back key gets false without reaching DialogScene's handling; all other keys fall
		// through to it.
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyUp(pKeyCode, pEvent);
	}
}
