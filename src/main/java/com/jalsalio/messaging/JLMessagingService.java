/*
 * Receives Firebase Cloud Messaging data payloads, stores them in shared preferences and posts a
 * notification that opens R1InboxActivity. onMessageReceived reads the message, type, title and
 * image fields, downloads an image for types 2, 4 and 5, and counts each accepted message. Types 1
 * to 4 then go to saveMessages, which keeps the newest three inbox entries with read flags in
 * MESSAGE_PREF, and every accepted message goes on to saveMessageAd, which writes only type 5 ads,
 * one per page slot. The saves come before the notification: types 1 and 3 get a text
 * notification, every other type a picture notification. The bitmap field carries the downloaded
 * image from the fetch to that notification within one call.
 */
package com.jalsalio.messaging;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.renrilio.telugurice.R;
import com.android.rice.R1InboxActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * Each push is handled in one onMessageReceived call; the instance fields below hold state for the
 * current call and are overwritten by the next message.
 */
public class JLMessagingService extends FirebaseMessagingService {

    //constants defining the title and message type keys in a push payload
    private static final String MESSAGE_DATA_KEY = "messagedata";
    private static final String MESSAGE_TYPE_KEY = "messagetype";
    /**
     * The image field is a comma list: the image URL first, then, for type 5, a page-slot code
     * that saveMessageAd reads.
     */
    private static final String MESSAGE_IMAGE_URL = "messageimageurl";
    /**
     * Stored as the first part of each inbox entry and ad value; a missing title is concatenated
     * as the text null.
     */
    private static final String MESSAGE_TITLE_KEY = "messagetitle";

    private static final String TAG = JLMessagingService.class.getSimpleName();

    /**
     * Points at the Messagereceived preferences file, fetched again for each accepted message.
     */
    SharedPreferences sharedpreferences;
    /**
     * Set by onMessageReceived and handed to the picture notification; it is null when the type
     * carries no image or the download returned null.
     */
    Bitmap bitmap;

    /**
     * Copy of the stored count before the current message; only the stored value survives between
     * calls.
     */
    int MessageNumber = 0;

    /**
     * With a null data map nothing happens. Only messages with both a non-empty message and a
     * non-empty type are counted, saved and notified, so a type 5 ad that arrives with no message
     * text is neither stored nor shown, though its image has already been fetched.
     */
    @Override public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        Map<String, String> data = remoteMessage.getData();
        if (data != null) {

            //Today's date
            Calendar c1 = Calendar.getInstance();
            // Pattern gives a two-digit day, two-digit month and four-digit year, formatted in the
            // device's default time zone; the result is the last part of each inbox entry.
            SimpleDateFormat df1 = new SimpleDateFormat("dd-MM-yyyy");
            String todayDate = df1.format(c1.getTime());

            // Any of these four values is null when its key is absent from the payload.
            String message = data.get(MESSAGE_DATA_KEY);
            String messageType = data.get(MESSAGE_TYPE_KEY);
            String messageTitle = data.get(MESSAGE_TITLE_KEY);
            String messageImageUrl = data.get(MESSAGE_IMAGE_URL);

            String[] messageImageUrlSplit = null;
            // A message without an image field is kept as one with the literal "null", as type 1
            // is below.
            if (messageImageUrl == null) {
                messageImageUrl = "null";
            }
            // Types 2, 4 and 5 (an ad) carry an image. The first comma part is downloaded here,
            // before any check that message and type are non-empty. The network call blocks until
            // it finishes or fails. Any other type gets no picture from an earlier message.
            bitmap = null;
            // equalsIgnoreCase on digit strings acts like equals, so a type written as 02 or with
            // spaces matches none of these and gets no download.
            if (messageType != null && (messageType.equalsIgnoreCase("2") || messageType.equalsIgnoreCase("4")
                    || messageType.equalsIgnoreCase("5"))) {
                // With no comma, split returns the whole field as its only element, so a plain URL
                // is still fetched; for img.png,2b only img.png is downloaded.
                messageImageUrlSplit = messageImageUrl.split("\\,");
                // getBitmapfromUrl catches its own exceptions and returns null, so a bad URL or
                // the literal null leaves bitmap null instead of stopping the handler.
                bitmap = getBitmapfromUrl(messageImageUrlSplit[0]);
            }

            if ((message != null && !message.isEmpty()) &&
                    (messageType != null && !messageType.isEmpty())) {

                // The counter lives in its own Messagereceived file, separate from MESSAGE_PREF
                // used by the save methods; a missing value reads as 0.
                sharedpreferences = getSharedPreferences("Messagereceived", Context.MODE_PRIVATE);
                MessageNumber = sharedpreferences.getInt("MessageNumber", 0);

                String messageToShare = "";
                String imageUrlToShare = "";

                //To keep the track of number of messages received from the server
                SharedPreferences.Editor messagenumber = sharedpreferences.edit();
                // The first accepted message stores 1, the second 2, and so on; commit writes
                // synchronously, so the new count is stored before the saves and the notification
                // below.
                messagenumber.putInt("MessageNumber", MessageNumber + 1);
                messagenumber.commit();

                // Only types 1 to 4 enter the three-slot inbox; type 5 and any unrecognised type
                // skip it.
                if (messageType.equalsIgnoreCase("1") || messageType.equalsIgnoreCase("2")
                        || messageType.equalsIgnoreCase("3") || messageType.equalsIgnoreCase("4")) {

                    if (messageType.equalsIgnoreCase("1")) {
                        messageToShare = message;
                        // Type 1 is stored with the literal null as its image even when the
                        // payload had an image field, and messageImageUrl is overwritten too, so
                        // saveMessageAd below finds no slot part.
                        messageImageUrl = "null";
                        imageUrlToShare = "null";
                        saveMessages(messageTitle, messageToShare, messageType, imageUrlToShare,todayDate,"false");

                    } else {
                        // Types 2 to 4 keep the raw image field, slot part included, as the fourth
                        // part of the entry.
                        messageToShare = message;
                        imageUrlToShare = messageImageUrl;
                        saveMessages(messageTitle, messageToShare, messageType, imageUrlToShare,todayDate,"false");
                    }

                }

                // Runs for every accepted type but writes only when the type is 5 and the slot
                // code is one it knows; for any other type it has no effect.
                saveMessageAd(messageTitle, messageImageUrl, messageType);

                // Send the notification
                if (messageType.equalsIgnoreCase("1")
                        || messageType.equalsIgnoreCase("3")) {
                // Types 1 and 3 never had an image fetched, so they take the text overload with
                // expandable text.
                sendNotification(messageTitle, message);
                }else {
                    // Types 2, 4, 5 and any unrecognised type take the picture overload; for an
                    // unrecognised type bitmap is null here.
                    sendNotification(messageTitle,message,bitmap);
                }
            }
        }
    }

    /**
     * Saves a type 5 image ad under one fixed key per page slot, chosen by the second comma part
     * of the image field.
     */
    private void saveMessageAd(String messageTitle, final String imageUrlToShare, String messageType){

        // Shares MESSAGE_PREF with saveMessages; the ad keys and timestamp keys do not collide
        // with the inbox keys.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("MESSAGE_PREF", Context.MODE_PRIVATE);

        // The image field is a comma list: the first part is the image URL and the second picks
        // the page slot. For example "img.png,2b" gives parts[1] = "2b" and is saved under
        // SAVED_VARITIES_2_IMAGED_AD.
        final String[] parts = imageUrlToShare.split("\\,");

        // A field with no comma yields one element, and split drops trailing empty strings, so
        // img.png, also gives one element; in both cases nothing is saved.
        if (parts.length >= 2) {
            // Slot codes are compared ignoring case, so 2B selects the same key as 2b; a code
            // matching no branch falls through them all and nothing is written.
            String pageSlot = parts[1];
            // Each branch stores title, the whole image field and the type joined by |, for
            // example Sale|img.png,1a|5, so a reader finds URL and slot together in the middle
            // part.
            if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("1a")) { // About Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_ABOUT_1_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                // The timestamp goes into the same commit as the ad, so both keys change together;
                // a later ad for the same slot replaces both values.
                editor.putLong("CURENT_TIME_A1", System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("2a")) { //Varities page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_VARITIES_1_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_V1",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("2b")) { //Varities page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_VARITIES_2_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_V2",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("2c")) { //Varities page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_VARITIES_3_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_V3",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("3a")) { //Plantation page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_PLANTATION_1_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_P1",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("3b")) { //Plantation page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_PLANTATION_2_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_P2",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("3c")) { //Plantation page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_PLANTATION_3_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_P3",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("3d")) { //Plantation page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_PLANTATION_4_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_P4",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("4a")) { //Irrigation page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_IRRIGATION_1_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_I1",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7a")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_1_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D1",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7b")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_2_IMAGED_AD", messageTitle + "|" + imageUrlToShare+ "|" + messageType);
                editor.putLong("CURENT_TIME_D2",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7c")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_3_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D3",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7d")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_4_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D4",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7e")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_5_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D5",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7f")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_6_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D6",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7g")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_7_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D7",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7h")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_8_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D8",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7i")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_9_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D9",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7j")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_10_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D10",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7k")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_11_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D11",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7l")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_12_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D12",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7m")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_13_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D13",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7n")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_14_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D14",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7o")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_15_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D15",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("7p")) { //Disesase page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_DISEASE_16_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_D16",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6a")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_1_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN1",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6b")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_2_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN2",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6c")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_3_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN3",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6d")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_4_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN4",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6e")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_5_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN5",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6f")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_6_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN6",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6g")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_7_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN7",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6h")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_8_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN8",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6i")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_9_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN9",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6j")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_10_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN10",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("6k")) { // Micro Nutrients Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MICRO_NUTRIENTS_11_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_MN11",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("8a")) { //Harvesting Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_HARVESTING_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_HV",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("9a")) { //Technology Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_TECH_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_TE",System.currentTimeMillis());
                editor.commit();
                return;
            }
            else if (messageType.equalsIgnoreCase("5") && pageSlot.equalsIgnoreCase("all")) { //All Page Image
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_ALLTAB_IMAGED_AD", messageTitle + "|" + imageUrlToShare + "|" + messageType);
                editor.putLong("CURENT_TIME_ALL",System.currentTimeMillis());
                editor.commit();
                return;
            }
        }
    }

    /**
     * Keeps up to three inbox entries, newest in SAVED_MESSAGE_1, each stored as
     * title|message|type|image|date with a READ_INDICATE flag of the same number; a fourth message
     * pushes the oldest out.
     */
    private void saveMessages(String title, String message, String messageType, String imageUrlToShare,String date,String readIndicator) {

        SharedPreferences sp = getApplicationContext().getSharedPreferences("MESSAGE_PREF", Context.MODE_PRIVATE);

        // Slots fill in order: an empty slot 1 means this is the first message, an empty slot 2
        // the second, otherwise the list is full and everything shifts down.
        String savedSharedPreferenceOne = sp.getString("SAVED_MESSAGE_1","");

        if ((savedSharedPreferenceOne == null) || (savedSharedPreferenceOne.isEmpty())) {
            SharedPreferences.Editor editor = sp.edit();
            // Example: title Rain, message Alert, type 2 and image img.png are stored as
            // Rain|Alert|2|img.png| followed by the date.
            editor.putString("SAVED_MESSAGE_1", title + "|" + message + "|" + messageType + "|"+ imageUrlToShare + "|" + date);
            editor.putString("READ_INDICATE_1",readIndicator);
            editor.commit();
        }

        else {
            String savedSharedPreferenceTwo = sp.getString("SAVED_MESSAGE_2","");
            // Second message: the old first entry moves to slot 2 with its read flag, and slot 1
            // takes the new indicator.
            if ((savedSharedPreferenceTwo == null) || (savedSharedPreferenceTwo.isEmpty())) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SAVED_MESSAGE_1", title + "|" + message + "|" + messageType + "|"+ imageUrlToShare + "|" + date);
                editor.putString("SAVED_MESSAGE_2", savedSharedPreferenceOne);
                editor.putString("READ_INDICATE_1",readIndicator);
                editor.putString("READ_INDICATE_2",sp.getString("READ_INDICATE_1",""));
                editor.commit();
            }

            else {
                // From the third message on, slot 3 exists and the read flags must shift with the
                // entries.
                SharedPreferences.Editor editor = sp.edit();
                String readIndicateThree = sp.getString("READ_INDICATE_3","");
                // Slot 3 has no flag until the third message; setting it here, and committing so
                // the reads below see it, lets the table below find a match.
                if ((readIndicateThree == null) || (readIndicateThree.isEmpty())) {
                    editor.putString("READ_INDICATE_3",readIndicator);
                    editor.commit();
                }

                // These are the flags before the shift, one per existing entry.
                String first = sp.getString("READ_INDICATE_1","");
                String second = sp.getString("READ_INDICATE_2","");
                String third = sp.getString("READ_INDICATE_3","");

                // The branches shift flags one slot down: slot 2 takes old flag 1, slot 3 takes
                // old flag 2, slot 1 takes readIndicator and old flag 3 is dropped. Flags that
                // were false are written as readIndicator, which gives the shifted value because
                // onMessageReceived passes false.
                if (first.equalsIgnoreCase("false") && second.equalsIgnoreCase("false")
                        && third.equalsIgnoreCase("false")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2",readIndicator);
                    editor.putString("READ_INDICATE_3",readIndicator);
                    editor.commit();
                }

                else if (first.equalsIgnoreCase("true") && second.equalsIgnoreCase("false")
                        && third.equalsIgnoreCase("false")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2","true");
                    editor.putString("READ_INDICATE_3",readIndicator);
                    editor.commit();
                }

                else if (first.equalsIgnoreCase("false") && second.equalsIgnoreCase("true")
                        && third.equalsIgnoreCase("false")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2",readIndicator);
                    editor.putString("READ_INDICATE_3","true");
                    editor.commit();
                }

                else if (first.equalsIgnoreCase("false") && second.equalsIgnoreCase("false")
                        && third.equalsIgnoreCase("true")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2",readIndicator);
                    editor.putString("READ_INDICATE_3",readIndicator);
                    editor.commit();
                }

                else if (first.equalsIgnoreCase("true") && second.equalsIgnoreCase("true")
                        && third.equalsIgnoreCase("false")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2","true");
                    editor.putString("READ_INDICATE_3","true");
                    editor.commit();
                }

                else if (first.equalsIgnoreCase("false") && second.equalsIgnoreCase("true")
                        && third.equalsIgnoreCase("true")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2",readIndicator);
                    editor.putString("READ_INDICATE_3","true");
                    editor.commit();
                }

                else if (first.equalsIgnoreCase("false") && second.equalsIgnoreCase("true")
                        && third.equalsIgnoreCase("false")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2","true");
                    editor.putString("READ_INDICATE_3",readIndicator);
                    editor.commit();
                }

                else if (first.equalsIgnoreCase("true") && second.equalsIgnoreCase("false")
                        && third.equalsIgnoreCase("true")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2","true");
                    editor.putString("READ_INDICATE_3",readIndicator);
                    editor.commit();
                }

                else if (first.equalsIgnoreCase("true") && second.equalsIgnoreCase("true")
                        && third.equalsIgnoreCase("true")) {
                    editor.putString("READ_INDICATE_1",readIndicator);
                    editor.putString("READ_INDICATE_2","true");
                    editor.putString("READ_INDICATE_3","true");
                    editor.commit();
                }

                // If any flag is neither true nor false, no branch above runs and the flags keep
                // their old slots while these entries still shift.
                editor.putString("SAVED_MESSAGE_1", title + "|" + message + "|" + messageType+ "|"+ imageUrlToShare + "|" + date);
                editor.putString("SAVED_MESSAGE_2", savedSharedPreferenceOne);
                // Old entry 1 moves to slot 2 and old entry 2 to slot 3; the previous slot 3
                // string is overwritten and lost.
                editor.putString("SAVED_MESSAGE_3", savedSharedPreferenceTwo);
                editor.commit();
            }

        }
    }

    /**
     * The downloaded bitmap serves both as the large icon and as the picture shown when the
     * notification is expanded; it may be null when the type carries no image or the download
     * returned null.
     */
    private void sendNotification(String messageTitle, String message,Bitmap bitmap) {


        Intent intent = new Intent(JLMessagingService.this, R1InboxActivity.class);
        // CLEAR_TOP brings an existing inbox activity to the top of its task, finishing activities
        // above it, instead of stacking a new one there.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_ONE_SHOT means this PendingIntent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Auto-cancel removes the notification once the user taps it, and the tap fires the inbox
        // intent above.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setLargeIcon(bitmap)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(messageTitle)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 is shared with the text overload, so each new push replaces the
        // notification still showing instead of adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Shows a text-only notification that opens the inbox.
     */
    private void sendNotification(String messageTitle, String message) {

        // Builds the same inbox intent and one-shot PendingIntent as the picture overload, so a
        // tap on either kind leads to the same screen.
        Intent intent = new Intent(JLMessagingService.this, R1InboxActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // BigTextStyle lets the full message show when the notification is expanded; no large icon
        // is set here.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(messageTitle)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Same id 0 as the picture overload, so a text notification replaces a picture one and the
        // other way round.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Downloads and decodes an image on the calling thread, blocking until done; it returns null
     * on any exception, for example a malformed URL such as the literal null.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            // The cast means a URL with a non-HTTP scheme throws ClassCastException, which the
            // catch below turns into null.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null rather than throwing when the data is not an image,
                // and that null is returned as is.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                return bitmap;
            }

        } catch (Exception e) {
            // The stack trace goes to standard error; the caller sees only the null result.
            e.printStackTrace();
            return null;

        }
    }


}
