/*
 * Persists the game's settings and progress through static helpers over Android SharedPreferences:
 * the gold count, four prop counts, sound and vibration flags, and lock flags, best level and best
 * score for map numbers 1 to 5, plus two more integers. Every helper opens its store by name in
 * MODE_PRIVATE on each call, and each setter writes with commit before returning. Each getter
 * passes its own default, which is used until a value is first saved. The level and score setters
 * read the stored value first and write only when the new one is larger.
 */
package com.obdeto.Eliminate.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * Holds no instance state. Key names are private constants except IsSound, Shared_System and
 * EVERY_DAR, which are public so other code can reach the same entries.
 */
public class Share {


	/**
	 * 关卡开锁状态_5
	 */
	private static final String mapLock5 = "mapLock5";
	/**
	 * 关卡开锁状态_4
	 */
	private static final String mapLock4 = "mapLock4";
	/**
	 * 关卡开锁状态_3
	 */
	private static final String mapLock3 = "mapLock3";
	/**
	 * 关卡开锁状态_2
	 */
	private static final String mapLock2 = "mapLock2";
	/**
	 * 关卡开锁状态_1
	 */
	private static final String mapLock1 = "mapLock1";
	
	/**
	 * 金币数量
	 */
	private static final String myGold = "myGold";
	
	/**
	 * 1_关卡最高分
	 */
	private static final String oneMaxScore = "oneMaxScore";
	
	/**
	 * 1_关卡等级
	 */
	private static final String oneLevelMax = "oneLevelMax";
	
	/**
	 * 2_关卡最高分
	 */
	private static final String twoMaxScore = "twoMaxScore";
	
	/**
	 * 2_关卡等级
	 */
	private static final String twoLevelMax = "twoLevelMax";
	
	
	
	/**
	 * 3_关卡最高分
	 */
	private static final String threeMaxScore = "threeMaxScore";
	
	/**
	 * 3_关卡等级
	 */
	private static final String threeLevelMax = "threeLevelMax";
	
	
	/**
	 * 4_关卡最高分
	 */
	private static final String fourMaxScore = "fourMaxScore";
	
	/**
	 * 4_关卡等级
	 */
	private static final String fourLevelMax = "fourLevelMax";
	
	
	/**
	 * 5_关卡最高分
	 */
	private static final String fiveMaxScore = "fiveMaxScore";
	
	/**
	 * 5_关卡等级
	 */
	private static final String fiveLevelMax = "fiveLevelMax";
	
	
	/**
	 * 锤子的数量
	 */
	private static final String propBomb = "propBomb";
	
	/**
	 * 冲击波的数量
	 */
	private static final String propFire = "propFire";
	
	/**
	 * 闪电的数量
	 */
	private static final String propLight = "propLight";
	
	/**
	 * 十字的数量
	 */
	private static final String propCross = "propCross";
	/**
	 * 声音
	 */
	public static final String IsSound = "IsSound";
	
	
	/**
	 * 振动
	 */
	private static final String isShake = "isShake";
	
	
	/**
	 * Name of the preferences file that holds every entry except the one under EVERY_DAR.
	 */
	public static final String Shared_System = "System";
	
	
	/**
	 * Serves both as the name of a separate preferences file and as the only key stored in it, so
	 * setEveryDay and getEveryDay never touch the Shared_System file.
	 */
	public static final String EVERY_DAR = "EVERY_DAR";
	
	/**
	 * Key for the integer written by setLiBao; getLiBao reads 0 until it is first set.
	 */
	private static final String libao = "libao";
	
	public static void setLiBao(Context context,int value){
		SharedPreferences sp = context.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(libao, value);
		editor.commit();
		
	}
	
	public static int getLiBao(Context context){
		return context.getSharedPreferences(Shared_System, Context.MODE_PRIVATE)
				.getInt(libao, 0);
	}
	
	public static void setEveryDay(Context context,int data){
		SharedPreferences sp = context.getSharedPreferences(EVERY_DAR,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(EVERY_DAR, data);
		editor.commit();
	}

	public static int getEveryDay(Context context){
		 // Returned whenever nothing has yet been stored under EVERY_DAR.
		 int n=1130708;
		 return context.getSharedPreferences(EVERY_DAR, Context.MODE_PRIVATE)
					.getInt(EVERY_DAR, n);
	}
	
	
	/**
	 * Overwrites the balance outright, so callers compute the new total themselves: spending 50
	 * from the default 400 means passing 350.
	 */
	public static void setMyGold(Context context, int setMyGold) {
		SharedPreferences sp = context.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(Share.myGold, setMyGold);
		editor.commit();
	}

	/**
	 * With nothing saved, 400 gold is reported.
	 */
	public static int getMyGold(Context p_Context) {
		return p_Context.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE).getInt(myGold, 400);
	}

	public static void setIsShake(Context mContext, boolean isShakes) {
		SharedPreferences sp = mContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean(Share.isShake, isShakes);
		editor.commit();
	}
	
	
	/**
	 * Vibration reads false until setIsShake stores a value.
	 */
	public static boolean getIsShake(Context pContext) {
		return pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE).getBoolean(isShake, false);
	}
	
	
	public static void setIsSound(Context mContext, boolean isSound) {
		SharedPreferences sp = mContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean(Share.IsSound, isSound);
		editor.commit();
	}

	/**
	 * Sound reads true until set, unlike vibration.
	 */
	public static boolean getIsSound(Context pContext) {
		return pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE).getBoolean(IsSound, true);
	}
	
	/**
	 * Map numbers outside 1 to 5 fall to default and write nothing.
	 */
	public static void setThemeLock(Context p_Context, int pMapNumber,
			boolean pMapLock) {
		SharedPreferences sp;
		Editor editor;
		switch (pMapNumber) {
		case 1:
			sp = p_Context.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
			editor = sp.edit();
			editor.putBoolean(Share.mapLock1, pMapLock);
			editor.commit();
			break;
		case 2:
			sp = p_Context.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
			editor = sp.edit();
			editor.putBoolean(Share.mapLock2, pMapLock);
			editor.commit();
			break;
		case 3:
			 sp = p_Context.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
			editor = sp.edit();
			editor.putBoolean(Share.mapLock3, pMapLock);
			editor.commit();
			break;
		case 4:
			 sp = p_Context.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
			editor = sp.edit();
			editor.putBoolean(Share.mapLock4, pMapLock);
			editor.commit();
			break;
		case 5:
			 sp = p_Context.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
			editor = sp.edit();
			editor.putBoolean(Share.mapLock5, pMapLock);
			editor.commit();
			break;

		default:
			break;
		}
	}

	public static boolean getThemeLock(Context p_Context, int pMapNumber) {
		// Starting value, which is what any map number outside 1 to 5 returns.
		boolean temp = true;
		switch (pMapNumber) {
		// Map 1 defaults to false while maps 2 to 5 default to true, so before anything is saved
		// only map 1 differs from the rest.
		case 1:
			temp = p_Context.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getBoolean(mapLock1, false);
			break;
		case 2:
			temp = p_Context.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getBoolean(mapLock2, true);
			break;
		case 3:
			temp = p_Context.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getBoolean(mapLock3, true);
			break;
		case 4:
			temp = p_Context.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getBoolean(mapLock4, true);
			break;
		case 5:
			temp = p_Context.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getBoolean(mapLock5, true);
			break;
		default:
			break;
		}
		return temp;
	}
	
	/**
	 * 设置关卡等级，根据不同的地图id，设置不同的值
	 * @param pMapNumber 不同地图都有各自的id
	 * @param value 等级值，仅在高于已存值时保存
	 */
	public static void setLevel(Context pContext,int pMapNumber, int value) {
		
		SharedPreferences sp;
		Editor editor;
		switch (pMapNumber) {
		case 1:{
			
			
			// Compares against getLevel, whose default is 1, so until a level is saved any value
			// of 1 or less is ignored. For example, with 3 stored, a value of 2 writes nothing and
			// a value of 5 replaces it.
			int temp=getLevel(pContext, pMapNumber);
			if(temp<value){
				sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				editor = sp.edit();
				editor.putInt(oneLevelMax,value);
				editor.commit();
			}
			
			
			
		}break;
		case 2:{
			int temp=getLevel(pContext, pMapNumber);
			if(temp<value){
				 sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				editor = sp.edit();
				editor.putInt(twoLevelMax, value);
				editor.commit();
			}
			
			
			
			
		}break;
		case 3:{
			int temp=getLevel(pContext, pMapNumber);
			if(temp<value){
				 sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
			
				
				
				editor = sp.edit();
				editor.putInt(threeLevelMax, value);
				editor.commit();
			}
			
		}break;
		case 4:{
			int temp=getLevel(pContext, pMapNumber);
			if(temp<value){
				sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				editor = sp.edit();
				editor.putInt(fourLevelMax, value);
				editor.commit();
			}
			
		}break;
		case 5:{
			int temp=getLevel(pContext, pMapNumber);
			if(temp<value){
				sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				editor = sp.edit();
				editor.putInt(fiveLevelMax, value);
				editor.commit();
			}
			
		}break;
		// Unknown map numbers neither read nor write anything.
		default:break;
		}
		
	}
	
	/**
	 * 获取关卡等级，根据不同的地图id，读取不同的值
	 * @param pMapNumber 不同地图都有各自的id
	 * @return 关卡等级，未知地图id时为0
	 */
   public static int getLevel(Context pContext,int pMapNumber) {
	   // A 0 return can only come from an unknown map number, since known maps default to 1 and
	   // setLevel stores only values above the current one.
	   int levelCount=0;
		switch (pMapNumber) {
		case 1:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(oneLevelMax,1);
			break;
		case 2:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(twoLevelMax,1);
			break;
		case 3:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(threeLevelMax,1);
			break;
		case 4:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(fourLevelMax,1);
			break;
		case 5:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(fiveLevelMax,1);
			break;
		default:
			break;
		}
		return levelCount;
	}
	
	
	
	/**
	 * Keeps a best score per map: it reads the current best through getMaxScore and commits value
	 * only when strictly larger. Equal or lower scores and unknown map numbers leave storage
	 * unchanged.
	 */
	public static void setMaxScore(Context pContext,int pMapNumber, int value) {
		
		SharedPreferences sp;
		Editor editor;
		switch (pMapNumber) {
		case 1:{
			
			
			int temp=getMaxScore(pContext, pMapNumber);
			// With the default of 0, a first score of 0 or below is not written; a score of 1200
			// over a stored 900 is.
			if(temp<value){
				sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				editor = sp.edit();
				editor.putInt(oneMaxScore,value);
				editor.commit();
			}
			
			
		}break;
		case 2:{
			int temp=getMaxScore(pContext, pMapNumber);
			if(temp<value){
				 sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				editor = sp.edit();
				editor.putInt(twoMaxScore, value);
				editor.commit();
			}
			
		}break;
		case 3:{
			int temp=getMaxScore(pContext, pMapNumber);
			if(temp<value){
				 sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				
				
				
				editor = sp.edit();
				editor.putInt(threeMaxScore, value);
				editor.commit();
			}
			
			
		}break;
		case 4:{
			int temp=getMaxScore(pContext, pMapNumber);
			if(temp<value){
				sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				editor = sp.edit();
				editor.putInt(fourMaxScore, value);
				editor.commit();
			}
			
			
			
		}break;
		case 5:{int temp=getMaxScore(pContext, pMapNumber);
			if(temp<value){
				sp = pContext.getSharedPreferences(Shared_System, Context.MODE_PRIVATE);
				editor = sp.edit();
				editor.putInt(fiveMaxScore, value);
				editor.commit();
			}
			
			
			
		}break;
		default:break;
		}
		
	}
	
	
   public static int getMaxScore(Context pContext,int pMapNumber) {
	   // Holds the score read below and stays 0 for an unknown map number, the same value a known
	   // map returns before any score is saved.
	   int levelCount=0;
		switch (pMapNumber) {
		case 1:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(oneMaxScore,0);
			break;
		case 2:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(twoMaxScore,0);
			break;
		case 3:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(threeMaxScore,0);
			break;
		case 4:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(fourMaxScore,0);
			break;
		case 5:
			levelCount = pContext.getSharedPreferences(Shared_System,
					Context.MODE_PRIVATE).getInt(fiveMaxScore,0);
			break;
		// No key is read here, so callers cannot tell an unknown map from an unsaved one.
		default:
			break;
		}
		return levelCount;
	}
   
	/**
	 * Prop counts all default to 0.
	 */
	public static int getPropBomb(Context pContext) {
		return pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE).getInt(propBomb, 0);
	}

	/**
	 * Stores the count as given with no bounds check, so using or buying a prop means reading the
	 * count, adjusting it and writing it back.
	 */
	public static void setPropBomb(Context pContext, int value) {
		SharedPreferences sp = pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(propBomb, value);
		editor.commit();
	}
	
	
	/**
	 * Read and written under its own key, independent of the other props.
	 */
	public static int getPropFire(Context pContext) {
		return pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE).getInt(propFire, 0);
	}
	
	public static void setPropFire(Context pContext, int value) {
		SharedPreferences sp = pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(propFire, value);
		editor.commit();
	}
	
	/**
	 * Same default of 0 as the other prop counts.
	 */
	public static int getPropCross(Context pContext) {
		return pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE).getInt(propCross, 0);
	}
	
	public static void setPropCross(Context pContext, int value) {
		SharedPreferences sp = pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(propCross, value);
		editor.commit();
	}
	
	
	public static int getPropLight(Context pContext) {
		return pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE).getInt(propLight, 0);
	}
	
	/**
	 * Like every setter here, commit writes before returning, so the caller waits for the store to
	 * be updated.
	 */
	public static void setPropLight(Context pContext, int value) {
		SharedPreferences sp = pContext.getSharedPreferences(Shared_System,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(propLight, value);
		editor.commit();
	}
}
