// Stand-in for the CSJ bundle's crash SDK crash-type enum (com.bytedance.tea.crash.c, obfuscated CrashType); the crash SDK itself is not stood in.
package com.bytedance.tea.crash;

public enum c {
    ANR
}
