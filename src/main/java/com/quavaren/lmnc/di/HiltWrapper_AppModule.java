/*
 * Declares an empty Dagger module whose only role is to include AppModule.
 */
package com.quavaren.lmnc.di;

@dagger.Module(
    includes = AppModule.class
)
public final class HiltWrapper_AppModule {
}
