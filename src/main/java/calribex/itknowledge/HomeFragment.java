/*
 * Home screen with six image tiles; each tile asks the host MenuActivity to swap in a newly built
 * topic fragment under its title.
 */
package calribex.itknowledge;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.special.ResideMenu.ResideMenu;

public class HomeFragment extends Fragment {

    private View parentView;
    private ResideMenu resideMenu;
    private ImageView computer,hardware,programming,hacking,mobile,internet;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.home_screen, container, false);

        setUpViews();
        return parentView;
    }

    /**
     * The host activity must be a MenuActivity, since the cast and each changeFragment call rely
     * on it.
     */
    private void setUpViews() {
        MenuActivity parentActivity = (MenuActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();
        
		computer=(ImageView) parentView.findViewById(R.id.computer);
		hardware=(ImageView) parentView.findViewById(R.id.hardware);
		programming=(ImageView) parentView.findViewById(R.id.programming);
		hacking=(ImageView) parentView.findViewById(R.id.hacking);
		mobile=(ImageView) parentView.findViewById(R.id.mobile);
		internet=(ImageView) parentView.findViewById(R.id.internet);
		
		// Every click builds a fresh fragment instance, so the topic screen starts over and
		// reloads its list rather than restoring a previous state.
		computer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The second argument is the title handed to changeFragment along with the
				// fragment.
				parentActivity.changeFragment(new ComputerFragment(), "Computer");
			}
		});
		hardware.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				parentActivity.changeFragment(new HardwareFragment(), "Hardware");
			}
		});
		programming.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				parentActivity.changeFragment(new ProgrammingFragment(), "Programming");
			}
		});
		hacking.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				parentActivity.changeFragment(new HackingFragment(), "Hacking");
			}
		});
		mobile.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				parentActivity.changeFragment(new MobileFragment(), "Mobile");
			}
		});
		internet.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				parentActivity.changeFragment(new InternetFragment(), "Internet");
			}
		});
    }

}
