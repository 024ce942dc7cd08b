/*
 * Holds string keys shared across the app, among them the preference file name APP_SHARED_PREF and
 * key USER_REGISTERED that JLInstanceIdService reads, plus getTopicType, which turns a numeric
 * topic code into a display label.
 */
package com.android.util;

/**
 * Utility class defines constants that need to be used across the project
 * 
 **/
public class Util {

	public static final String TAG = "jl_aw";
	public static final String NAME = "name";
	public static final String PHONE_NUMBER = "phonenumber";
	public static final String USER_REGISTERED = "userregistered";
	public static final String USER_REGISTERED1 = "messageregistered";
	public static final String APP_SHARED_PREF = "ag_watsup";
	public static final String APP_SHARED_PREF1 = "message";
	public static final String APP_SHARED_PREF2 = "message2";
	public static final String APP_SHARED_PREF10 = "message10";
	public static final String APP_SHARED_PREF11 = "message11";
	public static final String APP_SHARED_PREF12 = "message12";
	public static final String APP_SHARED_PREF100 = "Messagereceived";
	public static final String USER_ID = "userid";
	public static final String STATE = "state";
	public static final String DISTRICT = "district";
	public static final String TALUKA = "taluka";
	public static final String PLACE = "place";
	public static final String CROP = "crop";
	public static final String NUMBER = "number";
	public static final String IMEI = "imei";

    /**
     * TAG_STATUSCODE and TAG_STATUSDESC hold the same strings that JLInstanceIdService reads as
     * literals from its registration reply; AGRO_STATUSDESC repeats TAG_STATUSDESC's value.
     */
    public static final String TAG_STATUSCODE = "statusCode";
    public static final String TAG_STATUSDESC = "statusDesc";
    public static final String TAG_DATE = "date";
    public static final String TAG_TOPICTYPE = "topictype";
    public static final String TAG_DESCRIPTION = "description";
    public static final String TAG_REPLIES = "replies";
    public static final String TAG_USERNAME = "username";
    public static final String TAG_IMAGEPATH = "imagepath";
    /**
     * These three are not final, so any code can reassign them at runtime and every later reader
     * sees the new value.
     */
    public static String AGRO_STATUSDESC = "statusDesc";
    public static String AGRO_DESCRIPTION = "agro_desc";
    public static String AGRO_IMAGEURL = "agro_image_url";


    //PREF
    public static final String ADD_ENABLED = "addenabled";
    public static final String ADD_ALTERNATE = "addalternate";
    /**
     * ADD_DAYS ("addddays") and AD_DAYS ("addays") are distinct keys, so a value stored under one
     * is not found when reading the other.
     */
    public static final String ADD_DAYS =  "addddays";
    public static final String AD_DAYS = "addays";
    public static final String AD_OWNER = "adowner";
    public static final String AD_DAY_STARTED = "addaystarted";

    public static final String MSG_ENABLED = "msgenabled";
    public static final String MSG_DAY_STARTED = "msgdaystarted";
    public static final String MSG_DAYS = "msgdays";
    public static final String MSG = "msg1";



    /**
     * Codes 0 through 6 map to fixed labels. Any other code, including a negative one, falls to
     * default and returns "Default", the same label as 0. For example, 4 gives "Rice" and 7 gives
     * "Default".
     */
    public static String getTopicType(int typeCode) {
        String t;

        switch (typeCode) {
            case 0:
                t = "Default";
                break;
            case 1:
                t = "Policy";
                break;
            case 2:
                t = "Tomato";
                break;
            case 3:
                t = "Sugarcane";
                break;
            case 4:
                t = "Rice";
                break;
            case 5:
                t = "Pomagranate";
                break;
            case 6:
                t = "Other";
                break;
            default:
                t = "Default";
        }

        return t;
    }

}
