// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): the
// sender and data of one push message. Own plain code, only the members the app calls.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

	private final String from;
	private final Map<String, String> data;

	public RemoteMessage(String from, Map<String, String> data) {
		this.from = from;
		this.data = data;
	}

	public String getFrom() {
		return from;
	}

	public Map<String, String> getData() {
		return data;
	}

}
