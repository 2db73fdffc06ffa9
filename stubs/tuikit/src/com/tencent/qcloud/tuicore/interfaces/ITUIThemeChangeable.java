/*
 * Stand-in for the IM chat UI kit's core (com.tencent.qcloud.tuicore), which no registry serves:
 * only the members the app calls.
 */
package com.tencent.qcloud.tuicore.interfaces;

/** Marks a screen that follows the kit's theme. */
public interface ITUIThemeChangeable {
}
