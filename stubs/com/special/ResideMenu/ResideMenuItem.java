/*
 * Stand-in for the ResideMenu library (com.specyci:residemenu), which no registry here serves.
 * A small working replacement written from MenuActivity's calls: only the members it uses.
 */
package com.special.ResideMenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A clickable menu row showing its icon and title. */
public class ResideMenuItem extends LinearLayout {

	public ResideMenuItem(Context context, int icon, String title) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setClickable(true);
		ImageView iconView = new ImageView(context);
		iconView.setImageResource(icon);
		int size = (int) (32 * context.getResources().getDisplayMetrics().density);
		addView(iconView, new LayoutParams(size, size));
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextColor(Color.WHITE);
		titleView.setPadding(size / 4, size / 4, size / 4, size / 4);
		addView(titleView);
	}
}
