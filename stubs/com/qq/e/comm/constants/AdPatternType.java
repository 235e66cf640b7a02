// Stand-in for the GDT ad SDK's ad pattern constants (com.qq.e.comm.constants.AdPatternType).
package com.qq.e.comm.constants;

public class AdPatternType {
    public static final int NATIVE_VIDEO = 2;
}
