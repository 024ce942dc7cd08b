/*
 * Drives the shop's activities under Robolectric against FarmServer, whose stored data each test
 * reads back through FarmServer.data(). Setup starts and resets the server, marks the farmer as
 * registered with a number and address in shared preferences, and empties the cart held by
 * OrderManager. The helpers chain the screens together: shop() opens the main screen and waits for
 * its product list, addToCart goes through a row's quantity dialog, and cart() taps the floating
 * button and opens FinishOrderActivity from the intent it started. Replies arrive after background
 * work, so waitFor polls and idles the main looper instead of asserting at once.
 */
package com.android.rice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.renrilio.telugurice.R;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.FarmServer;

/** The shop, its cart and orders, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/**
	 * The application whose shared preferences the screens read, and through whose shadow each
	 * started activity's intent is taken.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void registeredFarmerWithAnEmptyCart() {
		FarmServer.start();
		FarmServer.reset();
		// The ordering paths read userregistered from ag_watsup; the unregistered test sets it
		// back to false after this.
		app.getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).edit().putBoolean("userregistered", true).commit();
		// The key is spelled adreess as it stands, and the value holds five comma-separated parts.
		app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putString("number", "9876543210")
				.putString("adreess", "Ramu,Tenali,Tenali,Guntur,AndhraPradesh").commit();
		// The cart outlives a screen (the cart test reads it back from a file), so it is emptied
		// here so each test starts with zero lines.
		OrderManager.getInstance(app).clearOrders();
	}

	/**
	 * Polls up to 100 times. Each round sleeps 50 ms and then runs the work posted to the main
	 * looper, so replies from background threads get handled. That gives about 5 s in all, and a
	 * condition that is already true costs no sleep.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The last reading is asserted, not the loop count, so a condition that turns true on the
		// final idle still passes.
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Takes the oldest started-activity intent not yet read, checks that it names cls, and builds
	 * that activity through create, start and resume with the same intent, so its extras arrive as
	 * sent. With none left the intent is null and the test fails on getComponent.
	 */
	private <T extends Activity> T next(Class<T> cls) {
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/**
	 * Lists fill after a server reply, so this waits until the adapter exists and has at least one
	 * row.
	 */
	private static ListView shown(ListView list) throws InterruptedException {
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return list;
	}

	private EcommerceMainActivity shop() throws InterruptedException {
		EcommerceMainActivity shop = Robolectric.buildActivity(EcommerceMainActivity.class).setup().get();
		shown(shop.findViewById(R.id.productList));
		return shop;
	}

	/**
	 * The row view is built fresh from the adapter, not taken from the screen. Its add button
	 * opens a quantity dialog, which must then be the latest dialog; the quantity is set on its
	 * number control and saved.
	 */
	private static void addToCart(ListView list, int row, int quantity) {
		list.getAdapter().getView(row, null, list).findViewById(R.id.addToCart).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((ElegantNumberButton) dialog.findViewById(R.id.quantityBtn)).setNumber("" + quantity);
		dialog.findViewById(R.id.saveBuyBtn).performClick();
	}

	/**
	 * The count badge is the second child of the view's parent, beside the button itself.
	 */
	private static String badge(View target) {
		return ((TextView) ((ViewGroup) target.getParent()).getChildAt(1)).getText().toString();
	}

	/**
	 * The floating button starts FinishOrderActivity, and next() builds it from that intent.
	 */
	private FinishOrderActivity cart(EcommerceMainActivity shop) {
		shop.findViewById(R.id.fab).performClick();
		return next(FinishOrderActivity.class);
	}

	@Test
	public void twoProductsOrderedCashOnDeliveryReachTheServerWithTheAddressAsEdited() throws Exception {
		EcommerceMainActivity shop = shop();
		addToCart(shop.findViewById(R.id.productList), 0, 2); // urea 350, 5% off
		addToCart(shop.findViewById(R.id.productList), 1, 1); // DAP 1350
		// There are two distinct products, so the badge counts lines, not the three units ordered.
		assertEquals("2", badge(shop.findViewById(R.id.fab)));

		FinishOrderActivity cart = cart(shop);
		// 2 × (350 less 5%) = 2 × 332.5 = 665, and 665 + 1350 = 2015.0.
		assertEquals("Total Amount (Rs): 2015.0", text(cart.findViewById(R.id.totalAmt)));
		cart.findViewById(R.id.placeOrderBtn).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) confirm.findViewById(R.id.addressTxt)).setText("Ramu, near the tank, Tenali");
		confirm.findViewById(R.id.cashOnDeliveryBtn).performClick();
		// The order-number dialog appears only after the server answers, so the test waits for a
		// dialog holding txtOrderNo.
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtOrderNo) != null);

		assertEquals("Order #1001", text(ShadowDialog.getLatestDialog().findViewById(R.id.txtOrderNo)));
		// A saved order empties the local cart.
		assertTrue(OrderManager.getInstance(app).getOrders().isEmpty());
		JSONObject order = FarmServer.data().getJSONArray("orders").getJSONObject(0);
		assertEquals("Ramu, near the tank, Tenali", order.getString("deliveryAddress"));
		assertEquals("9876543210 Cash On Delivery", order.getString("mobileNo") + " " + order.getString("modeOfPayment"));
		// The server adds its delivery charge to the 2015 the cart showed, so the expected total
		// uses the charge read from the order itself.
		assertEquals(2015 + order.getInt("deliveryCharges"), order.getDouble("totalCost"), 0.001);
		JSONArray lines = order.getJSONArray("products");
		// Lines keep the cart's order: product 101 with quantity 2, then 102 with quantity 1.
		assertEquals("101x2 102x1", lines.getJSONObject(0).getString("id") + "x" + lines.getJSONObject(0).getInt("quantity")
				+ " " + lines.getJSONObject(1).getString("id") + "x" + lines.getJSONObject(1).getInt("quantity"));
	}

	@Test
	public void productsShowTheirDiscountInTheChosenLanguageOpenTheirDetailsAndFollowTheDrawer() throws Exception {
		EcommerceMainActivity shop = shop();
		// The header first shows the category name in the language already chosen. The lang button
		// then reloads it in English, which is why the test waits for row 0's English name.
		assertEquals("\u0c0e\u0c30\u0c41\u0c35\u0c41\u0c32\u0c41", text(shop.findViewById(R.id.view_tableviewer_header)));
		shop.findViewById(R.id.lang).performClick();
		ListView list = shop.findViewById(R.id.productList);
		waitFor(() -> "Urea 46% N, 45 kg".equals(text(list.getAdapter().getView(0, null, list).findViewById(R.id.productName))));
		assertEquals("Fertilizers", text(shop.findViewById(R.id.view_tableviewer_header)));
		View row = list.getAdapter().getView(0, null, list);
		// \W+ lets any separators or line breaks sit between the list price, the discounted 350 ×
		// 0.95 = 332.5 and the label.
		assertTrue(text(row.findViewById(R.id.productCost)).matches("350\\W+332.5\\W+After 5% Discount"));

		row.findViewById(R.id.details).performClick();
		EcommerceProductDetails details = next(EcommerceProductDetails.class);
		// The details page loads its price from the server, so the test waits for it.
		waitFor(() -> text(details.findViewById(R.id.txtProductCostVal)).contains("332.5"));
		assertEquals("Kisan Agro", text(details.findViewById(R.id.txtPrdBrandVal)));
		details.findViewById(R.id.buyNowBtn).performClick();
		// Buy now opens the same quantity dialog, and saving it with the default quantity puts
		// product 101 in the cart.
		ShadowDialog.getLatestDialog().findViewById(R.id.saveBuyBtn).performClick();
		assertEquals("101", OrderManager.getInstance(app).getOrders().get(0).getProduct().getId());

		shop.findViewById(R.id.menuBtn).performClick();
		ListView categories = shop.findViewById(R.id.categoryList);
		// The third drawer entry (index 2) is the seeds category, and the product list reloads for
		// it.
		categories.performItemClick(categories.getAdapter().getView(2, null, categories), 2, 2);
		waitFor(() -> "BPT 5204 paddy seed, 10 kg".equals(text(list.getAdapter().getView(0, null, list).findViewById(R.id.productName))));
		assertEquals("Seeds", text(shop.findViewById(R.id.view_tableviewer_header)));
	}

	@Test
	public void cartIsKeptInItsFileAcrossVisitsAndRemoveUpdatesTheTotal() throws Exception {
		EcommerceMainActivity shop = shop();
		ListView list = shop.findViewById(R.id.productList);
		addToCart(list, 0, 2);
		addToCart(list, 2, 1); // potash 1700, 10% off
		Order kept = OrderManager.getInstance(app).getOrders().get(0); // read back from files/order.json
		// The product's JSON string from the list must be kept unchanged in the cart, all ten
		// fields of it.
		String sent = ((ProductDetails) list.getAdapter().getItem(0)).getJsonString();
		assertEquals(sent, kept.getProduct().getJsonString());
		assertEquals(10, new JSONObject(sent).length());
		assertEquals(2, kept.getQuantity());

		FinishOrderActivity cart = cart(shop);
		ListView rows = cart.findViewById(R.id.categoryList);
		// Removing the first line (urea, 2 × 332.5 = 665) leaves potash at 1700 less 10%, which is
		// 1530.
		rows.getAdapter().getView(0, null, rows).findViewById(R.id.removeFromCart).performClick();
		assertEquals("Total Amount (Rs): 1530.0", text(cart.findViewById(R.id.totalAmt)));
		// A new FinishOrderActivity reads the cart again, so the removal must have been saved and
		// not just redrawn.
		cart.finish();
		FinishOrderActivity again = cart(shop);
		assertEquals(1, ((ListView) again.findViewById(R.id.categoryList)).getAdapter().getCount());
		assertEquals("Total Amount (Rs): 1530.0", text(again.findViewById(R.id.totalAmt)));
	}

	@Test
	public void unpaidOnlinePaymentKeepsTheCartAndOnlyAPaidOneSavesTheOrder() throws Exception {
		EcommerceMainActivity shop = shop();
		addToCart(shop.findViewById(R.id.productList), 1, 1);
		FinishOrderActivity cart = cart(shop);
		cart.findViewById(R.id.placeOrderBtn).performClick();
		// Online payment does not complete here, so the failure dialog shows; the cart keeps its
		// one line and the server receives no order.
		ShadowDialog.getLatestDialog().findViewById(R.id.onlinePaymentBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Sorry !, Payment Failed", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertEquals(1, OrderManager.getInstance(app).getOrders().size());
		assertEquals(0, FarmServer.data().getJSONArray("orders").length());

		// Calling the success callback directly plays a completed payment; the order is then sent
		// and the cart is emptied.
		cart.onPaymentSuccess("pay_1");
		waitFor(() -> OrderManager.getInstance(app).getOrders().isEmpty());
		assertEquals("Online Payment", FarmServer.data().getJSONArray("orders").getJSONObject(0).getString("modeOfPayment"));
	}

	@Test
	public void anUnregisteredFarmerIsToldAndNeitherPaysNorOrders() throws Exception {
		app.getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).edit().putBoolean("userregistered", false).commit();
		EcommerceMainActivity shop = shop();
		addToCart(shop.findViewById(R.id.productList), 1, 1);
		FinishOrderActivity cart = cart(shop);
		cart.findViewById(R.id.placeOrderBtn).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		for (int button : new int[] { R.id.cashOnDeliveryBtn, R.id.onlinePaymentBtn }) {
			// Resetting toasts before each button makes the assertion read only the toast from
			// that click.
			ShadowToast.reset();
			confirm.findViewById(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Please register to place an order", ShadowToast.getTextOfLatestToast());
		}
		// The confirm dialog is still the latest one, so neither button opened a payment screen.
		assertEquals(confirm, ShadowDialog.getLatestDialog()); // no payment was opened
		assertEquals(1, OrderManager.getInstance(app).getOrders().size());
		assertEquals(0, FarmServer.data().getJSONArray("orders").length());
	}

	@Test
	public void withoutTheServerTheShopAndTheProductPageSaySoAndNeverHang() throws Exception {
		EcommerceMainActivity shop = shop();
		ListView list = shop.findViewById(R.id.productList);
		list.getAdapter().getView(0, null, list).findViewById(R.id.details).performClick();
		Intent details = shadowOf(app).getNextStartedActivity();
		// The server is stopped after the details intent is taken but before its screen is built,
		// so both the product page and a fresh shop meet no server.
		FarmServer.stop();
		try {
			Robolectric.buildActivity(EcommerceProductDetails.class, details).setup();
			// The progress dialog must close on the failure rather than stay up.
			waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
			EcommerceMainActivity offline = Robolectric.buildActivity(EcommerceMainActivity.class).setup().get();
			waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertEquals("Please Check Your Internet Connection", text(offline.findViewById(R.id.emptyTextView)));
		} finally {
			FarmServer.start();
		}
	}

	@Test
	public void aFailingProductListAndADecimalDeliveryChargeAreHandled() throws Exception {
		JSONObject data = FarmServer.data();
		data.getJSONArray("products").getJSONObject(0).remove("brand"); // the server fails on the first category's list
		data.getJSONObject("deliveryCharges").put("Rice", "60.5");
		// The edited data is written to the file named by the server.data system property, so the
		// requests below see the missing brand and the new charge.
		Files.write(Paths.get(System.getProperty("server.data")), data.toString().getBytes(StandardCharsets.UTF_8));

		EcommerceMainActivity shop = Robolectric.buildActivity(EcommerceMainActivity.class).setup().get();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("No Products Available. Please Check Your Internet Connection", text(shop.findViewById(R.id.emptyTextView)));

		Field task = GetDeliveryChargesTask.class.getDeclaredField("instance"); // made afresh, with this test's context
		task.setAccessible(true);
		task.set(null, null);
		Robolectric.buildActivity(FinishOrderActivity.class).setup();
		// The string "60.5" for Rice is expected to be stored as the whole number 61, so the half
		// is rounded up.
		waitFor(() -> app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getInt("deliveryCharges", 0) == 61);
	}

	@Test
	public void myOrdersListsTheFarmersOrdersAndOneOrdersProducts() throws Exception {
		SaveOrderTask save = SaveOrderTask.getInstance(app);
		// The listener is cleared, so the save request goes out on its own, without any cart
		// screen waiting for the reply.
		save.listner = null;
		save.sendHttpRequest(new JSONObject().put("mobile", "9876543210").put("deliveryAdd", "Tenali")
				.put("modeOfPayment", "Cash On Delivery").put("products", new JSONArray("[{id:102,quantity:1},{id:201,quantity:3}]")));
		waitFor(() -> FarmServer.data().optJSONArray("orders").length() == 1);
		EcommerceMainActivity shop = shop();
		// The My Orders badge shows the farmer's order count once the server answers.
		waitFor(() -> badge(shop.findViewById(R.id.myOrders)).equals("1"));

		shop.findViewById(R.id.myOrders).performClick();
		ListView list = shown(next(PreviousOrdersActivity.class).findViewById(R.id.categoryList));
		View row = list.getAdapter().getView(0, null, list);
		// The first order after a reset is numbered 1001, with status Order Placed.
		assertEquals("1001 Order Placed", text(row.findViewById(R.id.orderNo)) + " " + text(row.findViewById(R.id.ordStatus)));
		row.findViewById(R.id.detailsBtn).performClick();
		EcomPrevOrderDetails details = next(EcomPrevOrderDetails.class);
		assertEquals("Tenali", text(details.findViewById(R.id.txtDeliveryAdd)));
		TableLayout table = details.findViewById(R.id.tableData);
		// Products sit below the table's fixed rows in the order they were sent, so 201 is last
		// and 102 is just before it.
		assertEquals("Tricyclazole 75 WP, 120 g", text(table.getChildAt(table.getChildCount() - 1).findViewById(R.id.txtProductName)));
		assertEquals("DAP 18-46-0, 50 kg", text(table.getChildAt(table.getChildCount() - 2).findViewById(R.id.txtProductName)));
	}

	@Test
	public void languageScreenAndProductsListDoTheirJobsWhenOpened() throws Exception {
		EcommerceLangActivity lang = Robolectric.buildActivity(EcommerceLangActivity.class).setup().get();
		lang.findViewById(R.id.langMar).performClick();
		// Picking a language stores its code under E-LANG at once, before save is pressed.
		assertEquals("MAR", app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getString("E-LANG", null));
		lang.findViewById(R.id.saveLanguageBtn).performClick();
		next(EcommerceMainActivity.class);

		ProductCategory seeds = new ProductCategory();
		seeds.setId("3");
		seeds.setName("Seeds");
		EcommerceProductsList products = Robolectric.buildActivity(EcommerceProductsList.class,
				new Intent(app, EcommerceProductsList.class).putExtra("SELECTED_CAT", seeds)).setup().get();
		ListView list = shown(products.findViewById(R.id.categoryList));
		assertEquals(2, list.getAdapter().getCount());
		// The second seed is expected to show its name in the chosen language, not in English.
		assertTrue(text(list.getAdapter().getView(1, null, list).findViewById(R.id.productName)).startsWith("\u0c0e\u0c02\u0c1f\u0c40\u0c2f\u0c42 1010"));
	}
}
