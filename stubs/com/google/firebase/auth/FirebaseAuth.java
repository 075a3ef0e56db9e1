/*
 * Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served). Signs in with nothing
 * remote: the task completes at once.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forResult(new AuthResult() {});
    }
}
