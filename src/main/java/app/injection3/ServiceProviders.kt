/*
 * Builds implementations of four service interfaces with Retrofit.create on whichever Retrofit
 * instance is passed in, so the base URL, client and converters each service uses depend on the
 * caller's choice of instance.
 */
package app.injection3

import com.obredor.network.api.ServiceCU
import com.obredor.network.api.ServiceDXL
import com.obredor.network.api.ServiceGeneric
import com.obredor.network.api.ServiceHap as ServiceNetworkLogin
import retrofit2.Retrofit

class ServiceProviders {

    fun provideServiceCU(retrofit: Retrofit): ServiceCU {
        return retrofit.create(ServiceCU::class.java)
    }

    fun provideServiceDXL(retrofit: Retrofit): ServiceDXL {
        return retrofit.create(ServiceDXL::class.java)
    }

    fun provideServiceGeneric(retrofit: Retrofit): ServiceGeneric {
        return retrofit.create(ServiceGeneric::class.java)
    }


    /**
     * ServiceNetworkLogin is an import alias, so this creates a ServiceHap implementation.
     */
    fun provideServiceNetworkLogin(retrofit: Retrofit): ServiceNetworkLogin {
        return retrofit.create(ServiceNetworkLogin::class.java)
    }

}
