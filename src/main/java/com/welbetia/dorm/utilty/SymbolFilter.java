package com.welbetia.dorm.utilty;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤标点和特殊符号，只留文字、字母、数字和空格
 */
public class SymbolFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Chinese characters count as letters and stay. Tab and newline are not space chars
            // and are dropped.
            if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                sb.append(c);
            } else {
                removed = true;
            }
        }
        // Returning null keeps the input unchanged. The rebuilt text replaces it only when
        // something was dropped, so "a,b!" becomes "ab".
        return removed ? sb.toString() : null;
    }
}
