/*
 * Drives a device activation screen. When the view model is created, it asks the remote repository
 * for an activation code tied to a hashed device identifier and publishes it through
 * activationCode. validateCode then polls the server with that code until it is confirmed, signs
 * in with the returned id and reports the outcome through state. Both operations are flows run on
 * the IO dispatcher and launched in viewModelScope, and each emitted RemoteDataStates replaces the
 * current value of its StateFlow. Failures are logged remotely and reported as ErrorClasses values
 * instead of being thrown.
 */
package com.velraria.anchortv.ui.view_models

import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velraria.anchortv.data.remote.responses.login_with_activation_code_response.LoginResponse
import com.velraria.anchortv.domain.ErrorClasses
import com.velraria.anchortv.domain.RemoteDataStates
import com.velraria.anchortv.domain.bloc.AppBuilderManager
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.models.AppConfig
import com.velraria.anchortv.domain.repositories.DerivedDataRepository
import com.velraria.anchortv.domain.repositories.RemoteDataRepository
import com.velraria.anchortv.extras.fileToBitmap
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Together with LOGIN_INTERVAL this limits the poll in validateCode to 6000 attempts one second
 * apart, about 100 minutes of waiting at most.
 */
const val LOGIN_REPEATITIONS = 100 * 60
const val LOGIN_INTERVAL: Long = 1 * 1000

@HiltViewModel
class AccountActivationViewModel @Inject constructor(
        private val rdr: RemoteDataRepository
        , private val abm: AppBuilderManager
        , private val appConfig: AppConfig
        , private val rcm: RemoteConfigurationManager
        , private val ddr: DerivedDataRepository
        , @ApplicationContext private val context: Context
) : ViewModel() {


    /**
     * Holds the outcome of validateCode: result is true once a user session exists after sign-in.
     */
    private val _state = MutableStateFlow(RemoteDataStates<Boolean>())
    val state = _state.asStateFlow()

    /**
     * Holds the activation code id fetched by requestLoginActivationCode.
     */
    private val _activationCode = MutableStateFlow(RemoteDataStates<String>())
    val activationCode = _activationCode.asStateFlow()


    /**
     * Requests a code as soon as the view model is created, so the screen does not have to start
     * it.
     */
    init {
        requestLoginActivationCode()
    }

    val packageName: String
        get() = context.packageName
    val propertyId
        get() = appConfig.propertyId.orEmpty()
    val imageFileExtension
        get() = rcm.BG_IMAGE_EXT
    private val primaryLogo
        get() = rcm.PRIMARY_LOGO_IMAGE_EXT

    /**
     * Builds the path from the app's data directory, propertyId and the primaryLogo value from
     * rcm. Any exception while reading returns null instead of failing.
     */
    fun logoFile(): Bitmap? {
        return try {
            val file = File("/data/data/$packageName/$propertyId/$primaryLogo")
            fileToBitmap(file)
        } catch (e: Exception) {
            Log.e("ERROR", "getFileUrl: ${e.message}")
            null
        }

    }


    fun requestLoginActivationCode() {
        flow {
            try {
                emit(RemoteDataStates(isLoading = true))
                val registrationToken = ddr.getDeviceTokenId()
                 // Hashes ANDROID_ID into a name-based UUID, so the same device sends the same
                 // identifier on every request.
                 val deviceUUID =
                    UUID.nameUUIDFromBytes(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).encodeToByteArray()).toString()

                if (deviceUUID.isBlank()) {
                    Log.e("ERROR", "Device UUID is blank")
                    emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_ERROR))
                    return@flow
                }

                // Sends an empty string when the repository has no registration token.
                val activationCodeResponse = rdr.getRequestLoginWithActivation(
                    "YOUR_PROPERTY_ID",
                    registrationToken ?: "",
                    deviceUUID
                )
                // A null response becomes UNKNOWN_ERROR, so the screen does not stay in the
                // loading state.
                activationCodeResponse?.let {
                    emit(RemoteDataStates(result = activationCodeResponse.requestLoginWithActivationCode.id))
                } ?: kotlin.run {
                    Log.e("ERROR", "Failed to get activation code.")
                    emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_ERROR))
                }


            } catch (ex: Exception) {
                // Sends the full stack trace to the remote log under this method's name before
                // emitting the error state.
                val errorMessage = ex.stackTraceToString()
                rdr.logData(
                    "requestLoginActivationCode",
                    errorMessage,
                    ""
                )
                emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_ERROR))
            }


        }.onEach { newState ->
            _activationCode.update { newState }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

    }


    /**
     * Each call starts its own independent poll, and every poll writes to _state.
     */
    fun validateCode(code: String) {
        flow {
            try {
                var count = LOGIN_REPEATITIONS
                var logInDetails: LoginResponse? = null
                // Poll once per second while the server reports the code as not yet confirmed
                while (count > 0) {
                    logInDetails = rdr.loginWithActivationCode(
                        activationCode = code,
                        issuer = "https://securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                        firebasePropertyId = "YOUR_PROPERTY_ID",
                    )
                    // Retries only when error is exactly true. A null response or a null error
                    // ends the loop at once. For example, three error replies followed by a
                    // success exit after about three seconds with count at 5997. If every attempt
                    // reports an error, the code below runs with the last error response.
                    if (logInDetails?.loginWithActivationCode?.error == true) {
                        count--
                        delay(LOGIN_INTERVAL)
                    } else {
                        break
                    }
                }
                // Null only when the last call returned no response at all.
                if (logInDetails != null) {
                    logInDetails.loginWithActivationCode?.id?.let {
                        // Loading is emitted only after polling ends, so the screen sees no
                        // loading state while it waits.
                        emit(RemoteDataStates(isLoading = true))
                        val firebaseUser = ddr.firebaseSignIn(it)
                        Log.e("ERROR", "validateCode: $firebaseUser")
                        // Success depends on the session returned by ddr; the sign-in result
                        // itself is only logged.
                        val userSession = ddr.getUserSession()
                        if (userSession != null) {
                            emit(RemoteDataStates(result = true))
                        } else {
                            Log.e("ERROR", "getAppBuilder: User session unknown")
                            emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_ERROR))
                        }
                    } ?: kotlin.run {
                        Log.e("ERROR", "Invalid login activation code.")
                        emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_ERROR))
                    }
                } else {
                    Log.e("ERROR", "Failed to get activation code.")
                    // Uses UNVERIFIED_USER for a missing response, unlike the UNKNOWN_ERROR used
                    // for the other failures.
                    emit(RemoteDataStates(error = ErrorClasses.UNVERIFIED_USER))
                }
            } catch (ex: CancellationException) {
                // Leaving the screen cancels the poll: no failure to log.
                throw ex
            } catch (ex: Exception) {
                // Other failures are logged remotely with their stack trace and reported as
                // UNKNOWN_ERROR.
                val errorMessage = ex.stackTraceToString()
                rdr.logData(
                    "validateCode",
                    errorMessage,
                    ""
                )
                emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_ERROR))
            }
        }.onEach { newState ->
            _state.update { newState }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}
