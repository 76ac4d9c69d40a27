/*
 * Declares the Retrofit POST endpoints for auth: checking whether a user exists, changing the
 * email with a caller-supplied Authorization header, and verifying a magic-link code passed as a
 * path segment. Each returns the full Response, so callers can read the status code.
 */
package com.solvodex.client.v2.data.network

import com.solvodex.client.v2.data.models.body.ChangeUserEmailBody
import com.solvodex.client.v2.data.models.body.CheckUserExistsBody
import com.solvodex.client.v2.data.models.response.AuthResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthService {

    @POST("client/auth/check/")
    fun checkUserExists(@Body body: CheckUserExistsBody): Single<Response<AuthResponse>>

    @POST("client/auth/change-email/")
    fun changeUserEmail(
        @Header("Authorization") token: String,
        @Body body: ChangeUserEmailBody,
    ): Single<Response<AuthResponse>>

    @POST("client/auth/magic-link/{code}/")
    fun verifyMagicLink(@Path("code") code: String): Single<Response<AuthResponse>>
}
