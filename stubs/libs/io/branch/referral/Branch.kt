// Stands in for io.branch.referral.Branch (Branch SDK): the session that link creation needs. There is
// no Branch service here, so links are built on the device (see BranchUniversalObject.generateShortUrl).
package io.branch.referral

import android.content.Context

class Branch private constructor() {

    fun interface BranchLinkCreateListener {
        fun onLinkCreate(url: String?, error: BranchError?)
    }

    companion object {
        internal var instance: Branch? = null

        @JvmStatic
        fun getAutoInstance(context: Context): Branch = instance ?: Branch().also { instance = it }
    }
}
