/*
 * Shows the rows of the table data in itknowledge.sqlite with category 4 as a list of title,
 * detail and favourite icon. setUpViews opens the database and calls firsttime, which puts up a
 * progress dialog and a second later has insert refill the static list MenuActivity.item from
 * query before inflating one row per item. The two tabs swap query between all rows and favourites
 * only, and the icon toggles the stored flag through addFavourite. Each of these ends in another
 * firsttime. Row taps open DetailViewPager at the row's position in that same shared list.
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

public class HackingFragment extends Fragment {
    private View parentView;
    private ResideMenu resideMenu;
    private SQLHelper mSQLHelper;
    private SQLiteDatabase db;
    private Animation anim;
    private LinearLayout list;
    ProgressDialog pd;
    PrefManager pref;
    private LinearLayout rlFavourite, rlUnfavourite;
    private String detail = "";
    private Typeface zawgyi, unicode;
    /**
     * Query run by insert; the tab handlers overwrite it, and the new filter applies only at the
     * next firsttime.
     */
    private String query = "select * from data where category=4";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.computer_screen, container, false);
        setUpViews();

        // Set only after setUpViews has posted the delayed load. The runnable is the first to read
        // pref, and it runs on the main thread after this method has returned, so pref is in place
        // by then.
        pref = new PrefManager(getActivity());
        return parentView;
    }

    /**
     * Every call creates a fresh dialog in pd. The 1000 ms delay here plus the 3000 ms in time
     * keep it visible for roughly 4 seconds from the call, regardless of how many rows load.
     */
    private void firsttime() {
        pd = new ProgressDialog(getActivity());
        pd.setMessage("Please Wait...");
        pd.setCancelable(false);
        pd.show();
        // Rebuild the list after 1 second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Detached by rotation or close: no activity or list is left to fill.
                if (getActivity() == null)
                    return;
                time();
                insert();
                list.removeAllViews();
                // Resets the shared counter field to 0 for each rebuild. Each row captures its own
                // copy in position, since the click listeners fire long after the loop has
                // finished.
                index = 0;
                while (index < MenuActivity.item.size()) {
                    final int position = index;
                    LayoutInflater inflater = (LayoutInflater)
                            getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View v = inflater.inflate(R.layout.item_row, null);
                    TextView title = (TextView) v.findViewById(R.id.title);
                    final TextView detail = (TextView) v.findViewById(R.id.detail1);
                    ImageView favourite = (ImageView) v.findViewById(R.id.favourite);
                    // Checked on every rebuild, so the preference takes effect at the next reload.
                    // Otherwise title and detail are both passed through CuTaungoo.uni2zg and
                    // drawn with the zawgyi typeface.
                    if (pref.isUNICODE()) {
                        detail.setTypeface(unicode);
                        title.setTypeface(unicode);
                        title.setText(MenuActivity.item.get(index).getTitle());
                        // Html.fromHtml renders any markup held in the detail column instead of
                        // showing it literally.
                        detail.setText(Html.fromHtml("<p style='text-align:right'>" + MenuActivity.item.get(index).getDetail() + "</p>"));
                    } else {
                        detail.setTypeface(zawgyi);
                        title.setTypeface(zawgyi);
                        title.setText(CuTaungoo.uni2zg(MenuActivity.item.get(index).getTitle()));
                        detail.setText(Html.fromHtml("<p style='text-align:right'>" + CuTaungoo.uni2zg(MenuActivity.item.get(index).getDetail()) + "</p>"));
                    }
                    // The filled icon appears only for a flag equal to true, case ignored. A null
                    // flag counts as not favourite.
                    if (MenuActivity.item.get(index).getFavourite() != null && MenuActivity.item.get(index).getFavourite().equalsIgnoreCase("true")) {
                        favourite.setImageResource(R.drawable.favourite);
                    }
                    favourite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The current flag is looked up in MenuActivity.item when the icon is
                            // tapped, and the opposite literal is written. The reload inside
                            // addFavourite refreshes the icon, or removes the row when the
                            // favourites filter is on.
                            if (MenuActivity.item.get(position).getFavourite() != null && MenuActivity.item.get(position).getFavourite().equalsIgnoreCase("true")) {
                                addFavourite(MenuActivity.item.get(position).getId(), "false");
                                Toast.makeText(getActivity(), "Unfavourite...", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Favourite...", Toast.LENGTH_LONG).show();
                                addFavourite(MenuActivity.item.get(position).getId(), "true");
                            }
                        }
                    });
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), DetailViewPager.class);
                            // position refers to MenuActivity.item from this fragment's last
                            // insert. The detail screen uses that same static list, so it shows
                            // this row only if nothing else has refilled it since.
                            intent.putExtra("index", position);
                            intent.putExtra("type", position + "");
                            startActivity(intent);
                        }
                    });
                    list.addView(v);
                    index++;
                }
            }
        }, 1000);
    }

    private void time() {
        // Dismiss the progress dialog after 3 seconds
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
        // Requires MenuActivity as the host activity, or the cast throws ClassCastException.
        MenuActivity parentActivity = (MenuActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();

        anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        unicode = Typeface.createFromAsset(getActivity().getAssets(), "MMRTEXT.TTF");
        zawgyi = Typeface.createFromAsset(getActivity().getAssets(), "smartzg.ttf");
        list = (LinearLayout) parentView.findViewById(R.id.list);
        rlFavourite = (LinearLayout) parentView.findViewById(R.id.rlFavourite);
        rlUnfavourite = (LinearLayout) parentView.findViewById(R.id.rlUnfavourite);
        mSQLHelper = new SQLHelper(getActivity(), "itknowledge.sqlite");
        db = mSQLHelper.getDb();
        db = mSQLHelper.getWritableDatabase();
        // Starts loading during view creation. list is already found above, so the delayed
        // runnable has a container to fill.
        firsttime();
        rlFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlFavourite.setBackgroundResource(R.drawable.title_background);
                rlUnfavourite.setBackgroundColor(Color.TRANSPARENT);
                // Highlights this tab and clears the other. With this filter, a row that is
                // unfavourited disappears on the reload that follows.
                query = "select * from data where category=4 and favourite='true'";
                firsttime();
            }
        });
        rlUnfavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlUnfavourite.setBackgroundResource(R.drawable.title_background);
                rlFavourite.setBackgroundColor(Color.TRANSPARENT);
                query = "select * from data where category=4";
                firsttime();
            }
        });
    }

    private void addFavourite(int id, String favourite) {
        // Updates the flag of the single row with this id to the literal true or false chosen by
        // the click handler. firsttime then reloads so the screen shows the stored state.
        db.execSQL("update data set favourite='" + favourite + "' where id=" + id);
        firsttime();
    }

    private void insert() {
        // A new list always replaces the shared one, so zero matching rows leaves
        // MenuActivity.item empty and the screen blank.
        Cursor cursor = db.rawQuery(query, null);
        MenuActivity.item = new ArrayList<Item>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // Fields are read positionally, columns 0 to 4 of select *, with column 0 as an
                // int. The column order of data must therefore match the argument order of the
                // Item constructor.
                MenuActivity.item.add(new Item(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Loads an asset's text into detail. A file that cannot be opened is printed and leaves detail
     * unchanged.
     */
    public void readfile(String filename) {
        try {
            detail = readText(filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the asset byte by byte into memory and decodes the bytes with the platform default
     * charset. On a read error partway through, it prints the error and returns what it had read.
     */
    private String readText(String filename) throws IOException {
        InputStream input = getActivity().getAssets().open(filename);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int c = 0;
        try {
            c = input.read();
            while (c != -1) {
                buffer.write(c);
                c = input.read();
            }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Row counter of the delayed rebuild, kept as a field.
     */
    int index = 0;
}
