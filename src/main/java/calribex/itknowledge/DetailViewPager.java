/*
 * Opens a ViewPager over the shared list MenuActivity.item, with pages built by ViewPagerAdapter
 * from the tapped index in the intent.
 */
package calribex.itknowledge;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.util.List;

import util.Item;
import util.ViewPagerAdapter;

public class DetailViewPager extends Activity {

    int index;
    int type;
    List<Item> items;


    @Override
    protected void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.detail_view_with_viewpager);

        type = getIntent().getIntExtra("type", 0);
        index = getIntent().getIntExtra("index", 0);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewpager);

        mViewPager.setAdapter(new ViewPagerAdapter(DetailViewPager.this, MenuActivity.item, index));
        // Starts on that index; a missing extra falls back to 0, the first entry.
        mViewPager.setCurrentItem(index);
    }
}
