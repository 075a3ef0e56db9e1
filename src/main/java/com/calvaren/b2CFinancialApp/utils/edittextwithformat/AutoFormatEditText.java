/*
 * EditText that regroups the integer part of a number as the user types and caps the fraction at
 * two digits. onTextChanged passes each non-empty change to formatText, which strips group
 * separators, regroups through NumberGrouping and writes the result back with setText. The
 * isFormatting flag stops that setText from starting formatting again. The separators are static,
 * shared by every instance and reset from the default locale by each constructor.
 */
package com.calvaren.b2CFinancialApp.utils.edittextwithformat;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import java.util.Locale;
import java.util.StringTokenizer;

import numbers.NumberGrouping;

import com.maslak.calvaren.R;

public class AutoFormatEditText extends EditText {
    private boolean isFormatting;
    private int groupSeparatorCount;
    private boolean formatEnabled;

    public static String decimalSeparator;
    public static String groupSeparator;

    private void formatText(CharSequence sequence, int start, int count) {
        this.isFormatting = true;

        StringBuilder builder = new StringBuilder();

        String replace;

        try {
            replace = sequence.toString().replace(groupSeparator, "");

            // A lone separator becomes '0' plus the separator, with the caret at the end, so '.'
            // turns into '0.'.
            if (sequence.toString().startsWith(decimalSeparator) && sequence.length() == 1) {
                this.setText("0" + decimalSeparator);
                this.setSelection(this.getText().toString().length());
                return;

            } else if (sequence.toString().startsWith(decimalSeparator) && sequence.length() > 1) {
                // With the separator as delimiter, the first token is the text after the leading
                // separator, so '.25' gives '25'; setSelection(2) then puts the caret right after
                // '0' and a one-character separator.
                String formatText = new StringTokenizer(sequence.toString()).nextToken(decimalSeparator);
                this.setText(("0" + decimalSeparator) + NumberGrouping.formatFraction(formatText));
                this.setSelection(2);
                return;

            } else if (replace.contains(decimalSeparator)) {
                // The separator is backslash-escaped because split takes a regex, in which a bare
                // '.' matches any character; '1234.5' splits into '1234' and '5'.
                String[] parts = replace.split(String.format("\\%s", decimalSeparator));

                if (parts.length == 0)
                    return;

                // An empty integer part leaves the text untouched: in English, ',.5' becomes '.5'
                // once commas are removed, which gives parts '' and '5'.
                if (parts[0].length() == 0)
                    return;

                String grouped = NumberGrouping.groupIntegerPart(parts[0]);
                builder.append(grouped);
                builder.append(decimalSeparator);

                if (parts.length > 1) {
                    builder.append(parts[1]);
                }
                // From here replace holds only the grouped integer part, so separators are counted
                // there and not in the fraction.
                replace = grouped;
            } else {
                replace = NumberGrouping.groupDigits(replace);
                builder.append(replace);
            }

            // An insertion (count above zero) puts the cursor one past start, and a deletion
            // leaves it at start.
            int cursor = start + (count == 0 ? 0 : 1);

            int groupSeparatorCount = NumberGrouping.countChar(replace, groupSeparator.charAt(0));

            // When the separator count changes, the cursor moves one more step in the edit's
            // direction: start 3, an insertion and a count going from 0 to 1 give 3 + 1 + 1 = 5.
            if (groupSeparatorCount >= 1 && this.groupSeparatorCount != groupSeparatorCount) {
                cursor += (count == 0 ? -1 : 1);
                this.groupSeparatorCount = groupSeparatorCount;
            }

            // A deletion that removes the last separator moves the cursor back one.
            if (groupSeparatorCount == 0 && count == 0 && this.groupSeparatorCount != groupSeparatorCount) {
                cursor--;
                this.groupSeparatorCount = groupSeparatorCount;
            }

            if (count == 0 &&
                    !builder.toString().contains(decimalSeparator) &&
                    this.groupSeparatorCount != groupSeparatorCount) {
                this.groupSeparatorCount = groupSeparatorCount;
            } else {
                start = cursor;
            }

            this.setText(builder.toString());

            if (start > builder.toString().length()) {
                start = builder.toString().length();
            }

            // The caret is placed at the end of the rebuilt text.
            this.setSelection(builder.toString().length());
        } catch (NumberFormatException | IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
    }

    private void initFormatting(AttributeSet attributeSet) {
        setInputFilter(attributeSet);
        readAttributes(attributeSet);

        // Turkish uses a comma for decimals and a dot for grouping
        if (Locale.getDefault().getDisplayLanguage().equals("T\u00fcrk\u00e7e")) {
            AutoFormatEditText.decimalSeparator = ",";
            AutoFormatEditText.groupSeparator = ".";
        } else {
            AutoFormatEditText.decimalSeparator = ".";
            AutoFormatEditText.groupSeparator = ",";
        }
    }

    private void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.AutoFormatEditText);
            try {
                // Index 0 is the first attribute of the AutoFormatEditText styleable, and false is
                // used when it is absent.
                this.formatEnabled = typedArray.getBoolean(0, false);
            } finally{
                typedArray.recycle();
            }
        }
    }

    public AutoFormatEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initFormatting(attributeSet);
    }

    private void setInputFilter(AttributeSet attributeSet) {
        // A length cap of 19 characters applies when no attributes are given or maxLength is
        // unset; separators count toward it.
        int max = 19;

        if (attributeSet != null) {
            int[] attribute = {android.R.attr.maxLength};
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, attribute);
            try {
                max = typedArray.getInteger(0, 19);
            } finally {
                typedArray.recycle();
            }
        }

        this.setFilters(new InputFilter[] {new InputFilter.LengthFilter(max)});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows every key except delete once the text from the decimal separator onward is
        // longer than two characters: '12.34' gives '.34' (3) and is blocked, while '12.3' gives
        // '.3' (2) and passes.
        if (getText().toString().contains(decimalSeparator) && keyCode != KeyEvent.KEYCODE_DEL &&
                getText().toString().substring(((getText().toString().indexOf(decimalSeparator)))).length() > 2) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Applies the same test as onKeyDown, so the matching key-up is consumed as well.
        if (getText().toString().contains(decimalSeparator) && keyCode != KeyEvent.KEYCODE_DEL &&
                getText().toString().substring((getText().toString().indexOf(decimalSeparator))).length() > 2) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if (this.isFormatting) {
            return;
        }

        if (sequence.length() > 0){
            formatText(sequence, start, count);
        }

        this.isFormatting = false;
    }
}
