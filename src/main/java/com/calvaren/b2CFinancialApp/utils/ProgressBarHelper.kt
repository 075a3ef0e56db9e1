/*
 * A ProgressBar subclass that adds no behavior and exposes the constructor used when inflating
 * from XML.
 */
package com.calvaren.b2CFinancialApp.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ProgressBarHelper(context: Context?, attrs: AttributeSet?) :
    ProgressBar(context, attrs)
