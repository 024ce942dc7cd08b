// Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common). Own plain
// code, only the members the app calls.
package com.google.android.gms.common;

public class ConnectionResult {

	public static final int SUCCESS = 0;

}
