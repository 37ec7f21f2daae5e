package crashlytics.breadcrumb;

import android.util.Log;

import androidx.annotation.Nullable;

public final class NoopBreadcrumbRegistrar implements BreadcrumbRegistrar {
  @Override
  public final void registerBreadcrumbHandler(@Nullable BreadcrumbHandler breadcrumbHandler) {
    // Registration is not supported here; only report it at debug level
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics","Could not register handler for breadcrumbs events.",null);
    }
  }
}
