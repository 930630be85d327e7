package module

import android.content.Context
import androidx.lifecycle.ViewModel
import app.chat.upload.ChatDownLoadFileUseCase
import app.chat.upload.ChatFileSavingUseCase
import app.chat.upload.FileChooserLauncher
import app.chat.upload.FileLimitsUseCase
import app.chat.upload.FileUploadTracker
import app.di.ChatServiceContextProvider
import app.di.NetworkConfigProvider
import app.di.NetworkModule
import app.di.WebViewModule
import app.di.WebviewUseCaseProvider
import app.fileexchange.FileExchange
import com.ixvoza.tobi.asyncChat.ChatService
import com.ixvoza.tobi.asyncChat.config.NetworkConfiguration

/**
 * Provides what the chat service is injected with: the network configuration read from the
 * app's assets, and the file exchange over the chat's upload API; and the web view's view model.
 */
class ChatServiceModule(private val chatService: ChatService) {
    private val networkModule = NetworkModule()

    private fun provideContext(): Context = ChatServiceContextProvider(chatService).getContext()

    fun provideNetworkConfiguration(): NetworkConfiguration =
        checkNotNull(NetworkConfigProvider().loadNetworkConfiguration(provideContext()))

    fun provideFileExchange(networkConfiguration: NetworkConfiguration): FileExchange {
        val retrofit = networkModule.provideRetrofit(
            networkModule.provideGsonConverterFactory(),
            networkModule.provideOkHttpClient(networkConfiguration),
            networkConfiguration
        )
        val fileUploadApi = networkModule.provideRemoteDataSource(networkModule.provideRetrofitService(retrofit))
        return FileExchange(
            FileUploadTracker(fileUploadApi),
            ChatDownLoadFileUseCase(fileUploadApi),
            FileLimitsUseCase(fileUploadApi, networkModule.provideConfigRepository()),
            FileChooserLauncher(),
            ChatFileSavingUseCase(),
            networkModule.provideConfigStore()
        )
    }

    fun provideWebViewModel(): ViewModel {
        val webViewModule = WebViewModule()
        return webViewModule.provideWebViewViewModel(
            webViewModule.provideWebViewClient(),
            WebviewUseCaseProvider().provideWebviewUseCase(provideContext())
        )
    }
}
