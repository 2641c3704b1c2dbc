/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.quavaren.lmnc;

public final class LmncApplication_ComponentTreeDeps {
}
