/*
 * Helpers that run a call and throw MezzoCoreError when its result counts as failure, otherwise
 * returning the result. Integer results and responses are judged by an ErrorValidatePolicy: by
 * default only results above zero pass, while the negative-errors variant also accepts zero.
 */
package com.fenletor.mezzo_core.utils

import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

/**
 * Zero counts as failure here, so fail(0) throws.
 */
fun fail(result: Int) {
    if (result > 0)
        return

    throw MezzoCoreError(result, "Result is $result")
}

fun <T : BaseMezzoCoreResponse> checkResponse(
    errorValidatePolicy: ErrorValidatePolicy<T> = ErrorValidatePolicy.getResponseValidator(),
    body: () -> T
): T {
    val response = body()
    errorValidatePolicy.validate(response)
    return response
}

fun runOrThrow(body: () -> Int): Int {
    return runOrThrow(body, ErrorValidatePolicy.DEFAULT)
}

fun runOrThrowForNegativeErrors(body: () -> Int): Int {
    return runOrThrow(body, ErrorValidatePolicy.FOR_NEGATIVE_ERRORS)
}

fun <T> runOrThrow(body: () -> T, errorValidatePolicy: ErrorValidatePolicy<T>): T =
    body().also { errorValidatePolicy.validate(it) }

fun <T : Any> checkNotNull(body: () -> T?): T {
    // A null result becomes an error with code DEFAULT_ERROR_CODE.
    return body.invoke() ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")
}

const val DEFAULT_ERROR_CODE = -1
