/*
 * Stand-in for SmartRefreshLayout 1.1's SpinnerStyle (how a header or footer moves with the
 * content). The app only uses Translate; the stand-in layout does not animate.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
