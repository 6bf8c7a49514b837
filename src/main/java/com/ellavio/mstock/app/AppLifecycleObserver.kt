/*
 * Re-checks the stored user's credentials each time the observed lifecycle resumes, except for the
 * first resume after creation. onCreate raises skipResume and onResume clears it. On later
 * resumes, if the DAO holds a user, onResume sends that user's details to the login repository on
 * a coroutine. A network error, a failure, an empty or unsuccessful result, or a blocked employee
 * each send a local LOGIN_BROADCAST for receivers to act on.
 */
package com.ellavio.mstock.app

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellavio.mstock.configuration.model.AuthEmpRequest
import com.ellavio.mstock.configuration.model.AuthEmpResult
import com.ellavio.mstock.configuration.model.Credentials
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.di.room.dao.UserDao
import com.ellavio.mstock.login.model.repository.LoginRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppLifecycleObserver(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val userDao: UserDao
) : DefaultLifecycleObserver {
    // Set on creation so the first resume does not re-authenticate
    private var skipResume = false
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.d("AppLifecycleObserver", "onCreate: ")
        skipResume = true
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d("AppLifecycleObserver", "onResume: " + userDao.user)
        if (!skipResume) {
            // With no stored user nothing is sent and no broadcast fires, so an already logged-out
            // state stays quiet.
            if (userDao.user != null) {
                // The stored name and token are sent as the username and password.
                val authEmpRequest = AuthEmpRequest().withCredentials(
                    Credentials().withUsername(userDao.user!!.name)
                        .withPassword(userDao.user!!.token)
                )
                authenticateUser(authEmpRequest)
            }
        } else {
            // Clearing the flag here means only the resume right after onCreate is skipped, and
            // every later resume re-authenticates.
            skipResume = false
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.d("AppLifecycleObserver", "onStop: ")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    private fun authenticateUser(authEmpRequest: AuthEmpRequest) {

        // The call runs off the lifecycle callback so onResume returns at once, and GlobalScope is
        // not cancelled by any lifecycle event.
        GlobalScope.launch {
            val response = loginRepository.authenticateUser(authEmpRequest)
            // Both error kinds mean a new login is needed; a response that is neither these nor
            // Success sends nothing.
            if (response is NetworkResponse.InternetError || response is NetworkResponse.Failure) {
                sendLoginBroadcast()
            } else if (response is NetworkResponse.Success<*>) {
                // A null value skips to the else branch below and broadcasts.
                val authEmpResult = response.value as AuthEmpResult?
                if (authEmpResult != null) {
                    val employee = authEmpResult.data
                    // A succeeded, unblocked employee is the only path that ends without a
                    // broadcast.
                    if (employee != null && employee.hasSucceeded()) {

                        if (employee.employee.isBlocked) {
                            sendLoginBroadcast()
                        }
                    } else {
                        sendLoginBroadcast()
                    }
                } else {
                    sendLoginBroadcast()
                }
            }
        }
    }

    /**
     * The intent carries only the action string, and LocalBroadcastManager delivers it just to
     * receivers registered in this app's process.
     */
    private fun sendLoginBroadcast() {
        val intent = Intent(LOGIN_BROADCAST)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        const val LOGIN_BROADCAST = "LOGIN_BROADCAST"
    }
}
