// Stand-in for OkHttp's RealConnectionPool as the app's build names it: a pool on a task runner whose idle
// connections are kept for a time measured in [timeUnit]. No connection is ever pooled here.
package pool

import java.util.concurrent.TimeUnit
import scheduling.TaskScheduler

class TimedPool(@JvmField val scheduler: TaskScheduler, @JvmField val timeUnit: TimeUnit)
