package bloodpressure.bloodpressureapppro.bloodpressureapp;

/** Build constants (written by hand: this build has no Android Gradle plugin to generate them). A release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "bloodpressure.bloodpressureapppro.bloodpressureapp";
}
