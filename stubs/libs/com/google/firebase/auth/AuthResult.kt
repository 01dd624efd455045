// Stands in for com.google.firebase.auth.AuthResult (firebase-auth): the user a sign-in gave.
package com.google.firebase.auth

class AuthResult(val user: FirebaseUser?)
