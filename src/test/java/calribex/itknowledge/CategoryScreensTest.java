/*
 * Drives the six category list screens, the detail pager and the About screen under Robolectric,
 * against rows written straight into the app's own SQLite table. Before each test, three rows per
 * category are seeded. The tests click through the UI, then advance the paused main looper so the
 * fragments' delayed loads and dismissals run. They check the shown titles, icons, toasts, started
 * intents and stored flags against the seeded rows.
 */
package calribex.itknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.CuTaungoo;
import util.PrefManager;
import util.SQLHelper;

/** Jobs 4 to 10: category lists, tabs, favourite toggles, detail pages and About, on the app's own table. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

	/**
	 * Index category minus 1 must open that category's screen, so the order matters: the hacking
	 * tile at index 3 lands on category 4, the mobile tile at index 2 on category 3.
	 */
	private static final int[] TILES = {R.id.computer, R.id.hardware, R.id.mobile, R.id.hacking, R.id.programming, R.id.internet};
	/**
	 * Myanmar-script text, so that the Zawgyi conversion visibly changes it; the assertNotEquals
	 * checks depend on that.
	 */
	private static final String MYANMAR = "\u1019\u1004\u103a\u1039\u1002\u101c\u102c\u1015\u102b";

	private SQLiteDatabase db;
	private ActivityController<MenuActivity> controller;
	private MenuActivity activity;

	@Before
	public void putRows() {
		// Uses the same database name the fragments open, so the rows inserted here are the ones
		// their queries read.
		db = new SQLHelper(RuntimeEnvironment.getApplication(), "itknowledge.sqlite").getWritableDatabase();
		// Row a has a null flag and the Myanmar detail, b is "true" and c is "no". Together they
		// cover the three cases the favourite checks tell apart. The tests expect the screens to
		// list them in this insertion order.
		for (int category = 1; category <= 6; category++) {
			add("Title " + category + "a", MYANMAR + " detail " + category + "a", category, null);
			add("Title " + category + "b", "Detail " + category + "b", category, "true");
			add("Title " + category + "c", "Detail " + category + "c", category, "no");
		}
	}

	private void add(String title, String detail, int category, String favourite) {
		// Values are bound, so the null flag for row a is stored as SQL NULL rather than the text
		// "null".
		db.execSQL("insert into data (title, detail, category, favourite) values (?, ?, ?, ?)",
				new Object[]{title, detail, String.valueOf(category), favourite});
	}

	private String storedFlag(String title) {
		// Seeded titles are unique, so the first match is the row; a missing title would leave the
		// cursor with no row to read.
		Cursor c = db.rawQuery("select favourite from data where title=?", new String[]{title});
		c.moveToFirst();
		String flag = c.getString(0);
		c.close();
		return flag;
	}

	private void idle() {
		// Five seconds covers the 1000 ms load delay plus the 3000 ms dismissal scheduled from it,
		// so both runnables of every pending reload run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	private View screen() {
		// Runs only tasks already due, which is enough for fragment transactions but leaves the
		// delayed row loads pending.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
	}

	/** Starts the app and taps a Home tile: the category's screen, before its rows are loaded. */
	private View open(int tile) {
		// A fresh activity on each call. The controller is kept so the rotation test can recreate
		// it.
		controller = Robolectric.buildActivity(MenuActivity.class).setup();
		activity = controller.get();
		screen().findViewById(tile).performClick();
		return screen();
	}

	private LinearLayout rows(View screen) {
		return (LinearLayout) screen.findViewById(R.id.list);
	}

	private List<String> titles(View screen) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < rows(screen).getChildCount(); i++)
			titles.add(((TextView) rows(screen).getChildAt(i).findViewById(R.id.title)).getText().toString());
		return titles;
	}

	private int icon(ImageView view) {
		// The resource the drawable was built from. A row never given setImageResource reports the
		// layout's default icon, which the assertions expect to be unfavourite.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void eachCategoryListsExactlyItsRowsAfterTheDialog() {
		for (int category = 1; category <= 6; category++) {
			View screen = open(TILES[category - 1]);
			ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
			// Checked before the looper moves: the dialog is up and the 1000 ms load has not yet
			// built any rows.
			assertTrue(dialog.isShowing());
			assertEquals(0, rows(screen).getChildCount());
			idle();
			assertFalse(dialog.isShowing());
			assertEquals(Arrays.asList("Title " + category + "a", "Title " + category + "b", "Title " + category + "c"), titles(screen));
			// Trimmed because the paragraph wrapper passed to Html.fromHtml adds trailing
			// newlines.
			assertEquals(MYANMAR + " detail " + category + "a",
					((TextView) rows(screen).getChildAt(0).findViewById(R.id.detail1)).getText().toString().trim());
		}
	}

	/** A rotation before the rows load: the old screen's pending load must not crash, and the new screen lists them. */
	@Test
	public void rotationBeforeTheRowsLoadListsThemOnTheNewScreen() {
		for (int category = 1; category <= 6; category++) {
			open(TILES[category - 1]);
			// The old fragment's pending runnable then finds no activity and returns, while the
			// new fragment schedules its own load.
			activity = controller.recreate().get();
			idle();
			assertEquals(Arrays.asList("Title " + category + "a", "Title " + category + "b", "Title " + category + "c"), titles(screen()));
		}
	}

	@Test
	public void emptyCategoryListsNothing() {
		// Category is stored as text, so it is bound as "3".
		db.execSQL("delete from data where category=?", new Object[]{"3"});
		View screen = open(R.id.mobile);
		idle();
		assertEquals(0, rows(screen).getChildCount());
	}

	@Test
	public void zawgyiPreferenceConvertsListText() {
		// Set before the screen opens, because the row text is converted when the rows are built.
		new PrefManager(RuntimeEnvironment.getApplication()).setUNICODE(false);
		View screen = open(R.id.computer);
		idle();
		String shown = ((TextView) rows(screen).getChildAt(0).findViewById(R.id.detail1)).getText().toString().trim();
		assertEquals(CuTaungoo.uni2zg(MYANMAR + " detail 1a"), shown);
		assertNotEquals(MYANMAR + " detail 1a", shown);
	}

	@Test
	public void tabsNarrowToFavouritesAndWidenToAll() {
		for (int category = 1; category <= 6; category++) {
			View screen = open(TILES[category - 1]);
			idle();
			// Swaps the query to favourites and schedules a reload; only row b holds "true".
			screen.findViewById(R.id.rlFavourite).performClick();
			idle();
			assertEquals(Arrays.asList("Title " + category + "b"), titles(screen));
			screen.findViewById(R.id.rlUnfavourite).performClick();
			idle();
			assertEquals(3, titles(screen).size());
		}
	}

	/** Null and any text but "true" count as not favourite, and a toggle flips each. */
	@Test
	public void favouriteToggleWritesTheFlippedFlagAndReloads() {
		for (int category = 1; category <= 6; category++) {
			View screen = open(TILES[category - 1]);
			idle();
			assertEquals(R.drawable.unfavourite, icon((ImageView) rows(screen).getChildAt(0).findViewById(R.id.favourite)));
			assertEquals(R.drawable.favourite, icon((ImageView) rows(screen).getChildAt(1).findViewById(R.id.favourite)));
			assertEquals(R.drawable.unfavourite, icon((ImageView) rows(screen).getChildAt(2).findViewById(R.id.favourite)));

			// All three clicks come before any reload runs. Each one writes at once, while the
			// listeners still read the flags loaded by the first build.
			rows(screen).getChildAt(0).findViewById(R.id.favourite).performClick();
			assertEquals("Favourite...", ShadowToast.getTextOfLatestToast());
			rows(screen).getChildAt(1).findViewById(R.id.favourite).performClick();
			assertEquals("Unfavourite...", ShadowToast.getTextOfLatestToast());
			rows(screen).getChildAt(2).findViewById(R.id.favourite).performClick();
			assertEquals("Favourite...", ShadowToast.getTextOfLatestToast());
			idle();
			// Null, "true" and "no" become "true", "false" and "true".
			assertEquals("true", storedFlag("Title " + category + "a"));
			assertEquals("false", storedFlag("Title " + category + "b"));
			assertEquals("true", storedFlag("Title " + category + "c"));
			assertEquals(R.drawable.favourite, icon((ImageView) rows(screen).getChildAt(0).findViewById(R.id.favourite)));
			assertEquals(R.drawable.unfavourite, icon((ImageView) rows(screen).getChildAt(1).findViewById(R.id.favourite)));
		}
	}

	/** Opens the detail pager the way a row's tap does. */
	private DetailViewPager openDetail(View screen, int row) {
		rows(screen).getChildAt(row).performClick();
		// The intent is only recorded, so the pager is built by hand with it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailViewPager.class.getName(), intent.getComponent().getClassName());
		DetailViewPager pager = Robolectric.buildActivity(DetailViewPager.class, intent).setup().get();
		// Lets the pager create and attach its pages.
		shadowOf(Looper.getMainLooper()).idle();
		return pager;
	}

	private View page(DetailViewPager pager) {
		ViewPager viewPager = (ViewPager) pager.findViewById(R.id.viewpager);
		// The pager holds neighbouring pages as children in no fixed order, so the current one is
		// found by matching its title against the shared list.
		for (int i = 0; i < viewPager.getChildCount(); i++) {
			View page = viewPager.getChildAt(i);
			if (((TextView) page.findViewById(R.id.title)).getText().toString()
					.equals(MenuActivity.item.get(viewPager.getCurrentItem()).getTitle()))
				return page;
		}
		throw new AssertionError("current page not shown");
	}

	@Test
	public void rowTapOpensThePagerAtThatRowAndPagesThroughTheList() {
		View screen = open(R.id.hacking);
		idle();
		DetailViewPager pager = openDetail(screen, 1);
		ViewPager viewPager = (ViewPager) pager.findViewById(R.id.viewpager);
		// Tapping row 1 put index 1 in the extras, so the pager starts there.
		assertEquals(1, viewPager.getCurrentItem());
		// The pager pages through the whole shared list, three rows for category 4.
		assertEquals(3, viewPager.getAdapter().getCount());
		assertEquals("Detail 4b", ((TextView) page(pager).findViewById(R.id.textView1)).getText().toString().trim());
		viewPager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Detail 4c", ((TextView) page(pager).findViewById(R.id.textView1)).getText().toString().trim());
	}

	@Test
	public void shareSendsTitleAndAThirdOfTheDetailInBothEncodings() {
		// Title 5a becomes the first programming row, with a detail long enough to cut: Myanmar
		// text followed by twelve digits.
		db.execSQL("update data set title=?, detail=? where title=?", new Object[]{MYANMAR, MYANMAR + "123456789012", "Title 5a"});
		View screen = open(R.id.programming);
		idle();
		DetailViewPager pager = openDetail(screen, 0);
		page(pager).findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Integer division of the shown length. The excerpt is that many leading characters of the
		// stored detail.
		int third = ((TextView) page(pager).findViewById(R.id.textView1)).getText().length() / 3;
		String excerpt = (MYANMAR + "123456789012").substring(0, third);
		// The Zawgyi block comes first and converts both the title and the excerpt with its dots.
		assertTrue(text.startsWith("#Zawgyi\n" + CuTaungoo.uni2zg(MYANMAR) + "\n\n" + CuTaungoo.uni2zg(excerpt + "....")));
		assertTrue(text.contains("#Unicode\n" + MYANMAR + "\n\n" + excerpt + "....\n"));
		assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=calribex.itknowledge <<"));
	}

	@Test
	public void detailFavouriteStoresTheFlippedFlagAndShowsIt() {
		View screen = open(R.id.internet);
		idle();
		DetailViewPager pager = openDetail(screen, 1);
		ImageView favourite = (ImageView) page(pager).findViewById(R.id.favourite);
		// Row 1 here is Title 6b, stored as "true", so the detail icon starts as favourite.
		assertEquals(R.drawable.menu_favourite, icon(favourite));
		favourite.performClick();
		assertEquals("false", storedFlag("Title 6b"));
		assertEquals(R.drawable.menu_unfavourite, icon(favourite));
		favourite.performClick();
		assertEquals("true", storedFlag("Title 6b"));
		assertEquals(R.drawable.menu_favourite, icon(favourite));
	}

	@Test
	public void aboutLabelsFollowTheChosenEncoding() {
		activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Opened directly rather than through a tile.
		activity.changeFragment(new AboutFragment(), "About");
		String unicode = ((TextView) screen().findViewById(R.id.title_seven)).getText().toString();
		assertEquals(MYANMAR, unicode);

		// Replacing the fragment after the change makes the new labels use the Zawgyi conversion.
		new PrefManager(RuntimeEnvironment.getApplication()).setUNICODE(false);
		activity.changeFragment(new AboutFragment(), "About");
		TextView label = (TextView) screen().findViewById(R.id.title_seven);
		assertEquals(CuTaungoo.uni2zg(MYANMAR), label.getText().toString());
		assertNotEquals(MYANMAR, label.getText().toString());
		// This title reads the same whichever encoding is chosen.
		assertEquals("IT Knowledge", ((TextView) screen().findViewById(R.id.title)).getText().toString());
	}
}
