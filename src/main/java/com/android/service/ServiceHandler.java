package com.android.service;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class ServiceHandler {

	/**
	 * Shared by every instance and call; each call starts it at null, so a request that throws
	 * returns null.
	 */
	static String response = null;
    /**
     * Method selectors for makeServiceCall; any other value sends no request.
     */
    public final static int GET = 1;
    public final static int POST = 2;

    
    
    
    //Firstname, Lastname, CurrentBalance, password, Cpassword, Emailid, Mobileno, Street, City,State,PostalCode
    public String makeServiceCall(String url, int method) {
    	
     
        // Fixed form fields, in this order, sent through the three-argument overload.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("firstname", "John"));
        params.add(new BasicNameValuePair("lastname", "Doe"));

        params.add(new BasicNameValuePair("CurrentBalance", "Doe"));
        params.add(new BasicNameValuePair("password", "Doe"));

        params.add(new BasicNameValuePair("cpassword", "Doe"));
        params.add(new BasicNameValuePair("emailid", "Doe"));


        params.add(new BasicNameValuePair("mobileno", "Doe"));
        params.add(new BasicNameValuePair("Street", "Doe"));

        params.add(new BasicNameValuePair("city", "Doe"));
        params.add(new BasicNameValuePair("state", "Doe"));

        params.add(new BasicNameValuePair("PostalCode", "PostalCode"));
        
        // The list is never null here, so for POST it always becomes the body and for GET it
        // always becomes the query string.
        return this.makeServiceCall(url, method, params);
    }
	
     /**
     * 
     * Making service call
     * @url - url to make request
     * @method - http request method
     * */
    public String makeServiceCall(String url, int method,
            List<NameValuePair> params) {
        // The three catches only print the trace, so callers see a failure only through the
        // returned null.
        response = null;
        // http client
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpEntity httpEntity = null;
            HttpResponse httpResponse = null;
             
            // Checking http request method type
            if (method == POST) {
                HttpPost httpPost = new HttpPost(url);
                // adding post params
                if (params != null) {
                    // Form-encodes the pairs as the body; with null params the POST is sent
                    // without a body.
                    httpPost.setEntity(new UrlEncodedFormEntity(params));
                }
 
                httpResponse = httpClient.execute(httpPost);
                
                
      
            } else if (method == GET) {
                // appending params to url
                if (params != null) {
                    // GET params become a UTF-8 query; e.g. name=John Doe yields "?name=John+Doe".
                    // The url must not already have a query, since "?" is always added.
                    String paramString = URLEncodedUtils
                            .format(params, "utf-8");
                    url += "?" + paramString;
                }
                HttpGet httpGet = new HttpGet(url);
 
                httpResponse = httpClient.execute(httpGet);
 
            }
            // With a method other than GET or POST, httpResponse is still null here and this
            // throws NullPointerException, which none of the catches handle.
            httpEntity = httpResponse.getEntity();
            response = EntityUtils.toString(httpEntity);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return response;
 
    }
}
