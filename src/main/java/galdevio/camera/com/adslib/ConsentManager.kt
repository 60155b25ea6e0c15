/*
 * Holds one process-wide ConsentInformation from the UMP library and exposes its consent status
 * and whether ads may be requested. getInstance uses double-checked locking on a volatile field,
 * so only the context from the first call is used and later contexts are ignored.
 */
package galdevio.camera.com.adslib

import android.content.Context

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentManager private constructor(context: Context) {
    val consentInformation: ConsentInformation

    val consentStatus: Int
        get() = consentInformation.consentStatus

    fun canRequestAds(): Boolean {
        return consentInformation.canRequestAds()
    }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null
        fun getInstance(context: Context): ConsentManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ConsentManager(context)
                    }
                }
            }
            return instance!!
        }
    }

    init {
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
    }
}
