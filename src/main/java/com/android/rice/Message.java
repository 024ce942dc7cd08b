/*
 * Collects a farmer's name, place, state, district, mandal/taluka and a ten-character phone
 * number, saves them to shared preferences, uploads them in the background and then moves on to
 * the Home screen. Three cascading spinners set the location. Picking a state in spinner1 rebuilds
 * the district adapter, and picking a district in spinner rebuilds the taluka adapter, while
 * onItemSelected copies each choice into the shared string fields. Choosing Other at any level
 * reveals EditText fields whose text replaces the spinner value when the form is submitted.
 * Submitting, by the Continue button or the keyboard's Go action, checks field lengths, writes the
 * preferences, marks the user as registered and starts CheckOnlineStatus. That task probes the
 * server and, on HTTP 200, reads an FCM token and chains into RegistrationTask, which POSTs the
 * details using the same fields the UI handlers fill.
 */
package com.android.rice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilio.telugurice.R;
import com.android.util.JSONParser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jalsalio.analytics.MessageUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Message extends Activity implements AdapterView.OnItemSelectedListener{
	/**
	 * Form values shared by the two submit handlers, onItemSelected and the background tasks.
	 * state, district and taluka come either from a spinner selection or, when Other is chosen,
	 * from the matching text field at submit time. adreess is the comma-joined summary saved to
	 * preferences. token stays unset unless CheckOnlineStatus obtains one, and crop is only
	 * assigned inside RegistrationTask.
	 */
	String name,place,district,state,taluka,token,number,version,crop,adreess;

	/**
	 * Log tag used when the FCM token is read.
	 */
	private static final String TAG="Message";
	Context context;
	/**
	 * spinner picks the district, spinner1 the state and spinner2 the taluka. All three report to
	 * this activity, and onItemSelected tells them apart by view id rather than by these
	 * references.
	 */
	Spinner spinner,spinner1,spinner2;

	/**
	 * sha opens the PREFERENCE file, which holds the saved address and location parts.
	 * sharedpreferences opens the ag_watsup file, which holds the userregistered flag.
	 */
	SharedPreferences sharedpreferences,sha;
	/**
	 * editdist, editstate and edittaluka are shown only after a spinner is set to Other, and the
	 * submit handlers read them only in that case. editname, editplace and editnumber are always
	 * read.
	 */
	EditText editname,editplace,editdist,edittaluka,editnumber,editstate;
	SharedPreferences.Editor editor12,ed;
	/**
	 * Adapters for spinner, spinner1 and spinner2 in that order. dataAdapter and dataAdapter2 are
	 * replaced with new instances each time the level above them changes, so a reference held
	 * elsewhere would go stale.
	 */
	SpinnerAdapter dataAdapter ,dataAdapter1,dataAdapter2;
	/**
	 * Set by RegistrationTask from the server's statusCode and read in its onPostExecute to choose
	 * the toast. Because it starts false, any path that never sets it reports an upload error.
	 */
	boolean userRegistered ;
	/**
	 * Replaced by the server's statusDesc integer once the response is parsed; it stays -1 if
	 * parsing never reaches that line.
	 */
	int userid = -1;
	Intent intent;
	/**
	 * A single parser instance that RegistrationTask uses for the POST.
	 */
	JSONParser jsonParser = new JSONParser();
	ProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, so the title bar is removed before
		// the layout is inflated. The fullscreen flags are applied both before and after
		// inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_message);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		dialog = new ProgressDialog(this);
		editname = (EditText)findViewById(R.id.name);
		editplace   = (EditText)findViewById(R.id.place);
		spinner = (Spinner) findViewById(R.id.district);
		editstate = (EditText)findViewById(R.id.st);
		spinner1 = (Spinner) findViewById(R.id.state);
		spinner2 = (Spinner) findViewById(R.id.taluka);
		editdist = (EditText)findViewById(R.id.dist);
		edittaluka = (EditText)findViewById(R.id.tal);
		editnumber   = (EditText)findViewById(R.id.number);
		// Focus starts on the name field, and the soft keyboard is forced open further down, so
		// typing begins there.
		editname.requestFocus();

		// All three spinners report to onItemSelected. Without these calls no selection would ever
		// reach state, district or taluka, and every submit would fail validation.
		spinner.setOnItemSelectedListener(this);
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);

		// Version label that is saved to preferences on submit and sent with the registration
		// POST.
		version = "TV4.4";

		// The district list holds only two prompt strings until a state is picked. Selecting
		// "Select Your District" clears district in onItemSelected, while "First Select Your
		// State" matches no branch there and leaves district unchanged.
		dataAdapter = new SpinnerAdapter(this,
				android.R.layout.simple_spinner_item);
		dataAdapter.add("First Select Your State");
		dataAdapter.add("Select Your District");
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(dataAdapter);
		// The selection index comes from getCount() after the prompt entries are added. Whatever
		// item the spinner then reports is what onItemSelected compares against the prompt
		// strings.
		spinner.setSelection(dataAdapter.getCount());




		// State choices are two named states, Other for free text, and the prompt last. Picking
		// AndhraPradesh or Telangana repopulates the district spinner in onItemSelected.
		dataAdapter1 = new SpinnerAdapter(this,
				android.R.layout.simple_spinner_item);
		dataAdapter1.add("AndhraPradesh");
		dataAdapter1.add("Telangana");
		dataAdapter1.add("Other");
		dataAdapter1.add("Select Your State");
		dataAdapter1
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(dataAdapter1);
		spinner1.setSelection(dataAdapter1.getCount());

		// The taluka list also starts with prompts only. The district branch of onItemSelected
		// replaces it with that district's mandal names.
		dataAdapter2 = new SpinnerAdapter(this,
				android.R.layout.simple_spinner_item);
		dataAdapter2.add("First Select Your District");
		dataAdapter2.add("Select Your Taluka");
		dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(dataAdapter2);
		spinner2.setSelection(dataAdapter2.getCount());



		// Forces the soft keyboard open when the form appears, matching the focus request on the
		// name field above.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		// The Go action on the phone field runs the same read, override, validate and save
		// sequence as the Continue button. Changes to one path have to be copied to the other or
		// the two submits will disagree.
		editnumber.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,  KeyEvent event) {
				// Only IME_ACTION_GO is handled here. Other editor actions return false and are
				// left to the framework.
				if (actionId == EditorInfo.IME_ACTION_GO) {
					name = editname.getText().toString();
					place=editplace.getText().toString();

					number = editnumber.getText().toString();//for num
					// These == tests compare references. They match while the spinner returns the
					// same literal String objects the adapters were filled with. A state of Other
					// takes precedence and reads all three location parts from the text fields.
					if(spinner1.getSelectedItem() == "Other")
					{
						district=editdist.getText().toString();
						state=editstate.getText().toString();
						taluka = edittaluka.getText().toString();
					}
					else if(spinner.getSelectedItem() == "Other")
					{
						// District is Other under a named state, so district and taluka come from
						// the text fields while state keeps the value stored on selection.
						district=editdist.getText().toString();
						taluka = edittaluka.getText().toString();

					}
					else if(spinner2.getSelectedItem() == "Other")
					{
						// Only the taluka is typed; state and district keep the values
						// onItemSelected stored.
						taluka = edittaluka.getText().toString();
					}
					// The checks run in order and only the first failure shows a toast; nothing is
					// saved or sent until all of them pass. The name must be longer than 3
					// characters, so "Ravi" (4) passes and "Raj" (3) fails. State, district,
					// taluka and place must each be longer than 2.
					if((name.length() <= 3)){//this for your name
						Toast.makeText(Message.this, "Please Enter the valid  Name", Toast.LENGTH_SHORT).show();
					}
					else if((state.length() <= 2))
					{
						Toast.makeText(Message.this, "Please Select Your State", Toast.LENGTH_SHORT).show();
					}
					else if((district.length() <= 2))
					{
						Toast.makeText(Message.this, "Please Select Your Ditrict", Toast.LENGTH_SHORT).show();
					}
					else if((taluka.length() <= 2))
					{
						Toast.makeText(Message.this, "Please Select Your Taluka", Toast.LENGTH_SHORT).show();
					}
					else if((place.length() <= 2)){
						Toast.makeText(Message.this, "Please Enter the valid  Place", Toast.LENGTH_SHORT).show();
					}
					else if((number.length() > 10) || (number.length() < 10)){
						Toast.makeText(Message.this, "Please Enter the valid  Phone Number", Toast.LENGTH_SHORT).show();
					}
					else{	adreess = name.trim()+","+place.trim()+","+taluka.trim()+","+district.trim()+","+state.trim();
						// The address is name, place, taluka, district and state, each trimmed and
						// joined by commas, for example "Ravi,Kota,Agali,Anantapur,AndhraPradesh".
						// It is stored under the key spelled adreess, so anything reading
						// PREFERENCE must use that exact spelling.
						sha=getSharedPreferences("PREFERENCE", MODE_PRIVATE);
						SharedPreferences.Editor ed=sha.edit();
						ed.putString("adreess", adreess);
						ed.putString("number", number);
						ed.putString("taluka", taluka.trim());
						ed.putString("district", district.trim());
						ed.putString("state", state.trim());
						ed.putString("version", version.trim());
						// commit writes synchronously, so these values are on disk before the
						// upload starts and before Home is launched.
						ed.commit();
						// The upload runs off the UI thread and is not awaited. The activity
						// finishes right after this, and the task goes on reading this instance's
						// fields.
						new CheckOnlineStatus().execute();//for sending data to server
						sharedpreferences = getSharedPreferences("ag_watsup", MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedpreferences.edit();
						// The registered flag is written without waiting for the server, so it is
						// true even if the probe or the upload later fails.
						editor.putBoolean("userregistered", true);
						editor.commit();

						Context mcontext = getApplicationContext();
						// Home is started from the application context and this activity then
						// finishes, so pressing Back does not return to the form.
						Intent inten = new Intent(mcontext, Home.class);
						startActivity(inten);
						finish();
					}
					// Returning true consumes the Go action whether or not validation passed, so a
					// failed check leaves the keyboard and form as they are.
					return true;
				}
				return false;
			}
		});
		Button continueButton = (Button) findViewById(R.id.Continue);
		// Mirrors the keyboard Go handler: it reads the fields, applies the Other overrides,
		// validates in the same order, then saves, uploads and opens Home.
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id check passes for the Continue button this listener is attached to.
				if (v.getId() == R.id.Continue) {

					name = editname.getText().toString();
					place =editplace.getText().toString();
					number = editnumber.getText().toString();

					// Same precedence as the Go handler. A state of Other takes district, state
					// and taluka from text, a district of Other takes district and taluka, and a
					// taluka of Other takes only taluka.
					if(spinner1.getSelectedItem() == "Other")
					{
						district=editdist.getText().toString();
						state=editstate.getText().toString();
						taluka = edittaluka.getText().toString();
					}
					else if(spinner.getSelectedItem() == "Other")
					{
						district=editdist.getText().toString();
						taluka = edittaluka.getText().toString();

					}
					else if(spinner2.getSelectedItem() == "Other")
					{
						taluka = edittaluka.getText().toString();
					}
					// Same thresholds as the Go handler; only the wording of some toasts differs.
					if((name.length() <= 3)){//this for your name
						Toast.makeText(Message.this, "Please Enter the valid  Name", Toast.LENGTH_SHORT).show();
					}
					else if((state.length() <= 2))
					{
						Toast.makeText(Message.this, "Please Select Your State ", Toast.LENGTH_SHORT).show();
					}
					else if((district.length() <= 2))
					{
						Toast.makeText(Message.this, "Please Select Your District", Toast.LENGTH_SHORT).show();
					}
					else if((taluka.length() <= 2))
					{
						Toast.makeText(Message.this, "Please Select Your Taluka", Toast.LENGTH_SHORT).show();
					}
					else if((place.length() <= 2)){//this for place
						Toast.makeText(Message.this, "Please Enter the valid  Place", Toast.LENGTH_SHORT).show();
					}
					else if((number.length() > 10) || (number.length() < 10)){//for num
						Toast.makeText(Message.this, "Please Enter the valid  Phone Number", Toast.LENGTH_SHORT).show();
					}
					else{
						// Built and saved exactly as in the Go handler, so both submit paths leave
						// identical PREFERENCE contents.
						adreess = name.trim()+","+place.trim()+","+taluka.trim()+","+district.trim()+","+state.trim();
						sha=getSharedPreferences("PREFERENCE", MODE_PRIVATE);
						SharedPreferences.Editor ed=sha.edit();
						ed.putString("adreess", adreess);
						ed.putString("number", number);
						ed.putString("taluka", taluka.trim());
						ed.putString("district", district.trim());
						ed.putString("state", state.trim());
						ed.putString("version", version.trim());
						ed.commit();
						// Starts the probe-then-register chain. Its outcome reaches the user only
						// as a toast after this screen has closed.
						new CheckOnlineStatus().execute();
						sharedpreferences = getSharedPreferences("ag_watsup", MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedpreferences.edit();
						editor.putBoolean("userregistered", true);
						editor.commit();

						Context mcontext = getApplicationContext();
						Intent inten = new Intent(mcontext, Home.class);
						startActivity(inten);
						finish();
					}
				}}});}


	/**
	 * One listener serves all three spinners and dispatches on the spinner's view id. It keeps the
	 * string fields in step with the selections and rebuilds the dependent spinner's list as the
	 * user moves down from state to district to taluka.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View arg1, int pos,
							   long id) {
		// Each case first restyles the visible item through getChildAt(0), with black text at size
		// 20, and then branches on the selected text.
		switch (parent.getId()) {
			case R.id.district:
				((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
				((TextView) parent.getChildAt(0)).setTextSize(20);
				// item is the selected district text, which each named-district branch stores as
				// district.
				String item = parent.getItemAtPosition(pos).toString();

				// The prompt clears district, so validation rejects it as length 0 until a real
				// district or typed text is supplied.
				if(spinner.getSelectedItem() == "Select Your District"){
					district ="";
				}
				else if(spinner.getSelectedItem() == "Other")
				{
					// Other reveals the district and taluka text fields and stores nothing. The
					// submit handlers read district and taluka from those fields while the
					// district spinner stays on Other.
					editdist.setVisibility(View.VISIBLE);
					edittaluka.setVisibility(View.VISIBLE);
					editdist.requestFocus();
				}
				else if(spinner.getSelectedItem() == "Anantapur"){

					// Anantapur builds a fresh taluka adapter of 63 mandal names, then Other and
					// the prompt, 65 entries in all. Every named-district branch below follows
					// this same pattern: a new adapter, Other and the prompt added last, attach
					// and select, store district, toast, and hide the Other text fields.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Agali");
					dataAdapter2.add("Amadagur");
					dataAdapter2.add("Amarapuram");
					dataAdapter2.add("Anantapur");
					dataAdapter2.add("Atmakur");
					dataAdapter2.add("Bathalapalle");
					dataAdapter2.add("Beluguppa");
					dataAdapter2.add("Bommanahal");
					dataAdapter2.add("Brahmasamudram");
					dataAdapter2.add("Bukkapatnam");
					dataAdapter2.add("BukkarayaSamudram");
					dataAdapter2.add("Chennekothapalle");
					dataAdapter2.add("Chilamathur");
					dataAdapter2.add("D.Hirehal");
					dataAdapter2.add("Dharmavaram");
					dataAdapter2.add("Gandlapenta");
					dataAdapter2.add("Garladinne");
					dataAdapter2.add("Gooty");
					dataAdapter2.add("Gorantla");
					dataAdapter2.add("Gudibanda");
					dataAdapter2.add("Gummagatta");
					dataAdapter2.add("Guntakal");
					dataAdapter2.add("Hindupur");
					dataAdapter2.add("Kadiri");
					dataAdapter2.add("Kalyandurg");
					dataAdapter2.add("Kambadur");
					dataAdapter2.add("Kanaganapalle");
					dataAdapter2.add("Kanekal");
					dataAdapter2.add("Kothacheruvu");
					dataAdapter2.add("Kudair");
					dataAdapter2.add("Kundurpi");
					dataAdapter2.add("Lepakshi");
					dataAdapter2.add("Madakasira");
					dataAdapter2.add("Mudigubba");
					dataAdapter2.add("Nallacheruvu");
					dataAdapter2.add("Nallamada");
					dataAdapter2.add("Nambulipulikunta");
					dataAdapter2.add("Narpala");
					dataAdapter2.add("Obuladevaracheruvu");
					dataAdapter2.add("Pamidi");
					dataAdapter2.add("Parigi");
					dataAdapter2.add("Peddapappur");
					dataAdapter2.add("Peddavadugur");
					dataAdapter2.add("Penukonda");
					dataAdapter2.add("Putlur");
					dataAdapter2.add("Puttaparthi");
					dataAdapter2.add("Ramagiri");
					dataAdapter2.add("Raptadu");
					dataAdapter2.add("Rayadurg");
					dataAdapter2.add("Roddam");
					dataAdapter2.add("Rolla");
					dataAdapter2.add("Settur");
					dataAdapter2.add("Singanamala");
					dataAdapter2.add("Somandepalle");
					dataAdapter2.add("Tadimarri");
					dataAdapter2.add("Tadpatri");
					dataAdapter2.add("Talupula");
					dataAdapter2.add("Tanakal");
					dataAdapter2.add("Uravakonda");
					dataAdapter2.add("Vajrakarur");
					dataAdapter2.add("Vidapanakal");
					dataAdapter2.add("Yadiki");
					dataAdapter2.add("Yellanur");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					// Attaching a new adapter drops whatever taluka was shown before. taluka is
					// refilled only when spinner2 next reports a selection.
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					// district is stored only after the taluka list is in place. The text tested
					// by this branch must exactly match the string the state case adds, or no
					// branch runs.
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					// Hides the Other text fields, since a named district takes its value from the
					// spinner.
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}
				else if(spinner.getSelectedItem() == "Chittoor"){

					// Chittoor, an AndhraPradesh district, has 66 mandals plus Other and the
					// prompt, 68 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("B.Kothakota");
					dataAdapter2.add("Baireddipalle");
					dataAdapter2.add("Bangarupalem");
					dataAdapter2.add("BuchinaiduKandriga");
					dataAdapter2.add("Chandragiri");
					dataAdapter2.add("Chinnagottigallu");
					dataAdapter2.add("Chittoor");
					dataAdapter2.add("Chowdepalle");
					dataAdapter2.add("GangadharaNellore");
					dataAdapter2.add("Gangavaram");
					dataAdapter2.add("Gudipala");
					dataAdapter2.add("Gudupalle");
					dataAdapter2.add("Gurramkonda");
					dataAdapter2.add("Irala");
					dataAdapter2.add("K.V.B.Puram");
					dataAdapter2.add("Kalakada");
					dataAdapter2.add("Kalikiri");
					dataAdapter2.add("Kambhamvaripalle");
					dataAdapter2.add("Karvetinagar");
					dataAdapter2.add("Kuppam");
					dataAdapter2.add("Kurabalakota");
					dataAdapter2.add("Madanapalle");
					dataAdapter2.add("Mulakalacheruvu");
					dataAdapter2.add("Nagalapuram");
					dataAdapter2.add("Nagari");
					dataAdapter2.add("Narayanavanam");
					dataAdapter2.add("Nimmanapalle");
					dataAdapter2.add("Nindra");
					dataAdapter2.add("Pakala");
					dataAdapter2.add("Palamaner");
					dataAdapter2.add("Palasamudram");
					dataAdapter2.add("PeddaThippasamudram");
					dataAdapter2.add("Peddamandyam");
					dataAdapter2.add("Peddapanjani");
					dataAdapter2.add("Penumuru");
					dataAdapter2.add("Pichatur");
					dataAdapter2.add("Pileru");
					dataAdapter2.add("Pulicherla");
					dataAdapter2.add("Punganur");
					dataAdapter2.add("Puthalapattu");
					dataAdapter2.add("Puttur");
					dataAdapter2.add("Ramachandrapuram");
					dataAdapter2.add("Ramakuppam");
					dataAdapter2.add("Ramasamudram");
					dataAdapter2.add("Renigunta");
					dataAdapter2.add("Rompicherla");
					dataAdapter2.add("Santhipuram");
					dataAdapter2.add("Satyavedu");
					dataAdapter2.add("Sodam");
					dataAdapter2.add("Somala");
					dataAdapter2.add("Srikalahasti");
					dataAdapter2.add("Srirangarajapuram");
					dataAdapter2.add("Thamballapalle");
					dataAdapter2.add("Thavanampalle");
					dataAdapter2.add("Thottambedu");
					dataAdapter2.add("TirupatiRural");
					dataAdapter2.add("TirupatiUrban");
					dataAdapter2.add("Vadamalapeta");
					dataAdapter2.add("Valmikipuram");
					dataAdapter2.add("Varadaiahpalem");
					dataAdapter2.add("Vedurukuppam");
					dataAdapter2.add("Venkatagirikota");
					dataAdapter2.add("Vijayapuram");
					dataAdapter2.add("Yadamarri");
					dataAdapter2.add("Yerpedu");
					dataAdapter2.add("Yerravaripalem");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}


				else if(spinner.getSelectedItem() == "EastGodavari"){

					// EastGodavari has 59 mandal names, so the rebuilt list holds 61 entries with
					// Other and the prompt at the end.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Addateegala");
					dataAdapter2.add("Ainavilli");
					dataAdapter2.add("Alamuru");
					dataAdapter2.add("Allavaram");
					dataAdapter2.add("Amalapuram");
					dataAdapter2.add("Ambajipeta");
					dataAdapter2.add("Anaparthy");
					dataAdapter2.add("Atreyapuram");
					dataAdapter2.add("Biccavolu");
					dataAdapter2.add("Devipatnam");
					dataAdapter2.add("Gandepalle");
					dataAdapter2.add("Gangavaram");
					dataAdapter2.add("Gokavaram");
					dataAdapter2.add("Gollaprolu");
					dataAdapter2.add("I.Polavaram");
					dataAdapter2.add("Jaggampeta");
					dataAdapter2.add("Kadiam");
					dataAdapter2.add("Kajuluru");
					dataAdapter2.add("KakinadaRural");
					dataAdapter2.add("KakinadaUrban");
					dataAdapter2.add("Kapileswarapuram");
					dataAdapter2.add("Karapa");
					dataAdapter2.add("Katrenikona");
					dataAdapter2.add("Kirlampudi");
					dataAdapter2.add("Korukonda");
					dataAdapter2.add("Kotananduru");
					dataAdapter2.add("Kothapalle");
					dataAdapter2.add("Kothapeta");
					dataAdapter2.add("Malikipuram");
					dataAdapter2.add("Mamidikuduru");
					dataAdapter2.add("Mandapeta");
					dataAdapter2.add("Maredumilli");
					dataAdapter2.add("Mummidivaram");
					dataAdapter2.add("Pamarru");
					dataAdapter2.add("Pedapudi");
					dataAdapter2.add("Peddapuram");
					dataAdapter2.add("Pithapuram");
					dataAdapter2.add("Prathipadu");
					dataAdapter2.add("RajahmundryRural");
					dataAdapter2.add("RajahmundryUrban");
					dataAdapter2.add("Rajanagaram");
					dataAdapter2.add("Rajavommangi");
					dataAdapter2.add("Ramachandrapuram");
					dataAdapter2.add("Rampachodavaram");
					dataAdapter2.add("Rangampeta");
					dataAdapter2.add("Ravulapalem");
					dataAdapter2.add("Rayavaram");
					dataAdapter2.add("Razole");
					dataAdapter2.add("Rowthulapudi");
					dataAdapter2.add("Sakhinetipalle");
					dataAdapter2.add("Samalkota");
					dataAdapter2.add("Sankhavaram");
					dataAdapter2.add("Seethanagaram");
					dataAdapter2.add("Thallarevu");
					dataAdapter2.add("Thondangi");
					dataAdapter2.add("Tuni");
					dataAdapter2.add("Uppalaguptam");
					dataAdapter2.add("Y.Ramavaram");
					dataAdapter2.add("Yeleswaram");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}


				else if(spinner.getSelectedItem() == "Guntur"){

					// Guntur has 57 mandals, 59 entries with the two trailing ones.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Amaravathi");
					dataAdapter2.add("Amruthalur");
					dataAdapter2.add("Atchampet");
					dataAdapter2.add("Bapatla");
					dataAdapter2.add("Bellamkonda");
					dataAdapter2.add("Bhattiprolu");
					dataAdapter2.add("Bollapalle");
					dataAdapter2.add("Chebrolu");
					dataAdapter2.add("Cherukupalle");
					dataAdapter2.add("Chilakaluripet");
					dataAdapter2.add("Dachepalle");
					dataAdapter2.add("Duggirala");
					dataAdapter2.add("Durgi");
					dataAdapter2.add("Edlapadu");
					dataAdapter2.add("Guntur");
					dataAdapter2.add("Gurazala");
					dataAdapter2.add("Ipur");
					dataAdapter2.add("Kakumanu");
					dataAdapter2.add("Karempudi");
					dataAdapter2.add("Karlapalem");
					dataAdapter2.add("Kollipara");
					dataAdapter2.add("Kollur");
					dataAdapter2.add("Krosuru");
					dataAdapter2.add("Machavaram");
					dataAdapter2.add("Macherla");
					dataAdapter2.add("Mangalagiri");
					dataAdapter2.add("Medikonduru");
					dataAdapter2.add("Muppalla");
					dataAdapter2.add("Nadendla");
					dataAdapter2.add("Nagaram");
					dataAdapter2.add("Narasaraopet");
					dataAdapter2.add("Nekarikallu");
					dataAdapter2.add("Nizampatnam");
					dataAdapter2.add("Nuzendla");
					dataAdapter2.add("Pedakakani");
					dataAdapter2.add("Pedakurapadu");
					dataAdapter2.add("Pedanandipadu");
					dataAdapter2.add("Phirangipuram");
					dataAdapter2.add("Piduguralla");
					dataAdapter2.add("Pittalavanipalem");
					dataAdapter2.add("Ponnur");
					dataAdapter2.add("Prathipadu");
					dataAdapter2.add("Rajupalem");
					dataAdapter2.add("Rentachintala");
					dataAdapter2.add("Repalle");
					dataAdapter2.add("Rompicherla");
					dataAdapter2.add("Sattenapalle");
					dataAdapter2.add("Savalyapuram");
					dataAdapter2.add("Tadepalle");
					dataAdapter2.add("Tadikonda");
					dataAdapter2.add("Tenali");
					dataAdapter2.add("Thullur");
					dataAdapter2.add("Tsundur");
					dataAdapter2.add("Vatticherukuru");
					dataAdapter2.add("Veldurthi");
					dataAdapter2.add("Vemuru");
					dataAdapter2.add("Vinukonda");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}


				else if(spinner.getSelectedItem() == "Kadapa"){

					// Kadapa has 51 mandals. Its district name must match the AndhraPradesh list
					// exactly, including capitalisation.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Atlur");
					dataAdapter2.add("B.Kodur");
					dataAdapter2.add("Badvel");
					dataAdapter2.add("Brahmamgarimattam");
					dataAdapter2.add("Chakrayapet");
					dataAdapter2.add("Chapad");
					dataAdapter2.add("Chennur");
					dataAdapter2.add("Chinnamandem");
					dataAdapter2.add("Chinthakommadinne");
					dataAdapter2.add("Chitvel");
					dataAdapter2.add("Duvvur");
					dataAdapter2.add("Galiveedu");
					dataAdapter2.add("Gopavaram");
					dataAdapter2.add("Jammalamadugu");
					dataAdapter2.add("Kalasapadu");
					dataAdapter2.add("Kamalapuram");
					dataAdapter2.add("Khajipet");
					dataAdapter2.add("Kodapa");
					dataAdapter2.add("Kodur");
					dataAdapter2.add("Kondapuram");
					dataAdapter2.add("Lakkireddipalle");
					dataAdapter2.add("Lingala");
					dataAdapter2.add("Muddanur");
					dataAdapter2.add("Mylavaram");
					dataAdapter2.add("Nandalur");
					dataAdapter2.add("Obulavaripalle");
					dataAdapter2.add("Peddamudium");
					dataAdapter2.add("Penagalur");
					dataAdapter2.add("Pendlimarri");
					dataAdapter2.add("Porumamilla");
					dataAdapter2.add("Proddatur");
					dataAdapter2.add("Pulivendla");
					dataAdapter2.add("Pullampeta");
					dataAdapter2.add("Rajampet");
					dataAdapter2.add("Rajupalem");
					dataAdapter2.add("Ramapuram");
					dataAdapter2.add("Rayachoti");
					dataAdapter2.add("S.Mydukur");
					dataAdapter2.add("Sambepalle");
					dataAdapter2.add("Sidhout");
					dataAdapter2.add("Simhadripuram");
					dataAdapter2.add("SriAvadhuthaKasinayana");
					dataAdapter2.add("TSundupalle");
					dataAdapter2.add("Thondur");
					dataAdapter2.add("Vallur");
					dataAdapter2.add("Veeraballe");
					dataAdapter2.add("Veerapunayunipalle");
					dataAdapter2.add("Vempalle");
					dataAdapter2.add("Vemula");
					dataAdapter2.add("Vontimitta");
					dataAdapter2.add("Yerraguntla");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Krishna"){

					// Krishna has 50 mandals, 52 entries once Other and the prompt are added.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("A.Konduru");
					dataAdapter2.add("Agiripalli");
					dataAdapter2.add("Avanigadda");
					dataAdapter2.add("Bantumilli");
					dataAdapter2.add("Bapulapadu");
					dataAdapter2.add("Challapalle");
					dataAdapter2.add("Chandarlapadu");
					dataAdapter2.add("Chatrai");
					dataAdapter2.add("G.Konduru");
					dataAdapter2.add("Gampalagudem");
					dataAdapter2.add("Gannavaram");
					dataAdapter2.add("Ghantasala");
					dataAdapter2.add("Gudivada");
					dataAdapter2.add("Gudlavalleru");
					dataAdapter2.add("Guduru");
					dataAdapter2.add("Ibrahimpatnam");
					dataAdapter2.add("Jaggayyapeta");
					dataAdapter2.add("Kaikalur");
					dataAdapter2.add("Kalidindi");
					dataAdapter2.add("Kanchikacherla");
					dataAdapter2.add("Kankipadu");
					dataAdapter2.add("Koduru");
					dataAdapter2.add("Kruthivennu");
					dataAdapter2.add("Machilipatnam");
					dataAdapter2.add("Mandavalli");
					dataAdapter2.add("Mopidevi");
					dataAdapter2.add("Movva");
					dataAdapter2.add("Mudinepalle");
					dataAdapter2.add("Musunuru");
					dataAdapter2.add("Mylavaram");
					dataAdapter2.add("Nagayalanka");
					dataAdapter2.add("Nandigama");
					dataAdapter2.add("Nandivada");
					dataAdapter2.add("Nuzvid");
					dataAdapter2.add("Pamarru");
					dataAdapter2.add("Pamidimukkala");
					dataAdapter2.add("Pedana");
					dataAdapter2.add("Pedaparupudi");
					dataAdapter2.add("Penamaluru");
					dataAdapter2.add("Penuganchiprolu");
					dataAdapter2.add("Reddigudem");
					dataAdapter2.add("Thotlavalluru");
					dataAdapter2.add("Tiruvuru");
					dataAdapter2.add("Unguturu");
					dataAdapter2.add("Vatsavai");
					dataAdapter2.add("Veerullapadu");
					dataAdapter2.add("VijayawadaRural");
					dataAdapter2.add("VijayawadaUrban");
					dataAdapter2.add("Vissannapet");
					dataAdapter2.add("Vuyyuru");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}


				else if(spinner.getSelectedItem() == "Kurnool"){

					// Kurnool has 54 mandals. Names such as Atmakur also appear under other
					// districts, so the district field is what tells them apart.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Adoni");
					dataAdapter2.add("Allagadda");
					dataAdapter2.add("Alur");
					dataAdapter2.add("Aspari");
					dataAdapter2.add("Atmakur");
					dataAdapter2.add("Banaganapalle");
					dataAdapter2.add("BandiAtmakur");
					dataAdapter2.add("Bethamcherla");
					dataAdapter2.add("C.Belagal");
					dataAdapter2.add("Chagalamarri");
					dataAdapter2.add("Chippagiri");
					dataAdapter2.add("Devanakonda");
					dataAdapter2.add("Dhone");
					dataAdapter2.add("Dornipadu");
					dataAdapter2.add("Gadivemula");
					dataAdapter2.add("Gonegandla");
					dataAdapter2.add("Gospadu");
					dataAdapter2.add("Gudur");
					dataAdapter2.add("Halaharvi");
					dataAdapter2.add("Holagunda");
					dataAdapter2.add("JupaduBungalow");
					dataAdapter2.add("Kallur");
					dataAdapter2.add("Kodumur");
					dataAdapter2.add("Koilkuntla");
					dataAdapter2.add("Kolimigundla");
					dataAdapter2.add("Kosigi");
					dataAdapter2.add("Kothapalle");
					dataAdapter2.add("Kowthalam");
					dataAdapter2.add("Krishnagiri");
					dataAdapter2.add("Kurnool");
					dataAdapter2.add("MaddikeraEast");
					dataAdapter2.add("Mahanandi");
					dataAdapter2.add("Mantralayam");
					dataAdapter2.add("Midthur");
					dataAdapter2.add("Nandavaram");
					dataAdapter2.add("Nandikotkur");
					dataAdapter2.add("Nandyal");
					dataAdapter2.add("Orvakal");
					dataAdapter2.add("Owk");
					dataAdapter2.add("Pagidyala");
					dataAdapter2.add("Pamulapadu");
					dataAdapter2.add("Panyam");
					dataAdapter2.add("Pattikonda");
					dataAdapter2.add("Peapally");
					dataAdapter2.add("PeddaKadubur");
					dataAdapter2.add("Rudravaram");
					dataAdapter2.add("Sanjamala");
					dataAdapter2.add("Sirvel");
					dataAdapter2.add("Srisailam");
					dataAdapter2.add("Tuggali");
					dataAdapter2.add("Uyyalawada");
					dataAdapter2.add("Veldurthi");
					dataAdapter2.add("Velgode");
					dataAdapter2.add("Yemmiganur");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}


				else if(spinner.getSelectedItem() == "Nellore"){

					// Nellore has 46 mandals plus the two trailing entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Allur");
					dataAdapter2.add("Ananthasagaram");
					dataAdapter2.add("Anumasamudrampeta");
					dataAdapter2.add("Atmakur");
					dataAdapter2.add("Balayapalle");
					dataAdapter2.add("Bogole");
					dataAdapter2.add("Buchireddipalem");
					dataAdapter2.add("Chejerla");
					dataAdapter2.add("Chillakur");
					dataAdapter2.add("Chittamur");
					dataAdapter2.add("Dagadarthi");
					dataAdapter2.add("Dakkili");
					dataAdapter2.add("Doravarisatram");
					dataAdapter2.add("Duttalur");
					dataAdapter2.add("Gudur");
					dataAdapter2.add("Indukurpet");
					dataAdapter2.add("Jaladanki");
					dataAdapter2.add("Kaligiri");
					dataAdapter2.add("Kaluvoya");
					dataAdapter2.add("Kavali");
					dataAdapter2.add("Kodavalur");
					dataAdapter2.add("Kondapuram");
					dataAdapter2.add("Kota");
					dataAdapter2.add("Kovur");
					dataAdapter2.add("Manubolu");
					dataAdapter2.add("Marripadu");
					dataAdapter2.add("Muthukur");
					dataAdapter2.add("Naidupet");
					dataAdapter2.add("Nellore");
					dataAdapter2.add("Ojili");
					dataAdapter2.add("Pellakur");
					dataAdapter2.add("Podalakur");
					dataAdapter2.add("Rapur");
					dataAdapter2.add("Sangam");
					dataAdapter2.add("Seetharamapuram");
					dataAdapter2.add("Sullurpeta");
					dataAdapter2.add("Sydapuram");
					dataAdapter2.add("Tada");
					dataAdapter2.add("Thotapalligudur");
					dataAdapter2.add("Udayagiri");
					dataAdapter2.add("Vakadu");
					dataAdapter2.add("Varikuntapadu");
					dataAdapter2.add("Venkatachalam");
					dataAdapter2.add("Venkatagiri");
					dataAdapter2.add("Vidavalur");
					dataAdapter2.add("Vinjamur");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}


				else if(spinner.getSelectedItem() == "Prakasam"){

					// Prakasam has 56 mandals, 58 entries in the rebuilt taluka list.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Addanki");
					dataAdapter2.add("Ardhaveedu");
					dataAdapter2.add("Ballikurava");
					dataAdapter2.add("Bestawaripeta");
					dataAdapter2.add("ChandraSekharaPuram");
					dataAdapter2.add("Chimakurthi");
					dataAdapter2.add("Chinaganjam");
					dataAdapter2.add("Chirala");
					dataAdapter2.add("Cumbum");
					dataAdapter2.add("Darsi");
					dataAdapter2.add("Donakonda");
					dataAdapter2.add("Dornala");
					dataAdapter2.add("Giddalur");
					dataAdapter2.add("Gudluru");
					dataAdapter2.add("HanumanthuniPadu");
					dataAdapter2.add("Inkollu");
					dataAdapter2.add("Janakavarampanguluru");
					dataAdapter2.add("Kandukur");
					dataAdapter2.add("Kanigiri");
					dataAdapter2.add("Karamchedu");
					dataAdapter2.add("Komarolu");
					dataAdapter2.add("Konakanamitla");
					dataAdapter2.add("Kondapi");
					dataAdapter2.add("Korisapadu");
					dataAdapter2.add("KothaPatnam");
					dataAdapter2.add("Kurichedu");
					dataAdapter2.add("Lingasamudram");
					dataAdapter2.add("Maddipadu");
					dataAdapter2.add("Markapur");
					dataAdapter2.add("Marripudi");
					dataAdapter2.add("Martur");
					dataAdapter2.add("Mundlamuru");
					dataAdapter2.add("NaguluppalaPadu");
					dataAdapter2.add("Ongole");
					dataAdapter2.add("Pamur");
					dataAdapter2.add("Parchur");
					dataAdapter2.add("PedaAraveedu");
					dataAdapter2.add("PedacherloPalle");
					dataAdapter2.add("Podili");
					dataAdapter2.add("Ponnaluru");
					dataAdapter2.add("Pullalacheruvu");
					dataAdapter2.add("Racherla");
					dataAdapter2.add("Santhamaguluru");
					dataAdapter2.add("SanthanuthalaPadu");
					dataAdapter2.add("Singarayakonda");
					dataAdapter2.add("Tangutur");
					dataAdapter2.add("Tarlupadu");
					dataAdapter2.add("Thallur");
					dataAdapter2.add("Tripuranthakam");
					dataAdapter2.add("Ulavapadu");
					dataAdapter2.add("Veligandla");
					dataAdapter2.add("Vetapalem");
					dataAdapter2.add("Voletivaripalem");
					dataAdapter2.add("YeddanaPudi");
					dataAdapter2.add("Yerragondapalem");
					dataAdapter2.add("Zarugumilli");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}


				else if(spinner.getSelectedItem() == "Srikakulam"){

					// Srikakulam has 38 mandals, 40 entries with Other and the prompt.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Amadalavalasa");
					dataAdapter2.add("Bhamini");
					dataAdapter2.add("Burja");
					dataAdapter2.add("Etcherla");
					dataAdapter2.add("Ganguvarisigadam");
					dataAdapter2.add("Gara");
					dataAdapter2.add("Hiramandalam");
					dataAdapter2.add("Ichchapuram");
					dataAdapter2.add("Jalumuru");
					dataAdapter2.add("Kanchili");
					dataAdapter2.add("Kaviti");
					dataAdapter2.add("Kotabommali");
					dataAdapter2.add("Kothuru");
					dataAdapter2.add("Lakshminarsupeta");
					dataAdapter2.add("Laveru");
					dataAdapter2.add("Mandasa");
					dataAdapter2.add("Meliaputti");
					dataAdapter2.add("Nandigam");
					dataAdapter2.add("Narasannapeta");
					dataAdapter2.add("Palakonda");
					dataAdapter2.add("Palasa");
					dataAdapter2.add("Pathapatnam");
					dataAdapter2.add("Polaki");
					dataAdapter2.add("Ponduru");
					dataAdapter2.add("Rajam");
					dataAdapter2.add("Ranastalam");
					dataAdapter2.add("RegidiAmadalavalasa");
					dataAdapter2.add("Santhabommali");
					dataAdapter2.add("Santhakaviti");
					dataAdapter2.add("Saravakota");
					dataAdapter2.add("Sarubujjili");
					dataAdapter2.add("Seethampeta");
					dataAdapter2.add("Sompeta");
					dataAdapter2.add("Srikakulam");
					dataAdapter2.add("Tekkali");
					dataAdapter2.add("Vajrapukothuru");
					dataAdapter2.add("Vangara");
					dataAdapter2.add("Veeraghattam");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}


				else if(spinner.getSelectedItem() == "Visakhapatnam"){

					// Visakhapatnam has 43 mandals and the same trailing Other and prompt.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Anakapalle");
					dataAdapter2.add("Anandapuram");
					dataAdapter2.add("Ananthagiri");
					dataAdapter2.add("ArakuValley");
					dataAdapter2.add("Atchutapuram");
					dataAdapter2.add("Bheemunipatnam");
					dataAdapter2.add("Butchayyapeta");
					dataAdapter2.add("Cheedikada");
					dataAdapter2.add("Chintapalle");
					dataAdapter2.add("Chodavaram");
					dataAdapter2.add("Devarapalle");
					dataAdapter2.add("Dumbriguda");
					dataAdapter2.add("G.Madugula");
					dataAdapter2.add("Gajuwaka");
					dataAdapter2.add("Golugonda");
					dataAdapter2.add("GudemKothaVeedhi");
					dataAdapter2.add("Hukumpeta");
					dataAdapter2.add("K.Kotapadu");
					dataAdapter2.add("Kasimkota");
					dataAdapter2.add("Kotauratla");
					dataAdapter2.add("Koyyuru");
					dataAdapter2.add("Madugula");
					dataAdapter2.add("Makavarapalem");
					dataAdapter2.add("Munagapaka");
					dataAdapter2.add("MunchingiPuttu");
					dataAdapter2.add("Nakkapalle");
					dataAdapter2.add("Narsipatnam");
					dataAdapter2.add("Nathavaram");
					dataAdapter2.add("Paderu");
					dataAdapter2.add("Padmanabham");
					dataAdapter2.add("Paravada");
					dataAdapter2.add("Payakaraopeta");
					dataAdapter2.add("PedaBayalu");
					dataAdapter2.add("Pedagantyada");
					dataAdapter2.add("Pendurthi");
					dataAdapter2.add("Rambilli");
					dataAdapter2.add("Ravikamatham");
					dataAdapter2.add("Rolugunta");
					dataAdapter2.add("S.Rayavaram");
					dataAdapter2.add("Sabbavaram");
					dataAdapter2.add("VisakhapatnamRural");
					dataAdapter2.add("VisakhapatnamUrban");
					dataAdapter2.add("Yelamanchili");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Vizianagaram"){

					// Vizianagaram has 33 mandals, 35 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Badangi");
					dataAdapter2.add("Balijipeta");
					dataAdapter2.add("Bhogapuram");
					dataAdapter2.add("Bobbili");
					dataAdapter2.add("Bondapalle");
					dataAdapter2.add("Cheepurupalle");
					dataAdapter2.add("Dattirajeru");
					dataAdapter2.add("Denkada");
					dataAdapter2.add("Gajapathinagaram");
					dataAdapter2.add("Gantyada");
					dataAdapter2.add("Garividi");
					dataAdapter2.add("Garugubilli");
					dataAdapter2.add("Gummalakshmipuram");
					dataAdapter2.add("Gurla");
					dataAdapter2.add("Jami");
					dataAdapter2.add("Jiyyammavalasa");
					dataAdapter2.add("Komarada");
					dataAdapter2.add("Kothavalasa");
					dataAdapter2.add("Kurupam");
					dataAdapter2.add("Lakkavarapukota");
					dataAdapter2.add("Makkuva");
					dataAdapter2.add("Mentada");
					dataAdapter2.add("Merakamudidam");
					dataAdapter2.add("Pachipenta");
					dataAdapter2.add("Parvathipuram");
					dataAdapter2.add("Pusapatirega");
					dataAdapter2.add("Ramabhadrapuram");
					dataAdapter2.add("Salur");
					dataAdapter2.add("Seethanagaram");
					dataAdapter2.add("Srungavarapukota");
					dataAdapter2.add("Therlam");
					dataAdapter2.add("Vepada");
					dataAdapter2.add("Vizianagaram");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "WestGodavari"){

					// WestGodavari has 46 mandals and is the last AndhraPradesh district handled
					// here.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Achanta");
					dataAdapter2.add("Akividu");
					dataAdapter2.add("Attili");
					dataAdapter2.add("Bhimadole");
					dataAdapter2.add("Bhimavaram");
					dataAdapter2.add("Buttayagudem");
					dataAdapter2.add("Chagallu");
					dataAdapter2.add("Chintalapudi");
					dataAdapter2.add("Denduluru");
					dataAdapter2.add("Devarapalle");
					dataAdapter2.add("Dwarakatirumala");
					dataAdapter2.add("Eluru");
					dataAdapter2.add("Ganapavaram");
					dataAdapter2.add("Gopalapuram");
					dataAdapter2.add("Iragavaram");
					dataAdapter2.add("Jangareddigudem");
					dataAdapter2.add("JeeluguMilli");
					dataAdapter2.add("Kalla");
					dataAdapter2.add("Kamavarapukota");
					dataAdapter2.add("Kovvur");
					dataAdapter2.add("Koyyalagudem");
					dataAdapter2.add("Lingapalem");
					dataAdapter2.add("Mogalthur");
					dataAdapter2.add("Nallajerla");
					dataAdapter2.add("Narasapuram");
					dataAdapter2.add("Nidadavole");
					dataAdapter2.add("Nidamarru");
					dataAdapter2.add("Palacoderu");
					dataAdapter2.add("Palacole");
					dataAdapter2.add("Pedapadu");
					dataAdapter2.add("Pedavegi");
					dataAdapter2.add("Pentapadu");
					dataAdapter2.add("Penugonda");
					dataAdapter2.add("Penumantra");
					dataAdapter2.add("Peravali");
					dataAdapter2.add("Poduru");
					dataAdapter2.add("Polavaram");
					dataAdapter2.add("T.Narasapuram");
					dataAdapter2.add("Tadepalligudem");
					dataAdapter2.add("Tallapudi");
					dataAdapter2.add("Tanuku");
					dataAdapter2.add("Undi");
					dataAdapter2.add("Undrajavaram");
					dataAdapter2.add("Unguturu");
					dataAdapter2.add("Veeravasaram");
					dataAdapter2.add("Yelamanchili");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}




				else if(spinner.getSelectedItem() == "Adilabad"){

					// Adilabad is the first branch for a district added by the Telangana state
					// case; it has 52 mandals, 54 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Adilabad");
					dataAdapter2.add("Asifabad");
					dataAdapter2.add("Bazarhathnoor");
					dataAdapter2.add("Bejjur");
					dataAdapter2.add("Bela");
					dataAdapter2.add("Bellampalle");
					dataAdapter2.add("Bhainsa");
					dataAdapter2.add("Bhimini");
					dataAdapter2.add("Boath");
					dataAdapter2.add("Chennur");
					dataAdapter2.add("Dahegaon");
					dataAdapter2.add("Dandepalle");
					dataAdapter2.add("Dilawarpur");
					dataAdapter2.add("Gudihathnoor");
					dataAdapter2.add("Ichoda");
					dataAdapter2.add("Inderavelly");
					dataAdapter2.add("Jainad");
					dataAdapter2.add("Jainoor");
					dataAdapter2.add("Jaipur");
					dataAdapter2.add("Jannaram");
					dataAdapter2.add("Kaddam");
					dataAdapter2.add("Kagizanagar");
					dataAdapter2.add("Kasipet");
					dataAdapter2.add("Kerameri");
					dataAdapter2.add("Khanapur");
					dataAdapter2.add("Kotapalle");
					dataAdapter2.add("Kouthala");
					dataAdapter2.add("Kubeer");
					dataAdapter2.add("Kuntala");
					dataAdapter2.add("Laxmanchanda");
					dataAdapter2.add("Lokeswaram");
					dataAdapter2.add("Luxittepet");
					dataAdapter2.add("Mamda");
					dataAdapter2.add("Mancherial");
					dataAdapter2.add("Mandamarri");
					dataAdapter2.add("Mudhole");
					dataAdapter2.add("Narnoor");
					dataAdapter2.add("Nennal");
					dataAdapter2.add("Neradigonda");
					dataAdapter2.add("Nirmal");
					dataAdapter2.add("Rebbana");
					dataAdapter2.add("Sarangapur");
					dataAdapter2.add("Sirpur");
					dataAdapter2.add("SirpurT");
					dataAdapter2.add("Talamadugu");
					dataAdapter2.add("Tamsi");
					dataAdapter2.add("Tandur");
					dataAdapter2.add("Tanoor");
					dataAdapter2.add("Tiryani");
					dataAdapter2.add("Utnoor");
					dataAdapter2.add("Vemanpalle");
					dataAdapter2.add("Wankdi");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Bhadradri"){

					// Bhadradri has 23 mandals plus Other and the prompt.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Allapalli");
					dataAdapter2.add("Annapureddypalli");
					dataAdapter2.add("Aswapuram");
					dataAdapter2.add("Aswaraopeta");
					dataAdapter2.add("Bhadrachalam");
					dataAdapter2.add("Burgampahad");
					dataAdapter2.add("Chandrugonda");
					dataAdapter2.add("Cherla");
					dataAdapter2.add("Chunchupalli");
					dataAdapter2.add("Dammapeta");
					dataAdapter2.add("Dummugudem");
					dataAdapter2.add("Gundala");
					dataAdapter2.add("Julurpadu");
					dataAdapter2.add("Karakagudem");
					dataAdapter2.add("Kothagudem");
					dataAdapter2.add("Laxmidevipalli");
					dataAdapter2.add("Manuguru");
					dataAdapter2.add("Mulkalapally");
					dataAdapter2.add("Palvoncha");
					dataAdapter2.add("Pinapaka");
					dataAdapter2.add("Sujathanagar");
					dataAdapter2.add("Tekulapalli");
					dataAdapter2.add("Yellandu");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Hyderabad"){

					// Hyderabad has 16 mandals, so the rebuilt list holds 18 entries with the
					// prompt last.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Amberpet");
					dataAdapter2.add("Ameerpet");
					dataAdapter2.add("Asifnagar");
					dataAdapter2.add("Bahadurpura");
					dataAdapter2.add("Bandlaguda");
					dataAdapter2.add("Charminar");
					dataAdapter2.add("Golconda");
					dataAdapter2.add("Himayathnagar");
					dataAdapter2.add("Khairatabad");
					dataAdapter2.add("Maredpalle");
					dataAdapter2.add("Musheerabad");
					dataAdapter2.add("Nampally");
					dataAdapter2.add("Saidabad");
					dataAdapter2.add("Secunderabad");
					dataAdapter2.add("Shaikpet");
					dataAdapter2.add("Tirumalagiri");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Jagtial"){

					// Jagtial has 18 mandals, 20 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Beerpur");
					dataAdapter2.add("Buggaram");
					dataAdapter2.add("Dharmapuri");
					dataAdapter2.add("Gollapalli");
					dataAdapter2.add("Ibrahimpatnam");
					dataAdapter2.add("Jagitial");
					dataAdapter2.add("JagitialRural");
					dataAdapter2.add("Kathlapu");
					dataAdapter2.add("Kodimial");
					dataAdapter2.add("Korutla");
					dataAdapter2.add("Mallapur");
					dataAdapter2.add("Mallial");
					dataAdapter2.add("Medipalli");
					dataAdapter2.add("Metpalli");
					dataAdapter2.add("Pegadapalli");
					dataAdapter2.add("Raikal");
					dataAdapter2.add("Sarangapur");
					dataAdapter2.add("Velgatur");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Jangaon"){

					// Jangaon has 13 mandals, 15 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Bachannapeta");
					dataAdapter2.add("Chilpur");
					dataAdapter2.add("Devaruppala");
					dataAdapter2.add("Gundala");
					dataAdapter2.add("Jangaon");
					dataAdapter2.add("Kodakandla");
					dataAdapter2.add("Lingalaghanpur");
					dataAdapter2.add("Narmetta");
					dataAdapter2.add("Palakurthi");
					dataAdapter2.add("Raghunathapalle");
					dataAdapter2.add("StationGhanpur");
					dataAdapter2.add("Tarigoppula");
					dataAdapter2.add("Zaffergadh");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Jayashankar"){

					// Jayashankar has 19 mandals plus the two trailing entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Bhupalpalle");
					dataAdapter2.add("Chityal");
					dataAdapter2.add("Eturunagaram");
					dataAdapter2.add("Ghanpur");
					dataAdapter2.add("Govindaraopet");
					dataAdapter2.add("Kannaigudem");
					dataAdapter2.add("Kataram");
					dataAdapter2.add("MahaMutharam");
					dataAdapter2.add("Mahadevpur");
					dataAdapter2.add("Malharrao");
					dataAdapter2.add("Mangapet");
					dataAdapter2.add("Mogullapalle");
					dataAdapter2.add("Mulug");
					dataAdapter2.add("Palimela");
					dataAdapter2.add("Regonda");
					dataAdapter2.add("Tadvai");
					dataAdapter2.add("Tekumatla");
					dataAdapter2.add("Vajedu");
					dataAdapter2.add("Venkatapur");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Jogulamba"){

					// Jogulamba has 12 mandals, 14 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Alampur");
					dataAdapter2.add("Dharoor");
					dataAdapter2.add("Gadwal");
					dataAdapter2.add("Ghattu");
					dataAdapter2.add("Ieeja");
					dataAdapter2.add("Itikyala");
					dataAdapter2.add("KaloorThimmandoddi");
					dataAdapter2.add("Maldakal");
					dataAdapter2.add("Manopad");
					dataAdapter2.add("Rajoli");
					dataAdapter2.add("Undavelly");
					dataAdapter2.add("Waddepally");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Kamareddy"){

					// Kamareddy has 22 mandals, 24 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Banswada");
					dataAdapter2.add("Bhiknoor");
					dataAdapter2.add("Bibipet");
					dataAdapter2.add("Bichkunda");
					dataAdapter2.add("Birkur");
					dataAdapter2.add("Domakonda");
					dataAdapter2.add("Gandhari");
					dataAdapter2.add("Jukkal");
					dataAdapter2.add("Lingampet");
					dataAdapter2.add("Machareddy");
					dataAdapter2.add("Madnoor");
					dataAdapter2.add("Maldakal");
					dataAdapter2.add("Nagireddypet");
					dataAdapter2.add("Nasrullabad");
					dataAdapter2.add("Nizamsagar");
					dataAdapter2.add("PeddaKodapga");
					dataAdapter2.add("Pitlam");
					dataAdapter2.add("Rajampet");
					dataAdapter2.add("Ramareddy");
					dataAdapter2.add("Sadashivanagar");
					dataAdapter2.add("Tadwai");
					dataAdapter2.add("Yellareddy");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Karimnagar"){

					// Karimnagar has 57 mandals, one of the longest Telangana lists, 59 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Bejjanki");
					dataAdapter2.add("Bheemadevarpalle");
					dataAdapter2.add("Boinpalle");
					dataAdapter2.add("Chandurthi");
					dataAdapter2.add("Chigurumamidi");
					dataAdapter2.add("Choppadandi");
					dataAdapter2.add("Dharmapuri");
					dataAdapter2.add("Dharmaram");
					dataAdapter2.add("Elgaid");
					dataAdapter2.add("Elkathurthi");
					dataAdapter2.add("Ellanthakunta");
					dataAdapter2.add("Gambhiraopet");
					dataAdapter2.add("Gangadhara");
					dataAdapter2.add("Gollapalle");
					dataAdapter2.add("Husnabad");
					dataAdapter2.add("Huzurabad");
					dataAdapter2.add("Ibrahimpatnam");
					dataAdapter2.add("Jagtial");
					dataAdapter2.add("Jammikunta");
					dataAdapter2.add("Julapalle");
					dataAdapter2.add("Kamalapur");
					dataAdapter2.add("Kamanpur");
					dataAdapter2.add("Karimnagar");
					dataAdapter2.add("Kataram");
					dataAdapter2.add("Kathlapur");
					dataAdapter2.add("Kodimial");
					dataAdapter2.add("Koheda");
					dataAdapter2.add("Konaraopet");
					dataAdapter2.add("Koratla");
					dataAdapter2.add("Mahadevpur");
					dataAdapter2.add("Malharrao");
					dataAdapter2.add("Mallapur");
					dataAdapter2.add("Mallial");
					dataAdapter2.add("Manakondur");
					dataAdapter2.add("Manthani");
					dataAdapter2.add("Medipalle");
					dataAdapter2.add("Metpalle");
					dataAdapter2.add("Mustabad");
					dataAdapter2.add("MutharamMahadevpur");
					dataAdapter2.add("MutharamManthani");
					dataAdapter2.add("Odela");
					dataAdapter2.add("Peddapalle");
					dataAdapter2.add("Pegadapalle");
					dataAdapter2.add("Raikal");
					dataAdapter2.add("Ramadugu");
					dataAdapter2.add("Ramagundam");
					dataAdapter2.add("Saidapur");
					dataAdapter2.add("Sarangapur");
					dataAdapter2.add("Shankarapatnam");
					dataAdapter2.add("Siecilla");
					dataAdapter2.add("Srirampur");
					dataAdapter2.add("Sultanabad");
					dataAdapter2.add("Timmapur");
					dataAdapter2.add("Veenavanka");
					dataAdapter2.add("Velgatoor");
					dataAdapter2.add("Vemulawada");
					dataAdapter2.add("Yellareddipet");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Khammam"){

					// Khammam has 46 mandals plus Other and the prompt.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Aswapuram");
					dataAdapter2.add("Aswaraopeta");
					dataAdapter2.add("Bayyaram");
					dataAdapter2.add("Bhadrachalam");
					dataAdapter2.add("Bonakal");
					dataAdapter2.add("Burgampahad");
					dataAdapter2.add("Chandrugonda");
					dataAdapter2.add("Cherla");
					dataAdapter2.add("Chinthakani");
					dataAdapter2.add("Chintur");
					dataAdapter2.add("Dammapeta");
					dataAdapter2.add("Dummugudem");
					dataAdapter2.add("Enkuru");
					dataAdapter2.add("Garla");
					dataAdapter2.add("Gundala");
					dataAdapter2.add("Julurpad");
					dataAdapter2.add("Kallur");
					dataAdapter2.add("Kamepalle");
					dataAdapter2.add("KhammamRural");
					dataAdapter2.add("KhammamUrban");
					dataAdapter2.add("Konijerla");
					dataAdapter2.add("Kothagudem");
					dataAdapter2.add("Kukunoor");
					dataAdapter2.add("Kunavaram");
					dataAdapter2.add("Kusumanchi");
					dataAdapter2.add("Madhira");
					dataAdapter2.add("Manuguru");
					dataAdapter2.add("Mudigonda");
					dataAdapter2.add("Mulkalapalli");
					dataAdapter2.add("Nelakondapalle");
					dataAdapter2.add("Palwancha");
					dataAdapter2.add("Penuballi");
					dataAdapter2.add("Pinapaka");
					dataAdapter2.add("Sathupalle");
					dataAdapter2.add("Singareni");
					dataAdapter2.add("Tallada");
					dataAdapter2.add("Tekulapalle");
					dataAdapter2.add("Thirumalayapalem");
					dataAdapter2.add("Vararamachandrapuram");
					dataAdapter2.add("Velairpadu");
					dataAdapter2.add("Vemsoor");
					dataAdapter2.add("Venkatapuram");
					dataAdapter2.add("Wazeed");
					dataAdapter2.add("Wyra");
					dataAdapter2.add("Yellandu");
					dataAdapter2.add("Yerrupalem");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "KomaramBheem"){

					// KomaramBheem has 15 mandals, 17 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Asifabad");
					dataAdapter2.add("Bejjur");
					dataAdapter2.add("Chintalamanepally");
					dataAdapter2.add("Dahegoan");
					dataAdapter2.add("Jainoor");
					dataAdapter2.add("Kagaznagar");
					dataAdapter2.add("Kerameri");
					dataAdapter2.add("Koutala");
					dataAdapter2.add("Lingapur");
					dataAdapter2.add("Penchicalpet");
					dataAdapter2.add("Rebbena");
					dataAdapter2.add("SirpurU");
					dataAdapter2.add("SirpurT");
					dataAdapter2.add("Tiryani");
					dataAdapter2.add("Wankidi");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Mahabubabad"){

					// Mahabubabad has 16 mandals, 18 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Bayyaram");
					dataAdapter2.add("Chinnagudur");
					dataAdapter2.add("Danthalapalle");
					dataAdapter2.add("Dornakal");
					dataAdapter2.add("Gangaram");
					dataAdapter2.add("Garla");
					dataAdapter2.add("Gudur");
					dataAdapter2.add("Kesamudram");
					dataAdapter2.add("Kothaguda");
					dataAdapter2.add("Kuravi");
					dataAdapter2.add("Mahabubabad");
					dataAdapter2.add("Maripeda");
					dataAdapter2.add("Narsimhulapet");
					dataAdapter2.add("Nellikudur");
					dataAdapter2.add("Peddavangara");
					dataAdapter2.add("Thorrur");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Mahabubnagar"){

					// Mahabubnagar has 64 mandals, 66 entries. Some names, such as Kodangal, also
					// appear under Vikarabad, so a taluka string alone does not identify its
					// district; the saved address carries both.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Achampet");
					dataAdapter2.add("Addakal");
					dataAdapter2.add("Alampur");
					dataAdapter2.add("Amangal");
					dataAdapter2.add("Amrabad");
					dataAdapter2.add("Atmakur");
					dataAdapter2.add("Balanagar");
					dataAdapter2.add("Balmoor");
					dataAdapter2.add("Bhoothpur");
					dataAdapter2.add("Bijinapalle");
					dataAdapter2.add("Bomraspet");
					dataAdapter2.add("Chinnachintakunta");
					dataAdapter2.add("Damaragidda");
					dataAdapter2.add("Devarkadra");
					dataAdapter2.add("Dhanwada");
					dataAdapter2.add("Dharur");
					dataAdapter2.add("Doulathabad");
					dataAdapter2.add("Farooqnagar");
					dataAdapter2.add("Gadwal");
					dataAdapter2.add("Ghanpur");
					dataAdapter2.add("Ghattu");
					dataAdapter2.add("Gopalpeta");
					dataAdapter2.add("Hanwada");
					dataAdapter2.add("Ieej");
					dataAdapter2.add("Itikyal");
					dataAdapter2.add("Jadcherla");
					dataAdapter2.add("Kalwakurthy");
					dataAdapter2.add("Keshampet");
					dataAdapter2.add("Kodair");
					dataAdapter2.add("Kodangal");
					dataAdapter2.add("Koilkonda");
					dataAdapter2.add("Kollapur");
					dataAdapter2.add("Kondurg");
					dataAdapter2.add("Kosgi");
					dataAdapter2.add("Kothakota");
					dataAdapter2.add("Kothur");
					dataAdapter2.add("Lingal");
					dataAdapter2.add("Maddur");
					dataAdapter2.add("Madgul");
					dataAdapter2.add("Maganoor");
					dataAdapter2.add("Mahbubnagar");
					dataAdapter2.add("Makthal");
					dataAdapter2.add("Maldakal");
					dataAdapter2.add("Manopad");
					dataAdapter2.add("Midjil");
					dataAdapter2.add("Nagarkurnool");
					dataAdapter2.add("Narayanpet");
					dataAdapter2.add("Narva");
					dataAdapter2.add("Nawabpet");
					dataAdapter2.add("Pangal");
					dataAdapter2.add("Pebbair");
					dataAdapter2.add("Peddakothapalle");
					dataAdapter2.add("Peddamandadi");
					dataAdapter2.add("Tadoor");
					dataAdapter2.add("Talakondapalle");
					dataAdapter2.add("Telkapalle");
					dataAdapter2.add("Thimmajipet");
					dataAdapter2.add("Uppununthala");
					dataAdapter2.add("Utkoor");
					dataAdapter2.add("Vangoor");
					dataAdapter2.add("Veepangandla");
					dataAdapter2.add("Veldanda");
					dataAdapter2.add("Waddepalle");
					dataAdapter2.add("Wanaparthy");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Mancherial"){

					// Mancherial has 18 mandals, 20 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Bellampally");
					dataAdapter2.add("Bheemaram");
					dataAdapter2.add("Bheemini");
					dataAdapter2.add("Chennur");
					dataAdapter2.add("Dandepally");
					dataAdapter2.add("Hajipur");
					dataAdapter2.add("Jaipur");
					dataAdapter2.add("Jannaram");
					dataAdapter2.add("Kannepally");
					dataAdapter2.add("Kasipet");
					dataAdapter2.add("Kotapally");
					dataAdapter2.add("Luxettipet");
					dataAdapter2.add("Mancherial");
					dataAdapter2.add("Mandamarri");
					dataAdapter2.add("Naspur");
					dataAdapter2.add("Nennel");
					dataAdapter2.add("Tandur");
					dataAdapter2.add("Vemanpally");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Medak"){

					// Medak has 46 mandals plus the two trailing entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Alladurg");
					dataAdapter2.add("Andole");
					dataAdapter2.add("Chegunta");
					dataAdapter2.add("Chinnakodur");
					dataAdapter2.add("Doultabad");
					dataAdapter2.add("Dubbak");
					dataAdapter2.add("Gajwel");
					dataAdapter2.add("Hathnoora");
					dataAdapter2.add("Jagdevpur");
					dataAdapter2.add("Jharasangam");
					dataAdapter2.add("Jinnaram");
					dataAdapter2.add("Kalher");
					dataAdapter2.add("Kangti");
					dataAdapter2.add("Kohir");
					dataAdapter2.add("Kondapak");
					dataAdapter2.add("Kondapur");
					dataAdapter2.add("Kowdipalle");
					dataAdapter2.add("Kulcharam");
					dataAdapter2.add("Manoor");
					dataAdapter2.add("Medak");
					dataAdapter2.add("Mirdoddi");
					dataAdapter2.add("Mulug");
					dataAdapter2.add("Munpalle");
					dataAdapter2.add("Nangnoor");
					dataAdapter2.add("Narayankhed");
					dataAdapter2.add("Narsapur");
					dataAdapter2.add("Nyalkal");
					dataAdapter2.add("Papannapet");
					dataAdapter2.add("Patancheru");
					dataAdapter2.add("Pulkal");
					dataAdapter2.add("Raikode");
					dataAdapter2.add("Ramachandrapuram");
					dataAdapter2.add("Ramayampet");
					dataAdapter2.add("Regode");
					dataAdapter2.add("Sadasivpet");
					dataAdapter2.add("Sangareddy");
					dataAdapter2.add("ShankarampetA");
					dataAdapter2.add("ShankarampetR");
					dataAdapter2.add("Shivampet");
					dataAdapter2.add("Siddipet");
					dataAdapter2.add("Tekmal");
					dataAdapter2.add("Thoguta");
					dataAdapter2.add("Tupran");
					dataAdapter2.add("Wargal");
					dataAdapter2.add("Yeldurthy");
					dataAdapter2.add("Zahirabad");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}
				else if(spinner.getSelectedItem() == "Medchal"){

					// Medchal has 14 mandals, 16 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Alwal");
					dataAdapter2.add("Bachupally");
					dataAdapter2.add("Balanagar");
					dataAdapter2.add("Dundigal");
					dataAdapter2.add("Ghatkesar");
					dataAdapter2.add("Kapra");
					dataAdapter2.add("Keesara");
					dataAdapter2.add("Kukatpally");
					dataAdapter2.add("Malkajgiri");
					dataAdapter2.add("Medchal");
					dataAdapter2.add("Medipally");
					dataAdapter2.add("Quthbullapur");
					dataAdapter2.add("Shamirpet");
					dataAdapter2.add("Uppal");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}
				else if(spinner.getSelectedItem() == "Nagarkurnool"){

					// Nagarkurnool adds 21 mandal entries before Other and the prompt, 23 in all.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Achampet");
					dataAdapter2.add("Achampet");
					dataAdapter2.add("Bheemini");
					dataAdapter2.add("Balmoor");
					dataAdapter2.add("Bijinapally");
					dataAdapter2.add("Charakond");
					dataAdapter2.add("Kalwakurthy");
					dataAdapter2.add("Kodair");
					dataAdapter2.add("Kollapur");
					dataAdapter2.add("Lingal");
					dataAdapter2.add("Nagarkurnool");
					dataAdapter2.add("Padara");
					dataAdapter2.add("Peddakothapally");
					dataAdapter2.add("Pentlavelli");
					dataAdapter2.add("Tadoor");
					dataAdapter2.add("Telkapally");
					dataAdapter2.add("Thimmajipet");
					dataAdapter2.add("Uppununthala");
					dataAdapter2.add("Urkonda");
					dataAdapter2.add("Vangoor");
					dataAdapter2.add("Veldanda");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Nalgonda"){

					// Nalgonda has 58 mandals, 60 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Alair");
					dataAdapter2.add("Anumula");
					dataAdapter2.add("AtmakurM");
					dataAdapter2.add("AtmakurS");
					dataAdapter2.add("Bhongir");
					dataAdapter2.add("Bibinagar");
					dataAdapter2.add("Bommalaramaram");
					dataAdapter2.add("ChandamPet");
					dataAdapter2.add("Chandur");
					dataAdapter2.add("Chilkur");
					dataAdapter2.add("ChinthaPalle");
					dataAdapter2.add("Chityala");
					dataAdapter2.add("Chivvemla");
					dataAdapter2.add("Choutuppal");
					dataAdapter2.add("Dameracherla");
					dataAdapter2.add("Devarakonda");
					dataAdapter2.add("GaridePalle");
					dataAdapter2.add("Gundala");
					dataAdapter2.add("GundlaPalle");
					dataAdapter2.add("Gurrampode");
					dataAdapter2.add("Huzurnagar");
					dataAdapter2.add("JajiReddiGudem");
					dataAdapter2.add("Kangal");
					dataAdapter2.add("Kattangoor");
					dataAdapter2.add("KethePalle");
					dataAdapter2.add("Kodad");
					dataAdapter2.add("M.Turkapalle");
					dataAdapter2.add("Marriguda");
					dataAdapter2.add("MattamPalle");
					dataAdapter2.add("MellaCheruvu");
					dataAdapter2.add("Miryalaguda");
					dataAdapter2.add("Mothey");
					dataAdapter2.add("Mothkur");
					dataAdapter2.add("Munagala");
					dataAdapter2.add("Munugode");
					dataAdapter2.add("Nadigudem");
					dataAdapter2.add("Nakrekal");
					dataAdapter2.add("Nalgonda");
					dataAdapter2.add("Nampalle");
					dataAdapter2.add("Narayanapur");
					dataAdapter2.add("Neredcherla");
					dataAdapter2.add("Nidamanur");
					dataAdapter2.add("Nuthankal");
					dataAdapter2.add("PeddaAdiserlaPalle");
					dataAdapter2.add("Peddavoora");
					dataAdapter2.add("Penpahad");
					dataAdapter2.add("Pochampalle");
					dataAdapter2.add("Rajapet");
					dataAdapter2.add("Ramannapeta");
					dataAdapter2.add("SaliGouraram");
					dataAdapter2.add("Suryapet");
					dataAdapter2.add("Thipparthi");
					dataAdapter2.add("Thirumalgiri");
					dataAdapter2.add("Thripuraram");
					dataAdapter2.add("Thungathurthi");
					dataAdapter2.add("Valigonda");
					dataAdapter2.add("Vemulapalle");
					dataAdapter2.add("Yadagirigutta");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Nirmal"){

					// Nirmal has 18 mandals, 20 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Basar");
					dataAdapter2.add("Bhainsa");
					dataAdapter2.add("Dasturabad");
					dataAdapter2.add("Dilawarpur");
					dataAdapter2.add("KaddamPeddur");
					dataAdapter2.add("Khanapur");
					dataAdapter2.add("Kubeer");
					dataAdapter2.add("Kuntala");
					dataAdapter2.add("Laxmanchanda");
					dataAdapter2.add("Lokeshwaram");
					dataAdapter2.add("Mamada");
					dataAdapter2.add("Mudhole");
					dataAdapter2.add("NarsapurG");
					dataAdapter2.add("NirmalRural");
					dataAdapter2.add("Pembi");
					dataAdapter2.add("Sarangapur");
					dataAdapter2.add("Soan");
					dataAdapter2.add("Tanoor");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Nizamabad"){

					// Nizamabad has 36 mandals, 38 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Armur");
					dataAdapter2.add("Balkonda");
					dataAdapter2.add("Banswada");
					dataAdapter2.add("Bheemgal");
					dataAdapter2.add("Bhiknoor");
					dataAdapter2.add("Bichkunda");
					dataAdapter2.add("Birkoor");
					dataAdapter2.add("Bodhan");
					dataAdapter2.add("Dharpalle");
					dataAdapter2.add("Dichpalle");
					dataAdapter2.add("Domakonda");
					dataAdapter2.add("Gandhari");
					dataAdapter2.add("Jakranpalle");
					dataAdapter2.add("Jukkal");
					dataAdapter2.add("Kamareddy");
					dataAdapter2.add("Kammarpalle");
					dataAdapter2.add("Kotgiri");
					dataAdapter2.add("Lingampet");
					dataAdapter2.add("Machareddy");
					dataAdapter2.add("Madnoor");
					dataAdapter2.add("Makloor");
					dataAdapter2.add("Mortad");
					dataAdapter2.add("Nagareddipet");
					dataAdapter2.add("Nandipet");
					dataAdapter2.add("Navipet");
					dataAdapter2.add("Nizamabad");
					dataAdapter2.add("Nizamsagar");
					dataAdapter2.add("Pitlam");
					dataAdapter2.add("Ranjal");
					dataAdapter2.add("Sadasivanagar");
					dataAdapter2.add("Sirkonda");
					dataAdapter2.add("Tadwai");
					dataAdapter2.add("Varni");
					dataAdapter2.add("Velpur");
					dataAdapter2.add("Yedpalle");
					dataAdapter2.add("Yellareddy");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
				district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				else if(spinner.getSelectedItem() == "Peddapalli"){

					// Peddapalli has 14 mandals, 16 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Anthergaon");
					dataAdapter2.add("Dharmaram");
					dataAdapter2.add("Eligaid");
					dataAdapter2.add("Julapalli");
					dataAdapter2.add("Kamanpur");
					dataAdapter2.add("Manthani");
					dataAdapter2.add("Mutharam");
					dataAdapter2.add("Odela");
					dataAdapter2.add("Palakurthy");
					dataAdapter2.add("Peddapalli");
					dataAdapter2.add("Ramagiri");
					dataAdapter2.add("Ramagundam");
					dataAdapter2.add("Srirampur");
					dataAdapter2.add("Sulthanabad");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "RajannaSircilla"){

					// RajannaSircilla has 13 mandals, 15 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Boinpalli");
					dataAdapter2.add("Chandurthi");
					dataAdapter2.add("Gambhiraopet");
					dataAdapter2.add("Illanthakunta");
					dataAdapter2.add("Konaraopet");
					dataAdapter2.add("Mustabad");
					dataAdapter2.add("Rudrangi");
					dataAdapter2.add("Sircilla");
					dataAdapter2.add("Thangallapalli");
					dataAdapter2.add("Veernapalli");
					dataAdapter2.add("Vemulawada");
					dataAdapter2.add("VemulawadaRural");
					dataAdapter2.add("Yellareddipet");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "RangaReddy"){

					// RangaReddy has 37 mandals, 39 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Balanagar");
					dataAdapter2.add("Bantwaram");
					dataAdapter2.add("Basheerabad");
					dataAdapter2.add("Chevella");
					dataAdapter2.add("Dharur");
					dataAdapter2.add("Doma");
					dataAdapter2.add("Gandeed");
					dataAdapter2.add("Ghatkesar");
					dataAdapter2.add("Hayathnagar");
					dataAdapter2.add("Ibrahimpatnam");
					dataAdapter2.add("Kandukur");
					dataAdapter2.add("Keesara");
					dataAdapter2.add("Kulkacharla");
					dataAdapter2.add("Maheswaram");
					dataAdapter2.add("Malkajgiri");
					dataAdapter2.add("Manchal");
					dataAdapter2.add("Marpalle");
					dataAdapter2.add("Medchal");
					dataAdapter2.add("Moinabad");
					dataAdapter2.add("Mominpet");
					dataAdapter2.add("Nawabpet");
					dataAdapter2.add("Pargi");
					dataAdapter2.add("Peddumul");
					dataAdapter2.add("Pudur");
					dataAdapter2.add("Qutubullapur");
					dataAdapter2.add("Rajendranagar");
					dataAdapter2.add("Saroornagar");
					dataAdapter2.add("Serilingampally");
					dataAdapter2.add("Shabad");
					dataAdapter2.add("Shamirpet");
					dataAdapter2.add("Shamshabad");
					dataAdapter2.add("Shankarpalle");
					dataAdapter2.add("Tandur");
					dataAdapter2.add("Uppal");
					dataAdapter2.add("Vicarabad");
					dataAdapter2.add("Yacharam");
					dataAdapter2.add("Yelal");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "Sangareddy"){

					// Sangareddy has 20 mandals. The list is not alphabetical at its end, so the
					// order shown is the order added.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Ameenpur");
					dataAdapter2.add("Andole");
					dataAdapter2.add("Gummadidala");
					dataAdapter2.add("Hathnoora");
					dataAdapter2.add("Jinnaram");
					dataAdapter2.add("Kandi");
					dataAdapter2.add("Kondapur");
					dataAdapter2.add("Munipally");
					dataAdapter2.add("Patancheru");
					dataAdapter2.add("Pulkal");
					dataAdapter2.add("Ramchandrapuram");
					dataAdapter2.add("Sadasivpet");
					dataAdapter2.add("Sangareddy");
					dataAdapter2.add("Vatpally");
					dataAdapter2.add("Jharasangam");
					dataAdapter2.add("Kohir");
					dataAdapter2.add("Mogudampally");
					dataAdapter2.add("Nyalkal");
					dataAdapter2.add("Raikode");
					dataAdapter2.add("Zaheerabad");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "Siddipet"){

					// Siddipet has 17 mandals, 19 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Cherial");
					dataAdapter2.add("Chinnakodur");
					dataAdapter2.add("Doultabad");
					dataAdapter2.add("Dubbak");
					dataAdapter2.add("Gajwel");
					dataAdapter2.add("Jagdevpur");
					dataAdapter2.add("Komuravelli");
					dataAdapter2.add("Kondapak");
					dataAdapter2.add("Markook");
					dataAdapter2.add("Mirdoddi");
					dataAdapter2.add("Mulug");
					dataAdapter2.add("Nangnoor");
					dataAdapter2.add("Raipole");
					dataAdapter2.add("SiddipetRural");
					dataAdapter2.add("SiddipetUrban");
					dataAdapter2.add("Thoguta");
					dataAdapter2.add("Wargal");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "Suryapet"){

					// Suryapet has 23 mandals, 25 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Ananthagiri");
					dataAdapter2.add("Atmakurs");
					dataAdapter2.add("Chilkur");
					dataAdapter2.add("Chivvemla");
					dataAdapter2.add("Garidepally");
					dataAdapter2.add("Huzurnagar");
					dataAdapter2.add("Jajireddygudem");
					dataAdapter2.add("Kodad");
					dataAdapter2.add("Maddirala");
					dataAdapter2.add("Mallareddygudem");
					dataAdapter2.add("Mattampally");
					dataAdapter2.add("Mellachervu");
					dataAdapter2.add("Mothey");
					dataAdapter2.add("Munagala");
					dataAdapter2.add("Nadigudem");
					dataAdapter2.add("Nagaram");
					dataAdapter2.add("Neredcherla");
					dataAdapter2.add("Nuthankal");
					dataAdapter2.add("Palakeedu");
					dataAdapter2.add("Penpahad");
					dataAdapter2.add("Suryapet");
					dataAdapter2.add("Thirumalagiri");
					dataAdapter2.add("Thungathurthy");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "Vikarabad"){

					// Vikarabad has 18 mandals, 20 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Bantwaram");
					dataAdapter2.add("Basheerabad");
					dataAdapter2.add("Bommaraspet");
					dataAdapter2.add("Dharur");
					dataAdapter2.add("Doma");
					dataAdapter2.add("Doulthabad");
					dataAdapter2.add("Kodangal");
					dataAdapter2.add("Kotepally");
					dataAdapter2.add("Kulkacherla");
					dataAdapter2.add("Marpalle");
					dataAdapter2.add("Mominpet");
					dataAdapter2.add("Nawabpet");
					dataAdapter2.add("Pargi");
					dataAdapter2.add("Peddemul");
					dataAdapter2.add("Pudur");
					dataAdapter2.add("Tandur");
					dataAdapter2.add("Vikarabad");
					dataAdapter2.add("Yelal");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "Wanaparthy"){

					// Wanaparthy has 14 mandals, 16 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Amarachintha");
					dataAdapter2.add("Atmakur");
					dataAdapter2.add("Chinnambavi");
					dataAdapter2.add("Ghanpoor");
					dataAdapter2.add("Gopalpeta");
					dataAdapter2.add("Kothakota");
					dataAdapter2.add("Madanapur");
					dataAdapter2.add("Pangal");
					dataAdapter2.add("Pebbair");
					dataAdapter2.add("Peddamandadi");
					dataAdapter2.add("Revally");
					dataAdapter2.add("Srirangapur");
					dataAdapter2.add("Veepanagandla");
					dataAdapter2.add("Wanaparthy");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "WarangalRural"){

					// WarangalRural has 15 mandals, 17 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Atmakur");
					dataAdapter2.add("Chennaraopet");
					dataAdapter2.add("Damera");
					dataAdapter2.add("Duggondi");
					dataAdapter2.add("Geesugonda");
					dataAdapter2.add("Khanapur");
					dataAdapter2.add("Nallabelly");
					dataAdapter2.add("Narsampet");
					dataAdapter2.add("Nekkonda");
					dataAdapter2.add("Parkal");
					dataAdapter2.add("Parvathagiri");
					dataAdapter2.add("Rayaparthy");
					dataAdapter2.add("Sangem");
					dataAdapter2.add("Shayampet");
					dataAdapter2.add("Wardhannapet");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "WarangalUrban"){

					// WarangalUrban has 11 mandals, the shortest list here, 13 entries.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Bheemadevarpalli");
					dataAdapter2.add("Dharmasagar");
					dataAdapter2.add("Elkathurthy");
					dataAdapter2.add("Hanamkonda");
					dataAdapter2.add("Hasanparthy");
					dataAdapter2.add("Inavole");
					dataAdapter2.add("Kamalapur");
					dataAdapter2.add("Kazipet");
					dataAdapter2.add("KhilaWarangal");
					dataAdapter2.add("Velair");
					dataAdapter2.add("Warangal");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "Yadadri"){

					// Yadadri has 15 mandals and is the last Telangana district branch.
					dataAdapter2 = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter2.add("Alair");
					dataAdapter2.add("AtmakurM");
					dataAdapter2.add("B.Pochampally");
					dataAdapter2.add("Bhongir");
					dataAdapter2.add("Bibinagar");
					dataAdapter2.add("Bommalaramaram");
					dataAdapter2.add("Choutuppal");
					dataAdapter2.add("Motakondur");
					dataAdapter2.add("Mothkur");
					dataAdapter2.add("Narayanpur");
					dataAdapter2.add("Rajapet");
					dataAdapter2.add("Ramannapet");
					dataAdapter2.add("Turkapally");
					dataAdapter2.add("Valigonda");
					dataAdapter2.add("Yadagirigutta");
					dataAdapter2.add("Other");
					dataAdapter2.add("Select Your Mandal/Taluka");
					dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter2);
					spinner2.setSelection(dataAdapter2.getCount());
					district =item;

					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}	else if(spinner.getSelectedItem() == "Other"){
					Toast.makeText(parent.getContext(), "Selected: " + item,
							Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.VISIBLE);
					edittaluka.setVisibility(View.VISIBLE);
					editstate.requestFocus();
				}
				break;

			// On the state spinner, AndhraPradesh and Telangana each rebuild the district adapter,
			// while Other switches all three location parts to typed text.
			case R.id.state:

				((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
				((TextView) parent.getChildAt(0)).setTextSize(20);
				// item1 is the selected state text, which the named-state branches store as state.
				String item1 = parent.getItemAtPosition(pos).toString();
				// The prompt clears state, so the state length check fails on submit.
				if(spinner1.getSelectedItem() == "Select Your State"){
					state = "";
				}
				else if(spinner1.getSelectedItem() == "First Select Your State"){
					state = "";
					Toast.makeText(this, "Please Select Your State First", Toast.LENGTH_SHORT).show();

				}
				else if(spinner1.getSelectedItem() == "AndhraPradesh")
				{

					// Replaces the district adapter with 13 AndhraPradesh districts, Other and the
					// prompt, 15 entries. Every name added here has a matching branch in the
					// district case.
					dataAdapter = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter.add("Anantapur");
					dataAdapter.add("Chittoor");
					dataAdapter.add("EastGodavari");
					dataAdapter.add("Guntur");
					dataAdapter.add("Kadapa");
					dataAdapter.add("Krishna");
					dataAdapter.add("Kurnool");
					dataAdapter.add("Nellore");
					dataAdapter.add("Prakasam");
					dataAdapter.add("Srikakulam");
					dataAdapter.add("Visakhapatnam");
					dataAdapter.add("Vizianagaram");
					dataAdapter.add("WestGodavari");
					dataAdapter.add("Other");
					dataAdapter.add("Select Your District");
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner.setAdapter(dataAdapter);
					spinner.setSelection(dataAdapter.getCount());
					// state is stored after the district list is swapped. district and taluka keep
					// their earlier values until their spinners report a prompt or a new choice.
					state =item1;
					Toast.makeText(parent.getContext(), "Selected: " + item1,
							Toast.LENGTH_LONG).show();
					// Hides all three Other fields, including editstate, since state, district and
					// taluka now come from the spinners.
					editdist.setVisibility(View.GONE);
					editstate.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}
				else if(spinner1.getSelectedItem() == "Telangana")
				{
					// Telangana rebuilds the district list with 31 districts plus Other and the
					// prompt, 33 entries, each matched by a branch in the district case.
					dataAdapter = new SpinnerAdapter(this,
							android.R.layout.simple_spinner_item);
					dataAdapter.add("Adilabad");
					dataAdapter.add("Bhadradri");
					dataAdapter.add("Hyderabad");
					dataAdapter.add("Jagtial");
					dataAdapter.add("Jangaon");
					dataAdapter.add("Jayashankar");
					dataAdapter.add("Jogulamba");
					dataAdapter.add("Kamareddy");
					dataAdapter.add("Karimnagar");
					dataAdapter.add("Khammam");
					dataAdapter.add("KomaramBheem");
					dataAdapter.add("Mahabubabad");
					dataAdapter.add("Mahabubnagar");
					dataAdapter.add("Mancherial");
					dataAdapter.add("Medak");
					dataAdapter.add("Medchal");
					dataAdapter.add("Nagarkurnool");
					dataAdapter.add("Nalgonda");
					dataAdapter.add("Nirmal");
					dataAdapter.add("Nizamabad");
					dataAdapter.add("Peddapalli");
					dataAdapter.add("RajannaSircilla");
					dataAdapter.add("RangaReddy");
					dataAdapter.add("Sangareddy");
					dataAdapter.add("Siddipet");
					dataAdapter.add("Suryapet");
					dataAdapter.add("Vikarabad");
					dataAdapter.add("Wanaparthy");
					dataAdapter.add("WarangalRural");
					dataAdapter.add("WarangalUrban");
					dataAdapter.add("Yadadri");
					dataAdapter.add("Other");
					dataAdapter.add("Select Your District");
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner.setAdapter(dataAdapter);
					spinner.setSelection(dataAdapter.getCount());
					state =item1;
					Toast.makeText(parent.getContext(), "Selected: " + item1, Toast.LENGTH_LONG).show();
					editdist.setVisibility(View.GONE);
					editstate.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}
				else if(spinner1.getSelectedItem()=="Other")
				{
					// Other shows all three text fields and leaves state unchanged. On submit the
					// Go and Continue handlers read state, district and taluka from these fields.
					editdist.setVisibility(View.VISIBLE);
					editstate.setVisibility(View.VISIBLE);
					edittaluka.setVisibility(View.VISIBLE);
					editstate.requestFocus();
				}
				else{
					// Any other state entry is stored as given. Both lower spinners are moved to
					// the index their adapters' counts give, and the Other fields are hidden.
					state =item1;
					Toast.makeText(parent.getContext(), "Selected: " + item1, Toast.LENGTH_LONG).show();
					spinner.setSelection(dataAdapter.getCount());
					spinner2.setSelection(dataAdapter2.getCount());
					editdist.setVisibility(View.GONE);
					editstate.setVisibility(View.GONE);
					edittaluka.setVisibility(View.GONE);
				}

				break;

			// On the taluka spinner, the selected text is stored first and then overridden for the
			// prompts.
			case R.id.taluka:

				((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
				((TextView) parent.getChildAt(0)).setTextSize(20);
				String item2 = parent.getItemAtPosition(pos).toString();
				// Storing first means a real mandal name, and also the literal Other, lands in
				// taluka. For Other the submit handlers replace it with edittaluka's text.
				taluka =item2 ;
				if(spinner2.getSelectedItem() == "Select Your Mandal/Taluka"){
					// Both prompts clear taluka, so validation fails until a real entry is chosen
					// or typed.
					taluka ="";
				}
				else if(spinner2.getSelectedItem() == "First Select Your District"){
					taluka ="";
					// "First Select Your District" exists only in the initial taluka list, before
					// any district has been picked.
					Toast.makeText(this, "Please Select Your District First", Toast.LENGTH_SHORT).show();


				}
				else if(spinner2.getSelectedItem()=="Other")
				{

					// Reveals only the taluka field; state and district stay as selected.
					edittaluka.setVisibility(View.VISIBLE);
					edittaluka.requestFocus();
				}
				break;}}


	/**
	 * Nothing is reset when a spinner loses its selection; the fields keep their last values.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * The activity finishes whenever it is paused, so switching away discards the form. finish is
	 * called before super.onPause.
	 */
	@Override
	public void onPause() {
		finish();
		super.onPause();
	}

	/**
	 * Background probe that decides whether registration runs. doInBackground needs a connected
	 * network and an HTTP 200 from the registration endpoint. onPostExecute, back on the UI
	 * thread, then reads the FCM token and starts RegistrationTask.
	 */
	private class CheckOnlineStatus extends AsyncTask<Void, Integer, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			boolean isOnline = false;

			ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if(connManager != null){
				// getAllNetworkInfo lists every network. The loop acts on the first one in
				// CONNECTED state and returns that probe's result, so later networks are not
				// tried.
				NetworkInfo info[] = connManager.getAllNetworkInfo();

				if (info != null) {
					for (int i = 0; i < info.length; i++) {
						if (info[i].getState() == NetworkInfo.State.CONNECTED) {

							try {
								// The probe targets the same endpoint RegistrationTask posts to,
								// with a plain connect and no request body.
								URL url = new URL(
										"https://farmdata.example/farmerdetails/putdata/updateorinsertuser.php");

								HttpURLConnection urlc = (HttpURLConnection) url
										.openConnection();
								// Connect and read timeouts of 3000 ms each cap a probe at roughly
								// six seconds before it reports offline.
								urlc.setConnectTimeout(3000);
								urlc.setReadTimeout(3000);
								urlc.connect();
								int responseCode = urlc.getResponseCode();
								// The connection is closed before the code is tested; only the
								// status code matters.
								urlc.disconnect();
								// Only 200 counts as online. Any other status, such as a redirect
								// or a server error, returns false and no registration follows.
								if (responseCode == HttpURLConnection.HTTP_OK) {
									return true;

								} else
									return false;

							} catch (MalformedURLException e) {
								// A malformed URL or any I/O failure, including a timeout, reports
								// offline.
								return false;

							} catch (IOException e) {
								return false;
							}
						}
					}
				}
			}

			// Reached only when no network is connected or the manager or network list is null,
			// giving false.
			return isOnline;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// A false result ends the chain with no toast and no registration.
			if (result) {
				// The token is read only when MessageUtils.checkPlayServices returns true.
				// Otherwise token keeps its earlier value, null unless set before, and that value
				// is what gets sent.
				if (MessageUtils
						.checkPlayServices(getApplicationContext()) ){

					token = FirebaseInstanceId.getInstance()
							.getToken();
					Log.i(TAG, "FCM id received");
				}
				// Registration starts after the token read, so the tokenid pair carries whatever
				// token holds at this point.
				new RegistrationTask().execute();

			}

		}

	}

	/**
	 * POSTs the farmer details and records whether the server accepted them. It is started only
	 * from CheckOnlineStatus.onPostExecute, after the submit handlers have filled every field it
	 * reads.
	 */
	private class RegistrationTask extends AsyncTask<Void, Integer, Void> {


		@Override
		protected Void doInBackground(Void... params) {
			// Crop is fixed to Rice and is not taken from the form.
			crop = "Rice";
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			// Location values are trimmed as in the saved address, but number and version are sent
			// as stored. msgnumber is the four-letter text NULL, not a null value.
			list.add(new BasicNameValuePair("name", name.trim()));
			list.add(new BasicNameValuePair("place", place.trim()));
			list.add(new BasicNameValuePair("taluka", taluka.trim()));
			list.add(new BasicNameValuePair("district", district.trim()));
			list.add(new BasicNameValuePair("state", state.trim()));
			list.add(new BasicNameValuePair("crop", crop));
			list.add(new BasicNameValuePair("number", number));
			list.add(new BasicNameValuePair("msgnumber", "NULL"));
			list.add(new BasicNameValuePair("tokenid", token));
			list.add(new BasicNameValuePair("version", version));
			// Sent with method POST. The returned JSON is read for integer fields named statusCode
			// and statusDesc.
			JSONObject jsonObject = jsonParser.makeHttpRequest(
					"https://farmdata.example/farmerdetails/putdata/updateorinsertuser.php",
					"POST", list);
			// Logs the whole response, which is useful when the status fields are missing.
			Log.d("Create Response", jsonObject.toString());
			try {
				// statusCode 0 means accepted and any other value means rejected. statusDesc is
				// read as the user id before the code is tested, so if either field is missing or
				// not an int, JSONException skips the assignment and userRegistered stays false.
				int statusCode = jsonObject.getInt("statusCode");

				userid = jsonObject.getInt("statusDesc");
				if (statusCode == 0) {

					userRegistered = true;
				} else
					userRegistered = false;
			} catch (JSONException e) {
				// Parse failures are only printed. The toast then reports an error because
				// userRegistered was never set.
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * No progress is ever published; the override only defers to the base class.
		 */
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// The toast uses the outer activity as its context, even though the form has finished
			// by the time the upload completes.
			if (userRegistered) {
				Toast.makeText(Message.this, "Farmer Details successfully uploaded to server", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Message.this, "Error in uploading an farmer details: Please try later", Toast.LENGTH_SHORT).show();

			}
		}
	}


}
