/* Stand-in for Firebase Auth's AuthResult (see FirebaseAuth here); the app reads no member. */
package com.google.firebase.auth;

public interface AuthResult {
}
