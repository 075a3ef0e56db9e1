/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (the library
 * is served by no registry). Only the members the app calls are here: the app only switches it
 * off (setEnabled, inherited), and the stand-in chart draws no description text.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
