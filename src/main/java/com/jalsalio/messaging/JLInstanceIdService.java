/*
 * On each Firebase token refresh, re-sends the device's registration to a remote server, but only
 * for an already registered user. onTokenRefresh reads the new token, splits a comma-separated
 * address from preferences into name, place, taluka, district and state, and starts
 * RegistrationTask only when some network is connected. The task holds a wake lock while it posts
 * these fields with the token and fixed crop and version values, then reads statusCode and
 * statusDesc from the JSON reply. The fields are shared state, so onTokenRefresh must fill them
 * before the task reads them.
 */
package com.jalsalio.messaging;

import static com.android.util.Util.APP_SHARED_PREF;
import static com.android.util.Util.USER_REGISTERED;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.android.util.JSONParser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class JLInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = JLInstanceIdService.class.getSimpleName();
    String name;
    String place;
    String taluka;
    String district;
    String state;
    String crop;
    String number;
    String version;
    private boolean userRegistered;
    private SharedPreferences sharedpreferences;
    String refreshedToken;
    String adreess;
    /**
     * Starts at -1 and is replaced only by the statusDesc integer of a reply whose statusCode and
     * statusDesc both parse.
     */
    int userid=-1;

    // Create JSON Parser object
    JSONParser jsonParser = new JSONParser();
    SharedPreferences sha;
    PowerManager.WakeLock wl;
    PowerManager pm;

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        Log.d(TAG, "Token is refreshed, update token is : " + refreshedToken);
        // The registered flag lives in the APP_SHARED_PREF file, while the address and number come
        // from a separate "PREFERENCE" file.
        sharedpreferences = getSharedPreferences(APP_SHARED_PREF, MODE_PRIVATE);
        userRegistered = sharedpreferences.getBoolean(USER_REGISTERED, false);

        // For an unregistered user nothing is sent; the new token is only logged.
        if(userRegistered) {
            Log.d(TAG, "after userRegistered condition");
            //take adreess and number from preferences and assign them to individual string
            sha = getSharedPreferences("PREFERENCE" , Context.MODE_PRIVATE);
            adreess = sha.getString("adreess", null);
            number = sha.getString("number", null);
            Log.d(TAG, "Adreess of farmer:" + adreess);
            try {
                // The address is expected to have five comma-separated parts, e.g. "A,B,C,D,E"
                // gives name A through state E, and extra parts are ignored. A null address throws
                // before crop and version are set. With fewer parts, the fields before the first
                // missing index are assigned and the rest keep earlier values. Either exception is
                // caught, and the task still runs with whatever the fields hold.
                String[] parts = adreess.split(",");
                crop = "Rice";
                version = "TV4.4";
                name = parts [0]; place = parts [1]; taluka = parts [2]; district = parts [3]; state = parts [4];

            } catch (Exception e){
                e.printStackTrace();
            }
            if(isNetworkAvailable()) {
                new RegistrationTask().execute();
            }
        }
    }
    /**
     * Returns true at the first network that getAllNetworkInfo reports as CONNECTED; a null
     * ConnectivityManager or a null array gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean networkstate = false;
        if (cm != null) {
            NetworkInfo[] networkinfo = cm.getAllNetworkInfo();
            if (networkinfo != null) {
                for (int i = 0; i < networkinfo.length; i++) {
                    Log.w("INTERNET:", String.valueOf(i));
                    if (networkinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        Log.w("INTERNET:", "connected!");
                        networkstate = true;
                        break;

                    }
                }

            }
        }

        return networkstate;
    }

    private class RegistrationTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG,"onPreExecute");
        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.d(TAG,"doInBackground");

            //acquire wake lock
            pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // pm and wl are fields, so onPostExecute can release this lock. It is acquired with no
            // timeout and stays held until that release.
            wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
                    |PowerManager.ON_AFTER_RELEASE, "TAG");
            wl.acquire();

            // Prepare the registration parameters
            List<NameValuePair> registerParams = new ArrayList<NameValuePair>();
            registerParams.add(new BasicNameValuePair("name", name));
            registerParams.add(new BasicNameValuePair("place", place));
            registerParams.add(new BasicNameValuePair("taluka", taluka));
            registerParams.add(new BasicNameValuePair("district", district));
            registerParams.add(new BasicNameValuePair("state", state));
            registerParams.add(new BasicNameValuePair("crop", crop));
            registerParams.add(new BasicNameValuePair("number", number));
            // msgnumber is always the literal string "NULL", not an absent value.
            registerParams.add(new BasicNameValuePair("msgnumber", "NULL"));
            registerParams.add(new BasicNameValuePair("tokenid", refreshedToken));
            registerParams.add(new BasicNameValuePair("version", version));

            JSONObject json = jsonParser.makeHttpRequest("https://farm-registry.example/farmerdetails/putdata/updateorinsertuser.php",
                    "POST", registerParams);
            // check log cat for response
            Log.d("Create Response", json.toString());
            // statusCode 0 means success
            try {
                // statusCode 0 logs success and any other value logs failure. A missing or
                // non-numeric statusCode throws before userid is set, and the JSONException is
                // only printed.
                int success = json.getInt("statusCode");
                userid = json.getInt("statusDesc");
                if(success==0){
                    Log.d(TAG,"Sucess");
                }
                else{
                    Log.d(TAG,"Failure");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground returns and releases the lock acquired
            // there.
            wl.release();
        }
    }
}
