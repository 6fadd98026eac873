/*
 * Shares IO, main and default dispatcher contexts, each sending uncaught exceptions from root
 * coroutines to ErrorHandler.
 */
package melneren.driver.mobileapp.base

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import melneren.driver.mobileapp.utils.ErrorHandler

object BaseCoroutine {

    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        ErrorHandler.errorHandle(exception)
    }

    val io = Dispatchers.IO + exceptionHandler

    val ui = Dispatchers.Main + exceptionHandler

    val default = Dispatchers.Default + exceptionHandler
}
