/*
 * Lets a breadcrumb handler be registered; the handler may be null.
 */
package crashlytics.breadcrumb;

import androidx.annotation.Nullable;

public interface BreadcrumbRegistrar {

  void registerBreadcrumbHandler(@Nullable BreadcrumbHandler breadcrumbHandler);
}
