/*
 * Defines checks that pull an integer code out of a value and throw MezzoCoreError when a
 * predicate rejects that code, otherwise returning the value unchanged. Every built-in policy
 * comes from the two-argument create. The default family accepts only codes above zero, the
 * negative-errors family also accepts zero, and the response variants read
 * BaseMezzoCoreResponse.result.
 */
package com.fenletor.mezzo_core.utils

import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

fun interface ErrorValidatePolicy<T> {
    fun validate(result: T): T

    /**
     * Property-style access to getResponseValidator and getValidatorForNegativeErrors; validate
     * takes its type from the response passed in.
     */
    object responseValidator {
        fun <T : BaseMezzoCoreResponse> validate(result: T): T = getResponseValidator<T>().validate(result)
    }

    object validatorForNegativeErrors {
        fun <T : BaseMezzoCoreResponse> validate(result: T): T = getValidatorForNegativeErrors<T>().validate(result)
    }

    companion object {
        fun <T: BaseMezzoCoreResponse> getResponseValidator(): ErrorValidatePolicy<T> = getDefaultValidator { response -> response.result }

        private fun <T> getDefaultValidator(resultResolver: (T) -> Int): ErrorValidatePolicy<T> = create(resultResolver) { it > 0 }

        val DEFAULT: ErrorValidatePolicy<Int> = getDefaultValidator { it }

        fun <T: BaseMezzoCoreResponse> getValidatorForNegativeErrors(): ErrorValidatePolicy<T> = getValidatorForNegativeErrors { response -> response.result }

        private fun <T> getValidatorForNegativeErrors(resultResolver: (T) -> Int): ErrorValidatePolicy<T> = create(resultResolver) { it >= 0 }

        val FOR_NEGATIVE_ERRORS: ErrorValidatePolicy<Int> = getValidatorForNegativeErrors { it }

        fun <T: BaseMezzoCoreResponse> createResponseValidator(validateFun: (Int) -> Boolean): ErrorValidatePolicy<T> = create({ response -> response.result }, validateFun)

        /**
         * The error carries the extracted code but its message prints the whole value. A response
         * whose result is -3, checked by the default policy, throws with code -3.
         */
        fun <T> create(resultResolver: (T) -> Int, validateFun: (Int) -> Boolean) = ErrorValidatePolicy<T> { result ->
            resultResolver.invoke(result)
                .takeIf { !validateFun.invoke(it) }
                ?.let { throw MezzoCoreError(it, "Result is $result") }
            result
        }

        /**
         * The entire check, including what gets returned, is left to validateFun.
         */
        fun <T> create(validateFun: (T) -> T) = ErrorValidatePolicy<T> { result ->
            validateFun.invoke(result)
        }
    }
}
