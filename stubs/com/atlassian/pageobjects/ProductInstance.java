// Stand-in.
package com.atlassian.pageobjects;

public interface ProductInstance {
    String getBaseUrl();
}
