/*
 * Tests DetailView under Robolectric by filling MenuActivity's static item list with three rows,
 * launching the activity at a chosen row through an intent extra, reading the shown text and
 * sending a synthetic left swipe. Because the list is static shared state, each test calls start
 * first, which replaces it before any reads or swipes.
 */
package calribex.itknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import util.CuTaungoo;
import util.Item;

/** Job 12: DetailView shows a row's detail in Zawgyi and moves on with a left swipe, stopping at the last row. */
@RunWith(RobolectricTestRunner.class)
public class DetailViewTest {

	/**
	 * Myanmar-script text, so that the conversion visibly changes what is shown.
	 */
	private static final String MYANMAR = "\u1019\u1004\u103a\u1039\u1002\u101c\u102c\u1015\u102b";

	/**
	 * Replaces the static list before the activity is built, so every test sees the same three
	 * rows and the activity can read them on creation; only the third row has "true" as its last
	 * field. The index goes in as a string extra.
	 */
	private DetailView start(String index) {
		MenuActivity.item = new ArrayList<>(Arrays.asList(new Item(1, "One", MYANMAR + " one", "1", null),
				new Item(2, "Two", MYANMAR + " two", "1", null), new Item(3, "Three", "Detail three", "1", "true")));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailView.class).putExtra("index", index);
		return Robolectric.buildActivity(DetailView.class, intent).setup().get();
	}

	/**
	 * Trim drops surrounding whitespace so the assertions compare only the detail text.
	 */
	private String shown(DetailView view) {
		return ((TextView) view.findViewById(R.id.textView1)).getText().toString().trim();
	}

	/**
	 * The finger moves from x 300 to x 20 at a fixed y of 200, which is 280 pixels leftward with
	 * no vertical drift, over 100 ms. Idling the main looper runs any posted work before the test
	 * reads the screen.
	 */
	private void swipeLeft(DetailView view) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, 200, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void leftSwipeShowsTheNextRowsDetailConvertedForTheZawgyiFont() {
		DetailView view = start("0");
		assertEquals(CuTaungoo.uni2zg(MYANMAR + " one"), shown(view));
		// Proves the conversion changed the text, so the first assertion cannot pass on
		// unconverted text.
		assertNotEquals(MYANMAR + " one", shown(view));
		swipeLeft(view);
		assertEquals(CuTaungoo.uni2zg(MYANMAR + " two"), shown(view));
	}

	@Test
	public void pastTheLastRowItSaysSoAndStays() {
		DetailView view = start("2");
		assertEquals("Detail three", shown(view));
		swipeLeft(view);
		// Robolectric's toast shadow records the most recent toast, so no toast view has to be
		// found on screen.
		assertEquals("This is last photo", ShadowToast.getTextOfLatestToast());
		assertEquals("Detail three", shown(view));
	}
}
