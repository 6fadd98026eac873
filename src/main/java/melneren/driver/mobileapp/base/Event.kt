package melneren.driver.mobileapp.base

/**
 * One-shot wrapper for a view event: contentIfNotHandled gives the content the first time it is
 * read and null after that, so an event is acted on at most once.
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
