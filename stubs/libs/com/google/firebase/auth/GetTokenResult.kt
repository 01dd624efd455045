// Stands in for com.google.firebase.auth.GetTokenResult (firebase-auth): the ID token of a user.
package com.google.firebase.auth

class GetTokenResult(val token: String?)
