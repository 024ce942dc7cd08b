/*
 * Keeps one process-wide FirebaseAnalytics handle. getInstance builds it lazily on the first call,
 * turning collection on and setting the session timings. Each of the four log methods copies a
 * string map into a Bundle and logs it under the given event name; their bodies are identical and
 * they differ only in name.
 */
package com.jalsalio.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

public class AnalyticsWrapper {
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it in the unlocked first check.
     */
    private static volatile AnalyticsWrapper instance;

    private AnalyticsWrapper(Context context) {

        // Obtain the FirebaseAnalytics instance.

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        //Set session duration values for the app (in milliseconds)
        firebaseAnalytics.setMinimumSessionDuration(20000);
        firebaseAnalytics.setSessionTimeoutDuration(500);
    }

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both passed the first test from each constructing one. Only the first call's
     * context is used, and later contexts are ignored.
     */
    public static AnalyticsWrapper getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsWrapper.class) {
                if (instance == null) {
                    instance = new AnalyticsWrapper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Every value is stored with putString. An empty map logs the event with an empty bundle, and
     * a null map throws NullPointerException at keySet.
     */
    public void logDiseaseEvents(String eventName, HashMap<String, String> params){
        Bundle bundle = new Bundle();
        for (String s : params.keySet()) {
            bundle.putString(s, params.get(s));
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void logVarietyEvents(String eventName, HashMap<String, String> params){
        Bundle bundle = new Bundle();
        for (String s : params.keySet()) {
            bundle.putString(s, params.get(s));
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void logMicronutrientEvents(String eventName, HashMap<String, String> params){
        Bundle bundle = new Bundle();
        for (String s : params.keySet()) {
            bundle.putString(s, params.get(s));
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void logNPKCalculatorEvents(String eventName, HashMap<String, String> params){
        Bundle bundle = new Bundle();
        for (String s : params.keySet()) {
            bundle.putString(s, params.get(s));
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}
