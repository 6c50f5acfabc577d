/*
 * Shows the detail text of one entry of the shared list MenuActivity.item and steps forward
 * through that list on left swipes. onCreate takes the starting position from the intent, sets up
 * a GestureDetector with the inner SwipeDetector, and fills the text view. dispatchTouchEvent
 * hands every touch to that detector before the views see it. onFling then moves index and redraws
 * the same text view.
 */
package calribex.itknowledge;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import util.CuTaungoo;

/**
 * Shows one item's detail, converted to Zawgyi, in the Zawgyi font; a left swipe shows the next
 * item of MenuActivity.item.
 */
public class DetailView extends Activity {

    TextView tv;
    int index;
    LinearLayout rl;
    private String detail = "";
    /**
     * Limits in pixels and pixels per second: at least 120 px of leftward travel, at most 250 px
     * of vertical drift, and a horizontal speed above 200.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.detail_view);
        // The index extra must be a string holding a decimal integer. A missing or non-numeric
        // value makes parseInt throw, and the activity fails to start.
        index = Integer.parseInt(getIntent().getStringExtra("index"));
        rl = (LinearLayout) findViewById(R.id.rl);
        gestureDetector = new GestureDetector(new SwipeDetector());
        readfile("1.txt");
        tv = (TextView) findViewById(R.id.textView1);
        Typeface zawgyi = Typeface.createFromAsset(getAssets(), "smartzg.ttf");
        tv.setTypeface(zawgyi);
        tv.setText(Html.fromHtml("<p style='text-align:right'>" + CuTaungoo.uni2zg(MenuActivity.item.get(index).getDetail()) + "</p>"));
    }

    public void readfile(String filename) {
        try {
            detail = readText(filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String readText(String filename) throws IOException {
        InputStream input = getAssets().open(filename);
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Giving the detector each event first lets a fling over the text view still register. An
        // event it consumes is not passed on to the views.
        if (gestureDetector != null) {
            if (gestureDetector.onTouchEvent(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            // Differences are start minus end, so a leftward swipe gives a positive diffX. For
            // example, moving from x 400 to x 250 gives 150, which passes the 120 minimum as long
            // as the speed also exceeds 200.
            float diffY = e1.getY() - e2.getY();
            float diffX = e1.getX() - e2.getX();
            // Only a mostly horizontal swipe to the left advances
            if (Math.abs(diffY) > SWIPE_MAX_OFF_PATH)
                return result;
            if (diffX > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                index++;
                result = true;
                // Past the last entry, index is clamped back to size - 1. The last item is shown
                // again with a toast, and no out-of-range get happens.
                if (index == MenuActivity.item.size()) {
                    Toast.makeText(getApplicationContext(), "This is last photo", Toast.LENGTH_LONG).show();
                    index = MenuActivity.item.size() - 1;
                }
                tv.setText(Html.fromHtml("<p style='text-align:right'>" + CuTaungoo.uni2zg(MenuActivity.item.get(index).getDetail()) + "</p>"));
            }
            return result;
        }
    }

}
