package com.android.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Sends the pairs to a URL (POST: form-encoded body; otherwise: query string) and parses the
 * reply body as a JSON object. Any failure is logged and gives an empty object, so callers
 * reading a key get a JSONException.
 */
public class JSONParser {

	private static final String TAG = "JSONParser";

	public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
		HttpURLConnection conn = null;
		try {
			String query = encode(params);
			// Any other method, including null, is sent as a GET with the pairs in the query
			// string.
			if ("POST".equalsIgnoreCase(method)) {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = conn.getOutputStream();
				out.write(query.getBytes("UTF-8"));
				out.close();
			} else {
				// An existing '?' gets '&' instead. Example: "a?x=1" with "b=2" gives "a?x=1&b=2".
				String full = query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
				conn = (HttpURLConnection) new URL(full).openConnection();
			}
			// For 400 and above, the error stream is read, so a JSON error body still parses.
			// getErrorStream may give null, which the loop guards against.
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while (in != null && (n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			if (in != null) {
				in.close();
			}
			// The body is always decoded as UTF-8, whatever charset the reply names.
			return new JSONObject(body.toString("UTF-8"));
		} catch (Exception e) {
			Log.e(TAG, "Request to " + url + " failed: " + e);
			return new JSONObject();
		} finally {
			// Runs on success and failure alike.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * A null value is sent as an empty one.
	 */
	private String encode(List<NameValuePair> params) throws Exception {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (NameValuePair pair : params) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				// URLEncoder gives form encoding, so a space goes as '+'.
				sb.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=');
				if (pair.getValue() != null) {
					sb.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
				}
			}
		}
		return sb.toString();
	}

}
