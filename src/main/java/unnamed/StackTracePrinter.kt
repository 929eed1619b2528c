/*
 * An RxJava error consumer that prints the stack trace of each throwable.
 */
package unnamed

import io.reactivex.functions.Consumer

object StackTracePrinter : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
