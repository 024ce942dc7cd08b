/*
 * Collects the shared values that the rest of the program compares against: int ids for video
 * players, sub menus and image viewers, and string keys for screen headers, back and control
 * items, image ad codes and message data. The groups don't share one number space, so the same int
 * can mean different things. PLANTATION_VIDEO_PLAYER, IRRIGATION_IMAGE_VIEWER and
 * WEATHER_IMAGE_VIEWER all hold 1, so a value only has meaning together with the group it is
 * checked against. Most fields are final, but the sub menu ids are plain static ints.
 */
package com.android.common.constants;

/**
 * This class acts as a constant class which will have all the static
 * data to be used across application
 */
public class Constants {

	/** Constant for English language */
	public static final int ENGLISH = 0;

	/** Constant for Kannada language */
	public static final int KANNADA = 1;
	
	/** Constant for plantvideo id */
	public static final int PLANTATION_VIDEO_PLAYER = 1;
	
	/** Video constants */
	public static final int VARIETIES_1_VIDEO_PLAYER = 2;
	/**
	 * Variety ids run one above their name index, so VARIETIES_2 is 3 and VARIETIES_12 is 13. A
	 * new player needs a number that no other video player id uses.
	 */
	public static final int VARIETIES_2_VIDEO_PLAYER = 3;
	public static final int VARIETIES_3_VIDEO_PLAYER = 4;
	public static final int VARIETIES_4_VIDEO_PLAYER = 5;
	public static final int VARIETIES_5_VIDEO_PLAYER = 6;
	public static final int VARIETIES_6_VIDEO_PLAYER = 7;
	public static final int VARIETIES_7_VIDEO_PLAYER = 8;	
	public static final int VARIETIES_8_VIDEO_PLAYER = 9;
	public static final int VARIETIES_9_VIDEO_PLAYER = 10;
	public static final int VARIETIES_10_VIDEO_PLAYER = 11;
	public static final int VARIETIES_11_VIDEO_PLAYER = 12;
	public static final int VARIETIES_12_VIDEO_PLAYER = 13;	
	/**
	 * Disease ids follow straight after the varieties: each is its index plus 13, so DISEASE_1 is
	 * 14 and DISEASE_16 is 29.
	 */
	public static final int DISEASE_1_VIDEO_PLAYER = 14;	
	public static final int DISEASE_2_VIDEO_PLAYER = 15;	
	public static final int DISEASE_3_VIDEO_PLAYER = 16;
	public static final int DISEASE_4_VIDEO_PLAYER = 17;
	public static final int DISEASE_5_VIDEO_PLAYER = 18;
	public static final int DISEASE_6_VIDEO_PLAYER = 19;
	public static final int DISEASE_7_VIDEO_PLAYER = 20;
	public static final int DISEASE_8_VIDEO_PLAYER = 21;
	public static final int DISEASE_9_VIDEO_PLAYER = 22;
	public static final int DISEASE_10_VIDEO_PLAYER = 23;
	public static final int DISEASE_11_VIDEO_PLAYER = 24;
	public static final int DISEASE_12_VIDEO_PLAYER = 25;
	public static final int DISEASE_13_VIDEO_PLAYER = 26;	
	public static final int DISEASE_14_VIDEO_PLAYER = 27;	
	public static final int DISEASE_15_VIDEO_PLAYER = 28;	
	public static final int DISEASE_16_VIDEO_PLAYER = 29;
	public static final int LAYERING_VIDEO_PLAYER  = 30;
	/**
	 * Micro nutrient ids are their index plus 30, running from 31 to 41.
	 */
	public static final int MICRO_NUTRIENTS_1_VIDEO_PLAYER = 31;
	public static final int MICRO_NUTRIENTS_2_VIDEO_PLAYER = 32;
	public static final int MICRO_NUTRIENTS_3_VIDEO_PLAYER = 33;
	public static final int MICRO_NUTRIENTS_4_VIDEO_PLAYER = 34;
	public static final int MICRO_NUTRIENTS_5_VIDEO_PLAYER = 35;
	public static final int MICRO_NUTRIENTS_6_VIDEO_PLAYER = 36;
	public static final int MICRO_NUTRIENTS_7_VIDEO_PLAYER = 37;
	public static final int MICRO_NUTRIENTS_8_VIDEO_PLAYER = 38;
	public static final int MICRO_NUTRIENTS_9_VIDEO_PLAYER = 39;
	public static final int MICRO_NUTRIENTS_10_VIDEO_PLAYER = 40;
	public static final int MICRO_NUTRIENTS_11_VIDEO_PLAYER = 41;
	/**
	 * The plantation ids are numbered by declaration order, not by the number in their names:
	 * PLANTATION_2 is 42, PLANTATION_3 is 43, PLANTATION_1 is 44 and PLANTATION_4 is 49. The video
	 * ids as a whole cover 1 to 49 without a gap or a repeat.
	 */
	public static final int PLANTATION_2_VIDEO_PLAYER = 42;
	public static final int PLANTATION_3_VIDEO_PLAYER = 43;
	public static final int PLANTATION_1_VIDEO_PLAYER = 44;
	public static final int IRRIGATION_VIDEO_PLAYER = 45;
	public static final int HARVESTING_VIDEO_PLAYER = 46;
	public static final int SUGARCANE_VIDEO_PLAYER = 47;
	public static final int PLANTATION_VIDEO_1_PLAYER = 48;
	public static final int PLANTATION_4_VIDEO_PLAYER = 49;
	
	
	
	
	/**
	 * The viewer keys are matched by their string value, so renaming a field is harmless, but
	 * changing a value breaks any match against the old one.
	 */
	public static final String WEATHER_VIEWER_HEADERID="weatherviewerheaderid";
	public static final String WEATHER_VIEWER_BACKID="weatherviewerbackid";
	public static final String WEATHER_VIEWER_BACK_BACKID="weatherviewerbackbackid";
	public static final String WEATHER_VIEWER_CONTROLID="weatherviewercontrolid";
	public static final String WEATHER_VIEWER_SUB_CONTROLID="weatherviewersubcontrolid";

	/**
	 * The video player keys follow the weather viewer set but have no back-back key.
	 */
	public static final String VIDEO_PLAYER_HEADERID="videoplayerheaderid";
	public static final String VIDEO_PLAYER_BACKID="videoplayerbackid";
	public static final String VIDEO_PLAYER_CONTROLID="videoplayercontrolid";
	public static final String VIDEO_PLAYER_SUB_CONTROLID="videoplayersubcontrolid";
	/**
	 * Each ad code is a group digit followed by a letter that counts from a for the first item, so
	 * VARITIES_5_IMAGE_AD is "2e"; "all" stands outside this pattern.
	 */
	public static final String ALLTAB_IMAGE_AD="all";
	public static final String ABOUT_IMAGE_AD="1a";
	public static final String PLANTATION_1_IMAGE_AD="3a";
	public static final String PLANTATION_2_IMAGE_AD="3b";
	public static final String PLANTATION_3_IMAGE_AD="3c";
	public static final String PLANTATION_4_IMAGE_AD="3d";
	public static final String VARITIES_1_IMAGE_AD="2a";
	public static final String VARITIES_2_IMAGE_AD="2b";
	public static final String VARITIES_3_IMAGE_AD="2c";
	public static final String VARITIES_4_IMAGE_AD="2d";
	public static final String VARITIES_5_IMAGE_AD="2e";
	public static final String VARITIES_6_IMAGE_AD="2f";
	public static final String VARITIES_7_IMAGE_AD="2g";
	public static final String VARITIES_8_IMAGE_AD="2h";
	public static final String VARITIES_9_IMAGE_AD="2i";
	public static final String VARITIES_10_IMAGE_AD="2j";
	public static final String VARITIES_11_IMAGE_AD="2k";
	public static final String VARITIES_12_IMAGE_AD="2l";
	public static final String IRRIGATION_1_IMAGE_AD="4a";
	/**
	 * The sixteen disease codes use the letters a to p after the digit 7, matching DISEASE_1 to
	 * DISEASE_16.
	 */
	public static final String DISEASE_1_IMAGE_AD="7a";
	public static final String DISEASE_2_IMAGE_AD="7b";
	public static final String DISEASE_3_IMAGE_AD="7c";
	public static final String DISEASE_4_IMAGE_AD="7d";
	public static final String DISEASE_5_IMAGE_AD="7e";
	public static final String DISEASE_6_IMAGE_AD="7f";
	public static final String DISEASE_7_IMAGE_AD="7g";
	public static final String DISEASE_8_IMAGE_AD="7h";
	public static final String DISEASE_9_IMAGE_AD="7i";
	public static final String DISEASE_10_IMAGE_AD="7j";
	public static final String DISEASE_11_IMAGE_AD="7k";
	public static final String DISEASE_12_IMAGE_AD="7l";
	public static final String DISEASE_13_IMAGE_AD="7m";
	public static final String DISEASE_14_IMAGE_AD="7n";
	public static final String DISEASE_15_IMAGE_AD="7o";
	public static final String DISEASE_16_IMAGE_AD="7p";
	public static final String LAYERING_IMAGE_AD="8a";
	public static final String LAYERING_TECH_IMAGE_AD="9a";
	/**
	 * Growth hormone codes run from "6a" to "6k" for items 1 to 11.
	 */
	public static final String GROWTH_HORMONES_1_IMAGE_AD="6a";
	public static final String GROWTH_HORMONES_2_IMAGE_AD="6b";
	public static final String GROWTH_HORMONES_3_IMAGE_AD="6c";
	public static final String GROWTH_HORMONES_4_IMAGE_AD="6d";
	public static final String GROWTH_HORMONES_5_IMAGE_AD="6e";
	public static final String GROWTH_HORMONES_6_IMAGE_AD="6f";
	public static final String GROWTH_HORMONES_7_IMAGE_AD="6g";
	public static final String GROWTH_HORMONES_8_IMAGE_AD="6h";
	public static final String GROWTH_HORMONES_9_IMAGE_AD="6i";
	public static final String GROWTH_HORMONES_10_IMAGE_AD="6j";
	public static final String GROWTH_HORMONES_11_IMAGE_AD="6k";
	
	
	
	/* Back press sub menu values */
	// Menu
	public static final String IMAGE_VIEWER_HEADERID="imageviewerheaderid";
	public static final String IMAGE_VIEWER_BACKID="imageviewerbackid";
	public static final String IMAGE_VIEWER_BACK_BACKID="imageviewerbackbackid";
	public static final String IMAGE_VIEWER_CONTROLID="imageviewercontrolid";
	public static final String IMAGE_VIEWER_MUSIC_HEADERID="imageviewermusicheaderid";
	public static final String IMAGE_VIEWER_MUSIC_IMAGEID="imageviewermusicimageid";
	public static final String IMAGE_VIEWER_MUSIC_MUSCIID="imageviewermusicmusicid";
	/**
	 * These values differ from the SUB_MENU_ keys below, which carry an extra "sub" in their
	 * strings, so SUBMENU_HEADERID and SUB_MENU_HEADERID never compare equal.
	 */
	public static final String SUBMENU_HEADERID="submenuheaderid";
	public static final String SUBMENU_BACKID="submenubackid";
	public static final String SUBMENU_CONTROLID="submenucontrolid";
	// Sub menu
	public static final String SUB_MENU_HEADERID="subsubmenuheaderid";
	public static final String SUB_MENU_BACKID="subsubmenubackid";
	public static final String SUB_SUB_MENU_BACKID="subsubsubmenubackid";
	public static final String SUB_MENU_CONTROLID="subsubmenucontrolid";
	public static final String SUB_MENU_SUB_CONTROLID="subsubsubmenucontrolid";
	// Image viewer
	public static final String IMAGE_VIEWER_SUB_CONTROLID="imageviewersubcontrolid";
	// Irrigation
	public static final int IRRIGATION_IMAGE_VIEWER = 1;
	// weather 
	public static final int WEATHER_IMAGE_VIEWER = 1;
	/**
	 * The two weather viewer ids differ only by the trailing 1 in the name and hold 1 and 2.
	 */
	public static final int WEATHER_IMAGE_VIEWER1 = 2;
	// fertilizers
	public static final String FERTILIZER_VIEWER_HEADERID="fertilizerviewerheaderid";
	public static final String FERTILIZER_VIEWER_BACKID="fertilizerviewerbackid";
	public static final String FERTILIZER_VIEWER_BACK_BACKID="fertilizerviewerbackbackid";
	public static final String FERTILIZER_VIEWER_CONTROLID="fertilizerviewercontrolid";
	public static final String FERTILIZER_VIEWER_SUB_CONTROLID="fertilizerviewersubcontrolid";
	/**
	 * Fertilizer has a single ad code, "5a", which fits the same digit-letter scheme as the
	 * others.
	 */
	public static final String FERTILIZER_1_IMAGE_AD="5a";
	
	/**
	 * These ids are not final, so they are not compile-time constants: they cannot be used as
	 * switch case labels, and an assignment anywhere changes the value for every reader.
	 */
	public static int VARIETIES_SUB_MENU=1;
	public static int DISEASE_SUB_MENU=2;
	public static int FERTILIZER_SUB_MENU=3;
	public static int MICRO_NUTRIENTS_SUB_MENU=4;
	public static int PLANTATION_SUB_MENU=5;
	public static int EXPENCE_SUB_MENU=6;
	public static int EMAIL_SUB_MENU=7;
	public static int FERTILIZER_SUB_SUB_MENU=8;
	public static int WEATHER_SUB_MENU=9;
	public static int WEATHER_SUB_SUBMENU=10;
	public static int ALLAPPS_SUBMENU=11;
	public static int INBOX_SUB_MENU=12;
	public static int BHOMI_SUB_MENU=13;
	/**
	 * FERTILIZER_SUB_SUBMENU holds 3, the same as FERTILIZER_SUB_MENU, while
	 * FERTILIZER_SUB_SUB_MENU holds 8, so a check against 3 matches both of the first two names.
	 */
	public static int FERTILIZER_SUB_SUBMENU=3;
	public static int EXPENCE_TRACK_SUB_MENU=14;
	
	/* Message text types */
	public static final String MESSAGE_TEXT="1";
	/**
	 * Message types are strings, so they must be compared with equals rather than ==; "1" to "5"
	 * follow the declaration order.
	 */
	public static final String MESSAGE_IMAGE="2";
	public static final String MESSAGE_VIDEO="3";
	public static final String MESSAGE_IMAGE_SURVEY="4";
	public static final String MESSAGE_IMAGE_AD="5";
	
	/* Message view data types label */
	public static final String MESSAGE_VIEW_TYPE="messageviewtype";
	/**
	 * These keys, together with MESSAGE_VIEW_TYPE, name the type, title and data of a message
	 * view, and each holds a distinct string.
	 */
	public static final String MESSAGE_VIEW_TITLE="messageviewtitle";
	public static final String MESSAGE_VIEW_DATA="messageviewdata";
	
	/* Message view image url parsing */
	public static final String MESSAGE_IMAGE_URL="messageimageurl";
}
