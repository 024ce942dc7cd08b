// Stands in for the phone: runs the app under Robolectric, launches its launcher activity, reads
// the user's actions from standard input, and after each one prints the screen and writes its PNG.
package standin.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Runs one JUnit session under Robolectric that opens the app's launcher activity, then reads one
 * action per input line, applies it and lets the main looper, started services and started
 * activities settle before printing the screen and saving a PNG. Activities it opens are kept in
 * its own back-stack list, topmost last; finishing ones are taken off, and the one they uncover is
 * restarted and resumed. Unlike a real phone, nothing happens by itself between actions: time
 * moves only in settle and in wait, and sensor readings, push messages and token refreshes come
 * only when typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

	static final String HELP = "actions, one a line:\n"
			+ "  tap <id> [n]             click the view (the n-th of that id, from 0; or a button without id by its text), dialog first\n"
			+ "  item <id> <position>     click a list/grid item; pick a spinner item\n"
			+ "  seek <id> <progress>     drag a seek bar to that value\n"
			+ "  type <id> <text...>      set an EditText's text\n"
			+ "  check <id>               toggle a check box\n"
			+ "  dialog <positive|negative|neutral|N>   press a dialog button, or its item N\n"
			+ "  back                     the back key\n"
			+ "  wait <seconds>           let that much time pass after the last action (timers, network, media, animations)\n"
			+ "  light <lx>, pressure <hPa>   a sensor reading\n"
			+ "  push key=value ...       a push message with those data keys\n"
			+ "  open <Activity> [key=value ...]   open one of the app's screens with extras (@raw/name: a resource id)\n"
			+ "  token                    a token refresh\n"
			+ "  grant <permission>       grant a permission, e.g. android.permission.CAMERA\n"
			+ "  screen, help, quit";

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Phone.class);
		result.getFailures().forEach(f -> System.out.println("phone stopped: " + f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	Application app;
	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	File screens = new File(System.getProperty("phone.screens", "target/screens"));
	int shots, toasts, startIds;
	long since;  // the app's clock when the user's last action was done
	String toast;
	ShadowActivity.PermissionsRequest asked;

	@Test
	public void session() throws Exception {
		app = RuntimeEnvironment.getApplication();
		Media.install();
		ShadowChoreographer.setPaused(true);  // a frame comes as the clock passes it, not each time one is asked for
		SensorManager sensors = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
		Robolectric.setupContentProvider(MediaStore.class, "media");
		screens.mkdirs();
		for (File f : screens.listFiles((d, n) -> n.matches("\\d{3}-.*\\.png"))) f.delete();

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
		launch.setClassName(app.getPackageName(), launcher.activityInfo.name).setPackage(null);
		System.out.println("phone: launching " + launcher.activityInfo.name + " (type help for the actions)");
		try {
			open(launch);
			since = SystemClock.uptimeMillis();
			settle();
		} catch (Throwable t) {
			crash(t);
		}
		print();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		boolean tty = System.console() != null;
		while (true) {
			if (tty) System.out.print("> ");
			String line = in.readLine();
			if (line == null) break;
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) continue;
			if (!tty) System.out.println("> " + line);
			String[] w = line.split("\\s+");
			if (w[0].equals("quit")) break;
			if (w[0].equals("help")) { System.out.println(HELP); continue; }
			try {
				if (!w[0].equals("screen")) act(w, line);
				settle(w[0].matches("screen|wait") ? 0 : ShadowChoreographer.getFrameDelay().toMillis());  // a wait has had its frames
			} catch (Throwable t) {
				if (!crash(t)) continue;
			}
			print();
		}
		System.out.println("phone: off");
	}

	void act(String[] w, String line) throws Exception {
		Dialog d = stack.isEmpty() ? null : dialog();
		if (!w[0].equals("wait")) since = SystemClock.uptimeMillis();
		switch (w[0]) {
		case "tap":
			find(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0).performClick();
			break;
		case "item": {
			AdapterView<?> av = (AdapterView<?>) find(w[1], 0);
			int pos = Integer.parseInt(w[2]);
			if (av instanceof AbsSpinner) {
				av.setSelection(pos);
			} else {
				View row = av.getChildAt(pos - av.getFirstVisiblePosition());
				if (row == null) row = av.getAdapter().getView(pos, null, av);
				View hit = av.getOnItemClickListener() == null ? clickable(row) : null;  // the finger lands on the row's own button
				if (hit != null) hit.performClick();
				else av.performItemClick(row, pos, av.getAdapter().getItemId(pos));
			}
			break;
		}
		case "type":
			((TextView) find(w[1], 0)).setText(line.split("\\s+", 3).length > 2 ? unquote(line.split("\\s+", 3)[2]) : "");
			break;
		case "check":
			((CompoundButton) find(w[1], 0)).performClick();
			break;
		case "seek":
			((SeekBar) find(w[1], 0)).setProgress(Integer.parseInt(w[2]));
			break;
		case "dialog": {
			if (!(d instanceof AlertDialog)) throw new IllegalStateException("no dialog with buttons is open");
			int which = w[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE : w[1].equals("negative") ? AlertDialog.BUTTON_NEGATIVE
					: w[1].equals("neutral") ? AlertDialog.BUTTON_NEUTRAL : 1;
			if (which == 1) shadowOf((AlertDialog) d).clickOnItem(Integer.parseInt(w[1]));
			else ((AlertDialog) d).getButton(which).performClick();
			break;
		}
		case "back":
			if (d != null) d.onBackPressed();
			else current().onBackPressed();
			break;
		case "wait": {
			// the seconds pass after the last action, a frame at a time, with the app's clock kept in
			// time with the real clock, which the app's own threads (sleeps, network, Volley,
			// Picasso, AsyncTask) go by
			long end = since + (long) (Double.parseDouble(w[1]) * 1000), clock = SystemClock.uptimeMillis(), start = System.currentTimeMillis();
			for (long left; (left = end - SystemClock.uptimeMillis()) > 0;) {
				Thread.sleep(Math.max(0, start + SystemClock.uptimeMillis() - clock - System.currentTimeMillis()));
				if (!stack.isEmpty()) videos(current().getWindow().getDecorView());
				settle(Math.min(left, ShadowChoreographer.getFrameDelay().toMillis()));
			}
			since = end;
			break;
		}
		case "light":
		case "pressure": {
			SensorManager sm = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
			Sensor s = sm.getDefaultSensor(w[0].equals("light") ? Sensor.TYPE_LIGHT : Sensor.TYPE_PRESSURE);
			ShadowSensorManager shadow = shadowOf(sm);
			if (!shadow.getListeners().stream().anyMatch(l -> shadow.hasListener(l, s)))
				System.out.println("(no screen listens to the " + w[0] + " sensor now)");
			shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s)
					.setValues(new float[] { Float.parseFloat(w[1]), 0, 0 }).setTimestamp(System.nanoTime()).build(), s);
			break;
		}
		case "push": {
			// The message goes straight to the app's messaging service as an explicit intent with
			// the data as String extras, not from Firebase over the network; the join below waits
			// up to 10 s for the worker thread named as in the messaging service.
			Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClassName(app, "com.jalsalio.messaging.JLMessagingService");
			pairs(line.substring(4)).forEach(push::putExtra);
			app.startService(push);
			settle();  // the service takes the message to its worker, which the phone lets finish
			for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("FirebaseMessagingService")) t.join(10000);
			break;
		}
		case "open": {
			Intent open = new Intent().setClassName(app, w[1].contains(".") ? w[1] : "com.android.rice." + w[1]);
			pairs(line.substring(5 + w[1].length())).forEach((k, v) -> {
				if (v.startsWith("@")) open.putExtra(k, app.getResources().getIdentifier(v.substring(1), null, app.getPackageName()));
				else if (v.matches("-?\\d+")) open.putExtra(k, Integer.parseInt(v));
				else open.putExtra(k, v);
			});
			open(open);
			break;
		}
		case "token":
			// A token refresh happens only on demand here: the kept token is replaced and the
			// app's instance-id service is started, where on a phone the platform decides when to
			// refresh.
			System.out.println("new token: " + FirebaseInstanceId.getInstance().newToken());
			app.startService(new Intent("com.google.firebase.INSTANCE_ID_EVENT").setClassName(app, "com.jalsalio.messaging.JLInstanceIdService"));
			break;
		case "grant":
			shadowOf(app).grantPermissions(w[1]);
			break;
		default:
			throw new IllegalArgumentException("unknown action " + w[0]);
		}
	}

	/** The key=value pairs of an action, in order; a value may be quoted. */
	static java.util.Map<String, String> pairs(String text) {
		java.util.Map<String, String> out = new java.util.LinkedHashMap<>();
		Matcher m = Pattern.compile("([^\\s=]+)=(?:\"([^\"]*)\"|'([^']*)'|(\\S*))").matcher(text);
		while (m.find()) out.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4));
		return out;
	}

	void settle() throws Exception {
		settle(ShadowChoreographer.getFrameDelay().toMillis());
	}

	/** Lets the main looper run for a frame (the first one ms long), opens the activities and runs the services the app started, and closes finished activities. */
	void settle(long ms) throws Exception {
		for (boolean busy = true; busy; ms = ShadowChoreographer.getFrameDelay().toMillis()) {
			busy = false;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
			Intent i;
			// Unlike a phone, which would pass an intent for another app's service to that app,
			// only the app's own Service classes are run here and others are just printed. Each
			// start builds a new service instance and calls create, where a phone calls onCreate
			// once for a service that is still running.
			while ((i = shadowOf(app).getNextStartedService()) != null) {
				busy = true;
				Class<?> cls = own(i);
				if (cls != null && Service.class.isAssignableFrom(cls))
					Robolectric.buildService(cls.asSubclass(Service.class), i).create().startCommand(0, ++startIds);
				else
					System.out.println("service for another app: " + describe(i));
			}
			// Activities of other apps are never opened, only printed, so a camera or share intent
			// brings nothing back to the app as it would on a phone.
			while ((i = shadowOf(app).getNextStartedActivity()) != null) {
				busy = true;
				Class<?> cls = own(i);
				if (cls != null && Activity.class.isAssignableFrom(cls)) open(i);
				else if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()))  // the permission prompt: printed with the screen
					System.out.println("intent for another app: " + describe(i));
			}
			for (int k = stack.size() - 1; k >= 0; k--) {
				ActivityController<? extends Activity> c = stack.get(k);
				if (!c.get().isFinishing()) continue;
				busy = true;
				stack.remove(k);
				if (k == stack.size()) {
					c.pause().stop().destroy();
					if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
				} else {
					c.destroy();
				}
			}
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			toast = ShadowToast.getTextOfLatestToast();
		}
	}

	void open(Intent intent) throws Exception {
		Class<? extends Activity> cls = own(intent).asSubclass(Activity.class);
		ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if (below != null) below.pause();
		stack.add(Robolectric.buildActivity(cls, intent).setup());
		if (below != null) below.stop();
	}

	/** The app's own class an intent names, or null. */
	Class<?> own(Intent i) {
		ComponentName c = i.getComponent();
		if (c == null || !c.getPackageName().equals(app.getPackageName())) return null;
		try {
			return Class.forName(c.getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/** The phone's media store, as far as an app of target SDK below 30 reaches it: a camera intent's file:// output is scanned. */
	public static class MediaStore extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			// Whatever method is called, the answer is a file Uri for arg; the query, insert,
			// delete and update below do nothing, unlike the phone's media store.
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		public boolean onCreate() { return true; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	static String describe(Intent i) {
		StringBuilder s = new StringBuilder("action=" + i.getAction());
		if (i.getData() != null) s.append(" data=").append(i.getData());
		if (i.getType() != null) s.append(" type=").append(i.getType());
		Bundle b = i.getExtras();
		if (b != null) for (String k : b.keySet())
			s.append(" ").append(k).append("=").append(b.get(k) instanceof Object[] ? Arrays.toString((Object[]) b.get(k)) : b.get(k));
		return s.toString();
	}

	Activity current() {
		if (stack.isEmpty()) throw new IllegalStateException("the app is closed");
		return stack.get(stack.size() - 1).get();
	}

	/** The dialog open over the current activity, if any. */
	Dialog dialog() {
		Dialog open = null;
		Activity a = stack.isEmpty() ? null : current();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			android.content.Context c = d.getContext();
			while (c instanceof android.content.ContextWrapper && !(c instanceof Activity))
				c = ((android.content.ContextWrapper) c).getBaseContext();
			if (d.isShowing() && c == a) open = d;
		}
		return open;
	}

	/** The n-th shown view whose id is named so: in the open dialog first, then in the activity. */
	View find(String name, int n) {
		List<View> found = new ArrayList<>();
		Dialog d = dialog();
		if (d != null) collect(d.getWindow().getDecorView(), name, found);
		collect(current().getWindow().getDecorView(), name, found);
		if (found.size() <= n) throw new IllegalArgumentException("no view " + name + (n > 0 ? " #" + n : "") + " on the screen");
		return found.get(n);
	}

	void collect(View v, String name, List<View> found) {
		if (v.getVisibility() != View.VISIBLE) return;
		String id = idName(v);
		if (name.equals(id) || id == null && v.isClickable() && v instanceof TextView && name.equals(((TextView) v).getText().toString())) found.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), name, found);
	}

	String idName(View v) {
		if (v.getId() == View.NO_ID || v.getId() == 0) return null;
		try {
			return v.getResources().getResourceEntryName(v.getId());
		} catch (Exception e) {
			return null;
		}
	}

	void print() throws Exception {
		if (stack.isEmpty()) {
			System.out.println("== (the app is closed) ==");
			notifications();
			return;
		}
		Activity a = current();
		Dialog d = dialog();
		int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
		lay(a.getWindow().getDecorView(), w, h, View.MeasureSpec.EXACTLY);  // a frame's layout pass, as the screen is drawn
		// A dialog is measured at most nine tenths of the screen each way, then drawn centred over
		// a darkened copy of the screen in snap.
		if (d != null) lay(d.getWindow().getDecorView(), w * 9 / 10, h * 9 / 10, View.MeasureSpec.AT_MOST);
		System.out.println("== " + a.getClass().getSimpleName() + " ==");
		List<String> lines = new ArrayList<>();
		walk(a.getWindow().getDecorView(), lines);
		lines.forEach(l -> System.out.println("  " + l));
		if (d != null) {
			System.out.println("  dialog:");
			lines.clear();
			walk(d.getWindow().getDecorView(), lines);
			lines.forEach(l -> System.out.println("    " + l));
		}
		if (toast != null) System.out.println("  toast: \"" + toast + "\"");
		notifications();
		toast = null;
		// No permission prompt is shown or answered: a new request is only printed once, and the
		// permission stays ungranted until a grant action.
		ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
		if (r != null && r != asked) System.out.println("  asks for permissions: " + String.join(", ", r.requestedPermissions));
		asked = r;
		System.out.println("  png: " + snap(a, d, w, h));
	}

	/** The notifications the app posted since the last screen. */
	void notifications() {
		for (Notification n : shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications())
			if (notified.add(n)) System.out.println("  notification: \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
					+ n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\", tapping it opens " + shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName().replaceAll(".*\\.", ""));
	}

	static View clickable(View v) {
		if (v.isClickable()) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View c = clickable(((ViewGroup) v).getChildAt(i));
			if (c != null) return c;
		}
		return null;
	}

	/** A video view's clip is ready once time passes: its prepared listener is told once. */
	void videos(View v) {
		if (v instanceof android.widget.VideoView) {
			org.robolectric.shadows.ShadowVideoView s = shadowOf((android.widget.VideoView) v);
			// No clip is loaded: on the first wait step after the view appears, its listener gets
			// a new MediaPlayer that has played nothing, once per view.
			if (s.getOnPreparedListener() != null && prepared.add(v)) s.getOnPreparedListener().onPrepared(new android.media.MediaPlayer());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) videos(((ViewGroup) v).getChildAt(i));
		}
	}

	final java.util.Set<View> prepared = new java.util.HashSet<>();
	final java.util.Set<Notification> notified = new java.util.HashSet<>();  // the notifications printed

	/** One line per shown widget: id, then what the user sees of it. */
	void walk(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE) return;
		String id = idName(v);
		String p = id == null ? "" : id + ": ";
		if (v instanceof AbsSpinner) {
			AbsSpinner s = (AbsSpinner) v;
			out.add(p + "spinner \"" + s.getSelectedItem() + "\" (" + count(s.getAdapter()) + " items)");
			return;
		}
		if (v instanceof AdapterView) {
			AdapterView<?> av = (AdapterView<?>) v;
			out.add(p + "list of " + count(av.getAdapter()) + " items");
			for (int i = 0; i < av.getChildCount(); i++) {
				List<String> row = new ArrayList<>();
				walk(av.getChildAt(i), row);
				if (!row.isEmpty()) out.add("  item " + (av.getFirstVisiblePosition() + i) + ": " + String.join("  ", row));
			}
			return;
		}
		if (v instanceof WebView) {
			ShadowWebView w = shadowOf((WebView) v);
			String page = w.getLastLoadedUrl();
			if (page == null && w.getLastLoadData() != null) page = "\"" + w.getLastLoadData().data.replaceAll("<[^>]*>", "").trim() + "\"";
			out.add(p + "web page " + page);
		} else if (v instanceof android.widget.VideoView) {
			org.robolectric.shadows.ShadowVideoView s = shadowOf((android.widget.VideoView) v);
			out.add(p + "video " + s.getVideoURIString() + (s.getCurrentVideoState() == org.robolectric.shadows.ShadowVideoView.START ? " (playing)" : ""));
		} else if (v instanceof EditText) {
			TextView t = (TextView) v;
			out.add(p + (t.length() > 0 ? "\"" + t.getText() + "\"" : (t.getHint() == null ? "(empty)" : "(empty, hint \"" + t.getHint() + "\")")) + " [field]");
		} else if (v instanceof CompoundButton) {
			out.add(p + (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + "\"" + ((TextView) v).getText() + "\"");
		} else if (v instanceof TextView) {
			TextView t = (TextView) v;
			if (t.length() > 0 || id != null) out.add(p + "\"" + t.getText() + "\"" + (v.isClickable() ? " [button]" : ""));
		} else if (id != null && (v.isClickable() || v instanceof ImageView)) {
			out.add(p + (v instanceof ImageView ? ("[image " + drawableName(((ImageView) v).getDrawable())).trim() + "]" : "[tap]"));
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out);
	}

	/** The drawable's resource name, when it was made from one. */
	String drawableName(Drawable d) {
		int res = d == null ? 0 : shadowOf(d).getCreatedFromResId();
		return d == null ? "none" : res == 0 ? "" : app.getResources().getResourceEntryName(res);
	}

	static int count(Adapter a) {
		return a == null ? 0 : a.getCount();
	}

	/** Draws the window (and the open dialog over it) into a PNG. */
	String snap(Activity a, Dialog d, int w, int h) throws Exception {
		View root = a.getWindow().getDecorView();
		Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bm);
		c.drawColor(Color.WHITE);
		List<Object[]> held = holdAnimations(root, new ArrayList<>());
		root.draw(c);
		for (Object[] v : held) ANIMATION.set(v[0], v[1]);
		if (d != null) {
			View dv = d.getWindow().getDecorView();
			c.drawColor(0x99000000);
			c.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
			dv.draw(c);
		}
		File f = new File(screens, String.format("%03d-%s.png", ++shots, a.getClass().getSimpleName()));
		try (OutputStream out = new FileOutputStream(f)) {
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f.getPath();
	}

	static Field ANIMATION;

	/** Takes the views' running animations off for the picture: a draw here would start them at time 0, and Robolectric's runner would then stop them. */
	static List<Object[]> holdAnimations(View v, List<Object[]> held) throws Exception {
		if (ANIMATION == null) (ANIMATION = View.class.getDeclaredField("mCurrentAnimation")).setAccessible(true);
		if (v.getAnimation() != null) {
			held.add(new Object[] { v, v.getAnimation() });
			ANIMATION.set(v, null);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) holdAnimations(((ViewGroup) v).getChildAt(i), held);
		return held;
	}

	static void lay(View v, int w, int h, int mode) {
		if (v.getWidth() > 0 && v.getHeight() > 0 && !v.isLayoutRequested()) return;
		v.measure(View.MeasureSpec.makeMeasureSpec(w, mode), View.MeasureSpec.makeMeasureSpec(h, mode));
		v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
	}

	static String unquote(String s) {
		return s.length() > 1 && (s.startsWith("\"") && s.endsWith("\"") || s.startsWith("'") && s.endsWith("'")) ? s.substring(1, s.length() - 1) : s;
	}

	/** Prints a failure; false when it was the user's action the phone could not do (nothing changed). */
	static boolean crash(Throwable t) {
		if (t.getStackTrace().length > 0 && t.getStackTrace()[0].getClassName().startsWith("standin.phone")) {
			System.out.println("? " + t.getMessage() + " (type help)");
			return false;
		}
		System.out.println("failed: " + t);
		while (t.getCause() != null && t.getCause() != t) System.out.println("  caused by: " + (t = t.getCause()));
		StackTraceElement[] st = t.getStackTrace();
		for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("    at " + st[i]);
		return true;
	}
}
