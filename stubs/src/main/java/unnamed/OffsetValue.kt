// Stand-in for Compose ui-geometry's boxed Offset (renamed): the same packed-long box as ValueHolder.
package unnamed

typealias OffsetValue = ValueHolder
