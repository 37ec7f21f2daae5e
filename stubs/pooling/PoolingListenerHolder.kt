// Stand-in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder (internal in the served
// library): the holder kept in a view's tag.
package pooling

class PoolingListenerHolder
