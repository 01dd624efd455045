// Stands in for io.branch.indexing.BranchUniversalObject (Branch SDK). generateShortUrl makes no call
// to Branch: it builds the link on the device, an https link whose query holds the link properties'
// tags (~feature, ~campaign, ~stage), the canonical identifier, the custom metadata and the control
// parameters, and calls back with it at once. As with Branch, it fails while no session was started.
package io.branch.indexing

import android.content.Context
import android.net.Uri
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

class BranchUniversalObject {
    private var canonicalIdentifier: String? = null
    val contentMetadata = ContentMetadata()

    fun setCanonicalIdentifier(canonicalIdentifier: String) = apply {
        this.canonicalIdentifier = canonicalIdentifier
    }

    fun generateShortUrl(
        context: Context,
        linkProperties: LinkProperties,
        callback: Branch.BranchLinkCreateListener
    ) {
        if (Branch.instance == null) {
            callback.onLinkCreate(null, BranchError("Trouble creating a URL. Branch session is not initialized"))
            return
        }
        val link = Uri.Builder().scheme("https").authority("app.link").path("/")
        linkProperties.feature?.let { link.appendQueryParameter("~feature", it) }
        linkProperties.campaign?.let { link.appendQueryParameter("~campaign", it) }
        linkProperties.stage?.let { link.appendQueryParameter("~stage", it) }
        canonicalIdentifier?.let { link.appendQueryParameter("\$canonical_identifier", it) }
        (contentMetadata.customMetadata + linkProperties.controlParams).forEach { (key, value) ->
            link.appendQueryParameter(key, value)
        }
        callback.onLinkCreate(link.build().toString(), null)
    }
}
