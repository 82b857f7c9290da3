/*
 * Holds a coroutine context as a chain of nodes, each pairing one element r with the rest of the
 * context l. Every lookup, fold and removal walks this chain between the outer r and the innermost
 * l.
 */
package app.context

import com.google.android.gms.internal.ads.ME
import app.context.c_2
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val r: Element,
    val l: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Folds l first and applies r last, so elements run from the innermost outward; for A added
     * before B, operation sees A and then B.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation(l.fold(initial, operation), r)
    }

    /**
     * Loops instead of recursing; the first match from the outer end wins, and the innermost
     * non-chain l answers last.
     */
    override fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            val element = cur.r[key]
            if (element != null) return element

            val next = cur.l
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return ME.X(this, context)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CombinedContext) {
            // Counts elements assuming the innermost l is a single element: two for one node, plus
            // one per nested node.
            fun size(c: CoroutineContext): Int {
                var count = 2
                var current: CoroutineContext = c
                while (true) {
                    val next = (current as CombinedContext).l
                    if (next is CombinedContext) {
                        count++
                        current = next
                    } else return count
                }
            }

            if (size(other) != size(this)) return false

            // With equal sizes, finding each element of this in other with an equal value is
            // enough to prove equality.
            var current: CombinedContext = this
            while (true) {
                val element = current.r
                if (other[element.key] != element) return false

                val next = current.l
                if (next is CombinedContext) {
                    current = next
                } else {
                    val last = next as Element
                    return other[last.key] == last
                }
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return l.hashCode() + r.hashCode()
    }

    /**
     * Returns this unchanged when the key is absent, r alone when removal empties l, and a new
     * node otherwise.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        r[key]?.let { return l }

        val newLeft = l.minusKey(key)
        return when {
            newLeft === l -> this
            newLeft === EmptyCoroutineContext -> r
            else -> CombinedContext(r, newLeft)
        }
    }

    override fun toString(): String {
        return "[${fold("", c_2.y) as String}]"
    }
}
