/*
 * Stand-in for the ResideMenu library (com.specyci:residemenu), which no registry here serves.
 * A small working replacement written from MenuActivity's calls: only the members it uses.
 */
package com.special.ResideMenu;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds the activity's content over a background and two columns of menu items. Opening a side
 * shows its column and shrinks the content away from it; closing hides it and restores the content.
 */
public class ResideMenu extends FrameLayout {

	public static final int DIRECTION_LEFT = 0;
	public static final int DIRECTION_RIGHT = 1;
	/** Pixels a finger must move sideways before a touch counts as a swipe. */
	private static final int SWIPE_DISTANCE = 100;

	public interface OnMenuListener {
		void openMenu();

		void closeMenu();
	}

	private final ImageView background;
	private final LinearLayout leftMenu, rightMenu;
	private View content;
	private OnMenuListener menuListener;
	private float scaleValue = 0.5f;
	private boolean opened;
	private float downX, downY;

	public ResideMenu(Activity activity) {
		super(activity);
		background = new ImageView(activity);
		background.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		leftMenu = addMenuColumn(activity, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		rightMenu = addMenuColumn(activity, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	}

	private LinearLayout addMenuColumn(Activity activity, int gravity) {
		LinearLayout column = new LinearLayout(activity);
		column.setOrientation(LinearLayout.VERTICAL);
		column.setVisibility(View.GONE);
		addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
		return column;
	}

	/** This stand-in draws no 3D rotation, so the setting changes nothing. */
	public void setUse3D(boolean use3D) {
	}

	public void setBackground(int imageResource) {
		background.setImageResource(imageResource);
	}

	/** Moves the window's content into this view, and puts this view in its place. */
	public void attachToActivity(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		content = decor.getChildAt(0);
		decor.removeViewAt(0);
		addView(content);
		decor.addView(this, 0);
	}

	public void setMenuListener(OnMenuListener menuListener) {
		this.menuListener = menuListener;
	}

	/** The content's scale while the menu is open. */
	public void setScaleValue(float scaleValue) {
		this.scaleValue = scaleValue;
	}

	public void addMenuItem(ResideMenuItem menuItem, int direction) {
		(direction == DIRECTION_LEFT ? leftMenu : rightMenu).addView(menuItem);
	}

	public void openMenu(int direction) {
		leftMenu.setVisibility(direction == DIRECTION_LEFT ? View.VISIBLE : View.GONE);
		rightMenu.setVisibility(direction == DIRECTION_RIGHT ? View.VISIBLE : View.GONE);
		// The content shrinks toward, and partly past, the edge away from the opened side.
		content.setPivotX(content.getWidth() * (direction == DIRECTION_LEFT ? 1.5f : -0.5f));
		content.setPivotY(content.getHeight() / 2f);
		content.setScaleX(scaleValue);
		content.setScaleY(scaleValue);
		opened = true;
		if (menuListener != null)
			menuListener.openMenu();
	}

	public void closeMenu() {
		leftMenu.setVisibility(View.GONE);
		rightMenu.setVisibility(View.GONE);
		content.setScaleX(1f);
		content.setScaleY(1f);
		opened = false;
		if (menuListener != null)
			menuListener.closeMenu();
	}

	/**
	 * A sideways swipe opens the side it moves toward, and a tap on the shrunk content closes the
	 * menu. Every other touch reaches the views as usual.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > SWIPE_DISTANCE && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				cancelChildren(ev);
				openMenu(dx > 0 ? DIRECTION_RIGHT : DIRECTION_LEFT);
				return true;
			}
			if (opened && isOnContent(ev)) {
				cancelChildren(ev);
				closeMenu();
				return true;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private void cancelChildren(MotionEvent ev) {
		MotionEvent cancel = MotionEvent.obtain(ev);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.dispatchTouchEvent(cancel);
		cancel.recycle();
	}

	private boolean isOnContent(MotionEvent ev) {
		Rect shown = new Rect();
		content.getHitRect(shown);
		return shown.contains((int) ev.getX(), (int) ev.getY());
	}
}
