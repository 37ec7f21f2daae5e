// Stand-in for OkHttp's Route as the app's build names it: a route kept in a set of failed routes.
package loaders

class LastRecordLoader
