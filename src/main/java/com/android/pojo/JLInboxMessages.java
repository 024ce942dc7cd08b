package com.android.pojo;

/**
 * Plain holder for one inbox entry; every field starts as null until its setter is called.
 * readIndicate holds "true" or "false" as text.
 */
public class JLInboxMessages {

	/**
	 * Fields are package-private, so any class in com.android.pojo can read or write them without
	 * going through the setters.
	 */
	String title;
	String message;
	String messageType;
	String imageUrl;
	String receivedDate;
	String readIndicate;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(String receivedDate) {
		this.receivedDate = receivedDate;
	}

	public String getReadIndicate() {
		return readIndicate;
	}

	public void setReadIndicate(String readIndicate) {
		this.readIndicate = readIndicate;
	}

}
