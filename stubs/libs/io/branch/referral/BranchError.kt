// Stands in for io.branch.referral.BranchError (Branch SDK): why a link could not be made.
package io.branch.referral

class BranchError(private val message: String) {
    override fun toString() = message
}
