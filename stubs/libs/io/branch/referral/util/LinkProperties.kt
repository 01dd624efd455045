// Stands in for io.branch.referral.util.LinkProperties (Branch SDK): the analytics tags and control
// parameters of a link.
package io.branch.referral.util

class LinkProperties {
    internal var feature: String? = null
    internal var campaign: String? = null
    internal var stage: String? = null
    internal val controlParams = LinkedHashMap<String, String>()

    fun setFeature(feature: String) = apply { this.feature = feature }

    fun setCampaign(campaign: String) = apply { this.campaign = campaign }

    fun setStage(stage: String) = apply { this.stage = stage }

    fun addControlParameter(key: String, value: String) = apply { controlParams[key] = value }
}
