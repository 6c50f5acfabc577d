/*
 * Fills the list from category 5 of the data table. onCreateView runs setUpViews, which opens a
 * writable database and starts firsttime. After a one-second delay, firsttime runs insert to
 * replace the shared MenuActivity.item list from query and then inflates one row per entry. The
 * filter buttons and the favourite toggle each change query or the table and rerun that same
 * delayed reload. The field query is the only state that decides which rows appear.
 */
package calribex.itknowledge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.special.ResideMenu.ResideMenu;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import util.CuTaungoo;
import util.Item;
import util.PrefManager;
import util.SQLHelper;

/**
 * Same screen as MobileFragment for a different category. It lists rows of the data table,
 * optionally favourites only, each with a favourite toggle and a tap that opens DetailViewPager.
 */
public class ProgrammingFragment extends Fragment {
	private View parentView;
	private ResideMenu resideMenu;
	private LinearLayout list, rlFavourite, rlUnfavourite;
	private Typeface zawgyi, unicode;
	private SQLiteDatabase db;
	private SQLHelper mSQLHelper;
	/**
	 * Starts unfiltered; the filter buttons overwrite it, and every later reload uses whichever
	 * string was set last.
	 */
	private String detail = "", query = "select * from data where category=5";
	PrefManager pref;
	private Animation anim;
	ProgressDialog pd;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentView = inflater.inflate(R.layout.computer_screen, container,
				false);
		// The load that setUpViews schedules reads pref a second later; pref is assigned below
		// before that delayed code runs on the main thread.
		setUpViews();
		pref = new PrefManager(getActivity());
		return parentView;
	}

	/**
	 * Shared loop counter; each row's listeners use their own captured copy instead.
	 */
	int index = 0;

	private void firsttime() {
		pd = new ProgressDialog(getActivity());
		pd.setMessage("Please Wait...");
		// The wait dialog ignores Back. It closes only through time, roughly four seconds after
		// showing.
		pd.setCancelable(false);
		pd.show();
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// Detached by rotation or close: no activity or list is left to fill.
				if (getActivity() == null)
					return;
				// The dismiss timer is started before the rows are rebuilt, so the dialog lasts
				// three more seconds however long the rebuild takes.
				time();

				insert();

				// Clears the previous rows so that a reload after a toggle or filter change does
				// not duplicate them.
				list.removeAllViews();
				index = 0;
				while (index < MenuActivity.item.size()) {
					// The value in is captured per row, because index keeps changing after the
					// listeners are set.
					final int in = index;

					LayoutInflater inflater = (LayoutInflater) getActivity()
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					final View v = inflater.inflate(R.layout.item_row, null);
					TextView title = (TextView) v.findViewById(R.id.title);
					TextView detail = (TextView) v.findViewById(R.id.detail1);
					ImageView favourite = (ImageView) v
							.findViewById(R.id.favourite);

					// pref picks the display mode for every row of this load. Zawgyi mode converts
					// both title and detail with CuTaungoo.uni2zg before showing them.
					if (pref.isUNICODE()) {
						detail.setTypeface(unicode);
						title.setTypeface(unicode);
						title.setText(MenuActivity.item.get(index).getTitle());

						detail.setText(Html
								.fromHtml("<p style='text-align:right'>"
										+ MenuActivity.item.get(index)
												.getDetail() + "</p>"));
					} else {
						detail.setTypeface(zawgyi);
						title.setTypeface(zawgyi);
						title.setText(CuTaungoo.uni2zg(MenuActivity.item.get(
								index).getTitle()));

						detail.setText(Html
								.fromHtml("<p style='text-align:right'>"
										+ CuTaungoo.uni2zg(MenuActivity.item
												.get(index).getDetail())
										+ "</p>"));
					}

					// The filled icon appears only for a case-insensitive true; a null column
					// leaves the layout's own icon.
					if (MenuActivity.item.get(index).getFavourite() != null) {
						if (MenuActivity.item.get(index).getFavourite()
								.equalsIgnoreCase("true"))
							favourite.setImageResource(R.drawable.favourite);
					}
					favourite.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// A null or non-true value counts as not favourite, so the first tap
							// on such a row always sets true.
							if (MenuActivity.item.get(in).getFavourite() != null) {
								if (MenuActivity.item.get(in).getFavourite()
										.equalsIgnoreCase("true")) {
									addFavourite(MenuActivity.item.get(in)
											.getId(), "false");
									Toast.makeText(getActivity(),
											"Unfavourite...", Toast.LENGTH_LONG).show();
								} else {
									Toast.makeText(getActivity(),
											"Favourite...", Toast.LENGTH_LONG).show();
									addFavourite(
											MenuActivity.item.get(in).getId(),
											"true");
								}
							} else {
								Toast.makeText(getActivity(), "Favourite...",
										Toast.LENGTH_LONG).show();
								addFavourite(MenuActivity.item.get(in).getId(),
										"true");
							}
						}
					});
					v.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {

							// Opens the detail screen with the tapped row's position, sent as both
							// the int extra index and the string extra type.
							Intent intent = new Intent(getActivity(),
									DetailViewPager.class);
							intent.putExtra("index", in);
							intent.putExtra("type", in + "");
							startActivity(intent);

						}
					});
					list.addView(v);

					index++;
				}

			}
		}, 1000);

	}

	/**
	 * Closes the dialog held in pd when the three seconds end, provided the fragment is still
	 * attached.
	 */
	private void time() {
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// A rotation or close in the meantime has already taken the dialog's window away.
				if (getActivity() != null)
					pd.dismiss();

			}
		}, 3000);
	}

	private void setUpViews() {
		// Works only when the host is MenuActivity; any other activity makes the cast fail.
		MenuActivity parentActivity = (MenuActivity) getActivity();
		resideMenu = parentActivity.getResideMenu();

		anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
		unicode = Typeface.createFromAsset(getActivity().getAssets(),
				"MMRTEXT.TTF");
		zawgyi = Typeface.createFromAsset(getActivity().getAssets(),
				"smartzg.ttf");
		list = (LinearLayout) parentView.findViewById(R.id.list);
		rlFavourite = (LinearLayout) parentView.findViewById(R.id.rlFavourite);
		rlUnfavourite = (LinearLayout) parentView
				.findViewById(R.id.rlUnfavourite);
		// Both the query in insert and the update in addFavourite go through the writable handle
		// assigned just below.
		mSQLHelper = new SQLHelper(getActivity(), "itknowledge.sqlite");
		db = mSQLHelper.getDb();

		db = mSQLHelper.getWritableDatabase();
		firsttime();

		rlFavourite.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rlFavourite.setBackgroundResource(R.drawable.title_background);
				rlUnfavourite.setBackgroundColor(Color.TRANSPARENT);
				// Example: with three category 5 rows of which one has favourite 'true', the next
				// reload shows a single row.
				query = "select * from data where category=5 and favourite='true'";
				firsttime();
			}
		});
		rlUnfavourite.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rlUnfavourite
						.setBackgroundResource(R.drawable.title_background);
				rlFavourite.setBackgroundColor(Color.TRANSPARENT);
				// Returns to all category 5 rows, whatever their favourite value.
				query = "select * from data where category=5";
				firsttime();
			}
		});

	}

	private void addFavourite(int id, String f) {
		// The row is updated first, and then the whole list reloads under the current filter to
		// show the change.
		db.execSQL("update data set favourite='" + f + "' where id=" + id);
		firsttime();
	}

	private void insert() {
		final Cursor cursor = db.rawQuery(query, null);
		// The shared list is swapped for a fresh one, so a query with no rows leaves it empty and
		// no rows are drawn.
		MenuActivity.item = new ArrayList<Item>();
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {

				// Reads the first five columns by position into Item, with column 0 read as the
				// int id.
				MenuActivity.item.add(new Item(cursor.getInt(0), cursor
						.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4)));
			} while (cursor.moveToNext());
		}
		cursor.close();

	}

	public void readfile(String file) {

		try {
			// Exceptions are only printed, so after a failure detail keeps its previous text.
			detail = readText(file);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private String readText(String file) throws IOException {
		// Opening a missing asset throws straight to readfile. Read errors inside the loop are
		// printed, and the partial text is returned.
		InputStream inputStream = getActivity().getAssets().open(file);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int i;
		try {
			i = inputStream.read();
			while (i != -1) {
				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return byteArrayOutputStream.toString();
	}

}
