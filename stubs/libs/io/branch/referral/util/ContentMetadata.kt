// Stands in for io.branch.referral.util.ContentMetadata (Branch SDK): the custom metadata of a
// BranchUniversalObject.
package io.branch.referral.util

class ContentMetadata {
    val customMetadata = HashMap<String, String>()
}
