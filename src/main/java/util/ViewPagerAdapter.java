/*
 * Supplies one inflated detail page per Item to a ViewPager. Each page shows the title and body in
 * a Unicode or Zawgyi typeface according to the PrefManager flag, converting the text with
 * CuTaungoo.uni2zg for Zawgyi. Each page wires a favourite toggle that flips the Item's string
 * flag and writes it to the "data" table through SQLHelper. It also wires a share button that
 * sends a text built when the page is created. getCount and getPageTitle read the same list, and
 * the page view itself serves as the key object that isViewFromObject and destroyItem work with.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import calribex.itknowledge.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	
	private Context mContext;
	private List<Item> items;
	private PrefManager prefManager;
	private SQLHelper sqlHelper;
	private uni_zaw_change zaw_uni;
	TextView tv;
	ScrollView back;   
	private int size;

	/**
	 * Builds the preference store and the "itknowledge.sqlite" helper once, and every page this
	 * adapter creates shares them.
	 */
	public ViewPagerAdapter(Context context, List<Item> items,int pos) {
		this.mContext = context;
		this.items=items;
		prefManager=new PrefManager(context);
		sqlHelper=new SQLHelper(context, "itknowledge.sqlite");
		
	}

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        // ViewPager passes positions from 0 to getCount() minus 1, so the lookup stays within the
        // list.
        final Item item = items.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because the layout is added to the collection explicitly just
        // before it is returned.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.detail_text, collection, false);
        back  = (ScrollView) layout.findViewById(R.id.back);
        tv = (TextView) layout.findViewById(R.id.textView1);
        TextView title = (TextView)layout.findViewById(R.id.title);
        ImageView share = (ImageView)layout.findViewById(R.id.share);
        final ImageView favourite  = (ImageView)layout.findViewById(R.id.favourite);
        ImageView view =(ImageView)layout.findViewById(R.id.theme);
        Typeface unicode = Typeface.createFromAsset(mContext.getAssets(), "MMRTEXT.TTF");
        Typeface zawgyi = Typeface.createFromAsset(mContext.getAssets(), "smartzg.ttf");
        // The same flag picks both the typeface and whether stored text is converted, which keeps
        // glyphs and encoding matched.
        if(prefManager.isUNICODE()){
        	 tv.setTypeface(unicode);
        	 title.setTypeface(unicode);
        	 title.setText(item.getTitle());
        	 // The detail is wrapped in a paragraph and parsed as HTML, so markup stored in the
        	 // text renders as formatting.
        	 tv.setText(Html.fromHtml("<p style='text-align:right'>"+item.getDetail()+"</p>"));
        }else{
       	 tv.setTypeface(zawgyi);
       	 title.setTypeface(zawgyi);
       	 title.setText(CuTaungoo.uni2zg(item.getTitle()));
       	 tv.setText(Html.fromHtml("<p style='text-align:right'>"+CuTaungoo.uni2zg(item.getDetail())+"</p>"));
        }if(item.getFavourite()!=null&&item.getFavourite().equalsIgnoreCase("true")){
        	favourite.setImageResource(R.drawable.menu_favourite);
        }
        // Takes one third of the displayed, HTML-parsed length, so 300 shown characters give an
        // excerpt of the first 100 characters of the raw detail.
        size =tv.getText().toString().length()/3;
        // Share text carries an excerpt in both Zawgyi and Unicode encodings
        final String shareText= "#Zawgyi"+ "\n"+CuTaungoo.uni2zg(item.getTitle())+"\n\n"+CuTaungoo.uni2zg(item.getDetail().substring(0,size)+"....\n\n\u1021\u1015\u103c\u100a\u103a\u1037\u1021\u1005\u102f\u1036\u1016\u1010\u103a\u101b\u1014\u103a\u1021\u1031\u102c\u1000\u103a\u1000 Link \u101c\u1031\u1038\u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u1015\u103c\u102e\u1038 Apps \u101c\u1031\u1038\u1000\u102d\u102f \u1012\u1031\u102b\u1004\u103a\u1038\u1015\u103c\u102e\u1038 \u1016\u1010\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u1010\u101a\u103a...\n\nDownload Here >> "+"https://play.google.com/store/apps/details?id="+mContext.getPackageName()+" <<")+"\n\n#Unicode"+"\n"+item.getTitle()+"\n\n"+item.getDetail().substring(0,size)+"....\n\n\u1021\u1015\u103c\u100a\u103a\u1037\u1021\u1005\u102f\u1036\u1016\u1010\u103a\u101b\u1014\u103a\u1021\u1031\u102c\u1000\u103a\u1000 Link \u101c\u1031\u1038\u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u1015\u103c\u102e\u1038 Apps \u101c\u1031\u1038\u1000\u102d\u102f \u1012\u1031\u102b\u1004\u103a\u1038\u1015\u103c\u102e\u1038 \u1016\u1010\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u1010\u101a\u103a...\n\nDownload Here >> "+"https://play.google.com/store/apps/details?id="+mContext.getPackageName()+" <<";
        favourite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Reads the flag from the Item captured when the page was built, and the Item is
				// updated in place, so repeated taps alternate.
				if(item.getFavourite()!=null&&item.getFavourite().equalsIgnoreCase("true")){
		        	item.setFavourite("false");
		        	favourite.setImageResource(R.drawable.menu_unfavourite);
		        }else{
		        item.setFavourite("true");
		        favourite.setImageResource(R.drawable.menu_favourite);
		        }
				// Stores the flipped flag as the list's toggle does, so the list and the next tap agree.
				sqlHelper.getWritableDatabase().execSQL("update data set favourite=? where id=?", new Object[]{item.getFavourite(), item.getId()});
				
				
			}
		});
        share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Sends the text fixed at instantiation, so it does not follow later changes to
				// the Item.
				share(shareText);
				
			}
		});
        
        
        collection.addView(layout);
        return layout;
    }

    public void share(String text){
    	// Builds a plain-text ACTION_SEND intent with a subject and body, then wraps it in a
    	// chooser so the user picks the receiving app.
    	Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "IT Knowledge Donwload Link.");
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		mContext.startActivity(Intent.createChooser(shareIntent,
				"Share Color Picker"));
		
	
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Removes exactly the view that instantiateItem added and returned for this position.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated layout itself as
        // the key.
        return view ==  object;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
    	
        Item item = items.get(position);
        // Returns the stored title without Zawgyi conversion, whatever the font setting.
        return item.getTitle();
    }
}
