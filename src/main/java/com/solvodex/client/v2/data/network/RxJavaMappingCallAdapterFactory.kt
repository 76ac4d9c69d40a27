/*
 * Sits in Retrofit's call-adapter chain. For each service method, the wrapped factory builds the
 * adapter, and the wrapper swaps a 401 HttpException in the resulting Rx stream's error path for
 * UnauthorizedException. The RxJava adapter raises HttpException only for body-typed methods, so
 * methods returning Response<T> still see a 401 as a normal response.
 */
package com.solvodex.client.v2.data.network

import com.solvodex.client.error.UnauthorizedException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.net.HttpURLConnection

/**
 * Wraps [delegate] (RxJava2CallAdapterFactory) and turns an HTTP 401 into [UnauthorizedException].
 */
class RxJavaMappingCallAdapterFactory(private val delegate: CallAdapter.Factory) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = delegate.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = adapter.responseType()

            /**
             * Values pass through unchanged, and a type other than these five Rx types is returned
             * as the delegate built it.
             */
            override fun adapt(call: Call<Any>): Any = when (val result = adapter.adapt(call)) {
                is Single<*> -> result.onErrorResumeNext { error: Throwable -> Single.error(map(error)) }
                is Observable<*> -> result.onErrorResumeNext { error: Throwable -> Observable.error(map(error)) }
                is Completable -> result.onErrorResumeNext { error -> Completable.error(map(error)) }
                is Maybe<*> -> result.onErrorResumeNext { error: Throwable -> Maybe.error(map(error)) }
                is Flowable<*> -> result.onErrorResumeNext { error: Throwable -> Flowable.error(map(error)) }
                else -> result
            }
        }
    }

    private fun map(error: Throwable): Throwable =
        if (error is HttpException && error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnauthorizedException() else error
}
