package util;

/**
 * Type of ViewPagerAdapter's zaw_uni field; nothing calls a member of it.
 */
public class uni_zaw_change {
}
