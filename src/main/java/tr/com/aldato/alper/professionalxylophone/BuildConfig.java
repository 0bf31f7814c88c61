package tr.com.aldato.alper.professionalxylophone;

/**
 * Automatic build config
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");

    public static final String APPLICATION_ID = "com.example.professionalxylophone";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 15;

    public static final String VERSION_NAME = "4.1.0";

}
