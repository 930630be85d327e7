/*
 * Injects an OkHTTP3Interceptor into each OkHttpClient.Builder just before its no-argument build()
 * call runs, using AspectJ pointcuts and advice. The pointcut methods have empty bodies and only
 * name join points, which the advice annotations refer to by name. Each advice acts only when both
 * networkStatus and zenritoStatus from BaseAspect are true. Only the before-advice on build()
 * changes behavior; the two after-advices just write verbose log lines.
 */
package com.ixvoza.lib.seclibng.aspects.network

import okhttp3.OkHttpClient
import com.ixvoza.lib.seclibng.aspects.BaseAspect
import com.ixvoza.lib.seclibng.aspects.network.intercetpors.OkHTTP3Interceptor
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.JoinPoint

@Aspect
class Okhttp3Aspect : BaseAspect() {
    private val LOG_TAG: String = "OkHttp3Aspect"

    /**
     * Matches build calls whose enclosing code is itself a Builder.build method; sdkPackages below
     * declares the identical expression, so both pointcuts select the same join points.
     */
    @Pointcut("call(public * okhttp3.OkHttpClient.Builder.build(..)) && withincode(okhttp3.OkHttpClient okhttp3.OkHttpClient.Builder.build(..))")
    fun okHttp3BuilderbuildNewCall(joinPoint: JoinPoint?) {
    }

    @Pointcut("call(public okhttp3.OkHttpClient okhttp3.OkHttpClient.Builder.build())")
    fun okHttp3RequestBuilderbuild(joinPoint: JoinPoint?) {
    }

    @Pointcut("call(public * okhttp3.internal.connection.RealCall.enqueue(..)) && withincode(void okhttp3.internal.connection.RealCall.enqueue(okhttp3.Callback))")
    fun okHttp3Builderbuild(joinPoint: JoinPoint?) {
    }

    @Pointcut("call(public * okhttp3.OkHttpClient.Builder.build(..)) && withincode(okhttp3.OkHttpClient okhttp3.OkHttpClient.Builder.build(..))")
    fun sdkPackages(joinPoint: JoinPoint?) {
    }

    @After("sdkPackages()")
    fun afterOkHttp3Builderbuild(joinPoint: JoinPoint?) {
        // Logs only when both networkStatus and zenritoStatus are set.
        if (networkStatus && zenritoStatus) logVerbose(LOG_TAG, "okHttp3Builderbuild")
    }

    /**
     * Runs before build() so the interceptor is already in the builder when the client is created.
     */
    @Before("okHttp3RequestBuilderbuild()")
    fun afterOkHttp3RequestBuilderbuild(joinPoint: JoinPoint) {
        if (networkStatus && zenritoStatus) {
            try {
                logVerbose(LOG_TAG, "okHttp3RequestBuilderbuild")
                // Attach the logging interceptor to the intercepted client builder
                if (joinPoint.target is OkHttpClient.Builder) {
                    val okHttpClientBuilder = joinPoint.target as OkHttpClient.Builder
                    okHttpClientBuilder.addInterceptor(OkHTTP3Interceptor())
                }
            } catch (e: Exception) {
                logException(LOG_TAG, "Exception in okHttp3RequestBuilderbuild:" + e.message)
            }
        }
    }

    @After("okHttp3BuilderbuildNewCall()")
    fun afterokHttp3BuilderbuildNewCall(joinPoint: JoinPoint?) {
        if (networkStatus && zenritoStatus) logVerbose(LOG_TAG, "okHttp3BuilderbuildNewCall")
    }
}
