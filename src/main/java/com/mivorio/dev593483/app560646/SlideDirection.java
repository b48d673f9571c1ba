/*
 * Lists the directions a slide can take, with NONE among them.
 */
package com.mivorio.dev593483.app560646;

public enum SlideDirection {
    NONE,
    DOWN,
    UP
}
