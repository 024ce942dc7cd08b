/*
 * Plain mutable holder for one ad message: an image URL, a display value, a day count, a link URL
 * and a days-passed count, each read and written through a getter and setter pair with no checks.
 */
package com.android.pojo;

public class JLVideoAdMessages {

	String imageurl;
	String display;

	int days;
	String linkUrl;
	long daypassed;

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getDiplayAd() {
		return display;
	}

	public void setDiplayAd(String display) {
		this.display = display;
	}

	public int getNumberofDays() {
		return days;
	}

	public void setNumberofDays(int days) {
		this.days = days;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public long getDaypassed() {
		return daypassed;
	}

	public void setDaypassed(long daypassed) {
		this.daypassed = daypassed;
	}

}
