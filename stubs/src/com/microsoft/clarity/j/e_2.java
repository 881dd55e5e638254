// Stand-in for an obfuscated internal of the Microsoft Clarity analytics SDK (not served here).
package com.microsoft.clarity.j;

public class e_2 {
}
