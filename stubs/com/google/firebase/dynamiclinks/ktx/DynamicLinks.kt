/* Stand-in for firebase-dynamic-links-ktx's Firebase.dynamicLinks (see FirebaseDynamicLinks here). */
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
