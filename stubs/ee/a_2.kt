// Stand-in for Firebase Crashlytics' BreadcrumbHandler under its compiled name.
package ee

interface a_2
