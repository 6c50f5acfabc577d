package calribex.itknowledge;

/**
 * An helper class to access application resources.
 */
public final class R {
  public static final class anim {
    /** 
     *  @anim/fade_in
    */
    public static final int fade_in = 2130968576;
  }
  public static final class array {
    /** 
     *  @array/array_dot_active
    */
    public static final int array_dot_active = 2131165184;
    /** 
     *  @array/array_dot_inactive
    */
    public static final int array_dot_inactive = 2131165185;
  }
  public static final class attr {
  }
  public static final class color {
    /** 
     *  @color/bg_screen1
    */
    public static final int bg_screen1 = 2131099652;
    /** 
     *  @color/bg_screen2
    */
    public static final int bg_screen2 = 2131099653;
    /** 
     *  @color/bg_screen3
    */
    public static final int bg_screen3 = 2131099654;
    /** 
     *  @color/bg_screen4
    */
    public static final int bg_screen4 = 2131099655;
    /** 
     *  @color/colorAccent
    */
    public static final int colorAccent = 2131099650;
    /** 
     *  @color/colorPrimary
    */
    public static final int colorPrimary = 2131099648;
    /** 
     *  @color/colorPrimaryDark
    */
    public static final int colorPrimaryDark = 2131099649;
    /** 
     *  @color/dot_dark_screen1
    */
    public static final int dot_dark_screen1 = 2131099656;
    /** 
     *  @color/dot_dark_screen2
    */
    public static final int dot_dark_screen2 = 2131099657;
    /** 
     *  @color/dot_dark_screen3
    */
    public static final int dot_dark_screen3 = 2131099658;
    /** 
     *  @color/dot_dark_screen4
    */
    public static final int dot_dark_screen4 = 2131099659;
    /** 
     *  @color/dot_light_screen1
    */
    public static final int dot_light_screen1 = 2131099660;
    /** 
     *  @color/dot_light_screen2
    */
    public static final int dot_light_screen2 = 2131099661;
    /** 
     *  @color/dot_light_screen3
    */
    public static final int dot_light_screen3 = 2131099662;
    /** 
     *  @color/dot_light_screen4
    */
    public static final int dot_light_screen4 = 2131099663;
    /** 
     *  @color/text_color
    */
    public static final int text_color = 2131099651;
  }
  public static final class dimen {
    /** 
     *  @dimen/activity_horizontal_margin
    */
    public static final int activity_horizontal_margin = 2131230720;
    /** 
     *  @dimen/activity_vertical_margin
    */
    public static final int activity_vertical_margin = 2131230721;
    /** 
     *  @dimen/dots_height
    */
    public static final int dots_height = 2131230722;
    /** 
     *  @dimen/dots_margin_bottom
    */
    public static final int dots_margin_bottom = 2131230723;
    /** 
     *  @dimen/img_width_height
    */
    public static final int img_width_height = 2131230724;
    /** 
     *  @dimen/slide_title
    */
    public static final int slide_title = 2131230725;
    /** 
     *  @dimen/slide_desc
    */
    public static final int slide_desc = 2131230726;
    /** 
     *  @dimen/desc_padding
    */
    public static final int desc_padding = 2131230727;
  }
  public static final class drawable {
    /** 
     *  @drawable/about
    */
    public static final int about = 2130837504;
    /** 
     *  @drawable/background
    */
    public static final int background = 2130837505;
    /** 
     *  @drawable/background_image
    */
    public static final int background_image = 2130837506;
    /** 
     *  @drawable/button
    */
    public static final int button = 2130837507;
    /** 
     *  @drawable/button_on
    */
    public static final int button_on = 2130837508;
    /** 
     *  @drawable/button_selector
    */
    public static final int button_selector = 2130837509;
    /** 
     *  @drawable/cloud
    */
    public static final int cloud = 2130837510;
    /** 
     *  @drawable/computer_with_background
    */
    public static final int computer_with_background = 2130837511;
    /** 
     *  @drawable/cpu_with_background
    */
    public static final int cpu_with_background = 2130837512;
    /** 
     *  @drawable/favourite
    */
    public static final int favourite = 2130837513;
    /** 
     *  @drawable/first
    */
    public static final int first = 2130837514;
    /** 
     *  @drawable/five
    */
    public static final int five = 2130837515;
    /** 
     *  @drawable/four
    */
    public static final int four = 2130837516;
    /** 
     *  @drawable/gesture
    */
    public static final int gesture = 2130837517;
    /** 
     *  @drawable/hacker
    */
    public static final int hacker = 2130837518;
    /** 
     *  @drawable/ic_launcher
    */
    public static final int ic_launcher = 2130837519;
    /** 
     *  @drawable/icon
    */
    public static final int icon = 2130837520;
    /** 
     *  @drawable/internet_with_background
    */
    public static final int internet_with_background = 2130837521;
    /** 
     *  @drawable/item_background
    */
    public static final int item_background = 2130837522;
    /** 
     *  @drawable/list
    */
    public static final int list = 2130837523;
    /** 
     *  @drawable/menu_background
    */
    public static final int menu_background = 2130837524;
    /** 
     *  @drawable/menu_cloud
    */
    public static final int menu_cloud = 2130837525;
    /** 
     *  @drawable/menu_favourite
    */
    public static final int menu_favourite = 2130837526;
    /** 
     *  @drawable/menu_night
    */
    public static final int menu_night = 2130837527;
    /** 
     *  @drawable/menu_unfavourite
    */
    public static final int menu_unfavourite = 2130837528;
    /** 
     *  @drawable/night
    */
    public static final int night = 2130837529;
    /** 
     *  @drawable/off_on
    */
    public static final int off_on = 2130837530;
    /** 
     *  @drawable/on_off
    */
    public static final int on_off = 2130837531;
    /** 
     *  @drawable/phone_with_screen_shoot
    */
    public static final int phone_with_screen_shoot = 2130837532;
    /** 
     *  @drawable/programming_bckground
    */
    public static final int programming_bckground = 2130837533;
    /** 
     *  @drawable/second
    */
    public static final int second = 2130837534;
    /** 
     *  @drawable/shadow
    */
    public static final int shadow = 2130837535;
    /** 
     *  @drawable/share
    */
    public static final int share = 2130837536;
    /** 
     *  @drawable/six
    */
    public static final int six = 2130837537;
    /** 
     *  @drawable/sun
    */
    public static final int sun = 2130837538;
    /** 
     *  @drawable/third
    */
    public static final int third = 2130837539;
    /** 
     *  @drawable/title_background
    */
    public static final int title_background = 2130837540;
    /** 
     *  @drawable/title_bar_menu
    */
    public static final int title_bar_menu = 2130837541;
    /** 
     *  @drawable/title_bar_menu_on
    */
    public static final int title_bar_menu_on = 2130837542;
    /** 
     *  @drawable/titlebar_menu_selector
    */
    public static final int titlebar_menu_selector = 2130837543;
    /** 
     *  @drawable/unfavourite
    */
    public static final int unfavourite = 2130837544;
  }
  public static final class id {
    public static final int action_settings = 2131427374;
    /** 
     *  @+id/back
    */
    public static final int back = 2131427348;
    public static final int btn_next = 2131427340;
    /** 
     *  @+id/btn_skip
    */
    public static final int btn_skip = 2131427341;
    /** 
     *  @+id/computer
    */
    public static final int computer = 2131427353;
    /** 
     *  @+id/detail
    */
    public static final int detail = 2131427360;
    /** 
     *  @+id/detail1
    */
    public static final int detail1 = 2131427361;
    /** 
     *  @+id/favourite
    */
    public static final int favourite = 2131427346;
    /** 
     *  @+id/hacking
    */
    public static final int hacking = 2131427357;
    /** 
     *  @+id/hardware
    */
    public static final int hardware = 2131427355;
    /** 
     *  @+id/internet
    */
    public static final int internet = 2131427359;
    /** 
     *  @+id/iv_background
    */
    public static final int iv_background = 2131427365;
    /** 
     *  @+id/iv_icon
    */
    public static final int iv_icon = 2131427372;
    /** 
     *  @+id/iv_shadow
    */
    public static final int iv_shadow = 2131427366;
    /** 
     *  @+id/layoutDots
    */
    public static final int layoutDots = 2131427339;
    /** 
     *  @+id/layout_left_menu
    */
    public static final int layout_left_menu = 2131427369;
    /** 
     *  @+id/layout_right_menu
    */
    public static final int layout_right_menu = 2131427371;
    /** 
     *  @+id/layout_top
    */
    public static final int layout_top = 2131427345;
    /** 
     *  @+id/list
    */
    public static final int list = 2131427344;
    /** 
     *  @+id/main_fragment
    */
    public static final int main_fragment = 2131427364;
    /** 
     *  @+id/mobile
    */
    public static final int mobile = 2131427356;
    /** 
     *  @+id/programming
    */
    public static final int programming = 2131427358;
    /** 
     *  @+id/rl
    */
    public static final int rl = 2131427352;
    /** 
     *  @+id/rlFavourite
    */
    public static final int rlFavourite = 2131427343;
    /** 
     *  @+id/rlUnfavourite
    */
    public static final int rlUnfavourite = 2131427342;
    /** 
     *  @+id/scrollView1
    */
    public static final int scrollView1 = 2131427351;
    /** 
     *  @+id/share
    */
    public static final int share = 2131427350;
    /** 
     *  @+id/sv_left_menu
    */
    public static final int sv_left_menu = 2131427368;
    /** 
     *  @+id/sv_menu_holder
    */
    public static final int sv_menu_holder = 2131427367;
    /** 
     *  @+id/sv_right_menu
    */
    public static final int sv_right_menu = 2131427370;
    /** 
     *  @+id/textView1
    */
    public static final int textView1 = 2131427349;
    /** 
     *  @+id/theme
    */
    public static final int theme = 2131427347;
    /** 
     *  @+id/title
    */
    public static final int title = 2131427328;
    /** 
     *  @+id/title_bar_left_menu
    */
    public static final int title_bar_left_menu = 2131427362;
    /** 
     *  @+id/title_bar_right_menu
    */
    public static final int title_bar_right_menu = 2131427363;
    /** 
     *  @+id/title_eight
    */
    public static final int title_eight = 2131427336;
    /** 
     *  @+id/title_five
    */
    public static final int title_five = 2131427333;
    /** 
     *  @+id/title_four
    */
    public static final int title_four = 2131427332;
    /** 
     *  @+id/title_nine
    */
    public static final int title_nine = 2131427337;
    /** 
     *  @+id/title_one
    */
    public static final int title_one = 2131427329;
    /** 
     *  @+id/title_seven
    */
    public static final int title_seven = 2131427335;
    /** 
     *  @+id/title_six
    */
    public static final int title_six = 2131427334;
    /** 
     *  @+id/title_three
    */
    public static final int title_three = 2131427331;
    /** 
     *  @+id/title_two
    */
    public static final int title_two = 2131427330;
    /** 
     *  @+id/view_pager
    */
    public static final int view_pager = 2131427338;
    /** 
     *  @+id/tv_title
    */
    public static final int tv_title = 2131427373;
    /** 
     *  @+id/viewpager
    */
    public static final int viewpager = 2131427354;
  }
  public static final class layout {
    /** 
     *  @layout/about
    */
    public static final int about = 2130903040;
    /** 
     *  @layout/activity_main
    */
    public static final int activity_main = 2130903041;
    /** 
     *  @layout/app_introl
    */
    public static final int app_introl = 2130903042;
    /** 
     *  @layout/computer_screen
    */
    public static final int computer_screen = 2130903043;
    /** 
     *  @layout/detail_text
    */
    public static final int detail_text = 2130903044;
    /** 
     *  @layout/detail_view
    */
    public static final int detail_view = 2130903045;
    /** 
     *  @layout/detail_view_with_viewpager
    */
    public static final int detail_view_with_viewpager = 2130903046;
    /** 
     *  @layout/home_screen
    */
    public static final int home_screen = 2130903047;
    /** 
     *  @layout/item_row
    */
    public static final int item_row = 2130903048;
    /** 
     *  @layout/main
    */
    public static final int main = 2130903049;
    /** 
     *  @layout/residemenu_custom
    */
    public static final int residemenu_custom = 2130903050;
    /** 
     *  @layout/residemenu_custom_left_scrollview
    */
    public static final int residemenu_custom_left_scrollview = 2130903051;
    /** 
     *  @layout/residemenu_custom_right_scrollview
    */
    public static final int residemenu_custom_right_scrollview = 2130903052;
    /** 
     *  @layout/residemenu_item
    */
    public static final int residemenu_item = 2130903053;
    /** 
     *  @layout/welcome_slide1
    */
    public static final int welcome_slide1 = 2130903054;
    /** 
     *  @layout/welcome_slide2
    */
    public static final int welcome_slide2 = 2130903055;
    /** 
     *  @layout/welcome_slide3
    */
    public static final int welcome_slide3 = 2130903056;
    /** 
     *  @layout/welcome_slide4
    */
    public static final int welcome_slide4 = 2130903057;
    /** 
     *  @layout/welcome_slide5
    */
    public static final int welcome_slide5 = 2130903058;
    /** 
     *  @layout/welcome_slide6
    */
    public static final int welcome_slide6 = 2130903059;
  }
  public static final class menu {
    /** 
     *  @menu/main
    */
    public static final int main = 2131361792;
  }
  public static final class string {
    /** 
     *  @string/action_settings
    */
    public static final int action_settings = 2131034114;
    /** 
     *  @string/app_name
    */
    public static final int app_name = 2131034112;
    /** 
     *  @string/hello_world
    */
    public static final int hello_world = 2131034113;
    /** 
     *  @string/play_again
    */
    public static final int play_again = 2131034124;
    /** 
     *  @string/play_again_desc
    */
    public static final int play_again_desc = 2131034123;
    /** 
     *  @string/slide_1_desc
    */
    public static final int slide_1_desc = 2131034116;
    /** 
     *  @string/slide_1_title
    */
    public static final int slide_1_title = 2131034115;
    /** 
     *  @string/slide_2_desc
    */
    public static final int slide_2_desc = 2131034118;
    /** 
     *  @string/slide_2_title
    */
    public static final int slide_2_title = 2131034117;
    /** 
     *  @string/slide_3_desc
    */
    public static final int slide_3_desc = 2131034120;
    /** 
     *  @string/slide_3_title
    */
    public static final int slide_3_title = 2131034119;
    /** 
     *  @string/slide_4_desc
    */
    public static final int slide_4_desc = 2131034122;
    /** 
     *  @string/slide_4_title
    */
    public static final int slide_4_title = 2131034121;
  }
  public static final class style {
    /** 
     *  @style/AppBaseTheme
    */
    public static final int AppBaseTheme = 2131296257;
    /** 
     *  @style/fragment_text
    */
    public static final int fragment_text = 2131296256;
  }
}
