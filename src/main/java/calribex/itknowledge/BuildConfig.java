package calribex.itknowledge;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
