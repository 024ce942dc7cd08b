/*
 * Drives the learning screens the way a farmer reaches them. Home's grid position picks a submenu,
 * a tapped item starts the next screen, and the test builds that screen from the started intent.
 * It covers each submenu's video and screen targets along with their analytics logs. It also
 * covers the season-and-mandal variety finder, the fertilizer table path, and the NPK calculator's
 * sums and input checks. The light and altitude readings are fed in through shadow sensors.
 */
package com.android.rice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;
import com.renrilio.telugurice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The learning menus, the variety finder, fertilizer by season, NPK, light and altitude. */
@RunWith(RobolectricTestRunner.class)
public class LearningScreensTest {

	/**
	 * Runs the full create, start and resume cycle with the given intent, as the started screen
	 * would receive it.
	 */
	static <T extends Activity> T open(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** The intent the screen started, after checking the screen it opens. */
	static Intent next(Activity from, Class<?> expected) {
		// Fails with a null pointer if the screen started nothing.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	/** A SubMenu as Home opens it from its grid position homePos. */
	static SubMenu menu(int homePos, int controlId) {
		// Passes the header id that Home shows at homePos, and the control id that picks which
		// items the submenu lists.
		return open(SubMenu.class, new Intent().putExtra("submenuheaderid", AppStaticData.getHomePageButtonTextImageIds().get(homePos))
				.putExtra("submenucontrolid", controlId));
	}

	static void tap(SubMenu menu, int pos) {
		GridView grid = menu.findViewById(R.id.gridview_submenu);
		// Builds the item view from the grid's adapter rather than the laid-out grid, then clicks
		// its linearlayout_menuitem.
		grid.getAdapter().getView(pos, null, grid).findViewById(R.id.linearlayout_menuitem).performClick();
	}

	static int resId(Drawable d) {
		// Reads the resource id that Robolectric records for a drawable loaded from resources, so
		// images are compared by id.
		return shadowOf(d).getCreatedFromResId();
	}

	@Test
	public void eachMenuItemOpensItsScreenAndLogsTheFarmer() {
		Context context = RuntimeEnvironment.getApplication();
		// Registration, the comma-joined address and the number are stored first, because every
		// analytics event checked below must carry the name, place, taluka, district, state and
		// phone number.
		context.getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).edit().putBoolean("userregistered", true).commit();
		context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putString("adreess", "Ravi,Ponnur,Tenali,Guntur,AndhraPradesh")
				.putString("number", "9876543210").commit();
		// Each row holds the Home position, the submenu control id, and then one target per grid
		// item. A Class is the screen the item opens. An Integer is the video control id that the
		// VideoPlayer intent must carry.
		Object[][] menus = { { 1, Constants.VARIETIES_SUB_MENU, 2, 3, VarietySelectionSeason.class },
				{ 3, Constants.PLANTATION_SUB_MENU, 48, 42, 43, 49 },
				{ 7, Constants.DISEASE_SUB_MENU, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 },
				{ 6, Constants.MICRO_NUTRIENTS_SUB_MENU, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41 },
				{ 5, Constants.FERTILIZER_SUB_MENU, Season.class, Fertilizer.class },
				{ 12, Constants.WEATHER_SUB_MENU, MainActivity6.class } };
		for (Object[] m : menus)
			for (int pos = 0; pos < m.length - 2; pos++) {
				// A fresh submenu is built for every item, because tapping finishes the screen.
				SubMenu menu = menu((Integer) m[0], (Integer) m[1]);
				assertEquals(m.length - 2, ((GridView) menu.findViewById(R.id.gridview_submenu)).getCount());
				tap(menu, pos);
				assertTrue(menu.isFinishing());
				if (m[pos + 2] instanceof Class) {
					next(menu, (Class<?>) m[pos + 2]);
				} else {
					Intent video = next(menu, VideoPlayer.class);
					assertEquals(m[pos + 2], video.getIntExtra("videoplayercontrolid", 0));
					// The sub control id is the item's 1-based position; for example, pos 0 sends
					// 1.
					assertEquals(pos + 1, video.getIntExtra("videoplayersubcontrolid", 0));
				}
			}
		// varieties 3, diseases 15, micronutrients 11, the NPK calculator 1
		assertEquals(30, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
		// Every logged event must contain each of the six farmer details, and a failure names the
		// message that lacked one.
		for (ShadowLog.LogItem event : ShadowLog.getLogsForTag("FirebaseAnalytics"))
			for (String detail : new String[] { "UserName=Ravi", "Place=Ponnur", "Taluka=Tenali", "District=Guntur", "State=AndhraPradesh",
					"PhoneNumber=9876543210" })
				assertTrue(event.msg, event.msg.contains(detail));
	}

	@Test
	public void varietyFinderShowsTheVarietyOfSeasonAndMandal() {
		SubMenu varieties = menu(1, Constants.VARIETIES_SUB_MENU);
		// Item 2 of the varieties menu opens the season picker.
		tap(varieties, 2);
		VarietySelectionSeason season = open(VarietySelectionSeason.class, next(varieties, VarietySelectionSeason.class));
		season.findViewById(R.id.radio2).performClick();
		VarietySelectionMandal mandal = open(VarietySelectionMandal.class, next(season, VarietySelectionMandal.class));
		// radio2 and then radio3 select season 2 and mandal 3, whose image is variety6, at
		// table[1][2] below.
		mandal.findViewById(R.id.radio3).performClick();
		SelectedVariety shown = open(SelectedVariety.class, next(mandal, SelectedVariety.class));
		assertEquals(R.drawable.variety6, resId(shown.findViewById(R.id.image).getBackground()));

		// Rows are seasons 1 and 2, and columns are mandals 1 to 6. Season 1 has no variety for
		// mandals 1, 2 and 5.
		int[][] table = { { R.drawable.novariety, R.drawable.novariety, R.drawable.variety1, R.drawable.variety2, R.drawable.novariety, R.drawable.variety3 },
				{ R.drawable.variety4, R.drawable.variety5, R.drawable.variety6, R.drawable.variety7, R.drawable.variety8, R.drawable.variety9 } };
		for (int s = 1; s <= 2; s++)
			for (int m = 1; m <= 6; m++) {
				// SelectedVariety reads season and mandal from the mypref preferences. The screen
				// is therefore opened with an empty intent after those values are written.
				RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putInt("season", s).putInt("mandal", m).commit();
				assertEquals("season " + s + " mandal " + m, table[s - 1][m - 1],
						resId(open(SelectedVariety.class, new Intent()).findViewById(R.id.image).getBackground()));
			}
	}

	@Test
	public void eitherSeasonAndTypeReachTheFertilizerTableAndBackGoesHome() {
		// The same radio id is clicked on both the season screen and the type screen. Both first
		// choices and then both second choices are tried, and each pair must reach the same
		// fifth-page table image.
		for (int choice : new int[] { R.id.radio1, R.id.radio2 }) {
			SubMenu fertilizer = menu(5, Constants.FERTILIZER_SUB_MENU);
			tap(fertilizer, 0);
			Season season = open(Season.class, next(fertilizer, Season.class));
			season.findViewById(choice).performClick();
			Platation type = open(Platation.class, next(season, Platation.class));
			type.findViewById(choice).performClick();
			ImageViewer table = open(ImageViewer.class, next(type, ImageViewer.class));
			assertEquals(AppStaticData.getFifthPageTableImageId(),
					resId(((ImageView) table.findViewById(R.id.imageview_imageviewer)).getDrawable()));
			// Back from the table starts Home, not the type screen.
			table.onBackPressed();
			next(table, Home.class);
		}
	}

	@Test
	public void npkCalculatorGivesUreaDapAndMopForTheArea() {
		SubMenu fertilizer = menu(5, Constants.FERTILIZER_SUB_MENU);
		tap(fertilizer, 1);
		Fertilizer npk = open(Fertilizer.class, next(fertilizer, Fertilizer.class));
		// Each row holds area, N, P and K, then the expected urea, DAP and MOP. The first row
		// agrees with DAP at 46% P and 18% N, MOP at 60% K and urea at 46% N. That gives DAP
		// 23/0.46×2.5 = 125 kg and MOP 30/0.6×2.5 = 125 kg. Urea is (50 − 9)/0.46×2.5 = 222.83 kg,
		// where 9 is 18% of the 50 kg of DAP per unit of area.
		String[][] cases = { { "2.5", "50", "23", "30", "222.83 kg", "125.00 kg", "125.00 kg" },
				// DAP's N covers all the N: no urea
				{ "1", "5", "46", "0", "0.00 kg", "100.00 kg", "0.00 kg" } };
		int[] fields = { R.id.editTextArea, R.id.editTextN, R.id.editTextP, R.id.editTextK };
		int[] results = { R.id.textUrea, R.id.textDap, R.id.textMop };
		for (String[] c : cases) {
			for (int i = 0; i < 4; i++)
				((TextView) npk.findViewById(fields[i])).setText(c[i]);
			npk.findViewById(R.id.buttonCalculate).performClick();
			for (int i = 0; i < 3; i++)
				assertEquals(c[4 + i], ((TextView) npk.findViewById(results[i])).getText().toString());
		}

		((TextView) npk.findViewById(R.id.editTextP)).setText("");
		((TextView) npk.findViewById(R.id.editTextN)).setText("99");
		// With P cleared, the calculation refuses with a toast and keeps the last results. The N
		// of 99 is not applied, so urea still reads 0.00 kg from the second case.
		npk.findViewById(R.id.buttonCalculate).performClick();
		assertEquals("Please Enter all the values", ShadowToast.getTextOfLatestToast());
		assertEquals("0.00 kg", ((TextView) npk.findViewById(R.id.textUrea)).getText().toString());

		npk.findViewById(R.id.button_back_submenu).performClick();
		// Back returns to the fertilizer submenu, carrying the same control and header ids that
		// Home gave it.
		Intent back = next(npk, SubMenu.class);
		assertEquals(Constants.FERTILIZER_SUB_MENU, back.getIntExtra("submenucontrolid", 0));
		assertEquals((int) AppStaticData.getHomePageButtonTextImageIds().get(5), back.getIntExtra("submenuheaderid", 0));
	}

	@Test
	public void lightAndAltitudeFromTheSensors() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT), pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
		// Both sensors are registered before the screen opens, so the screen can find them and
		// listen.
		shadowOf(sensors).addSensor(light);
		shadowOf(sensors).addSensor(pressure);
		SubMenu weather = menu(12, Constants.WEATHER_SUB_MENU);
		tap(weather, 0);
		MainActivity6 screen = open(MainActivity6.class, next(weather, MainActivity6.class));

		// A light reading of 320 is shown with one decimal and the unit lx.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] { 320f }).build(), light);
		assertEquals("320.0 lx", ((TextView) screen.findViewById(R.id.lightValue)).getText().toString());
		// 1013.25 is the standard sea-level pressure, so the height reads 0.00 ft. A lower
		// pressure gives a greater height, shown in feet with two decimals.
		String[][] altitudes = { { "1013.25", "0.00 ft" }, { "900", "3241.77 ft" } };
		for (String[] a : altitudes) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pressure)
					.setValues(new float[] { Float.parseFloat(a[0]) }).build(), pressure);
			assertEquals(a[1], ((TextView) screen.findViewById(R.id.heightValue)).getText().toString());
		}
	}
}
