/*
 * Wraps a suspending API call in a cold flow run on BaseCoroutine.io. Each collection invokes the
 * call once, emits its data on success and throws APIRequestFailException on failure.
 */
package melneren.driver.mobileapp.api.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseCoroutine

fun <T> request(requestBlock: suspend () -> APIParseResult<T>): Flow<T> =
    flow {
        val result = requestBlock.invoke()
        when(result) {
            is APIParseResult.Success -> emit(result.data)
            is APIParseResult.Fail -> throw APIRequestFailException(result)
        }
    }.flowOn(BaseCoroutine.io)
