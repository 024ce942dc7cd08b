/*
 * Turns a JSON array of slider entries into Banner objects. Each entry's id and slug are copied,
 * and the image id and file_name come from the first element of its uploads array. Null input
 * yields null rather than an empty list.
 */
package com.android.rice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserUtility {

    public static ArrayList<Banner> parseAdvDetailsForProduct(JSONArray slidersArr) {
        if (slidersArr != null) {
            ArrayList<Banner> bannerList = new ArrayList<>();
            try {
                JSONObject sliderObj;
                Banner adv;

                for (int i = 0; i < slidersArr.length(); i++) {
                    sliderObj = slidersArr.getJSONObject(i);
                    adv = new Banner();
                    adv.setAdvId(sliderObj.getString("id"));
                    adv.setSlug(sliderObj.getString("slug"));

                    JSONArray uploads = sliderObj.getJSONArray("uploads");
                    if(uploads != null){
                        // Only the first upload is used; an empty uploads array throws
                        // JSONException and ends parsing at this entry.
                        JSONObject uploadObj = uploads.getJSONObject(0);

                        adv.setId(uploadObj.getString("id"));
                        adv.setImgUrl(uploadObj.getString("file_name"));
                    }

                    bannerList.add(adv);
                }

                return bannerList;
            } catch (JSONException exception) {
                // Keep the banners parsed before the malformed entry
                return bannerList;
            }

        }
        // Null here means no array was supplied, distinct from an empty list for an empty array.
        return null;
    }

}
