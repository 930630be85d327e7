package app.injection3

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Every method builds a new instance on each call. A caller that needs one shared Retrofit or
 * converter must keep the result.
 */
class RetrofitModule {

    /**
     * Provides a Gson converter factory for JSON serialization/deserialization.
     * Used across all Retrofit instances to handle JSON data.
     * @return Gson converter factory instance
     */
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    /**
     * Provides a scalars converter factory for handling primitive and String types.
     * Primarily used for local resources and non-JSON string responses.
     * @return Scalars converter factory instance
     */
    fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }


    /**
     * Configures a local Retrofit instance.
     * Supports both String (SCALARS) and GSON responses.
     * @param okHttpClient The OkHttp client instance
     * @param gsonConverterFactory Factory for GSON conversion
     * @param scalarsConverterFactory Factory for String conversion
     * @return Configured Retrofit instance for local resources
     */
    fun provideRetrofitLocal(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added. String and primitive
        // bodies go to the scalars converter first, and everything else falls through to Gson.
        // Adding Gson first would let it claim String bodies.
        return Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(okHttpClient)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }


    /**
     * Configures a CU specific Retrofit instance.
     *
     * @param okHttpClient The OkHttp client instance
     * @param gsonConverterFactory Factory for GSON conversion
     * @return Configured Retrofit instance with CU base URL
     */
    fun provideRetrofitCU(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        // Base URLs end with '/' because Retrofit rejects a base URL whose path does not. Relative
        // paths in service methods resolve against it.
        return Retrofit.Builder()
            .baseUrl("https://www.customer-portal.example/")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    /**
     * Configures API specific Retrofit instance.
     *
     * @param okHttpClient The OkHttp client instance
     * @param gsonConverterFactory Factory for GSON conversion
     * @return Configured Retrofit instance with API base URL
     */
    fun provideRetrofitApi(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://gateway.example/")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }


    /**
     * Built the same way as the CU and API instances. Only the base URL differs, and
     * authentication depends on the client passed in.
     */
    fun provideRetrofitMsp(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://services.example/")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }
}
