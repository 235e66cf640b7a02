// Stand-in for EasyFloat's com.lzf.easyfloat.enums.SidePattern (not served): where a dragged float docks.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /** After a drag, moves to the nearer of the left and right edges. */
    RESULT_HORIZONTAL
}
