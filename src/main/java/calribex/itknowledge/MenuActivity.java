/*
 * Shows one content area with a ResideMenu slide-out menu on each side, and swaps a fragment into
 * that area for each menu choice. Menu taps, the first start and Back all go through
 * changeFragment, which replaces the fragment, records a back-stack entry and writes the screen
 * name into the title bar. onBackPressed reads that title text to decide whether to leave the app
 * or return to Home. The static item list is filled by the category fragments below and read by
 * them when they build rows and open details.
 */
package calribex.itknowledge;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;

import java.util.ArrayList;
import java.util.List;

import util.Item;
import util.SQLHelper;

public class MenuActivity extends FragmentActivity implements
		View.OnClickListener {

	private MenuActivity mContext;
	private ResideMenu resideMenu;
	private ResideMenuItem itemHome, itemAbout, itemComputer, itemHardware,
			itemMobile, itemInternet, itemProgramming, itemHacking;

	private SQLHelper mSQLHelper;
	/**
	 * Holds the rows of the latest load. MobileFragment and ProgrammingFragment each assign a new
	 * list here rather than clearing this one, so it reflects whichever fragment loaded last.
	 */
	public static List<Item> item = new ArrayList<>();
	public TextView title;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mSQLHelper = new SQLHelper(this, "itknowledge.sqlite");
		mContext = this;
		title = (TextView) findViewById(R.id.title);
		setUpMenu();
		// Only on a fresh start. After a restore, the fragment manager brings back the previous
		// fragment itself, and adding Home here would put a second fragment over it.
		if (savedInstanceState == null)
			changeFragment(new HomeFragment(),
					getResources().getString(R.string.app_name));
	}

	private void setUpMenu() {
		resideMenu = new ResideMenu(this);
		resideMenu.setUse3D(false);
		resideMenu.setBackground(R.drawable.background_image);
		resideMenu.attachToActivity(this);
		resideMenu.setMenuListener(menuListener);
		resideMenu.setScaleValue(0.6f);
		// create menu items;
		itemHome = new ResideMenuItem(this, R.drawable.icon, "Home");
		itemAbout = new ResideMenuItem(this, R.drawable.about, "About");

		itemComputer = new ResideMenuItem(this,
				R.drawable.computer_with_background, "Computer");
		itemHardware = new ResideMenuItem(this,
				R.drawable.cpu_with_background, "Hardware");

		itemMobile = new ResideMenuItem(this, R.drawable.phone_with_screen_shoot,
				"Mobile");
		itemHacking = new ResideMenuItem(this, R.drawable.hacker,
				"Hacking");
		itemProgramming = new ResideMenuItem(this, R.drawable.programming_bckground,
				"Programming");
		itemInternet = new ResideMenuItem(this, R.drawable.internet_with_background,
				"Internet");

		itemHome.setOnClickListener(this);
		itemAbout.setOnClickListener(this);
		itemComputer.setOnClickListener(this);
		itemHardware.setOnClickListener(this);
		itemMobile.setOnClickListener(this);
		itemHacking.setOnClickListener(this);
		itemProgramming.setOnClickListener(this);
		itemInternet.setOnClickListener(this);

		// The left side gets Home, Computer, Hardware and Mobile, and the right side gets Hacking,
		// Programming, Internet and About, each in the order added.
		resideMenu.addMenuItem(itemHome, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemComputer, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemHardware, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemMobile, ResideMenu.DIRECTION_LEFT);

		resideMenu.addMenuItem(itemHacking, ResideMenu.DIRECTION_RIGHT);
		resideMenu.addMenuItem(itemProgramming, ResideMenu.DIRECTION_RIGHT);
		resideMenu.addMenuItem(itemInternet, ResideMenu.DIRECTION_RIGHT);
		resideMenu.addMenuItem(itemAbout, ResideMenu.DIRECTION_RIGHT);

		findViewById(R.id.title_bar_left_menu).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
					}
				});
		// Each title-bar button opens only its own side.
		findViewById(R.id.title_bar_right_menu).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
					}
				});
	}

	/**
	 * Both callbacks are empty, so registering this listener has no effect on open or close.
	 */
	private ResideMenu.OnMenuListener menuListener = new ResideMenu.OnMenuListener() {
		@Override
		public void openMenu() {

		}

		@Override
		public void closeMenu() {

		}
	};

	/**
	 * Fragments reach the menu by casting their host to MenuActivity and calling this, so they can
	 * only run inside this activity.
	 */
	public ResideMenu getResideMenu() {
		return resideMenu;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// If you intercept touch event, you must input into the method resideMenu.dispatchTouchEvent.
		return resideMenu.dispatchTouchEvent(ev);
	}

	@Override
	public void onClick(View view) {
		// Views are matched by identity against the stored menu items. A view that matches none of
		// them changes nothing, but the menu is still closed below.
		if (view == itemHome) {
			changeFragment(new HomeFragment(), getResources().getString(
					R.string.app_name));
		} else if (view == itemAbout) {
			changeFragment(new AboutFragment(), "About");
		} else if (view == itemComputer) {
			changeFragment(new ComputerFragment(), "Computer");
		} else if (view == itemHardware) {
			changeFragment(new HardwareFragment(), "Hardware");
		} else if (view == itemMobile) {
			changeFragment(new MobileFragment(), "Mobile");
		} else if (view == itemHacking) {
			changeFragment(new HackingFragment(), "Hacking");
		} else if (view == itemProgramming) {
			changeFragment(new ProgrammingFragment(), "Programming");
		} else if (view == itemInternet) {
			changeFragment(new InternetFragment(), "Internet");
		}

		resideMenu.closeMenu();
	}

	

	/** On Home, back leaves the app; from any other screen it shows Home and its title. */
	@Override
	public void onBackPressed() {

		// Example: after choosing Computer the title reads "Computer", so Back shows Home; a
		// second Back finds the app name and finishes. super is never called, so Back pops none of
		// the entries that changeFragment pushed.
		if (title.getText().toString()
				.equalsIgnoreCase(getResources().getString(R.string.app_name))) {
			finish();
		} else {
			changeFragment(
					new HomeFragment(),
					getResources().getString(R.string.app_name));
			title.setText(getResources().getString(R.string.app_name));
		}

	}

	/**
	 * The title is both the fragment tag and the back stack name.
	 */
	@SuppressWarnings("deprecation")
	@TargetApi(11)
	public void changeFragment(Fragment targetFragment, String titleTextString) {
		// replace drops whatever fragment sits in main_fragment. commit only schedules the
		// transaction, so the title below changes before the new fragment is attached.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.main_fragment, targetFragment, titleTextString)
				.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				.addToBackStack(titleTextString).commit();
		// This title is the navigation state that onBackPressed compares with the app name.
		title.setText(titleTextString);
	}

}
