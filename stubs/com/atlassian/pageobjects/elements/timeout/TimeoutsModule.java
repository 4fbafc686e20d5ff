// Stand-in.
package com.atlassian.pageobjects.elements.timeout;

/**
 * Binds nothing, unlike the library module.
 */
public class TimeoutsModule extends com.google.inject.AbstractModule {
}
