/*
 * Inflates the about layout and styles its ten text views from one stored preference. A
 * PrefManager built on the host activity is asked once, in onCreateView, whether isUNICODE holds.
 * The answer picks one of two typefaces loaded from the app's assets. In the other case the texts
 * themselves are rewritten as well. Only the field references remain once the view is returned.
 */
package calribex.itknowledge;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import util.CuTaungoo;
import util.PrefManager;

public class AboutFragment extends Fragment {

    PrefManager pref;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    private Typeface zawgyi, unicode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.about, container, false);

        pref = new PrefManager(getActivity());
        tv1 = (TextView) v.findViewById(R.id.title);
        tv2 = (TextView) v.findViewById(R.id.title_one);
        tv3 = (TextView) v.findViewById(R.id.title_two);
        tv4 = (TextView) v.findViewById(R.id.title_three);
        tv5 = (TextView) v.findViewById(R.id.title_four);
        tv6 = (TextView) v.findViewById(R.id.title_five);
        tv7 = (TextView) v.findViewById(R.id.title_six);
        tv8 = (TextView) v.findViewById(R.id.title_seven);
        tv9 = (TextView) v.findViewById(R.id.title_eight);
        tv10 = (TextView) v.findViewById(R.id.title_nine);

        // Both typefaces are built on every onCreateView, though only one of them is applied
        // below.
        zawgyi = Typeface.createFromAsset(getActivity().getAssets(), "smartzg.ttf");
        unicode = Typeface.createFromAsset(getActivity().getAssets(), "MMRTEXT.TTF");

        // In this branch the layout's own text is kept as it is, and only the unicode typeface is
        // set on each view.
        if (pref.isUNICODE()) {
            tv1.setTypeface(unicode);
            tv2.setTypeface(unicode);
            tv3.setTypeface(unicode);
            tv4.setTypeface(unicode);
            tv5.setTypeface(unicode);
            tv6.setTypeface(unicode);
            tv7.setTypeface(unicode);
            tv8.setTypeface(unicode);
            tv9.setTypeface(unicode);
            tv10.setTypeface(unicode);
        } else {
            tv1.setTypeface(zawgyi);
            tv2.setTypeface(zawgyi);
            tv3.setTypeface(zawgyi);
            tv4.setTypeface(zawgyi);
            tv5.setTypeface(zawgyi);
            tv6.setTypeface(zawgyi);
            tv7.setTypeface(zawgyi);
            tv8.setTypeface(zawgyi);
            tv9.setTypeface(zawgyi);
            tv10.setTypeface(zawgyi);

            // Each view's text is read back as inflated from the layout and replaced by its
            // CuTaungoo.uni2zg result. The rewrite therefore runs once per created view and always
            // starts from the layout strings, never from earlier output.
            tv1.setText(CuTaungoo.uni2zg(tv1.getText().toString()));
            tv2.setText(CuTaungoo.uni2zg(tv2.getText().toString()));
            tv3.setText(CuTaungoo.uni2zg(tv3.getText().toString()));
            tv4.setText(CuTaungoo.uni2zg(tv4.getText().toString()));
            tv5.setText(CuTaungoo.uni2zg(tv5.getText().toString()));
            tv6.setText(CuTaungoo.uni2zg(tv6.getText().toString()));
            tv7.setText(CuTaungoo.uni2zg(tv7.getText().toString()));
            tv8.setText(CuTaungoo.uni2zg(tv8.getText().toString()));
            tv9.setText(CuTaungoo.uni2zg(tv9.getText().toString()));
            tv10.setText(CuTaungoo.uni2zg(tv10.getText().toString()));
        }
        return v;
    }
}
