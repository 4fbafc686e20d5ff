// Stand-in.
package com.atlassian.pageobjects.elements;

/**
 * Binds nothing, unlike the library module.
 */
public class ElementModule extends com.google.inject.AbstractModule {
}
