/*
 * Builds the networking objects as a chain in which each provider takes the previous result as a
 * parameter: an OkHttpClient from the configuration, then a Retrofit over that client with Gson
 * conversion and a computed base URL, then the ChatNotificationApi created from that Retrofit.
 * That API is then wrapped by FileExchangeRepoImpl and handed out as a FileUploadApi. A
 * MimeTypeResolver and a DispatcherProviderImpl are also supplied. Nothing is cached, so each call
 * builds a new object.
 */
package app.di

import app.chat3.ChatNotificationApi
import app.fileexchange2.FileExchangeRepoImpl
import app.upload.FileUploadApi
import app.util3.DispatcherProvider
import app.util3.DispatcherProviderImpl
import app.util3.MimeTypeMapper
import app.util3.MimeTypeResolver
import com.ixvoza.tobi.asyncChat.config.NetworkConfiguration
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {


    fun provideRemoteDataSource(retrofitService: ChatNotificationApi): FileUploadApi {
        return FileExchangeRepoImpl(retrofitService)
    }


    fun provideConfigRepository(): MimeTypeMapper {
        return MimeTypeResolver()
    }

    /**
     * One value sets all three timeouts; for example, serviceTimeoutSecs 30 lets a connect, a read
     * or a write each wait up to 30 seconds.
     */
    fun provideOkHttpClient(networkConfiguration: NetworkConfiguration ): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(networkConfiguration.serviceTimeoutSecs, TimeUnit.SECONDS)
            .writeTimeout(networkConfiguration.serviceTimeoutSecs, TimeUnit.SECONDS)
            .connectTimeout(networkConfiguration.serviceTimeoutSecs, TimeUnit.SECONDS)
            .build()
    }

    fun provideConfigStore(): DispatcherProvider {
        return DispatcherProviderImpl()
    }

    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * Base URL is built from chatGenesisClientUrl, and sslEnabled picks the scheme.
     */
    fun provideRetrofit(
        gsonConverterFactory: GsonConverterFactory, okHttpClient: OkHttpClient,
        networkConfiguration: NetworkConfiguration
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(
                buildBaseUrl(
                    networkConfiguration.chatGenesisClientUrl,
                    networkConfiguration.sslEnabled
                )
            )
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * Retrofit generates an implementation of the ChatNotificationApi interface from its
     * annotations, and its calls resolve against the base URL set in provideRetrofit.
     */
    fun provideRetrofitService(retrofit: Retrofit): ChatNotificationApi =
        retrofit.create(ChatNotificationApi::class.java)

    /**
     * When the property is set, both arguments are ignored and only a slash is appended to the
     * property value.
     */
    fun buildBaseUrl(baseUrl: String, isSecuredProtocol: Boolean): String {
        // The setting "chat.url" (a system property) points the chat's file calls at the same server as the chat.
        System.getProperty("chat.url")?.let { return "$it/" }
        val url: String
        url = when (isSecuredProtocol) {
            true -> "https://$baseUrl/"
            false -> "http://$baseUrl/"
        }
        return url
    }

}
