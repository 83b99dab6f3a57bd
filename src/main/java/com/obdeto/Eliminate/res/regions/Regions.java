/*
 * Holds only string constants: twelve XML paths under gfx/, the ALL_XML array that gathers them,
 * and many short names grouped by screen. Nothing here reads or builds these values. Each is a
 * compile-time constant, so Java copies its value into every class that uses it, and a changed
 * value only takes effect in classes compiled again afterwards.
 */
package com.obdeto.Eliminate.res.regions;

/**
 * 
 * 类注释：静态资源名称变量
 */
public class Regions {

	/**
	 * 图片资源的加载路径
	 */
	public static final String XML_GFX_LOGO = "gfx/logo.xml";
	/**
	 * Every path is relative and has the form gfx/<name>.xml. A path added here is not in ALL_XML
	 * until it is also listed there.
	 */
	public static final String XML_GFX_HUANPI = "gfx/huanpi.xml";
	/**
	 * The bird paths run 1 to 7 with no gaps, so "gfx/bird" + n + ".xml" gives each one; n = 4
	 * gives gfx/bird4.xml.
	 */
	public static final String XML_GFX_BIRD1="gfx/bird1.xml";
	public static final String XML_GFX_BIRD2="gfx/bird2.xml";
	public static final String XML_GFX_BIRD3="gfx/bird3.xml";
	public static final String XML_GFX_BIRD4="gfx/bird4.xml";
	public static final String XML_GFX_BIRD5="gfx/bird5.xml";
	public static final String XML_GFX_BIRD6="gfx/bird6.xml";
	public static final String XML_GFX_BIRD7="gfx/bird7.xml";
	public static final String XML_GFX_BUY_FONT="gfx/buy_font.xml";
	public static final String XML_GFX_KK = "gfx/kk.xml";
	public static final String XML_GFX_LIBAO="gfx/libao.xml";
	
	/**
	 * Lists the twelve paths above once each, sorted by path (bird1 to bird7, then buy_font,
	 * huanpi, kk, libao, logo) rather than in declaration order, so XML_GFX_LOGO, declared first,
	 * sits last at index 11. final fixes only the array reference; its slots can still be
	 * reassigned, and any such change is seen by every reader.
	 */
	public static final String ALL_XML[] = { XML_GFX_BIRD1, XML_GFX_BIRD2,
			XML_GFX_BIRD3, XML_GFX_BIRD4, XML_GFX_BIRD5, XML_GFX_BIRD6,
			XML_GFX_BIRD7,XML_GFX_BUY_FONT,XML_GFX_HUANPI,XML_GFX_KK,XML_GFX_LIBAO,
			XML_GFX_LOGO
			};

	// logo图片
	public static final String LOGO = "logo";
	public static final String LOGO_HD = "logo_hd";
	public static final String TITLE = "title";
	public static final String ORANGE = "orange";
	public static final String XIN_BG = "xin_bg";
	public static final String MIAN_LOGO2 = "mian_logo2";

	// 开始、设置、退出、继续，返回，关，开,游戏暂停
	public static final String START = "start";
	public static final String BUTTON_START = "button_start";
	public static final String BUTTON_SET = "button_set";
	public static final String BUTTON_MOREGAME = "button_moregame";
	/**
	 * All settings values except "setting" share the set_ prefix. Music and sound exist only in
	 * _on forms (set_music_on, set_sound_on), plus set_sound, and set_on stands alone.
	 */
	public static final String SETTING = "setting";
	public static final String SET_SOUND = "set_sound";
	public static final String SET_MUSIC_ON = "set_music_on";
	public static final String SET_BG = "set_bg";
	public static final String SET_ON = "set_on";
	public static final String SET_SHAKE = "set_shake";
	public static final String SET_SOUND_ON = "set_sound_on";
	public static final String GAME_PAUSE = "game_pause";
	/**
	 * "dialogBox" keeps an upper-case B, unlike the all-lower-case values around it. Java string
	 * equality is case-sensitive, so "dialogbox" does not equal it.
	 */
	public static final String DIALOGBOX = "dialogBox";// 单行对话框

	// 主菜单界面
	public static final String MENU_BD = "menu_bd";
	public static final String MENU_BACK = "menu_back";
	public static final String MENU_BG = "menu_bg";
	public static final String MENU_CONTINUE = "menu_continue";
	public static final String MENU_QUIT = "menu_quit";
	public static final String MENU_REPLAY = "menu_replay";
	public static final String MENU_SET = "menu_set";
	public static final String MENU_SOUND = "menu_sound";
	public static final String MENU_SHOP = "menu_shop";
	public static final String MENU_GREEN_CHAR = "menu_green_char";
	public static final String MENU_RED_CHAR = "menu_red_char";
	public static final String MENU_ARROW_LEFT = "menu_arrow_left";
	public static final String MENU_ARROW_RIGHT = "menu_arrow_right";
	public static final String MENU_LOCK = "menu_lock";
	// 主界面
	public static final String MAIN_MYGOLD = "main_mygold";
	public static final String MAIN_OVER = "main_over";
	public static final String MAIN_PAUSE = "main_pause";
	public static final String MAIN_BD = "main_bd";

	// 商店界面
	public static final String SHOP = "shop";
	/**
	 * "open_shop" does not begin with shop_, and neither does the bare "shop", so a search for the
	 * shop_ prefix would miss both.
	 */
	public static final String SHOP_CHARGE = "shop_charge";
	public static final String SHOP_CLOSE = "shop_close";
	public static final String SHOP_GOODS_BG = "shop_goods_bg";
	public static final String SHOP_COIN = "shop_coin";
	public static final String SHOP_GOLD = "shop_gold";
	public static final String SHOP_BACK = "shop_back";
	public static final String SHOP_BUY = "shop_buy";
	public static final String ROUND_PAGE = "round_page";
	public static final String SHOP_ADD = "shop_add";
	public static final String SHOP_BD = "shop_bd";

	public static final String OPEN_SHOP = "open_shop";
	// 状态指示界面
	public static final String LEVEL_NEXT = "level_next";
	public static final String LEVEL_SCOREBOX = "level_scorebox";
	public static final String LEVEL_FONT = "level_font";
	/**
	 * LEVEL_n_MAP and MAP_n_BG both run n = 1 to 5, so each can be formed from n. For n = 3 the
	 * values are "level_3_map" and "map_3_bg"; n = 6 has no constant.
	 */
	public static final String LEVEL_1_MAP = "level_1_map";
	public static final String LEVEL_2_MAP = "level_2_map";
	public static final String LEVEL_3_MAP = "level_3_map";
	public static final String LEVEL_4_MAP = "level_4_map";
	public static final String LEVEL_5_MAP = "level_5_map";
	public static final String MAP_1_BG = "map_1_bg";
	public static final String MAP_2_BG = "map_2_bg";
	public static final String MAP_3_BG = "map_3_bg";
	public static final String MAP_4_BG = "map_4_bg";
	public static final String MAP_5_BG = "map_5_bg";
	public static final String WIN_BG = "win_bg";

	public static final String TAOST_HELP = "taost_help";

	public static final String TOAST_CLOSE = "toast_close";

	// 游戏内部
	public static final String GAME_BG_TOP = "game_bg_top";
	public static final String GAME_BG_BOTTOM = "game_bg_bottom";
	public static final String TIME_BOX = "time_box";

	public static final String GAME_AIM = "game_aim";
	public static final String GAME_MISTIME_LEFT = "game_mistime_left";
	public static final String GAME_MISTIME_LINE = "game_mistime_line";
	public static final String GAME_LOADING = "game_loading";
	public static final String GAME_BGL = "game_bgl";
	public static final String GAME_BGR = "game_bgr";
	public static final String GAME_OVER = "game_over";
	public static final String GAME_PASS = "game_pass";

	public static final String FIRE = "fire";
	public static final String FIRE_A = "fire_a";
	public static final String ORANGE_WORD = "orange_word";
	public static final String ELECT = "elect";
	public static final String LIGHT = "light";

	public static final String SKILL_SZH = "skill_szh";
	/**
	 * The sk set has five suffixes (bomb, fire, sd, src, warn), while the sm set below has four,
	 * with no menu_sm_warn. Pairing the two by suffix must handle warn separately.
	 */
	public static final String MENU_SK_BOMB = "menu_sk_bomb";
	public static final String MENU_SK_FIRE = "menu_sk_fire";
	public static final String MENU_SK_SD = "menu_sk_sd";
	public static final String MENU_SK_SRC = "menu_sk_src";
	public static final String MENU_SK_WARN = "menu_sk_warn";
	public static final String MENU_SM_BOMB = "menu_sm_bomb";
	public static final String MENU_SM_FIRE = "menu_sm_fire";
	public static final String MENU_SM_SD = "menu_sm_sd";
	public static final String MENU_SM_SRC = "menu_sm_src";
	
	public static final String CROSS = "cross";
	public static final String BOMB = "bomb";
	public static final String EFF_ZD_STAR = "eff_zd_star";
	public static final String EFF_SD = "eff_sd";
	public static final String EFF_SZ_S = "eff_sz_s";
	public static final String SHAKE = "shake";
	//字体 金币，正负号
	public static final String FONT_GOLD = "font_gold";
	public static final String FONT_CHOO = "font_choo";
	public static final String FONT_CHOO_SLASH = "font_choo_slash";
	/**
	 * Three font names come in plain and _x forms: font_gold and font_gold_x, font_sk_num and
	 * font_sk_num_x, font_goods_num and font_goods_num_x. The plain sk and both goods forms are
	 * declared at the end of the class.
	 */
	public static final String FONT_GOLD_X = "font_gold_x";
	public static final String FONT_SK_NUM_X = "font_sk_num_x";
	public static final String FONT_ORANGE_NUM = "font_orange_num";
	

	//时间、分数
	
	public static final String FONT_SCORE = "font_score";
	public static final String FONT_TIME = "font_time";
	public static final String FONT_LEVEL = "font_level";
	
	//购买对话框按钮
	public static final String BUY_BUTTON="buy_button";
	//购买对话框内容
	public static final String BUY_FONT_PAY1="buy_font_pay1";
	/**
	 * The pay suffixes are text, not numbers. They run 1 to 10, then 20, 30 and 001, with nothing
	 * from 11 to 19. "buy_font_pay001" differs from "buy_font_pay1" because a string keeps its
	 * leading zeros.
	 */
	public static final String BUY_FONT_PAY2="buy_font_pay2";
	public static final String BUY_FONT_PAY3="buy_font_pay3";
	public static final String BUY_FONT_PAY4="buy_font_pay4";
	public static final String BUY_FONT_PAY5="buy_font_pay5";
	public static final String BUY_FONT_PAY6="buy_font_pay6";
	public static final String BUY_FONT_PAY7="buy_font_pay7";
	public static final String BUY_FONT_PAY8="buy_font_pay8";
	public static final String BUY_FONT_PAY9="buy_font_pay9";
	public static final String BUY_FONT_PAY10="buy_font_pay10";
	public static final String BUY_FONT_PAY20="buy_font_pay20";
	public static final String BUY_FONT_PAY30="buy_font_pay30";
	public static final String BUY_FONT_PAY001="buy_font_pay001";
	public static final String BUY_FONT_EVERYWEEK="buy_font_everyweek";
	/**
	 * Only the numbers 4 to 7 have a font_bird value; font_bird1 to font_bird3 do not exist.
	 */
	public static final String FONT_BIRD4="font_bird4";
	public static final String FONT_BIRD5="font_bird5";
	public static final String FONT_BIRD6="font_bird6";
	public static final String FONT_BIRD7="font_bird7";
	/**
	 * "dialog_exitFont" and "dialog_buyPropFont" mix case, like "dialogBox", so they compare equal
	 * only when written exactly as here.
	 */
	public static final String DIALOG_EXITFONT="dialog_exitFont";
	//是否购买道具小鸟
	public static final String DIALOG_BUYPROPFONT="dialog_buyPropFont";
	//确定钮
	public static final String DIALOG_SURE="dialog_sure";
	//取消钮
	public static final String DIALOG_CANCEL="dialog_cancel";
	//库存小鸟相关
	public static final String BIRD_BLACK="bird_black";
	/**
	 * Seven colours (black, blue, pink, purple, yellow, green, red) each have four bird values:
	 * the plain one and its _d, _h and _s forms, 28 in all. For red these are bird_red,
	 * bird_red_d, bird_red_h and bird_red_s.
	 */
	public static final String BIRD_BLUE="bird_blue";
	public static final String BIRD_PINK="bird_pink";
	public static final String BIRD_PURPLE="bird_purple";
	public static final String BIRD_YELLOW="bird_yellow";
	public static final String BIRD_BLACK_D="bird_black_d";
	public static final String BIRD_BLUE_D="bird_blue_d";
	public static final String BIRD_PINK_D="bird_pink_d";
	public static final String BIRD_PURPLE_D="bird_purple_d";
	public static final String BIRD_YELLOW_D="bird_yellow_d";
	public static final String BIRD_GREEN="bird_green";
	public static final String BIRD_GREEN_D="bird_green_d";
	public static final String BIRD_RED="bird_red";
	public static final String BIRD_RED_D="bird_red_d";
	public static final String BIRD_RED_H="bird_red_h";
	public static final String BIRD_RED_S="bird_red_s";	
	public static final String BIRD_BLACK_H="bird_black_h";
	public static final String BIRD_BLACK_S="bird_black_s";
	public static final String BIRD_BLUE_H="bird_blue_h";
	public static final String BIRD_BLUE_S="bird_blue_s";
	public static final String BIRD_GREEN_H="bird_green_h";
	public static final String BIRD_GREEN_S="bird_green_s";
	public static final String BIRD_PINK_H="bird_pink_h";
	public static final String BIRD_PINK_S="bird_pink_s";
	public static final String BIRD_PURPLE_H="bird_purple_h";
	public static final String BIRD_PURPLE_S="bird_purple_s";
	public static final String BIRD_YELLOW_H="bird_yellow_h";
	public static final String BIRD_YELLOW_S="bird_yellow_s";
	/**
	 * The ym_ set also covers seven colours, but it uses "violet" where the bird set uses
	 * "purple". One colour word therefore cannot build both, and ym_purple does not exist.
	 */
	public static final String YM_BLACK="ym_black";
	public static final String YM_BLUE="ym_blue";
	public static final String YM_GREEN="ym_green";
	public static final String YM_PINK="ym_pink";
	public static final String YM_RED="ym_red";
	public static final String YM_VIOLET="ym_violet";
	public static final String YM_YELLOW="ym_yellow";
	/**图标*/
	public static final String KK_LOGO="kk_logo";
	/**进入游戏页面 按钮*/
	public static final String KK_EVERYDAY_BTN="kk_everyday_btn";
	/**
	 * The kk_ pay suffixes are 1, 1f, 2 to 6, 8, 10, 20 and 30. They have no 7, 9 or 001, so not
	 * every buy_font_pay value has a kk_ counterpart; kk_buy_font_pay7 does not exist.
	 */
	public static final String KK_BUY_FONT_PAY1="kk_buy_font_pay1";
	/**增加库存数*/
	public static final String KK_BUY_FONT_PAY1F="kk_buy_font_pay1f";
	//玩家的库存图
	public static final String KK_BUY_FONT_PAY2="kk_buy_font_pay2";
	public static final String KK_BUY_FONT_PAY3="kk_buy_font_pay3";
	public static final String KK_BUY_FONT_PAY4="kk_buy_font_pay4";
	public static final String KK_BUY_FONT_PAY5="kk_buy_font_pay5";
	public static final String KK_BUY_FONT_PAY6="kk_buy_font_pay6";
	public static final String KK_BUY_FONT_PAY8="kk_buy_font_pay8";
	public static final String KK_BUY_FONT_PAY10="kk_buy_font_pay10";
	public static final String KK_BUY_FONT_PAY20="kk_buy_font_pay20";
	public static final String KK_BUY_FONT_PAY30="kk_buy_font_pay30";
	//兑换商品按钮
	public static final String KK_GOLD400 = "kk_gold400";
	/**
	 * The kk_gold and gold values both step by 200 from 400 to 1000, one of each per amount; 600
	 * gives kk_gold600 and gold600, and 500 gives neither.
	 */
	public static final String KK_GOLD600 = "kk_gold600";
	public static final String KK_GOLD800 = "kk_gold800";
	public static final String KK_GOLD1000 = "kk_gold1000";
	/**
	 * "kk_main_mygold" is a separate value from "main_mygold". The kk_ prefix is part of the
	 * string itself.
	 */
	public static final String KK_MAIN_MYGOLD = "kk_main_mygold";
	public static final String GOLD400 = "gold400";
	public static final String GOLD600 = "gold600";
	public static final String GOLD800 = "gold800";
	public static final String GOLD1000 = "gold1000";
	//礼包图片资源名称变量
	public static final String LIBAO_LOGIN_WORD="libao_login_word";
	/**
	 * "libao_01yuan" and "libao_001yuan" are different strings, because the number of zeros is
	 * kept.
	 */
	public static final String LIBAO_01YUAN="libao_01yuan";
	/**
	 * The _jb amounts are 10, 20, 30 and 40, then 100 to 550 in steps of 50, fourteen values in
	 * all. 50 to 90 have none, so "libao_" + 60 + "_jb" matches no constant.
	 */
	public static final String LIBAO_10_JB="libao_10_jb";
	public static final String LIBAO_20_JB="libao_20_jb";
	public static final String LIBAO_30_JB="libao_30_jb";
	public static final String LIBAO_40_JB="libao_40_jb";
	public static final String LIBAO_100_JB="libao_100_jb";
	public static final String LIBAO_150_JB="libao_150_jb";
	public static final String LIBAO_200_JB="libao_200_jb";
	public static final String LIBAO_250_JB="libao_250_jb";
	public static final String LIBAO_300_JB="libao_300_jb";
	public static final String LIBAO_350_JB="libao_350_jb";
	public static final String LIBAO_400_JB="libao_400_jb";
	public static final String LIBAO_450_JB="libao_450_jb";
	public static final String LIBAO_500_JB="libao_500_jb";
	public static final String LIBAO_550_JB="libao_550_jb";
	public static final String LIBBAO="libbao";
	public static final String LIBAO_BT="libao_bt";
	public static final String LIBAO_001YUAN="libao_001yuan";
	
	//冲值金额图标
	public static final String CHARGE_1YUAN="charge_1yuan";
	/**
	 * The charge amounts 1, 2, 4 and 6 are not a continuous run, so they cannot be reached by
	 * amount order: the fourth one is charge_6yuan, and there is no charge_3yuan or charge_5yuan.
	 */
	public static final String CHARGE_2YUAN="charge_2yuan";
	public static final String CHARGE_4YUAN="charge_4yuan";
	public static final String CHARGE_6YUAN="charge_6yuan";
	
	//关于顶部信息条的数字 
	
	public static final String FONT_GAME_LEVEL="font_game_level";	
	/**
	 * These top-bar values follow the same lower-case, underscore-joined form as most of the
	 * class; the _x goods form below is the partner of "font_goods_num".
	 */
	public static final String FONT_SK_NUM="font_sk_num";
	public static final String FONT_GOODS_NUM_X="font_goods_num_x";
	public static final String FONT_GOODS_NUM="font_goods_num";
}
