// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified; n = invokeSuspend): resumes its completion with n's outcome.
package f5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c_2(
    @JvmField val completion: Continuation<Any?>?,
    private val ownContext: CoroutineContext
) : Continuation<Any?> {

    abstract fun n(result: Any?): Any?

    override val context: CoroutineContext
        get() = ownContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            // Failures skip n; Kotlin hands them to invokeSuspend, where the body may catch them.
            val value = n(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion?.resumeWith(outcome)
    }
}
