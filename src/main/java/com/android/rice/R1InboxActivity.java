/*
 * Shows up to three saved inbox messages in a list and lets the user open or share each one.
 * Messages are read from the "MESSAGE_PREF" preferences as pipe-separated strings and parsed into
 * JLInboxMessages, once, when the adapter is built in initViews. Each row shows a dot while its
 * READ_INDICATE_n value is "false". Opening a message starts MessageViewActivity, closes this
 * screen and stores "true" for that row's key, so the dot is hidden the next time the inbox is
 * built. Back, home and the system back key all return to Home.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;
import com.android.pojo.JLInboxMessages;

public class R1InboxActivity extends Activity implements
		AdapterView.OnItemClickListener {

	/**
	 * Filled from the launching intent in onCreate; of the three, only headerResourceId is read
	 * again, by setUpViews.
	 */
	int headerResourceId,controlId,backHeaderId;
	
	View viewHeader;
	
	
	Button buttonBack,buttonHome;
	ViewHolder viewHolder =null;
	 
	Context context;
	
	private SharedPreferences sharedpreferences;
	private boolean ReadIndicator;
	private ListView listView;
	private R1InboxMessageAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_inbox);
		try{
			context = this;
			initViews();
			Intent intent = getIntent();
			// With no "submenuheaderid" extra, the header uses the image from
			// AppStaticData.getHomeHeaderId().
			headerResourceId = intent.getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());
			controlId = intent.getIntExtra("submenucontrolid", Constants.INBOX_SUB_MENU);
			backHeaderId = intent.getIntExtra("submenubackid", 1);
			// This must run after initViews, because it uses viewHeader, which is only set there.
			setUpViews();
		}catch (Exception e) {
			e.getMessage();
		}
		
	}
	
	/**
	 * Puts the header image chosen in onCreate on the top bar.
	 */
	private void setUpViews() {
		viewHeader.setBackgroundResource(headerResourceId);
	}
	
	private void initViews() {
		viewHeader = findViewById(R.id.view_header_submenu);
		buttonBack = (Button) findViewById(R.id.button_back_submenu);
		// The back button does not return to the previous screen. It starts Home and finishes, the
		// same as the home button.
		buttonBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(getBaseContext(), Home.class);
				startActivity(intent);
				finish();
			}
		});
		
		buttonHome = (Button) findViewById(R.id.button_home_submenu);
		buttonHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					Intent intent = new Intent(getBaseContext(), Home.class);
					startActivity(intent);
					finish();
			}
		});
		
		// Opening the inbox sets "MessageNumber" in "Messagereceived" to 0 and commits it at once,
		// before the list is built.
		sharedpreferences = getSharedPreferences("Messagereceived", Context.MODE_PRIVATE);
		Editor edit = sharedpreferences.edit();
		edit.putInt("MessageNumber", 0);
		edit.commit();
		
		listView = (ListView)findViewById(R.id.list);
		// The constructor loads the stored messages once. Messages saved while this screen is open
		// do not appear until it is created again.
		adapter = new R1InboxMessageAdapter(this);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	// Later messages are only read while the earlier slots are filled
	private  JLInboxMessages[] getJlMessages(){
		
		// Always exactly three slots, and the method never returns null. A slot stays null when
		// its message is missing, empty or unparsable, or when an earlier slot stopped the chain.
		JLInboxMessages[] messages = new JLInboxMessages[3];
		SharedPreferences prefs = getApplicationContext().getSharedPreferences("MESSAGE_PREF", Context.MODE_PRIVATE);
		String displayMessage = prefs.getString("SAVED_MESSAGE_1", "");
		String receiveIndicator = prefs.getString("READ_INDICATE_1", "");
		
		// An empty "SAVED_MESSAGE_1" skips slots 2 and 3 entirely. They are only looked at inside
		// this branch.
		if(null != displayMessage && !displayMessage.isEmpty()){
			JLInboxMessages message1 = parseAndFillMessage(displayMessage);
			if(null != message1){
				// The read flag is the raw stored string: "true", "false", or "" when the key was
				// never written.
				message1.setReadIndicate(receiveIndicator);
				messages[0] = message1;
			}else{
				return messages;
			}
		
			displayMessage = prefs.getString("SAVED_MESSAGE_2", "");
			receiveIndicator = prefs.getString("READ_INDICATE_2", "");
			if(null != displayMessage && !displayMessage.isEmpty()){
				JLInboxMessages message = parseAndFillMessage(displayMessage);
				if(null != message){
					message.setReadIndicate(receiveIndicator);
					messages[1] = message;
				}else{
					return messages;
				}
			
				displayMessage = prefs.getString("SAVED_MESSAGE_3", "");
				receiveIndicator = prefs.getString("READ_INDICATE_3", "");
				if(null != displayMessage && !displayMessage.isEmpty()){
					JLInboxMessages message3 = parseAndFillMessage(displayMessage);
					if(null != message3){
						message3.setReadIndicate(receiveIndicator);
						messages[2] = message3;
					}else{
						return messages;
					}
				}
			}
		}
	return messages;
	}
	
	/**
	 * Needs at least five '|'-separated fields, in the order title, message, type, image URL,
	 * received date. "T|B|x|u|d" fills all five. With fewer fields, indexing throws and the catch
	 * returns null. Trailing empty fields count as missing, because split drops them: "T|B|x|u|"
	 * gives only four elements and so returns null.
	 */
	private JLInboxMessages parseAndFillMessage(String message) {
		JLInboxMessages messages = null;
		try{
			String[] msgArray=message.split("\\|");
			 messages = new JLInboxMessages();
			messages.setTitle(msgArray[0]);
			messages.setMessage(msgArray[1]);
			messages.setMessageType(msgArray[2]);
			messages.setImageUrl(msgArray[3]);
			messages.setReceivedDate(msgArray[4]);
			
			return messages;
			
		}catch(Exception e){
			return null;
		}
	}
	
	/**
	 * Backs the list with the array from getJlMessages, so row position n is slot n and matches
	 * the key READ_INDICATE_(n+1) used by the click handlers.
	 */
	private class R1InboxMessageAdapter extends BaseAdapter {

		 final JLInboxMessages[] messages;
		private final LayoutInflater inflater;
		 
		public R1InboxMessageAdapter(Context context) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			messages = getJlMessages();
		}

		@Override
		public int getCount() {
			// Because getJlMessages never returns null, this is always 3. Empty slots still get a
			// row; getView just sets no content on it.
			if(null != messages)
				return messages.length;
			else
			return 1;
		}

		@Override
		public String getItem(int position) {

			// Returns the same fixed string for every position. The rows take their data from the
			// messages array, not from this method.
			return "Message"; 
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder viewHolder;

			
			// Inflates a row only when there is no view to recycle, and stores its child views in
			// a ViewHolder tag so recycled rows skip findViewById.
			if (null == convertView) {

				convertView = inflater.inflate(R.layout.r1_inbox_item, null);
				viewHolder = new ViewHolder();
				convertView.setTag(viewHolder);

				viewHolder.alert = (TextView) convertView.findViewById(R.id.alert);
				viewHolder.title = (TextView) convertView.findViewById(R.id.title);
				viewHolder.dateTime = (TextView)convertView.findViewById(R.id.datetime);
				viewHolder.readIndicator = convertView.findViewById(R.id.read_indicator);
				viewHolder.next = (ImageView)convertView.findViewById(R.id.imageButton1);
				viewHolder.share = (ImageView)convertView.findViewById(R.id.imageButton2);

			} else {

				viewHolder = (ViewHolder) convertView.getTag();

			}

			// Text and listeners are set only for a filled slot. A null slot returns the view as
			// it was inflated or recycled.
			if(null != messages){
			final JLInboxMessages message = messages[position];
			if(null != message){
			viewHolder.alert.setText(message.getMessage());
			viewHolder.title.setText(message.getTitle());
			viewHolder.dateTime.setText(message.getReceivedDate());
			
				viewHolder.next.setVisibility(View.VISIBLE);
				viewHolder.share.setVisibility(View.VISIBLE);
			
				// "false" shows the dot and "true" hides it. Any other value, such as "" for a key
				// never written, leaves the dot as the layout or a recycled row had it.
				if(!message.getReadIndicate().equalsIgnoreCase("false")){
					if(message.getReadIndicate().equalsIgnoreCase("true")){
						viewHolder.readIndicator.setVisibility(View.INVISIBLE);
					}
				}else{
					viewHolder.readIndicator.setVisibility(View.VISIBLE);
				}
				
			
			
			// Tapping the message text sends title, image URL, body and type to
			// MessageViewActivity, then finishes this screen. The read flag is written after
			// finish() is called; the rest of the handler still runs.
			viewHolder.alert.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(),
							MessageViewActivity.class);
					intent.putExtra("messageviewtitle", message.getTitle());
					intent.putExtra("messageimageurl", message.getImageUrl());
					intent.putExtra("messageviewdata", message.getMessage());
					intent.putExtra("messageviewtype", message.getMessageType());

					startActivity(intent);
					finish();
					// position 0, 1 and 2 map to READ_INDICATE_1, _2 and _3. These are the same
					// keys getJlMessages reads, so the dot stays hidden on the next visit.
					if(position == 0){
					SharedPreferences prefs = getApplicationContext()
							.getSharedPreferences("MESSAGE_PREF",
									Context.MODE_PRIVATE);
					// for hide the dot
					Editor editor1 = prefs.edit();

					editor1.putString("READ_INDICATE_1",
							"true");
					editor1.commit();
					}else if(position == 1){
						SharedPreferences prefs = getApplicationContext()
								.getSharedPreferences("MESSAGE_PREF",
										Context.MODE_PRIVATE);
						// for hide the dot
						Editor editor1 = prefs.edit();

						editor1.putString("READ_INDICATE_2",
								"true");
						editor1.commit();
					}else if(position == 2){
						SharedPreferences prefs = getApplicationContext()
								.getSharedPreferences("MESSAGE_PREF",
										Context.MODE_PRIVATE);
						// for hide the dot
						Editor editor1 = prefs.edit();

						editor1.putString("READ_INDICATE_3",
								"true");
						editor1.commit();
					}
				}
			});
			

			// The arrow icon repeats the message-text handler: same extras, same finish, same
			// read-flag write.
			viewHolder.next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(),
							MessageViewActivity.class);
					intent.putExtra("messageviewtitle", message.getTitle());
					intent.putExtra("messageimageurl", message.getImageUrl());
					intent.putExtra("messageviewdata", message.getMessage());
					intent.putExtra("messageviewtype", message.getMessageType());

					startActivity(intent);
					finish();
					if(position == 0){
						SharedPreferences prefs = getApplicationContext()
								.getSharedPreferences("MESSAGE_PREF",
										Context.MODE_PRIVATE);
						// for hide the dot
						Editor editor1 = prefs.edit();

						editor1.putString("READ_INDICATE_1",
								"true");
						editor1.commit();
						}else if(position == 1){
							SharedPreferences prefs = getApplicationContext()
									.getSharedPreferences("MESSAGE_PREF",
											Context.MODE_PRIVATE);
							// for hide the dot
							Editor editor1 = prefs.edit();

							editor1.putString("READ_INDICATE_2",
									"true");
							editor1.commit();
						}else if(position == 2){
							SharedPreferences prefs = getApplicationContext()
									.getSharedPreferences("MESSAGE_PREF",
											Context.MODE_PRIVATE);
							// for hide the dot
							Editor editor1 = prefs.edit();

							editor1.putString("READ_INDICATE_3",
									"true");
							editor1.commit();
						}
				}
			});

			// Sharing sends only the title, not the body, through shareApp.
			viewHolder.share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						shareApp(context, message.getTitle());
				}
			});
			}
			}
			return convertView;
		}
	}

	/**
	 * Caches one row's child views. It is attached to the row as its tag in getView.
	 */
	private static class ViewHolder {
		
		TextView alert,title,dateTime;
		ImageView next,share;
		View readIndicator;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
	
	/**
	 * Sends a plain-text ACTION_SEND with the given text and a store-listing link built from this
	 * app's package name. The system chooses the receiving app.
	 */
	public static void shareApp(Context context, String message) {
		String appPackageName = context.getPackageName();
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.putExtra(
				Intent.EXTRA_TEXT,
				message
						+ " For More Information Download App: https://play.google.com/store/apps/details?id=" + appPackageName);
		sharingIntent.setType("text/plain");
		context.startActivity(sharingIntent);

	}
	
	/**
	 * Like the on-screen back button, the system back key starts Home and finishes, rather than
	 * popping the activity stack.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getBaseContext(), Home.class);
		startActivity(intent);
		finish();
	}
	
}
