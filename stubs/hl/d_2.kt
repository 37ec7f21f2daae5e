// Stand-in for kotlinx.coroutines' MutexImpl under its compiled name: hands on to the real Mutex.
package hl

class d_2(locked: Boolean) : kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex(locked)
