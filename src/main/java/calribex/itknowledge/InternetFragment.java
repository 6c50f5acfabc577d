/*
 * Lists the rows of the data table whose category is 6, optionally limited to rows flagged
 * favourite. setUpViews prepares fonts and the database and calls firsttime. firsttime blocks the
 * screen with a progress dialog, waits a second, reloads the static MenuActivity.item from the
 * current query and rebuilds the list view row by row. The filter tabs and the star icons both end
 * in firsttime. The query field decides what every reload shows, and a row tap opens
 * DetailViewPager with the row's position.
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

public class InternetFragment extends Fragment{
    private View parentView;
    private ResideMenu resideMenu;
    private String detail="";
    private LinearLayout list,rlFavourite,rlUnfavourite;
    private SQLiteDatabase db;
    private SQLHelper mSQLHelper;
    /**
     * Reloads run this; the tabs swap it between all category-6 rows and the favourite-only
     * subset.
     */
    private String query="select * from data where category=6";
    private Animation anim;
    /**
     * Rows use one of these two fonts, chosen by pref.isUNICODE().
     */
    private Typeface unicode,zawgyi;
    /**
     * Overwritten on each reload; the delayed dismiss acts on whichever dialog is stored here when
     * it runs.
     */
    ProgressDialog pd;
    PrefManager pref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.computer_screen, container, false);
        setUpViews();
        // pref is assigned after setUpViews has started a reload, but the reload reads it only
        // after its one-second delay.
        pref=new PrefManager(getActivity());
        return parentView;
    }
    /**
     * The dialog appears at once, rows are rebuilt one second later, and it closes three seconds
     * after that.
     */
    private void firsttime()
    {
        pd=new ProgressDialog(getActivity());
        pd.setMessage("Please Wait...");
        pd.setCancelable(false);
        pd.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Detached by rotation or close: no activity or list is left to fill.
                if (getActivity() == null)
                    return;
                time();
                // The rows are refetched before the old views are cleared, so the loop below sees
                // the current query's result.
                insert();
                list.removeAllViews();
        		 // The field index ends at the list size after the loop, so the listeners use the
        		 // per-row copy `in`.
        		 for (index = 0; index < MenuActivity.item.size(); index++) {
        		    final int in=index;
        			LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(
        	                Context.LAYOUT_INFLATER_SERVICE);
        	        View v = mInflater.inflate(R.layout.item_row, null);
        			TextView title=(TextView) v.findViewById(R.id.title);
        			TextView detail=(TextView) v.findViewById(R.id.detail1);
        			ImageView favourite=(ImageView) v.findViewById(R.id.favourite);
        			// The text is shown unchanged with one font, or after CuTaungoo.uni2zg with
        			// the other.
        			if(pref.isUNICODE()){
        				detail.setTypeface(unicode);
        				title.setTypeface(unicode);
        				title.setText(MenuActivity.item.get(index).getTitle());
        				// The detail is parsed as HTML inside a paragraph, so stored markup is
        				// rendered.
        				detail.setText(Html.fromHtml("<p style='text-align:right'>"+MenuActivity.item.get(index).getDetail()+"</p>"));
        			}else{
        				detail.setTypeface(zawgyi);
        				title.setTypeface(zawgyi);
        				title.setText(CuTaungoo.uni2zg(MenuActivity.item.get(index).getTitle()));
        				detail.setText(Html.fromHtml("<p style='text-align:right'>"+CuTaungoo.uni2zg(MenuActivity.item.get(index).getDetail())+"</p>"));
        			}
        			// Only a value equal to "true", in any case, changes the star image; null or
        			// other values leave the layout default.
        			if(MenuActivity.item.get(index).getFavourite()!=null){
                        if(MenuActivity.item.get(index).getFavourite().equalsIgnoreCase("true")){
                            favourite.setImageResource(R.drawable.favourite);
                        }
                    }
        			favourite.setOnClickListener(new OnClickListener() {
        				
        				@Override
        				public void onClick(View arg0) {

                            // Toggle rule: "true" becomes "false", and anything else, null
                            // included, becomes "true".
                            if(MenuActivity.item.get(in).getFavourite()!=null
                                    && MenuActivity.item.get(in).getFavourite().equalsIgnoreCase("true")){
                                addFavourite(MenuActivity.item.get(in).getId(),"false");
                                Toast.makeText(getActivity(), "Unfavourite...", Toast.LENGTH_LONG).show();
                            }else{
                                Toast.makeText(getActivity(), "Favourite...", Toast.LENGTH_LONG).show();
                                addFavourite(MenuActivity.item.get(in).getId(),"true");
                            }
        				}
        			});
        			// Sends the row position as both an int and a string extra, for example 0 and
        			// "0" for the first row.
        			v.setOnClickListener(new OnClickListener() {

        				@Override
        				public void onClick(View arg0) {
        					Intent intent=new Intent(getActivity(),DetailViewPager.class);
                            intent.putExtra("index", in);
                            intent.putExtra("type", ""+in);
                            startActivity(intent);
        				}
        			});
        	        list.addView(v);
        	        
        		}
        	   
            }
        },1000);
        
    }
    /**
     * Scheduled from firsttime's runnable, so the dismiss lands about four seconds after the
     * dialog opened.
     */
    private void time(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A rotation or close in the meantime has already taken the dialog's window away.
                if (getActivity() != null)
                    pd.dismiss();
            }
        }, 3000);
    }
    int index=0;
    /**
     * The cast requires the host to be a MenuActivity.
     */
    private void setUpViews() {
        MenuActivity parentActivity = (MenuActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();
        
        anim=AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        unicode=Typeface.createFromAsset(getActivity().getAssets(), "MMRTEXT.TTF");
        zawgyi=Typeface.createFromAsset(getActivity().getAssets(), "smartzg.ttf");
		list=(LinearLayout) parentView.findViewById(R.id.list);
		rlFavourite=(LinearLayout) parentView.findViewById(R.id.rlFavourite);
		rlUnfavourite=(LinearLayout) parentView.findViewById(R.id.rlUnfavourite);
        mSQLHelper = new SQLHelper(getActivity(), "itknowledge.sqlite");
        db = mSQLHelper.getDb();
        db=mSQLHelper.getWritableDatabase();
      // Initial load, with the unfiltered category-6 query.
      firsttime();
		rlFavourite.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				rlFavourite.setBackgroundResource(R.drawable.title_background);
				rlUnfavourite.setBackgroundColor(Color.TRANSPARENT);
				// Switches the highlight and reloads only favourite rows.
				query="select * from data where category=6 and favourite='true'";
				firsttime();
			}
		});
		rlUnfavourite.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				rlUnfavourite.setBackgroundResource(R.drawable.title_background);
				rlFavourite.setBackgroundColor(Color.TRANSPARENT);
				query="select * from data where category=6";
				firsttime();
			}
		});
    }
    
    /**
     * Writes the flag for row id and reloads with the active query, which rebuilds every row view.
     */
    private void addFavourite(int id,String f){
    	db.execSQL("update data set favourite='"+f+"' where id="+id);
    	firsttime();
    }
    


    	/**
    	 * Rows map to Item by column position, so the table's order must be id followed by four
    	 * text columns. With no rows, the list is left empty.
    	 */
    	private void insert(){
    		Cursor cursor=db.rawQuery(query, null);
    		MenuActivity.item=new ArrayList<Item>();
    		if(cursor.getCount()>0){
    			cursor.moveToFirst();
    			do{
    			MenuActivity.item.add(new Item(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
    			}while(cursor.moveToNext());
    		}
    		cursor.close();
    	}

    /**
     * On an IOException the previous detail value stays.
     */
    public void readfile(String file)
    {
        try {
            detail=readText(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        
    }
    /**
     * Reads byte by byte until end of stream and decodes with the default charset. A failure
     * mid-read keeps the partial text, and a failure to open is thrown.
     */
    private String readText(String file) throws IOException{
        InputStream input=getActivity().getAssets().open(file);
        ByteArrayOutputStream output=new ByteArrayOutputStream();
        try {
            int c=input.read();

            while(c!=-1)
            {
                output.write(c);
                c=input.read();

            }
            input.close();
        } catch (IOException e) {

            e.printStackTrace();
        }
        return output.toString();
    }
}
