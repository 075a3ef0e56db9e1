/*
 * Stand-in for firebase-common-ktx's Firebase object (not served): the receiver of the auth and
 * dynamicLinks extensions the app calls.
 */
package com.google.firebase.ktx

object Firebase
