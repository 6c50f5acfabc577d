/*
 * Drives MenuActivity from a launcher start under Robolectric, checking the title bar text, the
 * fragment in the main container and which side-menu items a user can see. Helpers idle the main
 * looper before reading state so posted fragment transactions and layout have run first. The tap
 * helper sends down and up events through the activity at a view's on-screen centre, and the
 * menuItem helper finds a menu row by its title. JUnit creates a new instance for each test, so
 * each test gets a freshly built activity.
 */
package calribex.itknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.special.ResideMenu.ResideMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 1, 2, 3 and 11: start, side menu, Home tiles and back, run from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/**
	 * Setup takes the activity through creation to a resumed, visible state, so its views and
	 * first fragment exist before any test code runs.
	 */
	private final MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();

	private String title() {
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) activity.findViewById(R.id.title)).getText().toString();
	}

	/**
	 * Returns whatever fragment currently fills the main container, or null if none does.
	 */
	private Fragment shown() {
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
	}

	/** Titles of the menu items a user can see now. */
	private List<String> shownMenuItems(View view, List<String> titles) {
		// Walks the whole view tree depth first. A visible ResideMenuItem adds its TextView
		// children's texts, so the list follows the column's order. isShown is false when any
		// ancestor is hidden, which skips items in a closed column.
		if (view instanceof ResideMenuItem && view.isShown())
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (((ViewGroup) view).getChildAt(i) instanceof TextView)
					titles.add(((TextView) ((ViewGroup) view).getChildAt(i)).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				shownMenuItems(((ViewGroup) view).getChildAt(i), titles);
		return titles;
	}

	private List<String> shownMenuItems() {
		shadowOf(Looper.getMainLooper()).idle();
		return shownMenuItems(activity.getWindow().getDecorView(), new ArrayList<String>());
	}

	/** A finger's tap at the view's centre, sent the way the window sends it. */
	private void tap(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Scale is included because the content may be shrunk while a menu is open. For example, a
		// view 200 pixels wide at scale 0.5 placed at x 40 is tapped at 40 + 200 × 0.5 / 2 = 90.
		float x = at[0] + view.getWidth() * view.getScaleX() / 2, y = at[1] + view.getHeight() * view.getScaleY() / 2;
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View menuItem(String name) {
		// Matching through shownMenuItems means an item in a hidden column is never returned, even
		// if it is listed as touchable.
		for (View v : activity.getWindow().getDecorView().getTouchables())
			if (v instanceof ResideMenuItem && shownMenuItems(v, new ArrayList<String>()).contains(name))
				return v;
		// Fails the test outright when no visible row carries the name.
		throw new AssertionError("no menu item " + name);
	}

	@Test
	public void startsOnHomeWithTheMenuAttached() {
		assertEquals("IT Knowledge", title());
		assertTrue(shown() instanceof HomeFragment);
		// No column is visible until a side is opened.
		assertTrue(shownMenuItems().isEmpty());
		activity.getResideMenu().openMenu(com.special.ResideMenu.ResideMenu.DIRECTION_LEFT);
		assertEquals(Arrays.asList("Home", "Computer", "Hardware", "Mobile"), shownMenuItems());
		// Opening the right side hides the left column, so only the right items are listed.
		activity.getResideMenu().openMenu(com.special.ResideMenu.ResideMenu.DIRECTION_RIGHT);
		assertEquals(Arrays.asList("Hacking", "Programming", "Internet", "About"), shownMenuItems());
	}

	@Test
	public void titleBarButtonsOpenTheirSideAndItemsSwitchScreens() {
		tap(activity.findViewById(R.id.title_bar_left_menu));
		assertEquals(Arrays.asList("Home", "Computer", "Hardware", "Mobile"), shownMenuItems());
		tap(menuItem("Hardware"));
		assertEquals("Hardware", title());
		assertTrue(shown() instanceof HardwareFragment);
		// Choosing an item also closes the menu.
		assertTrue(shownMenuItems().isEmpty());

		tap(activity.findViewById(R.id.title_bar_right_menu));
		assertEquals(Arrays.asList("Hacking", "Programming", "Internet", "About"), shownMenuItems());
		tap(menuItem("About"));
		assertEquals("About", title());
		assertTrue(shown() instanceof AboutFragment);
	}

	@Test
	public void homeTilesOpenTheirCategories() {
		int[] tiles = {R.id.computer, R.id.hardware, R.id.mobile, R.id.hacking, R.id.programming, R.id.internet};
		String[] titles = {"Computer", "Hardware", "Mobile", "Hacking", "Programming", "Internet"};
		Class<?>[] screens = {ComputerFragment.class, HardwareFragment.class, MobileFragment.class,
				HackingFragment.class, ProgrammingFragment.class, InternetFragment.class};
		for (int i = 0; i < tiles.length; i++) {
			// The tiles live on HomeFragment's view, so every pass after the first goes back to
			// Home before it taps.
			if (i > 0)
				activity.onBackPressed();
			// Looks the tile up in the fragment shown now, not through the activity.
			tap(shown().getView().findViewById(tiles[i]));
			assertEquals(titles[i], title());
			assertEquals(screens[i], shown().getClass());
		}
	}

	@Test
	public void backShowsHomeThenLeaves() {
		tap(shown().getView().findViewById(R.id.computer));
		assertTrue(shown() instanceof ComputerFragment);
		activity.onBackPressed();
		assertTrue(shown() instanceof HomeFragment);
		assertEquals("IT Knowledge", title());
		// The first back press returns to Home without finishing the activity.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		// A back press on Home finishes the activity.
		assertTrue(activity.isFinishing());
	}
}
