/*
 * Comparator that flips the operands: compare(1, 2) returns 2.compareTo(1), a positive value, so 2
 * sorts before 1.
 */
package unnamed

import java.util.Comparator

/**
 * A comparator that orders [Comparable] objects using their
 * [Comparable.compareTo] method in reverse.
 */
object ReverseComparator : Comparator<Comparable<Any?>> {
    public override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun reversed(): Comparator<Comparable<Any?>> {
        // Returns the shared NaturalOrderHolder.INSTANCE cast to this type instead of building a
        // new comparator.
        return NaturalOrderHolder.INSTANCE as Comparator<Comparable<Any?>>
    }
}
