package crashlytics.breadcrumb;

/** Receives the breadcrumb events that a {@link BreadcrumbRegistrar} hands on. */
public interface BreadcrumbHandler {
  void handleBreadcrumb(String breadcrumb);
}
